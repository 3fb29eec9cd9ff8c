/*
 * Dagger factory for CameraViewModel, which needs both a TagRepository and an Android Context. get
 * hands the two held providers to the static newInstance, which resolves the repository first and
 * the context second. It passes them in that order to the constructor, building a new view model
 * per call.
 */
package corp.gps.gpsphoto.ui.main.camera;

import android.content.Context;
import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraPresenterFactory implements Factory<CameraViewModel> {
  private final Provider<TagRepository> sourceProvider;

  /**
   * Provider of the Context passed to the view model as its second argument.
   */
  private final Provider<Context> contextProvider;

  public CameraPresenterFactory(Provider<TagRepository> sourceProvider,
      Provider<Context> contextProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
  }

  public static CameraPresenterFactory create(Provider<TagRepository> sourceProvider,
      Provider<Context> contextProvider) {
    return new CameraPresenterFactory(sourceProvider, contextProvider);
  }

  public static CameraViewModel newInstance(Provider<TagRepository> sourceProvider,
      Provider<Context> contextProvider) {
    return new CameraViewModel(sourceProvider.get(), contextProvider.get());
  }

  @Override
  public CameraViewModel get() {
    return newInstance(sourceProvider, contextProvider);
  }
}
