/*
 * Runs a stepwise PIN flow for the fake access screen. The fragment passes typed digits through
 * setCurrentPin, and each press of next calls submitPin, which moves accessState from OLD_PIN to
 * NEW_PIN to NEW_PIN_REPEAT and saves the PIN once both entries match. protectEnabled and
 * protectOption mirror the repository's sync flag, loaded at construction. Results go out as
 * one-shot Event values in LiveData.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.R
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState
import app.binding3.Event

class SettingsFakeAccessViewModel (private val repository: TagRepository) :
    MessageViewModel() {

    val protectOption = MutableLiveData<Int>()
    val protectEnabled = MutableLiveData<Boolean>()
    val accessState = MutableLiveData<SettingsAccessFragmentState>()

    /**
     * Holds the digits typed in the current step and is cleared after each accepted step, so the
     * next step starts empty.
     */
    private var currentPin = ""
    private var newPin = ""
    /**
     * Read from the repository on every access, so it reflects a PIN just saved by submitPin.
     */
    val savedPin: String
        get() = repository.getFakePin()
    val pinChangedEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent = MutableLiveData<Event<Int>>()
    val accessCheckedEvent = MutableLiveData<Event<Boolean>>()

    init {
        initProtectOption()
    }

    fun selectAccessState(accessFragmentState: SettingsAccessFragmentState) {
        // Choosing FAKE_PIN needs a logged-in repository; otherwise only an error is posted, and
        // neither accessState nor accessCheckedEvent changes.
        if (accessFragmentState == SettingsAccessFragmentState.FAKE_PIN && repository.isLoggedIn().not()) {
            postError(R.string.first_added_main_pin)
        } else {
            // without a stored pin there is no old pin to check
            when {
                accessFragmentState == SettingsAccessFragmentState.OLD_PIN && savedPin.isEmpty() -> accessState.value =
                    SettingsAccessFragmentState.NEW_PIN
                else -> accessState.value = accessFragmentState
            }
            accessCheckedEvent.value = Event(true)
        }
    }

    fun onProtectOptionChanged(option: Int) {
        when (option) {
            R.id.protect_fake_screen_no -> {
                protectEnabled.value = false
            }
            R.id.protect_fake_screen_yes -> {
                // With no saved PIN, this lands on NEW_PIN instead of OLD_PIN.
                selectAccessState(SettingsAccessFragmentState.OLD_PIN)
                protectEnabled.value = true
            }
        }
        // For any other option id, protectEnabled keeps its old value, and that value is written
        // back unchanged.
        repository.setSyncEnabled(protectEnabled.value)
    }

    fun setCurrentPin(pin: String) {
        currentPin = pin
    }

    fun resetPins() {
        currentPin = ""
        newPin = ""
        // with the new pin dropped, the repeat step has nothing to match: the new pin is asked again
        if (accessState.value == SettingsAccessFragmentState.NEW_PIN_REPEAT) accessState.value = SettingsAccessFragmentState.NEW_PIN
    }

    /**
     * Example: with saved PIN 1234, entering 1234 moves to NEW_PIN; entering 5678 stores it in
     * newPin and moves to NEW_PIN_REPEAT; entering 5678 again saves it. A mismatch keeps the
     * state, so the user retries that step.
     */
    fun submitPin() {
        when (accessState.value) {
            SettingsAccessFragmentState.OLD_PIN -> {
                if (currentPin != savedPin) postIndex(R.string.old_pin_not_match) else {
                    accessState.value = SettingsAccessFragmentState.NEW_PIN
                    currentPin = ""
                }
            }
            SettingsAccessFragmentState.NEW_PIN -> {
                if (currentPin == "") postIndex(R.string.pin_is_empty) else {
                    newPin = currentPin
                    currentPin = ""
                    accessState.value = SettingsAccessFragmentState.NEW_PIN_REPEAT
                }
            }
            SettingsAccessFragmentState.NEW_PIN_REPEAT -> {
                if (newPin != currentPin) postIndex(R.string.pin_not_match) else {
                    repository.setFakePin(newPin)
                    protectEnabled.value = true
                    pinChangedEvent.value = Event(true)
                    // The success message also goes out through errorEvent.
                    postError(R.string.pin_is_set)
                }
            }
            else -> Unit
        }
    }

    fun initProtectOption() {
        protectEnabled.value = repository.isSyncEnabled()
        when (protectEnabled.value) {
            true -> protectOption.value = R.id.protect_fake_screen_yes
            false -> protectOption.value = R.id.protect_fake_screen_no
            // Leaves protectOption unset if the repository gives no value.
            null -> Unit
        }
    }

    private fun postError(messageRes: Int) {
        errorEvent.value = Event(messageRes)
    }
}
