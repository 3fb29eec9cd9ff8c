/*
 * Wraps each Note in a PhotoItem row for the item_note layout. The adapter stays empty until
 * setItems is called, and each call fully replaces the previous rows.
 */
package app.tags.model

import app.note.model.Note
import corp.gps.gpsphoto.R
import app.ui.rowmodel.PhotoItem

class NoteAdapter : ItemHandler() {

    init {
        addItemLayout(PhotoItem::class.java, R.layout.item_note, 4)
        addVariable(this, 3)
    }

    private fun toItems(list: ArrayList<Note>) : ArrayList<PhotoItem> {
        val items: ArrayList<PhotoItem> = ArrayList()
        for (note in list) {
            items.add(PhotoItem(note))
        }
        return items
    }

    fun setItems(list: ArrayList<Note>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }
}
