/*
 * Declares the injector for SettingsAccessChangeAliasFragment, with an abstract Factory extending
 * AndroidInjector.Builder to create it.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

public interface SettingsAccessChangeAliasFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsAccessChangeAliasFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsAccessChangeAliasFragment> {}
}
