/*
 * Lists the actions a photo popup can offer, each paired with the string resource used as its
 * label.
 */
package corp.gps.gpsphoto.ui.main.popup

import corp.gps.gpsphoto.R

enum class PopupItem constructor(val labelRes: Int) {
    DELETE(R.string.popup_delete),
    RENAME(R.string.popup_rename),
    UPLOAD(R.string.popup_upload),
    ADD_PHOTO(R.string.popup_add_photo),
    SELECTION_MOD(R.string.popup_selection_mod),
    CHANGE_PREVIEW(R.string.popup_change_preview),
    EXPORT(R.string.popup_export)
}
