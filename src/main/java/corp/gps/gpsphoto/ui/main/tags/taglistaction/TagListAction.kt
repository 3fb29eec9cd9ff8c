/*
 * Lists the two tag-list actions, each carrying the string resource used as its on-screen label.
 */
package corp.gps.gpsphoto.ui.main.tags.taglistaction

import androidx.annotation.StringRes
import corp.gps.gpsphoto.R

enum class TagListAction (@StringRes private val labelRes: Int) {
    ADD_TAGS(labelRes = R.string.tag_choose_tags),
    CHANGE_PREVIEW(labelRes = R.string.tag_choose_tag);

    fun getLabelRes(): Int {
        return labelRes
    }
}
