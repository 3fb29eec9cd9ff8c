/*
 * Shows one selectable row per LauncherIcon value. Init registers the row layout, passes the
 * adapter to addVariable, and then fills both lists from the whole enum. selectItem marks a row by
 * its position in searchList.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.AccessSettingItem
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon

class AccessModeAdapter : ItemHandler() {
    init {
        addItemLayout(AccessSettingItem::class.java, R.layout.item_alias, 4)
        addVariable(this, 3)
        setItems(LauncherIcon.values().toList())
    }

    private fun toItems(list: List<LauncherIcon>): ArrayList<AccessSettingItem> {
        val items: ArrayList<AccessSettingItem> = ArrayList()
        for (access in list) {
            items.add(AccessSettingItem(access))
        }
        return items
    }

    fun setItems(list: List<LauncherIcon>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Position indexes searchList, not itemList, and an index outside it throws.
     */
    fun selectItem(position: Int) {
        var item = searchList[position]
        item.setSelected(true)

        item = searchList[position]
        setSelectedItem(item)
    }
}
