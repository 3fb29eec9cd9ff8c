/*
 * Plain holder of four strings describing one folder: count, preview image path, name and path.
 */
package corp.gps.gpsphoto.ui.main.importphoto.folder

class ImportFolder(
    val count: String,
    val previewImagePath: String,
    val folderName: String,
    val folderPath: String
)
