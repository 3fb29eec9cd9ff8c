package corp.gps.gpsphoto.ui.main.camera;

import android.content.Context;
import corp.gps.gpsphoto.data.store.TagRepository;
import e.d.c_2;
import h.a.a_2;

/**
 * Builds a new CameraViewModel on every get(), passing the repository before the Context.
 */
public final class CameraPresenterFactory implements c_2<CameraViewModel> {
  private final a_2<TagRepository> sourceProvider;

  private final a_2<Context> contextProvider;

  public CameraPresenterFactory(a_2<TagRepository> sourceProvider,
      a_2<Context> contextProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
  }

  public static CameraPresenterFactory create(a_2<TagRepository> sourceProvider,
      a_2<Context> contextProvider) {
    return new CameraPresenterFactory(sourceProvider, contextProvider);
  }

  /**
   * Both get() calls run here in argument order. A null argument throws NullPointerException
   * before the constructor runs.
   */
  public static CameraViewModel newInstance(a_2<TagRepository> sourceProvider,
      a_2<Context> contextProvider) {
    return new CameraViewModel(sourceProvider.get(), contextProvider.get());
  }

  @Override
  public CameraViewModel get() {
    return newInstance(sourceProvider, contextProvider);
  }
}
