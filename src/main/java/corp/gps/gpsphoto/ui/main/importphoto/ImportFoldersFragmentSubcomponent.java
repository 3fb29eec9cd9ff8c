/*
 * Declares an AndroidInjector for ImportFoldersFragment, whose abstract Builder adds nothing to
 * AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.main.importphoto;

import dagger.android.AndroidInjector;

public interface ImportFoldersFragmentSubcomponent extends AndroidInjector<ImportFoldersFragment> {
  abstract class Builder extends AndroidInjector.Builder<ImportFoldersFragment> {
  }
}
