/*
 * Lists every DrawColor as a TagItem row, filled once at construction. setItems replaces both
 * itemList and searchList with the same new items and refreshes the whole list.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.TagItem
import corp.gps.gpsphoto.ui.main.tag.drawing.DrawColor

class ColorPickerAdapter : ItemHandler() {

    init {
        addItemLayout(TagItem::class.java, R.layout.item_color_picker, 4)
        addVariable(this, 3)
        setItems(DrawColor.values().toList())
    }

    private fun toItems(list: List<DrawColor>): ArrayList<TagItem> {
        val items: ArrayList<TagItem> = ArrayList()
        for (tag in list) {
            items.add(TagItem(tag))
        }
        return items
    }

    /**
     * Both lists receive the same item objects, so a change to one row shows through either list.
     */
    fun setItems(list: List<DrawColor>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }
}
