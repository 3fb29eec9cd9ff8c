/*
 * Displays plain strings as TextItem rows in the item_note_info layout. setItems swaps the whole
 * content of both lists and triggers a full redraw, and duplicate strings stay as separate rows.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.TextItem

class NoteInfoAdapter : ItemHandler() {

    init {
        addItemLayout(TextItem::class.java, R.layout.item_note_info, 4)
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
