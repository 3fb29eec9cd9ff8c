/*
 * Gives a NewFileTagFragment its ViewModelProvider.Factory by writing the fragment's
 * viewModelFactory field. The factory comes from a Provider at the moment of injection, not when
 * this injector is built.
 */
package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class NewFileTagFragmentMembersInjector
        implements dagger.MembersInjector<NewFileTagFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewFileTagFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewFileTagFragment instance) {
    // The provider is asked again on every call, so each injected fragment receives whatever
    // instance the provider hands out at that point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewFileTagFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
