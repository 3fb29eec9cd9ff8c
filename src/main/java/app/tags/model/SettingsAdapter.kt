/*
 * Builds its rows at construction from every SettingEntry value, one SettingItem per entry in
 * declaration order. setItems can later replace them with any other list of entries.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.ui.rowmodel.SettingItem
import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry

class SettingsAdapter : ItemHandler() {
    init {
        addItemLayout(SettingItem::class.java, R.layout.item_settings, 4)
        addVariable(this, 3)
        setItems(SettingEntry.values().toList())
    }

    private fun toItems(list: List<SettingEntry>): ArrayList<SettingItem> {
        val items: ArrayList<SettingItem> = ArrayList()
        for (setting in list) {
            items.add(SettingItem(setting))
        }
        return items
    }

    /**
     * No row is preselected here, unlike in the size and tool pickers.
     */
    fun setItems(list: List<SettingEntry>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)

        notifyDataSetChanged()
    }
}
