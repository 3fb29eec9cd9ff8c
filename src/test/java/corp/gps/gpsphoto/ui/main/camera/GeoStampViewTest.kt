/*
 * Builds a GeoStampView from a tag that has a location and a compass bearing. It checks each
 * field's text and what stays visible once locationIsShown is false, and that a GeoStampAddress
 * shows the address it was given.
 */
package corp.gps.gpsphoto.ui.main.camera

import android.app.Application
import android.view.View
import app.tag.model.MyLocation
import app.tag.model.Tag
import corp.gps.gpsphoto.utils.view.GeoStampAddress
import corp.gps.gpsphoto.utils.view.GeoStampView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoStampViewTest {

    @Test
    fun stampShowsTheTagsPlaceAndHidesWhatIsSwitchedOff() {
        val app: Application = RuntimeEnvironment.getApplication()
        val view = GeoStampView(app)
        // Accuracy 4.4 and altitude 151.6 are expected as whole metres, 4M and 152M; bearing 90
        // shows as 90° after its label.
        view.setTagInfo(Tag(location = MyLocation(55.75, 37.62, 4.4f, 151.6), polesDirection = 90f))
        // Switching location off hides accuracy, but altitude stays visible.
        view.locationIsShown = false
        val address = GeoStampAddress(app).apply { setAddress("1 Main St") }

        assertEquals("55.75, 37.62", view.location.text.toString())
        assertEquals("4M", view.accuracy.text.toString())
        assertEquals("152M", view.altitude.text.toString())
        assertEquals("В 90°", view.compass.text.toString())
        assertEquals(View.GONE, view.accuracy.visibility)
        assertEquals(View.VISIBLE, view.altitude.visibility)
        assertEquals("1 Main St", address.address.text.toString())
    }
}
