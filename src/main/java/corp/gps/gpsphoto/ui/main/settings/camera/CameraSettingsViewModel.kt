/*
 * Exposes the camera preferences stored in TagRepository as LiveData, turning each stored enum
 * into the layout view id that matches it, plus two Boolean flags for the save-related choices.
 * refreshAll rereads all five preferences and runs once from init. The click handlers write the
 * chosen value back to the repository. Only the after-photo and save-location handlers also update
 * a LiveData, the Boolean flag. The id values change only on the next refreshAll.
 */
package corp.gps.gpsphoto.ui.main.settings.camera

import androidx.lifecycle.MutableLiveData
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings

class CameraSettingsViewModel  (private val repository: TagRepository
):
    MessageViewModel() {



    val quality = MutableLiveData<Int>()
    val flashMode = MutableLiveData<Int>()
    val actionOnPhoto = MutableLiveData<Int>()
    /**
     * Flag form of actionOnPhoto: it is true only for SAVE, and both updateActionOnPhoto and
     * onChangeAfterPhotoActionClick write it.
     */
    val saveAfterPhoto = MutableLiveData<Boolean>()
    val saveLocation = MutableLiveData<Int>()
    val saveOnDevice = MutableLiveData<Boolean>()
    val stampPhoto = MutableLiveData<Int>()

    /**
     * Fills every LiveData at construction, so a bound layout has values before any click or
     * resume.
     */
    init {
        refreshAll()
    }


    private fun updateQuality(){
        when (repository.getCameraOption()) {
            CameraOption.HIGH-> quality.value = R.id.settings_quality_high
            CameraOption.NORMAL -> quality.value = R.id.settings_quality_normal
            CameraOption.LOW-> quality.value = R.id.settings_quality_low
        }
    }

    private fun updateFlashMode(){
        when (repository.getCameraMode()) {
            CameraMode.AUTO -> flashMode.value = R.id.settings_flash_auto
            CameraMode.FLASH_OFF-> flashMode.value = R.id.settings_flash_off
            CameraMode.FLASH_ON-> flashMode.value = R.id.settings_flash_on
        }
    }

    private fun updateActionOnPhoto(){
        when (repository.getActionOnPhoto()) {
            ActionOnPhotoEnum.VIEW-> {
                saveAfterPhoto.value=  false
                actionOnPhoto.value =   R.id.view_after_photo
            }
            ActionOnPhotoEnum.SAVE -> {
                saveAfterPhoto.value=  true
                actionOnPhoto.value =   R.id.save_after_photo
            }
        }

    }

    private fun updateSaveLocation(){
        when (repository.getCameraSettings()) {
            CameraSettings.SAVE_IN_APP -> {
                saveOnDevice.value=  false
                saveLocation.value =   R.id.save_in_app
            }
            CameraSettings.SAVE_ON_DEVICE -> {
                saveOnDevice.value=  true
                saveLocation.value =   R.id.save_on_device
            }

        }
    }

    /**
     * Reads getCameraQuality, whose cases are ORIGINAL and STAMP; image quality comes instead from
     * CameraOption in updateQuality.
     */
    private fun updateStamp(){
        when (repository.getCameraQuality()) {
            CameraQuality.ORIGINAL -> stampPhoto.value = R.id.original_photo
            CameraQuality.STAMP -> stampPhoto.value = R.id.with_stamp_photo
        }
    }

    /**
     * Only persists the value: quality keeps its previous id until refreshAll rereads the
     * repository, for example when the fragment resumes.
     */
    fun onQualityClick(value: CameraOption){
        repository.setCameraOption(value)
    }

    fun refreshAll(){
        updateQuality()
        updateFlashMode()
        updateActionOnPhoto()
        updateSaveLocation()
        updateStamp()
    }

    /**
     * Writes the repository first, then sets saveAfterPhoto straight from the argument. The flag
     * changes at once, while actionOnPhoto waits for refreshAll.
     */
    fun onChangeAfterPhotoActionClick(value: ActionOnPhotoEnum){
        repository.setActionOnPhoto(value)


        when (value) {
            ActionOnPhotoEnum.VIEW-> {
                saveAfterPhoto.value=  false
            }
            ActionOnPhotoEnum.SAVE -> {
                saveAfterPhoto.value=  true
            }
        }

    }




    fun onFlashModClick(value: CameraMode){
        repository.setCameraMode(value)
    }

    fun onSaveActionChange(value: CameraQuality){
        repository.setCameraQuality(value)
    }

    /**
     * Same order as onChangeAfterPhotoActionClick: persist, then set saveOnDevice from the
     * argument. saveLocation is left unchanged until refreshAll.
     */
    fun onSaveSettingsChange(value: CameraSettings){
        repository.setCameraSettings(value)
        when (value) {
            CameraSettings.SAVE_IN_APP-> {
                saveOnDevice.value= false
            }
            CameraSettings.SAVE_ON_DEVICE -> {
                saveOnDevice.value= true
            }
        }
    }
}
