/*
 * Fragment and Context helpers that show short messages, check connectivity, resolve the tag
 * storage folders and list gallery image folders. Both directory getters create a folder under the
 * app-specific external Pictures directory. If that folder still does not exist afterwards, they
 * fall back to internal files storage. getAllPhotoFolders runs one grouped MediaStore query and
 * maps each row to an ImportFolder.
 */
package app.binding.util

import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import corp.gps.gpsphoto.ui.main.importphoto.folder.ImportFolder
import java.io.File

fun Fragment.showMessage(message: String) {
    // requireView throws when the fragment has no view, so call this only while its view exists.
    val snack = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
    snack.show()
}

fun Fragment.showToast(message: String) {
    // requireContext throws when the fragment is not attached.
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Context.getOutputPreviewDirectoryForTags(): File {
    // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
    // throws. The filesDir fallback applies only when the folder is missing after mkdirs.
    val mediaDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES.toString() + "/tag/previewPath/")!!.apply {
        mkdirs()
    }

    return if (mediaDir.exists()) mediaDir else applicationContext.filesDir
}

fun Context.isConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo means no active network and yields false.
    val info = manager.activeNetworkInfo
    return info != null && info.isConnected
}

fun Fragment.showToast(resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}

fun Fragment.showMessage(resId: Int) {
    val snack = Snackbar.make(requireView(), resId, Snackbar.LENGTH_SHORT)
    snack.show()
}

fun Context.getOutputDirectoryForTags(): File {
    val mediaDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES.toString() + "/tag/")!!.apply {
        mkdirs()
    }

    return if (mediaDir.exists()) mediaDir else applicationContext.filesDir
}

fun Context.getAllPhotoFolders(): ArrayList<ImportFolder> {
    val listOfAllImages = ArrayList<ImportFolder>()
    var uriExternal: Uri
    var cursor: Cursor?

    val projection = arrayOf("COUNT(*) as count","bucket_id",MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA)

    uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // The selection closes the WHERE clause early so the rows are grouped by folder
    cursor = contentResolver.query(uriExternal, projection, "1) GROUP BY (bucket_display_name", null, "bucket_id DESC")

    if (cursor != null) {
        try {
        // Rows arrive ordered by bucket_id descending, and that order is kept in the list.
        if(cursor.moveToFirst()) {
            do {
                val previewImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                // Folders whose sample path contains GPSPhoto are skipped. The count is passed to
                // ImportFolder as a String.
                if(previewImage.contains("GPSPhoto").not()){
                    val countPhotoFolder = cursor.getInt(cursor.getColumnIndex("count")).toString()
                    val folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                    // parent!! throws for a path that has no parent directory.
                    val folderPath = File(previewImage).parent!!
                    listOfAllImages.add(ImportFolder(countPhotoFolder, previewImage, folderName, folderPath))
                }
            } while(cursor.moveToNext())
        }
        } finally {
        // The cursor is closed even if a column lookup or the ImportFolder creation throws.
        cursor.close()
        }
    }
    return listOfAllImages
}
