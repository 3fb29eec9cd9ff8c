/*
 * Turns ImportFolder values into ImportFolderItem rows. Unlike the enum-backed adapters, it starts
 * empty until a caller passes folders to setItems.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.ImportFolderItem
import corp.gps.gpsphoto.ui.main.importphoto.folder.ImportFolder

class ImportFolderAdapter : ItemHandler() {

    init {
        addItemLayout(ImportFolderItem::class.java, R.layout.item_import_folder, 4)
        addVariable(this, 3)
    }

    private fun toItems(list: ArrayList<ImportFolder>): ArrayList<ImportFolderItem> {
        val items: ArrayList<ImportFolderItem> = ArrayList()
        for (folder in list) {
            items.add(ImportFolderItem(folder))
        }
        return items
    }

    /**
     * Clears and refills itemList and searchList together, in input order, and then redraws every
     * row; an empty list leaves both lists empty.
     */
    fun setItems(list: ArrayList<ImportFolder>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }
}
