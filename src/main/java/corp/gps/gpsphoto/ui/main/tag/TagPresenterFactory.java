/*
 * Builds a TagViewModel from a TagRepository provider and a Context provider: create and the
 * constructor only store both providers, and get delegates to newInstance, which resolves them and
 * calls the view model constructor.
 */
package corp.gps.gpsphoto.ui.main.tag;

import android.content.Context;
import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagPresenterFactory implements Factory<TagViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TagPresenterFactory(
      Provider<TagRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static TagPresenterFactory create(
      Provider<TagRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new TagPresenterFactory(repositoryProvider, contextProvider);
  }

  /**
   * Java evaluates arguments left to right, so the repository is fetched before the context; each
   * call makes a new view model, and whether the repository or context is shared is up to the
   * providers.
   */
  public static TagViewModel newInstance(
      Provider<TagRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new TagViewModel(repositoryProvider.get(), contextProvider.get());
  }

  @Override
  public TagViewModel get() {
    return newInstance(repositoryProvider, contextProvider);
  }
}
