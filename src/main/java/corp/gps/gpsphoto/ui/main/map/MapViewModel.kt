/*
 * Holds the map screen's state as LiveData (info panel visibility, current mode and title) plus a
 * camera position and a flag. Every setter uses setValue, so each must be called on the main
 * thread.
 */
package corp.gps.gpsphoto.ui.main.map

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.data.store.TagRepository
import app.ui.base.MessageViewModel
import com.google.android.gms.maps.model.CameraPosition
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum

class MapViewModel(
    repository: TagRepository
) : MessageViewModel() {

    var flagEnabled: Boolean = false

    val infoVisible = MutableLiveData<Boolean>()
    /**
     * Must be assigned before it is first read, or access throws.
     */
    lateinit var cameraPosition: CameraPosition
    val mod = MutableLiveData<MapModEnum>()
    val title = MutableLiveData<String>()

    fun setTitle(title: String) {
        this.title.setValue(title)
    }

    init {
        // Starting at false gives toggleInfoVisible a real value to flip, so the first toggle
        // makes it true.
        infoVisible.setValue(false)
    }

    // Stays null while no value has been set.
    fun toggleInfoVisible() {
        infoVisible.setValue(infoVisible.value?.not())
    }

    fun hideInfo() {
        infoVisible.setValue(false)
    }

    fun postMod(tagsMod: MapModEnum) {
        mod.setValue(tagsMod)
    }
}
