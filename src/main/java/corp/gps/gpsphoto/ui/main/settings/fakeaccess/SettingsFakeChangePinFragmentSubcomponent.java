/*
 * Declares the injector for SettingsFakeChangePinFragment, with an abstract Factory extending
 * AndroidInjector.Builder to create it.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

public interface SettingsFakeChangePinFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsFakeChangePinFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsFakeChangePinFragment> {}
}
