/*
 * Holds the on/off state of four stamp overlays and the chosen date format for a settings screen,
 * all read from TagRepository when the view model is built. Each overlay has a Boolean LiveData
 * and an Int LiveData holding the id of the matching view; the update functions in init fill both.
 * The toggle handlers turn a clicked view id into the Boolean and write it back through the
 * repository. They change only the Boolean, so each id LiveData keeps its construction-time value.
 */
package corp.gps.gpsphoto.ui.main.settings.formats

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.R
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats

class GeoStampFormatViewModel(
        /* Repository */
        private val repository: TagRepository) : MessageViewModel() {

    /**
     * Each id field pairs with the Boolean below it, and all of them hold no value until init
     * runs.
     */
    private val geolocationId: MutableLiveData<Int> = MutableLiveData()
    private val geoStampEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val coordinateId: MutableLiveData<Int> = MutableLiveData()
    private val showCoordinateEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val altitudeId: MutableLiveData<Int> = MutableLiveData()
    private val showAltitudeEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val orientationId: MutableLiveData<Int> = MutableLiveData()
    private val showOrientationEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val formatId: MutableLiveData<Int> = MutableLiveData()

    /**
     * LiveData.value may only be set on the main thread, so the view model must be built there;
     * every toggle handler later relies on the flags set here.
     */
    init {
        /* Initiate variable */
        updateGeolocationState()
        updateLocationState()
        updateAltitudeState()
        updateOrientationState()
        updateFormatState()
    }

    private fun updateAltitudeState() {
        showAltitudeEnabled.value = repository.isAltitudeShown()
        // The value is read back as Boolean?, so the when needs an else branch; true selects
        // settings_on_altitude and false selects settings_off_altitude.
        when (showAltitudeEnabled.value) {
            true -> {
                altitudeId.value = R.id.settings_on_altitude
            }
            false -> {
                altitudeId.value = R.id.settings_off_altitude
            }
            else -> Unit
        }
    }

    private fun updateGeolocationState() {
        geoStampEnabled.value = repository.isLocationShown()
        when (geoStampEnabled.value) {
            true -> {
                geolocationId.value = R.id.settings_on_geolocation
            }
            false -> {
                geolocationId.value = R.id.settings_off_geolocation
            }
            else -> Unit
        }
    }

    private fun updateLocationState() {
        showCoordinateEnabled.value = repository.isAddressShown()
        when (showCoordinateEnabled.value) {
            true -> {
                coordinateId.value = R.id.settings_on_location
            }
            false -> {
                coordinateId.value = R.id.settings_off_location
            }
            else -> Unit
        }
    }

    private fun updateOrientationState() {
        showOrientationEnabled.value = repository.isCompassShown()
        when (showOrientationEnabled.value) {
            true -> {
                orientationId.value = R.id.settings_on_orientation
            }
            false -> {
                orientationId.value = R.id.settings_off_orientation
            }
            else -> Unit
        }
    }

    /**
     * Only three of the seven DateFormats have a matching id; any other stored format, such as
     * TAG_NAME_FORMAT, leaves formatId without a value.
     */
    private fun updateFormatState() {
        when (repository.getDateFormat()) {
            DateFormats.DATE_SHORT_FORMAT -> {
                formatId.value = R.id.settings_short_format
            }
            DateFormats.DATE_MIDDLE_FORMAT -> {
                formatId.value = R.id.settings_medium_format
            }
            DateFormats.DATE_FULL_FORMAT -> {
                formatId.value = R.id.settings_full_format
            }
            else -> Unit
        }
    }

    /**
     * Saves the format only; formatId is not updated here, so it keeps the id read in init.
     */
    fun setTimeFormat(stamp: DateFormats) {
        repository.setDateFormat(stamp)
    }

    /**
     * An id that matches neither branch leaves the flag unchanged and stores it again; the !!
     * throws only if the flag holds no value.
     */
    fun onAltitudeToggled(id: Int) {
        when (id) {
            R.id.settings_off_altitude -> {
                showAltitudeEnabled.value = false
            }
            R.id.settings_on_altitude -> {
                showAltitudeEnabled.value = true
            }
        }
        /* Save New Value to config */
        repository.setAltitudeShown(showAltitudeEnabled.value!!)
    }

    /**
     * Follows the same pattern as onAltitudeToggled and writes the flag through setLocationShown.
     */
    fun onGeolocationToggled(id: Int) {
        when (id) {
            R.id.settings_off_geolocation -> {
                geoStampEnabled.value = false
            }
            R.id.settings_on_geolocation -> {
                geoStampEnabled.value = true
            }
        }
        /* Save New Value to config */
        repository.setLocationShown(geoStampEnabled.value!!)
    }

    /**
     * Despite the coordinate naming, this flag is read from isAddressShown and saved with
     * setShowAddress.
     */
    fun onLocationToggled(id: Int) {
        when (id) {
            R.id.settings_off_location -> {
                showCoordinateEnabled.value = false
            }
            R.id.settings_on_location -> {
                showCoordinateEnabled.value = true
            }
        }
        /* Save New Value to config */
        repository.setShowAddress(showCoordinateEnabled.value!!)
    }

    /**
     * Saves through setCompassShown, the same setting that updateOrientationState reads.
     */
    fun onOrientationToggled(id: Int) {
        when (id) {
            R.id.settings_off_orientation -> {
                showOrientationEnabled.value = false
            }
            R.id.settings_on_orientation -> {
                showOrientationEnabled.value = true
            }
        }
        /* Save New Value to config */
        repository.setCompassShown(showOrientationEnabled.value!!)
    }

    /**
     * The getters return the mutable objects themselves, so callers can set their values as well
     * as observe them.
     */
    fun getGeolocationId(): MutableLiveData<Int> {
        return geolocationId
    }

    fun getGeoStampEnabled(): MutableLiveData<Boolean> {
        return geoStampEnabled
    }

    fun getAltitudeId(): MutableLiveData<Int> {
        return altitudeId
    }

    fun getCoordinateId(): MutableLiveData<Int> {
        return coordinateId
    }

    fun getOrientationId(): MutableLiveData<Int> {
        return orientationId
    }

    fun getFormatId(): MutableLiveData<Int> {
        return formatId
    }
}
