/*
 * Wraps one tag as a map cluster item, placed at the tag's latitude and longitude and titled with
 * the tag's name, with an empty snippet.
 */
package corp.gps.gpsphoto.ui.main.map.tagcluster

import app.tag.model.Tag
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class TagClusterItem(
    val tag: Tag
) : ClusterItem {

    override fun getPosition(): LatLng {
        return LatLng(tag.location.lat, tag.location.lng)
    }

    override fun getTitle(): String {
        return tag.name
    }

    override fun getSnippet(): String {
        return ""
    }
}
