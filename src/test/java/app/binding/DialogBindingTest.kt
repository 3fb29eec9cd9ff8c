package app.binding

import android.os.Looper
import android.view.ContextThemeWrapper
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
import app.binding2.DialogEnterValueBindingImpl
import corp.gps.gpsphoto.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogBindingTest {

    @Test
    fun bindingMapsItsLayoutAndRunsItsBindingsOnTheMainThread() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_check_answer, null)

        val binding = DialogEnterValueBindingImpl(null, root)

        assertSame(binding, root.getTag(R.id.dataBinding))
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun mapperBindsTheIncludedBarAndALiveDataChangeReachesTheView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<RecentlyDeletedBinding3>(LayoutInflater.from(activity), R.layout.fragment_recently_deleted, null, false)
        assertNotNull(binding.recentlyDeleted)
        binding.setFragment(RecentlyDeletedFragment())
        binding.lifecycleOwner = activity
        val viewModel = PhotoTagViewModel(testRepository(activity.application))
        binding.setDeletedViewModel(viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.defaultVisibility.value = View.GONE
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.listLayout.visibility)
    }
}
