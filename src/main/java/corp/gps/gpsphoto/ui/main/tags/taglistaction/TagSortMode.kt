/*
 * Two tag orderings: by date or by name.
 */
package corp.gps.gpsphoto.ui.main.tags.taglistaction

enum class TagSortMode {
    DATE, NAME
}
