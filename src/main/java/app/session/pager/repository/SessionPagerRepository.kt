/*
 * Exposes pager state as LiveData: the tag list, the index, the current tag and an event fired
 * when the list empties. The setters and removeCurrentItem drive them.
 */
package app.session.pager.repository

import androidx.lifecycle.MutableLiveData
import app.binding3.Event
import app.tag.model.Tag

interface SessionPagerRepository {

    fun getCurrentItem(): MutableLiveData<Tag>

    fun setPosition(position: Int)

    fun setItems(position: Int, itemList: ArrayList<Tag>)

    fun getPosition(): MutableLiveData<Int>

    fun getEmptyEvent(): MutableLiveData<Event<Boolean>>

    fun removeCurrentItem()

    fun getItems(): MutableLiveData<ArrayList<Tag>>

}
