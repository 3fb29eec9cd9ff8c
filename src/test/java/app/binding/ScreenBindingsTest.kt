/*
 * Builds three screen bindings directly from inflated layouts and gives each a view model over the
 * test repository. Each test then checks what the views show after a view model value changes: the
 * camera overlay's altitude and coordinates, the sketch bars' visibility in each selection mode,
 * and the note information texts. All views are inflated from one themed activity, made when the
 * test instance is built.
 */
package app.binding

import android.app.Application
import android.location.Location
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import app.binding2.CameraInfoBinding
import app.binding2.NoteFragmentBinding2
import app.binding2.SketchBindingImpl
import app.note.model.Note
import app.tag.model.MyLocation
import app.tags.model.SelectionMode
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel
import corp.gps.gpsphoto.ui.main.notes.NoteFragment
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenBindingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The theme is set before setup runs onCreate, so layouts inflated from this activity resolve
     * the app's theme attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * With a null parent the root's layout parameters are dropped, and the view is not attached to
     * any window.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    @Test
    fun cameraOverlayShowsTheTrackedLocation() {
        val binding = CameraInfoBinding(null, inflate(R.layout.container_geo_stamp))
        val viewModel = CameraViewModel(testRepository(app), app)
        binding.setViewModel(viewModel)
        // Runs the first bind at once, before the location is set.
        binding.executePendingBindings()

        viewModel.locationTracker.value = Location("gps").apply { latitude = 55.5; longitude = 37.25; altitude = 144.6 }

        // An altitude of 144.6 is expected rounded to 145 with an M after it, and the coordinates
        // as latitude, comma, longitude.
        assertEquals("145M", binding.firstLabel.text.toString())
        assertEquals("55.5, 37.25", binding.thirdLabel.text.toString())
    }

    @Test
    fun sketchBarsFollowTheSelectionMode() {
        val binding = SketchBindingImpl(null, inflate(R.layout.action_bar_sketch))
        val viewModel = SketchViewModel(testRepository(app), app)
        binding.setSketchViewModel(viewModel)
        // Lets posted work run before the mode changes; the asserts after each setSelectionMode
        // then read the visibility with no further idle.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.setSelectionMode(SelectionMode.MULTI_SELECTION_MODE)
        assertEquals(View.VISIBLE, binding.selectionLayout.visibility)
        assertEquals(View.GONE, binding.bottomLayout.visibility)

        viewModel.setSelectionMode(SelectionMode.DEFAULT_MODE)
        assertEquals(View.GONE, binding.selectionLayout.visibility)
        assertEquals(View.VISIBLE, binding.bottomLayout.visibility)
    }

    @Test
    fun noteInformationShowsTheOpenedNote() {
        // This binding is given an empty DataBindingComponent rather than null.
        val binding = NoteFragmentBinding2(object : DataBindingComponent {}, inflate(R.layout.tag_information_layout))
        val viewModel = NoteEditViewModel(testRepository(app))
        binding.setNotesViewModel(viewModel)
        binding.setFragment(NoteFragment())
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.setCurrentNote(Note(name = "Walk", header = "Park", address = "Tverskaya 1", location = MyLocation(55.5, 37.25)))

        // Read in this order, the title, subtitle, time and count texts are expected to show the
        // note's name, header, address and location, with the location as latitude, comma,
        // longitude.
        val shown = listOf(binding.titleText, binding.subtitleText, binding.timeText, binding.countText).map { it.text.toString() }
        assertEquals(listOf("Walk", "Park", "Tverskaya 1", "55.5, 37.25"), shown)
    }
}
