/*
 * Sets viewModelFactory on a TagEditorFragment: injectMembers takes a factory from the held
 * provider and passes it to the static setter, which writes the field.
 */
package corp.gps.gpsphoto.ui.main.tag;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TagEditorFragment_MembersInjector
    implements MembersInjector<TagEditorFragment> {
  /**
   * Queried on every injectMembers call; nothing is cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagEditorFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagEditorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it works without a provider.
   */
  public static void injectViewModelFactory(TagEditorFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
