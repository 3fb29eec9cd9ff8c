/*
 * Declares the injector for SettingsFakeAccessFragment, plus an abstract Factory builder that
 * creates it.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

public interface SettingsFakeAccessFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsFakeAccessFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsFakeAccessFragment> {}
}
