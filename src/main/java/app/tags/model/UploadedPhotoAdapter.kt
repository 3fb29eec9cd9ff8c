/*
 * Shows each string as a LabelItem row in the item_uploaded_photo layout, like SimpleImageAdapter
 * but with no marking or selection tracking. setItems replaces every row and redraws the list.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.LabelItem

class UploadedPhotoAdapter : ItemHandler() {
    init {
        addItemLayout(LabelItem::class.java, R.layout.item_uploaded_photo, 4)
        addVariable(this, 3)
    }

    private fun toItems(list: List<String>): ArrayList<LabelItem> {
        val items: ArrayList<LabelItem> = ArrayList()
        for (sampleUrl in list) {
            items.add(LabelItem(sampleUrl))
        }
        return items
    }

    fun setItems(list: List<String>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }
}
