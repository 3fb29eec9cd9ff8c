/*
 * Gives note-folder fragments a NoteFolderAdapter that is created with each fragment instance.
 */
package corp.gps.gpsphoto.ui.main.notes

import app.tags.model.NoteFolderAdapter
import dagger.android.support.DaggerFragment

abstract class BaseNoteFoldersFragment : DaggerFragment() {
    val folderAdapter= NoteFolderAdapter()

}
