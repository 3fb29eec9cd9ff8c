/*
 * Creates ImportViewModel objects: get() forwards the stored TagRepository provider to the static
 * newInstance, which resolves the repository and passes it to the constructor.
 */
package corp.gps.gpsphoto.ui.main.importphoto;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImportViewModelFactory implements Factory<ImportViewModel> {
  private final Provider<TagRepository> provider;

  public ImportViewModelFactory(Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ImportViewModel get() {
    return newInstance(provider);
  }

  public static ImportViewModelFactory create(Provider<TagRepository> provider) {
    return new ImportViewModelFactory(provider);
  }

  public static ImportViewModel newInstance(Provider<TagRepository> tagRepository) {
    // The repository is resolved at each creation, so each view model receives whatever the
    // provider returns at that moment.
    return new ImportViewModel(tagRepository.get());
  }
}
