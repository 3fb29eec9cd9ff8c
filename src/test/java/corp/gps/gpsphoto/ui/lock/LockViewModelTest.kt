/*
 * Checks how LockViewModel handles an entered PIN against a repository set up with the user id
 * 1234 and the fake pin 9999. It covers the right PIN, the decoy PIN with sync on and with sync
 * off, pattern mode, and the security question. Each outcome is read from the getResult event with
 * peekContent. Whether the fake flow was chosen is read from the isFakeFlowKey flag in the shared
 * preferences that AppModule provides.
 */
package corp.gps.gpsphoto.ui.lock

import android.app.Application
import app.binding3.AppConstants
import app.injection.module.AppModule
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.lock.pin.LockViewModel
import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel
import corp.gps.gpsphoto.testRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so this setup runs before every test.
     */
    private val repository = testRepository(app).apply {
        setUserId("1234")
        setFakePin("9999")
    }

    private fun outcomeOf(pin: String, viewModel: LockViewModel = LockViewModel(repository)): PinOutcome {
        // verifyPin must post an outcome before it is read. The !! throws if it posted nothing,
        // and peekContent leaves the event unhandled.
        viewModel.verifyPin(pin)
        return viewModel.getResult().value!!.peekContent()
    }

    /**
     * Reads false when the key was never written.
     */
    private fun fakeFlow() = AppModule.provideSharedPreferences(app).getBoolean(AppConstants.isFakeFlowKey, false)

    @Test
    fun rightPinOpensTheMainFlow() {
        assertEquals(PinOutcome.OPEN_MAIN_FLOW, outcomeOf("1234"))
        assertFalse(fakeFlow())
    }

    @Test
    fun decoyPinOpensTheFakeData() {
        // With sync on, 9999 opens the fake flow and sets the flag.
        repository.setSyncEnabled(true)
        assertEquals(PinOutcome.OPEN_FAKE_FLOW, outcomeOf("9999"))
        assertTrue(fakeFlow())
    }

    @Test
    fun wrongPinAndTheDecoySwitchedOffAreRejected() {
        val viewModel = LockViewModel(repository)
        // With sync off, the same 9999 counts as a wrong PIN, and the wrong_pin message is posted.
        assertEquals(PinOutcome.WRONG_PIN, outcomeOf("9999", viewModel))
        assertEquals(R.string.wrong_pin, viewModel.getIndexEvents().value!!.peekContent())
        assertFalse(fakeFlow())
    }

    @Test
    fun patternLockAsksForThePattern() {
        // Pattern access is set before the view model is made. The view model then leaves PIN
        // mode, and a failed entry reports wrong_pattern.
        repository.setPatternAccess(true)
        val viewModel = LockViewModel(repository)
        assertTrue(viewModel.isPinSet() && !viewModel.isPinMode())
        outcomeOf("0000", viewModel)
        assertEquals(R.string.wrong_pattern, viewModel.getIndexEvents().value!!.peekContent())
    }

    @Test
    fun secretQuestionResetsThePassword() {
        val viewModel = LockViewModel(repository)
        assertFalse(viewModel.isQuestionEnabled())
        // The question is saved through the settings view model and read back by the lock view
        // model through the shared repository.
        SettingsAccessViewModel(repository).saveSecurityQuestion("City", "Paris")
        assertEquals("City" to "Paris", viewModel.getQuestion() to viewModel.getAnswer())
        assertTrue(viewModel.isQuestionEnabled())

        // Reset logs out, turns sync off and clears the fake pin.
        viewModel.resetPassword()
        assertFalse(repository.isLoggedIn() || repository.isSyncEnabled())
        assertEquals("", repository.getFakePin())
    }
}
