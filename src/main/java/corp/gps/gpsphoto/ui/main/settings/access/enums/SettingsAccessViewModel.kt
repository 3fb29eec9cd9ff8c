package corp.gps.gpsphoto.ui.main.settings.access.enums

import androidx.lifecycle.MutableLiveData
import app.binding3.Event
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState

/**
 * Access settings: screen protection on or off, PIN or pattern, the decoy PIN, the secret question
 * and the launcher icon. A password is entered in steps (see SettingsAccessFragmentState) and
 * stored only when its repeat matches.
 */
class SettingsAccessViewModel(private val repository: TagRepository) : MessageViewModel() {

    val screenProtectionId = MutableLiveData<Int>()
    val screenProtectionEnabled = MutableLiveData<Boolean>()
    val accessSelection = MutableLiveData<Int>()
    val isPatternAccess = MutableLiveData<Boolean>()
    val fakeScreenSelection = MutableLiveData<Int>()
    val accessInFakeMode = MutableLiveData<Boolean>()
    val pinAvailable = MutableLiveData<Boolean>()
    val state = MutableLiveData<SettingsAccessFragmentState>()

    val messageEvent = MutableLiveData<Event<Int>>()
    /** Asks the screen to open the PIN or pattern editor (isPatternAccess says which). */
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val pinSavedEvent = MutableLiveData<Event<Boolean>>()

    private var currentInput = ""
    private var newPin = ""

    val pin: String
        get() = repository.getUserId()

    val appIcon: LauncherIcon
        get() = repository.getLauncherIcon()

    init {
        refresh()
    }

    fun refresh() {
        val protected = repository.isLoggedIn()
        screenProtectionEnabled.value = protected
        screenProtectionId.value = if (protected) R.id.protect_screen_yes else R.id.protect_screen_no
        isPatternAccess.value = repository.isPatternAccess()
        accessSelection.value = if (repository.isPatternAccess()) R.id.protect_pattern_access else R.id.protect_pin_access
        accessInFakeMode.value = protected && repository.isSyncEnabled()
        fakeScreenSelection.value = if (accessInFakeMode.value == true) R.id.protect_fake_screen_yes else R.id.protect_fake_screen_no
        pinAvailable.value = protected
    }

    // The three radio groups have distinct ids, so each handler takes any of them; a choice that
    // is already in force (as when the groups are filled in) changes nothing.
    fun onAccessTypeSelected(id: Int) = onOptionSelected(id)

    fun onPinEnabledSelected(id: Int) = onOptionSelected(id)

    fun onFakeScreenSelected(id: Int) = onOptionSelected(id)

    private fun onOptionSelected(id: Int) {
        val protected = repository.isLoggedIn()
        when (id) {
            R.id.protect_screen_yes -> if (!protected) setState(SettingsAccessFragmentState.NEW_PIN)
            R.id.protect_screen_no -> if (protected) {
                repository.setUserId("")
                repository.setFakePin("")
                repository.setSyncEnabled(false)
                refresh()
            }
            R.id.protect_pin_access, R.id.protect_pattern_access -> {
                val pattern = id == R.id.protect_pattern_access
                if (pattern == repository.isPatternAccess()) return
                // Unprotected, only the kind is kept; protected, the new kind needs a new password
                // and the old one stays until that is saved.
                isPatternAccess.value = pattern
                if (!protected) repository.setPatternAccess(pattern) else openEditor(SettingsAccessFragmentState.NEW_PIN)
            }
            R.id.protect_fake_screen_yes -> if (accessInFakeMode.value != true) {
                // Without a stored decoy PIN (or a main one) setState asks for it first.
                if (!protected || repository.getFakePin().isEmpty()) setState(SettingsAccessFragmentState.FAKE_PIN)
                else repository.setSyncEnabled(true)
                refresh()
            }
            R.id.protect_fake_screen_no -> if (accessInFakeMode.value == true) {
                repository.setSyncEnabled(false)
                refresh()
            }
        }
    }

    fun setState(accessFragmentState: SettingsAccessFragmentState) {
        // A decoy PIN needs a main PIN, whose length it takes; without a stored password there is
        // no old one to check.
        when {
            accessFragmentState.isFakePin && (!repository.isLoggedIn() || repository.isPatternAccess()) ->
                messageEvent.value = Event(R.string.first_added_main_pin)
            accessFragmentState == SettingsAccessFragmentState.OLD_PIN && !repository.isLoggedIn() ->
                openEditor(SettingsAccessFragmentState.NEW_PIN)
            else -> openEditor(accessFragmentState)
        }
    }

    private fun openEditor(step: SettingsAccessFragmentState) {
        clearInput()
        state.value = step
        closeEvent.value = Event(true)
    }

    fun setCurrentInput(input: String) {
        currentInput = input
    }

    fun clearInput() {
        currentInput = ""
        newPin = ""
        // with the new password dropped, a repeat step has nothing to match: it is asked again
        when (state.value) {
            SettingsAccessFragmentState.NEW_PIN_REPEAT -> state.value = SettingsAccessFragmentState.NEW_PIN
            SettingsAccessFragmentState.FAKE_PIN_REPEAT -> state.value = SettingsAccessFragmentState.FAKE_PIN
            else -> Unit
        }
    }

    fun submitPin() {
        when (state.value) {
            SettingsAccessFragmentState.OLD_PIN ->
                if (currentInput != pin) postIndex(R.string.old_pin_not_match) else next(SettingsAccessFragmentState.NEW_PIN)
            SettingsAccessFragmentState.NEW_PIN, SettingsAccessFragmentState.FAKE_PIN ->
                if (currentInput.isEmpty()) postIndex(R.string.pin_is_empty) else {
                    newPin = currentInput
                    next(if (state.value!!.isFakePin) SettingsAccessFragmentState.FAKE_PIN_REPEAT else SettingsAccessFragmentState.NEW_PIN_REPEAT)
                }
            SettingsAccessFragmentState.NEW_PIN_REPEAT ->
                if (currentInput != newPin) postIndex(R.string.pin_not_match) else {
                    repository.setUserId(newPin)
                    repository.setPatternAccess(isPatternAccess.value == true)
                    saved()
                }
            SettingsAccessFragmentState.FAKE_PIN_REPEAT ->
                if (currentInput != newPin) postIndex(R.string.pin_not_match) else {
                    repository.setFakePin(newPin)
                    repository.setSyncEnabled(true)
                    saved()
                }
            null -> Unit
        }
    }

    private fun next(step: SettingsAccessFragmentState) {
        currentInput = ""
        state.value = step
    }

    private fun saved() {
        clearInput()
        refresh()
        postIndex(R.string.pin_is_set)
        pinSavedEvent.value = Event(true)
    }

    fun getQuestion(): String = repository.getSecurityQuestion()

    fun getAnswer(): String = repository.getSecurityAnswer()

    fun saveSecurityQuestion(question: String, answer: String) {
        repository.setSecurityQuestion(question, answer)
        messageEvent.value = Event(R.string.question_is_saved)
    }

    fun setSubscription(icon: LauncherIcon) {
        repository.setLauncherIcon(icon)
    }
}
