package corp.gps.gpsphoto.ui.adapters.vm

import app.ui.rowmodel.ListItem
import corp.gps.gpsphoto.ui.main.tag.drawing.StrokeSize

/** A stroke size of the editor's size picker. */
class SizePickerViewModel(val strokeSize: StrokeSize) : ListItem(strokeSize) {
    /** The stroke width the row's sample dot is drawn at. */
    fun getTagCount() = strokeSize.size
}
