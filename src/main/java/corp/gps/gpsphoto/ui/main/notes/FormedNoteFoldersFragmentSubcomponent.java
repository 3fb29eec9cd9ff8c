/*
 * Declares the AndroidInjector for FormedNoteFoldersFragment, whose abstract Builder only inherits
 * AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.main.notes;

import dagger.android.AndroidInjector;

public interface FormedNoteFoldersFragmentSubcomponent extends AndroidInjector<FormedNoteFoldersFragment> {
  abstract class Builder extends AndroidInjector.Builder<FormedNoteFoldersFragment> {
  }
}
