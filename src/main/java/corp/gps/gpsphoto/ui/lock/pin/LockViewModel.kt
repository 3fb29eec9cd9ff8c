/*
 * Checks an entered PIN or pattern string against codes kept in TagRepository and publishes the
 * PinOutcome as a LiveData event, recording each successful outcome back to the repository. A
 * match with the main code opens the main flow and a match with the second code opens the fake
 * flow. Anything else emits WRONG_PIN and posts a message chosen by pinMode. The repository also
 * supplies the security question and answer used by the reset path.
 */
package corp.gps.gpsphoto.ui.lock.pin

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.R
import app.ui.base.MessageViewModel
import app.binding3.Event
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome

class LockViewModel(private val repository: TagRepository) : MessageViewModel() {

    private val result: MutableLiveData<Event<PinOutcome>> = MutableLiveData()
    /**
     * Both flags are read once, at construction: pinSet holds the pattern-access setting and
     * pinMode holds its negation.
     */
    private val pinSet = repository.isPatternAccess()
    private val pinMode = !repository.isPatternAccess()

    fun verifyPin(pin: String) {
        when (pin) {
            // This branch is checked before pass, so if both codes are equal the main flow wins;
            // while pass is null, its branch never matches a non-null pin.
            getPin() -> {
                result.value = Event(PinOutcome.OPEN_MAIN_FLOW)
                repository.setPinOutcome(PinOutcome.OPEN_MAIN_FLOW)
            }

            pass -> {
                result.value = Event(PinOutcome.OPEN_FAKE_FLOW)
                repository.setPinOutcome(PinOutcome.OPEN_FAKE_FLOW)
            }

            else -> {
                result.value = Event(PinOutcome.WRONG_PIN)
                postIndex(
                    when (pinMode) {
                        true -> R.string.wrong_pin
                        else -> R.string.wrong_pattern
                    }
                )
            }
        }
    }

    // Second code that opens the fake flow; null while that option is off
    private val pass: String?
        get() = when (repository.isSyncEnabled()) {
            true -> repository.getFakePin()
            else -> null
        }

    fun getPin(): String = repository.getUserId()

    fun getHintResId() = when (pinMode) {
        true -> R.string.enter_pin
        else -> R.string.enter_pattern
    }


    fun getResult(): MutableLiveData<Event<PinOutcome>> = result

    fun getAnswer(): String = repository.getSecurityAnswer()

    fun getQuestion(): String = repository.getSecurityQuestion()

    fun isPinSet() = pinSet
    fun isPinMode() = pinMode

    fun isQuestionEnabled(): Boolean = repository.getSecurityAnswer().isNotEmpty()

    fun resetPassword() {
        repository.setUserId("")
        repository.setFakePin("")
        repository.setSyncEnabled(false)
    }
}
