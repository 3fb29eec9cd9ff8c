/*
 * Inflates the recently-deleted screen's layout through DataBindingUtil and attaches a fragment,
 * the activity as lifecycle owner and a PhotoTagViewModel built over the test repository. It then
 * checks that setting the view model's defaultVisibility LiveData to GONE reaches listLayout once
 * the main looper has run.
 */
package app.binding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding2.RecentlyDeletedBinding3
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import corp.gps.gpsphoto.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogBindingTest {

    @Test
    fun mapperBindsTheIncludedBarAndALiveDataChangeReachesTheView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<RecentlyDeletedBinding3>(LayoutInflater.from(activity), R.layout.fragment_recently_deleted, null, false)
        assertNotNull(binding.recentlyDeleted)
        binding.setFragment(RecentlyDeletedFragment())
        // Without a lifecycle owner a data binding does not observe LiveData, so the later change
        // to defaultVisibility would never reach listLayout.
        binding.lifecycleOwner = activity
        val viewModel = PhotoTagViewModel(testRepository(activity.application))
        binding.setDeletedViewModel(viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.defaultVisibility.value = View.GONE
        // The rebind caused by the LiveData change is posted to the main looper, so the looper is
        // drained before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.listLayout.visibility)
    }
}
