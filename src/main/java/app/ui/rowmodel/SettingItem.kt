package app.ui.rowmodel

import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry

/** One entry of the settings menu: its row shows the entry's icon ([getIcon]) and title ([getTitleRes]). */
class SettingItem(val setting: SettingEntry) : ListItem(setting) {

    fun getIcon() = setting.icon

    fun getTitleRes() = setting.titleRes
}
