/*
 * Builds a SketchViewModel from a TagRepository provider and a Context provider: create and the
 * constructor only store both providers, and get delegates to newInstance, which resolves them and
 * calls the view model constructor.
 */
package corp.gps.gpsphoto.ui.main.sketch;

import android.content.Context;
import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SketchPresenterFactory implements Factory<SketchViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SketchPresenterFactory(
      Provider<TagRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static SketchPresenterFactory create(
      Provider<TagRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new SketchPresenterFactory(repositoryProvider, contextProvider);
  }

  /**
   * Java evaluates arguments left to right, so the repository is fetched before the context; each
   * call makes a new view model, and whether the repository or context is shared is up to the
   * providers.
   */
  public static SketchViewModel newInstance(
      Provider<TagRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new SketchViewModel(repositoryProvider.get(), contextProvider.get());
  }

  @Override
  public SketchViewModel get() {
    return newInstance(repositoryProvider, contextProvider);
  }
}
