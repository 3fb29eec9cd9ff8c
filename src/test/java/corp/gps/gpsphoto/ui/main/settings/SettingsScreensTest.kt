/*
 * Inflates two settings layouts under the app theme and binds them by hand to real adapters and
 * view models. The main looper is then idled so that pending bindings run before the views are
 * read. One test drives a settings menu row from SettingsAdapter and checks its text and the event
 * its click sends. The other stores camera choices in the test repository first and checks that
 * the camera save screen shows them as checked radio buttons.
 */
package corp.gps.gpsphoto.ui.main.settings

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import app.binding2.CameraSettingsBinding4
import app.binding2.ContainerDividerBinding
import app.tags.model.SettingsAdapter
import app.ui.rowmodel.SettingItem
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Wrapping the application context in ContextThemeWrapper gives the inflater AppTheme, so the
     * themed attributes in these layouts can resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))

    @Test
    fun aSettingsMenuRowShowsItsEntryAndReportsItsClick() {
        val adapter = SettingsAdapter()
        val root = inflater.inflate(R.layout.item_settings, null)
        // An empty DataBindingComponent satisfies the constructor and adds no binding adapters of
        // its own.
        val row = ContainerDividerBinding(object : DataBindingComponent {}, root)
        row.setHeaderModel(adapter)
        // The row is expected at index 1 of the adapter's list, and the cast fails if that item is
        // not a SettingItem.
        row.setItemModel(adapter.itemList[1] as SettingItem)
        // Bindings posted to the main looper run only when it is idled, so the text is read after
        // this step.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.settings_geolocation_stamp), row.text.text.toString())
        root.performClick()
        // clickEvents holds an event wrapper, and peekContent reads it without consuming it; its
        // data carries the SettingEntry of the clicked row.
        assertEquals(SettingEntry.SETTINGS_GEOLOCATION_STAMP, adapter.clickEvents.value!!.peekContent().data)
    }

    @Test
    fun theCameraSaveSettingsShowTheStoredChoices() {
        val repository = testRepository(app)
        // Both choices are stored before the view model is built, so the view model can read them
        // when it is created.
        repository.setCameraSettings(CameraSettings.SAVE_IN_APP)
        repository.setCameraQuality(CameraQuality.ORIGINAL)
        val root = inflater.inflate(R.layout.container_settings_camera_save_action, null)
        val binding = CameraSettingsBinding4(null, root)
        binding.setViewModel(CameraSettingsViewModel(repository))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(root.findViewById<RadioButton>(R.id.save_in_app).isChecked)
        assertTrue(root.findViewById<RadioButton>(R.id.original_photo).isChecked)
    }
}
