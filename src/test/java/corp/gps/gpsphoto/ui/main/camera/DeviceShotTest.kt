package corp.gps.gpsphoto.ui.main.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import androidx.exifinterface.media.ExifInterface
import app.binding.util.getNoteRootDirectory
import app.binding3.saveImage
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceShotTest {

    private fun plain(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun stampedShotCarriesGeoStampAndAddressWhileOriginalStaysAsTaken() {
        val photo = plain(100, 200, Color.BLUE)
        val geoStamp = { width: Int -> plain(width, 20, Color.RED) }
        val address = { width: Int -> plain(width, 10, Color.GREEN) }
        assertSame(photo, stampPhoto(photo, CameraQuality.ORIGINAL, geoStamp, address))

        val stamped = stampPhoto(photo, CameraQuality.STAMP, geoStamp, address)
        assertEquals(Color.RED, stamped.getPixel(50, 5))
        assertEquals(Color.BLUE, stamped.getPixel(50, 100))
        assertEquals(Color.GREEN, stamped.getPixel(50, 200 - 6 - 5))
    }

    @Test
    fun deviceShotIsAnImageFileWithGpsInItsExif() {
        val location = Location("gps").apply { latitude = 55.75; longitude = -37.5 }
        assertTrue(saveImage(plain(40, 30, Color.BLUE), location, 43_200_000L, 90))

        val file = getNoteRootDirectory().listFiles()!!.single { it.name.matches(Regex("Image_\\d+\\.jpg")) }
        val exif = ExifInterface(file.absolutePath)
        assertEquals("W", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF))
        assertEquals(55.75, exif.latLong!![0], 1e-6)
        assertEquals("1970:01:01", exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)!!.take(10))
    }
}
