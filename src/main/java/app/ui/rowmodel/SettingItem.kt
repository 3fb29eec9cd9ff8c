package app.ui.rowmodel

import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry

/** One entry of the settings menu: its row shows the entry's icon ([getOrder]) and title ([getMaxCount]). */
class SettingItem(val setting: SettingEntry) : ListItem(setting) {

    fun getOrder() = setting.icon

    fun getMaxCount() = setting.titleRes
}
