package corp.gps.gpsphoto.ui.main.support

import android.app.Application
import android.content.Intent
import app.binding3.AppConstants
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.testRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportViewModelTest {

    private val viewModel = SupportViewModel(testRepository(RuntimeEnvironment.getApplication()))

    @Test
    fun theEmailGoesToSupportWithPurposeAndMessage() {
        val intent = viewModel.createSupportEmail("Crash", "It stops")!!

        assertEquals(Intent.ACTION_SEND, intent.action)
        assertArrayEquals(arrayOf(AppConstants.supportEmail), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Crash", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("It stops", intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anEmptyMessageIsRefusedWithItsHint() {
        assertNull(viewModel.createSupportEmail("Crash", ""))
        assertEquals(R.string.support_enter_message, viewModel.getIndexEvents().value!!.peekContent())
    }
}
