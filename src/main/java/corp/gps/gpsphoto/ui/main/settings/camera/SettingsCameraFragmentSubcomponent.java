/*
 * Declares the injector for SettingsCameraFragment, with an abstract Factory builder that creates
 * it.
 */
package corp.gps.gpsphoto.ui.main.settings.camera;

public interface SettingsCameraFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsCameraFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsCameraFragment> {}
}
