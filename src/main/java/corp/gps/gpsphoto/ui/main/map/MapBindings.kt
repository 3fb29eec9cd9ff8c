/*
 * Ties a view's visibility to the map mode LiveData, hiding it in the tags, sketch and notes modes
 * and showing it in every other mode.
 */
package corp.gps.gpsphoto.ui.main.map

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.util.getParentActivity
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum

fun bindIsVisibility(view: View, mod: MutableLiveData<MapModEnum>?) {
    val activity = view.getParentActivity()
    // Nothing is observed when getParentActivity returns null or no mode LiveData is given, so the
    // view keeps its current visibility.
    if (activity != null && mod != null) {
        mod.observe(activity, Observer { m ->
            when (m) {
                MapModEnum.TAGS_MOD,
                MapModEnum.SKETCH_MOD,
                MapModEnum.NOTES_MOD -> {
                    view.visibility = View.GONE
                }
                else -> {
                    view.visibility = View.VISIBLE
                }
            }
        })
    }
}
