/*
 * Renders strings as TextItem rows in the item_template_info_value layout, the same conversion
 * NoteInfoAdapter uses with a different layout. It starts empty, and setItems replaces all rows at
 * once.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.TextItem

class TemplateInfoAdapter : ItemHandler() {
    init {
        addItemLayout(TextItem::class.java, R.layout.item_template_info_value, 4)
        addVariable(this, 3)
    }
    private fun toItems(list: List<String>): ArrayList<TextItem> {
        val items: ArrayList<TextItem> = ArrayList()
        for (note in list) {
            items.add(TextItem(note))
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
