/*
 * Tests CameraViewModel over a test repository. It checks where a shot is saved for each pair of
 * camera setting and after-shot action, and that toggling editing after the shot changes this and
 * is kept for the next view model. It also checks that shots are stored as tags and the last one
 * is reported, and that the location tracker follows a simulated fix. The location test runs
 * RxJava's io work on the calling thread and delivers callbacks by idling Robolectric's main
 * looper.
 */
package corp.gps.gpsphoto.ui.main.camera

import android.app.Application
import app.binding3.AppConstants
import app.tag.model.Tag
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.testRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val repository: TagRepository = testRepository(app)

    @Test
    fun shotGoesToTheDeviceOnlyWhenSavedOnDeviceAfterTheShot() {
        // Location is switched off before any view model is made.
        repository.setLocationShown(false)
        // Of the three cases, only SAVE_ON_DEVICE with SAVE sends the shot to the device.
        val expected = mapOf(
            (CameraSettings.SAVE_ON_DEVICE to ActionOnPhotoEnum.SAVE) to true,
            (CameraSettings.SAVE_ON_DEVICE to ActionOnPhotoEnum.VIEW) to false,
            (CameraSettings.SAVE_IN_APP to ActionOnPhotoEnum.SAVE) to false
        )
        expected.forEach { (setting, onDevice) ->
            repository.setCameraSettings(setting.first)
            repository.setActionOnPhoto(setting.second)
            // A new view model for each case, with the pair's text as the failure message.
            assertEquals(setting.toString(), onDevice, CameraViewModel(repository, app).isShotSavedOnDevice)
        }
    }

    @Test
    fun editAfterShotKeepsTheShotAsATagAndIsRemembered() {
        repository.setLocationShown(false)
        val viewModel = CameraViewModel(repository, app)
        // With the settings left as they are, the shot is saved on the device.
        assertTrue(viewModel.isShotSavedOnDevice)
        // Toggling draw-after-photo stops saving to the device. A later view model starts in tag
        // mode, so the choice is kept in the repository.
        viewModel.toggleDrawAfterPhoto()

        assertFalse(viewModel.isShotSavedOnDevice)
        assertTrue(CameraViewModel(repository, app).isTagMode())
    }

    @Test
    fun inAppShotIsStoredOpenedAndIsTheLastPhoto() {
        // The photo stream file a shot goes into is seeded off the main thread when the database is made.
        for (i in 0 until 500) if (runCatching { repository.getTagFile(AppConstants.freeTrialPeriod) }.isFailure) Thread.sleep(10) else break
        // The loop allows at most 500 tries of 10 ms; after that it just ends and the test goes
        // on.
        val viewModel = CameraViewModel(repository, app)
        // Created at 1 and then 2; getAllTags lists IMG_2 first.
        viewModel.addTag(Tag(name = "IMG_1", createdDate = 1L))
        viewModel.addTag(Tag(name = "IMG_2", createdDate = 2L))

        assertEquals(listOf("IMG_2", "IMG_1"), repository.getAllTags().map { it.name })
        // The preview event points at the latest shot.
        assertEquals("IMG_2", viewModel.startPreviewOnPhotoEvent.value!!.getContentIfNotHandled()!!.name)
        assertEquals("IMG_2", viewModel.lastCreatedTag!!.name)
    }

    @Test
    fun liveOverlayFollowsTheLocation() {
        // io work runs at once on this thread; reset below restores the normal schedulers for
        // later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Both location permissions are granted before the tracker starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val viewModel = CameraViewModel(repository, app)
        viewModel.initLocationTracker()

        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fix is simulated on every provider, so the tracker receives it whichever provider it
        // listens to.
        locationManager.allProviders.forEach { provider ->
            shadowOf(locationManager).simulateLocation(Location(provider).apply { latitude = 55.75; longitude = 37.62 })
        }
        // Idling delivers the listener callbacks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        RxJavaPlugins.reset()

        // Latitude is compared within 1e-9.
        assertEquals(55.75, viewModel.locationTracker.value!!.latitude, 1e-9)
    }
}
