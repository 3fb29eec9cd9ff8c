/*
 * Declares the AndroidInjector for UploadedNoteFoldersFragment; its abstract Builder adds no
 * members to AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.main.notes;

import dagger.android.AndroidInjector;

public interface UploadedNoteFoldersFragmentSubcomponent extends AndroidInjector<UploadedNoteFoldersFragment> {
  abstract class Builder extends AndroidInjector.Builder<UploadedNoteFoldersFragment> {
  }
}
