/*
 * Dagger members injector for CameraFragment that sets its viewModelFactory field. injectMembers
 * fetches the factory from the provider at injection time and delegates to injectViewModelFactory.
 * That method is a plain assignment with no null check, so a null from the provider is stored as
 * is.
 */
package corp.gps.gpsphoto.ui.main.camera;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class CameraFragmentMembersInjector implements MembersInjector<CameraFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CameraFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CameraFragment instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
