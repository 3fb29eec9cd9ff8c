/*
 * Editor callbacks; MultiTouchListener calls the add and remove ones when a touch on a tagged view
 * starts or ends.
 */
package corp.gps.gpsphoto.utils.editor

import android.view.View

interface OnPhotoEditorListener {

    fun onEditTextChanged(rootView: View, text: String)

    fun onAddViewListener(viewType: ViewType?)

    fun onRemoveViewListener(viewType: ViewType?)

    fun onStartViewChange(viewType: ViewType?, childCount:Int)

    fun onStopViewChange(viewType: ViewType?, childCount:Int)
}
