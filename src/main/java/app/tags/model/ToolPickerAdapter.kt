/*
 * Shows every ToolIcon as a TagGroupItem row, built at construction. Each setItems call preselects
 * one tool through setSelectedItem.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.TagGroupItem
import corp.gps.gpsphoto.ui.main.tag.drawing.ToolIcon

class ToolPickerAdapter : ItemHandler() {
    init {
        addItemLayout(TagGroupItem::class.java, R.layout.item_tool_picker, 4)
        addVariable(this, 3)
        setItems(ToolIcon.values().toList())
    }

    private fun toItems(list: List<ToolIcon>): ArrayList<TagGroupItem> {
        val items: ArrayList<TagGroupItem> = ArrayList()
        for (tag in list) {
            items.add(TagGroupItem(tag))
        }
        return items
    }

    fun setItems(list: List<ToolIcon>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)

        // The fifth tool is selected by default
        val item = items[4]
        setSelectedItem(item)
        notifyDataSetChanged()
    }
}
