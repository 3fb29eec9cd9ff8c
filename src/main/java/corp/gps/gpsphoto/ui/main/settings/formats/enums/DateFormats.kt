package corp.gps.gpsphoto.ui.main.settings.formats.enums

/**
 * The time stamps (short, medium, full) and the tag name print the day's hour with HH: 14:05. The hh of the others
 * gives 12-hour time with no AM/PM marker, so 14:05 prints as 02:05.
 */
enum class DateFormats(val pattern: String) {
    DATE_SHORT_FORMAT("dd/MM/yy, HH:mm"),
    DATE_MIDDLE_FORMAT("dd/MM/yy 'at' HH:mm:ss"),
    DATE_FULL_FORMAT("dd MMM yyyy 'at' HH:mm:ss"),
    SIMPLE_DATE_FORMAT("dd MMMM yyyy"),
    TAG_NAME_FORMAT("yyyyMMdd_HHmmssSSS"),
    SIMPLE_DATE_FORMAT_WITH_TIME("dd/MM/yyyy hh:mm:ss"),
    SIMPLE_DATE_FORMAT_WITH_TIME_SLASH("dd_MM_yyyy hh_mm_ss")
}
