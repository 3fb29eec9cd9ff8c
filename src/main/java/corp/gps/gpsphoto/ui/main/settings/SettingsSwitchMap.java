/*
 * Numbers five SettingEntry constants for switch dispatch, and the table is built once when the
 * class initializes: SETTINGS_CAMERA is 1, SETTINGS_GEOLOCATION_STAMP 2,
 * SETTINGS_ADDITIONAL_INFORMATION 3, SETTINGS_TIMESTAMP_FORMAT 4 and SETTINGS_ACCESS 5.
 */
package corp.gps.gpsphoto.ui.main.settings;

import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry;

/**
 * Ordinal lookup table used by switches over {@link SettingEntry}.
 */
public final class SettingsSwitchMap {
	/**
	 * Indexed by SettingEntry ordinal and sized from SettingEntry.values(); any entry not assigned
	 * below reads 0, which matches no numbered case.
	 */
	public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$section$SettingsSection = new int[SettingEntry.values().length];

	static {
		$SwitchMap$corp$gps$gpsphoto$ui$main$settings$section$SettingsSection[SettingEntry.SETTINGS_CAMERA.ordinal()] = 1;
		$SwitchMap$corp$gps$gpsphoto$ui$main$settings$section$SettingsSection[SettingEntry.SETTINGS_GEOLOCATION_STAMP.ordinal()] = 2;
		$SwitchMap$corp$gps$gpsphoto$ui$main$settings$section$SettingsSection[SettingEntry.SETTINGS_ADDITIONAL_INFORMATION.ordinal()] = 3;
		$SwitchMap$corp$gps$gpsphoto$ui$main$settings$section$SettingsSection[SettingEntry.SETTINGS_TIMESTAMP_FORMAT.ordinal()] = 4;
		$SwitchMap$corp$gps$gpsphoto$ui$main$settings$section$SettingsSection[SettingEntry.SETTINGS_ACCESS.ordinal()] = 5;
	}
}
