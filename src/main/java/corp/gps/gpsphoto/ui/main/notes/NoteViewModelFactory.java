/*
 * Builds NoteEditViewModel objects from a TagRepository provider: get() passes the stored provider
 * to the static newInstance, which resolves it and calls the NoteEditViewModel constructor.
 */
package corp.gps.gpsphoto.ui.main.notes;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoteViewModelFactory implements Factory<NoteEditViewModel> {
  private final Provider<TagRepository> provider;

  public NoteViewModelFactory(Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public NoteEditViewModel get() {
    return newInstance(provider);
  }

  /**
   * Returns a new wrapper on each call; no instance is cached.
   */
  public static NoteViewModelFactory create(Provider<TagRepository> provider) {
    return new NoteViewModelFactory(provider);
  }

  public static NoteEditViewModel newInstance(Provider<TagRepository> tagRepository) {
    return new NoteEditViewModel(tagRepository.get());
  }
}
