/*
 * Drives the PIN and pattern steps of SettingsAccessViewModel, with the repository holding "1234"
 * as the stored PIN. Each test sets a starting step and feeds inputs through enter. It then checks
 * the step reached, the message event and what the repository stored. The cases are changing the
 * PIN, a wrong old PIN, a repeat that does not match, setting a decoy PIN, refusing a decoy
 * without a main PIN, and switching to pattern access.
 */
package corp.gps.gpsphoto.ui.main.settings.access

import android.app.Application
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.FAKE_PIN_REPEAT
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN_REPEAT
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.OLD_PIN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAccessViewModelTest {

    /**
     * "1234" is the stored main PIN that the OLD_PIN step must match.
     */
    private val repository = testRepository(RuntimeEnvironment.getApplication()).apply { setUserId("1234") }
    private val viewModel = SettingsAccessViewModel(repository)

    /** Submits each input in turn and answers the step reached. */
    private fun enter(vararg inputs: String): SettingsAccessFragmentState? {
        inputs.forEach { viewModel.setCurrentInput(it); viewModel.submitPin() }
        return viewModel.state.value
    }

    /**
     * Returns the string resource id of the latest message, or null when no message has been sent
     * yet.
     */
    private fun lastMessage() = viewModel.getIndexEvents().value?.peekContent()

    @Test
    fun pinIsChangedThroughItsSteps() {
        viewModel.setState(OLD_PIN)
        // "1234" matches the old PIN and moves the flow to NEW_PIN, then "5678" moves it on to
        // NEW_PIN_REPEAT.
        assertEquals(NEW_PIN_REPEAT, enter("1234", "5678"))
        // The matching repeat stores "5678" as the PIN and fires the saved event.
        enter("5678")
        assertEquals("5678", repository.getUserId())
        assertTrue(viewModel.pinSavedEvent.value!!.peekContent())
    }

    @Test
    fun wrongOldPinKeepsTheStep() {
        viewModel.setState(OLD_PIN)
        // "1111" differs from "1234", so the step stays at OLD_PIN and the mismatch message is
        // sent.
        assertEquals(OLD_PIN, enter("1111"))
        assertEquals(R.string.old_pin_not_match, lastMessage())
    }

    @Test
    fun repeatThatDoesNotMatchIsNotSaved() {
        viewModel.setState(OLD_PIN)
        // "5679" differs from "5678", so the flow stays on the repeat step and the stored PIN is
        // still "1234".
        assertEquals(NEW_PIN_REPEAT, enter("1234", "5678", "5679"))
        assertEquals(R.string.pin_not_match, lastMessage())
        assertEquals("1234", repository.getUserId())
    }

    @Test
    fun decoyPinIsSavedAndSwitchedOn() {
        viewModel.setState(SettingsAccessFragmentState.FAKE_PIN)
        // The first entry only moves the flow to the repeat step; the matching second entry stores
        // the decoy and turns on sync and fake mode.
        assertEquals(FAKE_PIN_REPEAT, enter("4321"))
        enter("4321")
        assertEquals("4321", repository.getFakePin())
        assertTrue(repository.isSyncEnabled() && viewModel.accessInFakeMode.value!!)
    }

    @Test
    fun decoyPinNeedsAMainPin() {
        // Choosing no protection leaves the user logged out, so asking for a decoy PIN below
        // yields a message and no close event.
        viewModel.onPinEnabledSelected(R.id.protect_screen_no)
        assertFalse(repository.isLoggedIn())
        viewModel.setState(SettingsAccessFragmentState.FAKE_PIN)
        assertEquals(R.string.first_added_main_pin, viewModel.messageEvent.value!!.peekContent())
        assertNull(viewModel.closeEvent.value)
    }

    @Test
    fun newPatternReplacesThePinOnlyWhenSaved() {
        // Choosing pattern access opens NEW_PIN but does not store the access type until the entry
        // is confirmed.
        viewModel.onAccessTypeSelected(R.id.protect_pattern_access)
        assertEquals(NEW_PIN, viewModel.state.value)
        assertFalse(repository.isPatternAccess())
        // The pattern is entered as a string of dot indexes, twice, just like a PIN and its
        // repeat.
        enter("0124", "0124")
        assertTrue(repository.isPatternAccess())
        assertEquals("0124", repository.getUserId())
    }
}
