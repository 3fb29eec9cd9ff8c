/*
 * Shows notes grouped under long keys. Each entry of the LongSparseArray becomes one
 * PhotoGroupItem that holds that entry's note list.
 */
package app.tags.model

import android.util.LongSparseArray
import app.note.model.Note
import corp.gps.gpsphoto.R
import app.ui.rowmodel.PhotoGroupItem

class NoteFolderAdapter : ItemHandler() {

    init {
        addItemLayout(PhotoGroupItem::class.java, R.layout.item_note_folder, 4)
        addVariable(this, 3)
    }

    private fun toItems(list: LongSparseArray<ArrayList<Note>>): ArrayList<PhotoGroupItem> {
        val items: ArrayList<PhotoGroupItem> = ArrayList()
        // LongSparseArray keeps its keys sorted ascending, so the rows follow key order rather
        // than insertion order.
        for (i in 0 until list.size()) {
            val key = list.keyAt(i)
            val noteList = list.valueAt(i)
            items.add(PhotoGroupItem(noteList))
        }
        return items
    }

    fun setItems(list: LongSparseArray<ArrayList<Note>>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }
}
