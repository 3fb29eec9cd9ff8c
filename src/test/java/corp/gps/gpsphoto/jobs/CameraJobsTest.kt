/*
 * Runs the camera screen from the app's launch and checks its jobs: saving shots on the device as
 * taken or stamped, keeping a shot as a geo-tag and opening its preview, opening the last photo,
 * flipping the lens, flash from the setting, the volume key, and the overlay's location, bearing
 * and address. Each test sets camera preferences before startFromLauncher, so the app reads them
 * at start. setUp runs Rx io work on the calling thread and grants camera, storage and location
 * permissions, and resetSchedulers undoes the Rx change. The helpers find views in the started
 * activity, and find the camera fragment's binding from its root view's tag.
 */
package corp.gps.gpsphoto.jobs

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.binding.util.getNoteRootDirectory
import app.binding2.CameraFragmentBinding2
import app.binding3.AppConstants
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.injection.data.db.tags.DatabaseHolder
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.view.CameraView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.util.Locale

/** The geocoder knows one address; the app makes a new Geocoder for each lookup. */
@Implements(Geocoder::class)
class HarbourStreetGeocoder {
    /**
     * Returns the same single address for any coordinates and any maxResults.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply { setAddressLine(0, "1 Harbour Street") })
}

/** Job 2: the camera, from the app's start, with a location, a compass and a geocoder given to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest : AppSession() {

    /**
     * Made when the test instance is built, so testRepository's wait for the seeded file is over
     * before setUp runs.
     */
    private val repository = testRepository(app)

    @Before
    fun setUp() {
        // Trampoline runs io work on the calling thread at once, rather than on a pool, for the
        // rest of the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A shot is kept as taken unless "edit after shot" is on.
        repository.setLocationShown(false)
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun start() {
        controller = startFromLauncher(server)
    }

    private fun <T : View> view(id: Int): T = controller.get().findViewById(id)

    /**
     * Data binding tags a layout's root view with its binding under R.id.dataBinding; here the
     * geo-stamp's parent is that root.
     */
    private fun binding() = (view<View>(R.id.geo_stamp).parent as View).getTag(R.id.dataBinding) as CameraFragmentBinding2

    private fun shoot() {
        view<View>(R.id.take_picture).performClick()
        idle()
    }

    /**
     * Shots saved on the device are the files named Image_ followed by digits and .jpg, in name
     * order; the !! makes a missing folder fail the test.
     */
    private fun deviceShots() = getNoteRootDirectory().listFiles { f -> f.name.matches(Regex("Image_\\d+\\.jpg")) }!!.sortedBy { it.name }

    /**
     * Joins, depth first and with spaces, the text of every TextView under the view; other leaf
     * views add an empty string.
     */
    private fun texts(view: View): String =
        if (view is ViewGroup) (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) } else (view as? TextView)?.text?.toString() ?: ""

    @Test
    fun photoIsSavedOnTheDeviceAsTakenAndStamped() {
        repository.setCameraQuality(CameraQuality.ORIGINAL)
        start()
        shoot()
        Thread.sleep(2)
        repository.setCameraQuality(CameraQuality.STAMP)
        shoot()

        // Destructuring takes the first two shots in name order as the original and the stamped
        // copy, so the original must sort first.
        val (original, stamped) = deviceShots().map { it.readBytes().let { b -> BitmapFactory.decodeByteArray(b, 0, b.size) } }
        assertEquals(original.width, stamped.width)
        assertTrue(original.width > original.height) // the camera reports no turn: the shot keeps its shape
        // The geo-stamp lies over the top of the stamped copy only.
        assertNotEquals(original.getPixel(original.width / 2, 4), stamped.getPixel(stamped.width / 2, 4))
        // In the original, the top-centre pixel equals the left-middle one, so the difference
        // found at the top of the stamped copy comes from the stamp and not from the picture.
        assertEquals(original.getPixel(original.width / 2, 4), original.getPixel(4, original.height / 2))
    }

    @Test
    fun photoKeptAsAGeoTagOpensItsPreview() {
        repository.setCameraSettings(CameraSettings.SAVE_IN_APP)
        start()
        // The app keeps its database for the life of the process, as Android would; it seeds the photo stream file on another thread.
        val tags = DatabaseHolder.getGPSPhotoDb(app).tagsDao()
        // Waits up to 500 tries 10 ms apart, about five seconds, and stops at the first read that
        // does not throw.
        for (i in 0 until 500) if (runCatching { tags.getById(AppConstants.freeTrialPeriod) }.isFailure) Thread.sleep(10) else break
        val before = tags.listAll().size
        shoot()
        // Keeping the shot in the app adds exactly one tag.
        assertEquals(before + 1, tags.listAll().size)
        // The new tag is expected first in listAll's order, and both its photo file and its
        // preview file must be non-empty.
        val tag = tags.listAll().first()
        assertTrue(File(tag.photoPath).length() > 0 && File(tag.previewPath).length() > 0)
        assertEquals(R.id.tagPreviewFragment, Navigation.findNavController(controller.get(), R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun lastPhotoOpensFromTheCamera() {
        repository.setCameraSettings(CameraSettings.SAVE_IN_APP)
        start()
        shoot()
        // Back leaves the tag preview for the camera, whose preview thumbnail then opens the
        // pager.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        binding().preview.performClick()
        idle()
        assertEquals(R.id.tagsPreviewPagerFragment, Navigation.findNavController(controller.get(), R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun flipTurnsToTheFrontCamera() {
        start()
        assertEquals(LensPosition.Back, view<CameraView>(R.id.camera_view).lensPosition)
        // buttonTwo of the camera bar switches the lens from back to front.
        binding().camera.buttonTwo.performClick()
        idle()
        assertEquals(LensPosition.Front, view<CameraView>(R.id.camera_view).lensPosition)
    }

    @Test
    fun flashFollowsTheSetting() {
        repository.setCameraMode(CameraMode.FLASH_ON)
        start()
        // FLASH_ON stored before start is expected to become Flash.On on the camera view.
        assertEquals(Flash.On, view<CameraView>(R.id.camera_view).flash)
    }

    @Test
    fun volumeKeyTakesAPicture() {
        start()
        // Only a key-down is sent, and it alone must take one shot saved on the device.
        controller.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        idle()
        assertEquals(1, deviceShots().size)
    }

    @Test
    @Config(shadows = [HarbourStreetGeocoder::class])
    fun overlayShowsTheGivenLocationBearingAndAddress() {
        // Both sensors are added to the sensor manager before start, so the app can find them when
        // it registers.
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        // The geo-stamp shows with the location switch, the one that "edit after shot" turns on.
        repository.setLocationShown(true)
        start()

        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The same fix is sent on every provider, so the app gets it whichever provider it listens
        // to.
        locationManager.allProviders.forEach { provider ->
            shadowOf(locationManager).simulateLocation(Location(provider).apply { latitude = 55.75; longitude = 37.62; altitude = 150.0; accuracy = 5f })
        }
        // Lying flat with magnetic north on the left: the phone faces east. The compass shows the reading before the last.
        (List(5) { accelerometer to floatArrayOf(0f, 0f, 9.8f) } + listOf(magnetometer to floatArrayOf(-20f, 0f, -40f), accelerometer to floatArrayOf(0f, 0f, 9.8f)))
            .forEach { (sensor, values) -> shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build()) }
        idle()

        val overlay = texts(view(R.id.geo_stamp))
        // The altitude of 150.0 is expected as 150M and the bearing as the east label with 90°;
        // the whole overlay text is the failure message.
        assertTrue(overlay, overlay.contains("55.75, 37.62") && overlay.contains("150M") && overlay.contains("В 90°"))
        // The address line comes from HarbourStreetGeocoder.
        assertEquals("1 Harbour Street", view<TextView>(R.id.address_stamp).text.toString())
        writeScreen(controller, "camera")
    }
}
