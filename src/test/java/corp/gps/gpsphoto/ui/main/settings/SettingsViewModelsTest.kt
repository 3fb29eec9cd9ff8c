/*
 * Checks that the settings view models persist their choices through the test repository. Each
 * test writes through one instance, then builds a fresh one and confirms the stored choice comes
 * back as the matching radio button id. The tests cover camera options, geo stamp switches with
 * the date format, information templates and the premium gate. Templates come back as LiveData
 * filled by disk IO work, so that test swaps in an immediate TaskExecutor while it observes.
 */
package corp.gps.gpsphoto.ui.main.settings

import corp.gps.gpsphoto.testRepository
import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelsTest {

    /**
     * JUnit creates a new test class instance for each test, so each test gets its own repository
     * object.
     */
    private val repository = testRepository(RuntimeEnvironment.getApplication())

    @Test
    fun cameraSettingsAreStoredAndShownAgain() {
        val before = CameraSettingsViewModel(repository)
        // Before any change, the stamp group reads as the with-stamp option.
        assertEquals(R.id.with_stamp_photo, before.stampPhoto.value)
        before.onQualityClick(CameraOption.LOW)
        before.onFlashModClick(CameraMode.FLASH_ON)
        before.onChangeAfterPhotoActionClick(ActionOnPhotoEnum.VIEW)
        before.onSaveSettingsChange(CameraSettings.SAVE_IN_APP)
        // Saving CameraQuality.ORIGINAL reads back below through stampPhoto as original_photo, not
        // through the quality group set at the top.
        before.onSaveActionChange(CameraQuality.ORIGINAL)

        // The second instance has only the repository to read from, so matching ids show the
        // values were stored and not just held by the first instance.
        val after = CameraSettingsViewModel(repository)
        assertEquals(R.id.settings_quality_low, after.quality.value)
        assertEquals(R.id.settings_flash_on, after.flashMode.value)
        assertEquals(R.id.view_after_photo, after.actionOnPhoto.value)
        assertEquals(R.id.save_in_app, after.saveLocation.value)
        assertEquals(R.id.original_photo, after.stampPhoto.value)
    }

    @Test
    fun geoStampSwitchesReadWhatTheyWrite() {
        val before = GeoStampFormatViewModel(repository)
        // Altitude starts switched on before the test changes it.
        assertEquals(R.id.settings_on_altitude, before.getAltitudeId().value)
        before.onAltitudeToggled(R.id.settings_off_altitude)
        before.onLocationToggled(R.id.settings_off_location)
        before.onOrientationToggled(R.id.settings_off_orientation)
        before.onGeolocationToggled(R.id.settings_off_geolocation)
        // DATE_SHORT_FORMAT is expected to read back as the settings_short_format radio id.
        before.setTimeFormat(DateFormats.DATE_SHORT_FORMAT)

        val after = GeoStampFormatViewModel(repository)
        assertEquals(R.id.settings_off_altitude, after.getAltitudeId().value)
        assertEquals(R.id.settings_off_location, after.getCoordinateId().value)
        assertEquals(R.id.settings_off_orientation, after.getOrientationId().value)
        assertEquals(R.id.settings_off_geolocation, after.getGeolocationId().value)
        assertEquals(R.id.settings_short_format, after.getFormatId().value)
    }

    @Test
    fun templatesAreKeptInTheDatabase() {
        val viewModel = InformationViewModel(repository)
        viewModel.setAdditionalInfo(R.id.additional_info_yes)
        viewModel.createTemplate(3)
        // An empty line is added first and updateLine then fills it, so the template ends with the
        // single line "Site 7".
        viewModel.addEmptyLine()
        viewModel.updateLine("Site 7")
        viewModel.saveTemplate()

        // This delegate runs disk work and main-thread posts inline and reports the main thread,
        // so observeForever fills templates.value at once; otherwise the value could still be null
        // at the check.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val templates = InformationViewModel(repository).getTemplates()
        templates.observeForever { }
        // Passing null restores the default executor, so later tests do not run with the inline
        // delegate.
        ArchTaskExecutor.getInstance().setDelegate(null)
        // single fails unless exactly one stored template has this header.
        val stored = templates.value!!.single { it.header == "Шаблон 3" }
        assertEquals(listOf("Site 7"), stored.lineList)
        assertEquals(R.id.additional_info_yes, InformationViewModel(repository).getAdditionalInfoChoice().value)
    }

    @Test
    fun accessEntryStaysShutWhileUnpaid() {
        // With the repository's default purchase state, isPremium(true) answers false.
        assertFalse(SettingsViewModel(repository).isPremium(true))
    }
}
