/*
 * Keeps the pager's list, index and current tag in LiveData and keeps them consistent, because
 * every index change also republishes the tag at that index. Assigning value requires the main
 * thread.
 */
package app.session.pager.repository

import androidx.lifecycle.MutableLiveData
import app.binding3.Event
import app.tag.model.Tag

class SessionPagerRepositoryImpl :
    SessionPagerRepository {

    private var positionLiveData = MutableLiveData<Int>()
    private var itemsLiveData = MutableLiveData<ArrayList<Tag>>()
    private val currentItemLiveData = MutableLiveData<Tag>()

    private val emptyEventLiveData = MutableLiveData<Event<Boolean>>()

    override fun setItems(position: Int, itemList: ArrayList<Tag>) {
        positionLiveData.value = position
        // Indexing throws IndexOutOfBoundsException when position is outside the list, which
        // includes any position on an empty list.
        currentItemLiveData.value = itemList[position]
        itemsLiveData.value = itemList
    }

    override fun getPosition(): MutableLiveData<Int> {
        return positionLiveData
    }

    override fun getEmptyEvent(): MutableLiveData<Event<Boolean>> {
        return emptyEventLiveData
    }

    override fun removeCurrentItem() {
        itemsLiveData.value?.apply {
            // Removes the first element equal to the current tag, mutating the list in place.
            remove(currentItemLiveData.value)

            positionLiveData.value?.let { position ->
                when {
                    size >= 1 && position > size -> {
                        setPosition(position)
                    }
                    this.size == 0 -> {
                        // The index and current tag are left unchanged; observers get the event
                        // instead.
                        emptyEventLiveData.value = Event(true)
                    }
                    // Example: with [A,B,C] at index 2, removing C leaves size 2, so the index
                    // becomes 1 and B is current.
                    position > 0 -> {
                        setPosition(position - 1)
                    }
                    else -> {
                        // Reached at index 0 or below: removing A from [A,B] keeps index 0, which
                        // is now B.
                        setPosition(position)
                    }
                }
            }
        }
        // Re-emit the list so observers are notified of the removal
        itemsLiveData.postValue(itemsLiveData.value)
    }


    override fun getItems(): MutableLiveData<ArrayList<Tag>> {
        return itemsLiveData
    }

    override fun setPosition(position: Int) {
        positionLiveData.value = position
        itemsLiveData.value?.let {
            currentItemLiveData.value = it[position]
        }
    }

    override fun getCurrentItem(): MutableLiveData<Tag> {
        return currentItemLiveData
    }

}
