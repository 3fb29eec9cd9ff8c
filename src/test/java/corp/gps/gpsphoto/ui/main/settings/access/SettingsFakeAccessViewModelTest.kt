/*
 * Checks the decoy PIN flow of SettingsFakeAccessViewModel, with "1234" as the main PIN. When a
 * decoy is stored, OLD_PIN asks for it first, then for the new decoy and its repeat. When none is
 * stored, selecting OLD_PIN goes straight to NEW_PIN.
 */
package corp.gps.gpsphoto.ui.main.settings.access

import android.app.Application
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.OLD_PIN
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFakeAccessViewModelTest {

    private val repository = testRepository(RuntimeEnvironment.getApplication()).apply { setUserId("1234") }
    private val viewModel = SettingsFakeAccessViewModel(repository)

    /**
     * Each input is set and then submitted; nothing is returned, so tests read the repository or
     * the state instead.
     */
    private fun enter(vararg inputs: String) = inputs.forEach { viewModel.setCurrentPin(it); viewModel.submitPin() }

    @Test
    fun decoyPinIsChangedAfterTheOldOne() {
        repository.setFakePin("9999")
        viewModel.selectAccessState(OLD_PIN)
        // "9999" matches the stored decoy, and the first "5555" sets the new one, which the second
        // "5555" confirms.
        enter("9999", "5555", "5555")
        assertEquals("5555", repository.getFakePin())
    }

    @Test
    fun firstDecoyPinSkipsTheOldOne() {
        // No decoy is stored in this test, so the old step is skipped.
        viewModel.selectAccessState(OLD_PIN)
        assertEquals(NEW_PIN, viewModel.accessState.value)
    }
}
