/*
 * Sets viewModelFactory on a TagPreviewFragment: injectMembers takes a factory from the held
 * provider and passes it to the static setter, which writes the field.
 */
package corp.gps.gpsphoto.ui.main.tag;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TagPreviewFragment_MembersInjector
    implements MembersInjector<TagPreviewFragment> {
  /**
   * Queried on every injectMembers call; nothing is cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagPreviewFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagPreviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it works without a provider.
   */
  public static void injectViewModelFactory(TagPreviewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
