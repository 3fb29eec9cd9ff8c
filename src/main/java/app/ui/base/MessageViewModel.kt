/*
 * Base ViewModel holding Event-wrapped LiveData for messages and index changes, plus enabled and
 * visible flags. It also keeps one Rx subscription, which is disposed when the ViewModel is
 * cleared.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding3.Event

open class MessageViewModel : ViewModel() {

    /**
     * Holds a single reference, so onCleared disposes whichever subscription was set last.
     */
    private var subscription: io.reactivex.disposables.Disposable? = null
    fun setSubscription(sub: io.reactivex.disposables.Disposable) {
        subscription = sub
    }

    private val messageEvents: MutableLiveData<Event<String>> = MutableLiveData()
    fun postMessage(message: String) {
        // Uses value rather than postValue, so it must be called on the main thread.
        messageEvents.value = Event(message)
    }

    fun getMessageEvents() = messageEvents

    private val indexEvents: MutableLiveData<Event<Int>> = MutableLiveData()

    private var enabledFlag: MutableLiveData<Boolean> = MutableLiveData()
    private var visibleFlag: MutableLiveData<Boolean> = MutableLiveData()

    fun getIndexEvents() = indexEvents

    fun getEnabledFlag() = enabledFlag

    fun getVisibleFlag() = visibleFlag

    fun postIndex(index: Int) {
        indexEvents.value =
            Event(index)
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
