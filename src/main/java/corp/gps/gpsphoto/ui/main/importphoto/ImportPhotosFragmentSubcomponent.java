/*
 * Declares the AndroidInjector for ImportPhotosFragment with an empty abstract Builder subclass.
 */
package corp.gps.gpsphoto.ui.main.importphoto;

import dagger.android.AndroidInjector;

public interface ImportPhotosFragmentSubcomponent extends AndroidInjector<ImportPhotosFragment> {
  abstract class Builder extends AndroidInjector.Builder<ImportPhotosFragment> {
  }
}
