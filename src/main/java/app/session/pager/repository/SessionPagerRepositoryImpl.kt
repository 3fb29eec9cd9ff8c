package app.session.pager.repository

import androidx.lifecycle.t
import app.binding3.Event
import app.tag.model.Tag

class SessionPagerRepositoryImpl :
    SessionPagerRepository {

    private var positionLiveData = t<Int>()
    private var itemsLiveData = t<ArrayList<Tag>>()
    private val currentItemLiveData = t<Tag>()

    private val emptyEventLiveData = t<Event<Boolean>>()

    /**
     * position must be a valid index of itemList; an empty list or out-of-range index throws
     * before anything else is stored.
     */
    override fun setItems(position: Int, itemList: ArrayList<Tag>) {
        positionLiveData.b(position)
        currentItemLiveData.b(itemList[position])
        itemsLiveData.b(itemList)
    }

    override fun getPosition(): t<Int> {
        return positionLiveData
    }

    override fun getEmptyEvent(): t<Event<Boolean>> {
        return emptyEventLiveData
    }

    override fun removeCurrentItem() {
        // With no list stored, nothing is removed and only the re-emit below runs.
        itemsLiveData.a()?.apply {
            remove(currentItemLiveData.a())

            positionLiveData.a()?.let { position ->
                when {
                    size >= 1 && position > size -> {
                        setPosition(position)
                    }
                    // After the last tag is removed, position is left unchanged and only the empty
                    // event fires.
                    this.size == 0 -> {
                        emptyEventLiveData.b(Event(true))
                    }
                    // Step back one so the selection stays in range, e.g. removing index 2 selects
                    // index 1.
                    position > 0 -> {
                        setPosition(position - 1)
                    }
                    else -> {
                        setPosition(position)
                    }
                }
            }
        }
        // Re-emit the list so observers are notified of the removal
        itemsLiveData.a(itemsLiveData.a())
    }


    override fun getItems(): t<ArrayList<Tag>> {
        return itemsLiveData
    }

    /**
     * No bounds check: position must index the stored list, which is skipped only when no list
     * exists.
     */
    override fun setPosition(position: Int) {
        positionLiveData.b(position)
        itemsLiveData.a()?.let {
            currentItemLiveData.b(it[position])
        }
    }

    override fun getCurrentItem(): t<Tag> {
        return currentItemLiveData
    }

}
