/*
 * Wraps a note together with its sketch tags as a map cluster item, placed at the note's latitude
 * and longitude and titled with the note's name.
 */
package corp.gps.gpsphoto.ui.main.map.notecluster

import app.note.model.Note
import app.tag.model.Tag
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class NoteClusterItem(
    val note: Note,
    val allSketch: List<Tag>
) : ClusterItem {

    override fun getPosition(): LatLng {
        return LatLng(note.location.lat, note.location.lng)
    }

    override fun getTitle(): String {
        return note.name
    }

    override fun getSnippet(): String {
        return ""
    }
}
