/*
 * Wraps each NoteTemplate in a TemplateItem row for the item_update_template layout. Nothing is
 * shown until setItems runs, and each call clears both itemList and searchList before refilling
 * them in input order and redrawing.
 */
package app.tags.model

import app.note.model.NoteTemplate
import corp.gps.gpsphoto.R
import app.ui.rowmodel.TemplateItem

class UpdateTemplateAdapter : ItemHandler() {
    init {
        addItemLayout(TemplateItem::class.java, R.layout.item_update_template, 4)
        addVariable(this, 3)
    }
    private fun toItems(list: List<NoteTemplate>): ArrayList<TemplateItem> {
        val items: ArrayList<TemplateItem> = ArrayList()
        for (template in list) {
            items.add(TemplateItem(template))
        }
        return items
    }
    fun setItems(list: List<NoteTemplate>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }
}
