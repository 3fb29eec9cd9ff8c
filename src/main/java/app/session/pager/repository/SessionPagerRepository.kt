package app.session.pager.repository

import androidx.lifecycle.t
import app.binding3.Event
import app.tag.model.Tag

/**
 * Pager state: a tag list, the selected index and its tag.
 */
interface SessionPagerRepository {

    fun getCurrentItem(): t<Tag>

    fun setPosition(position: Int)

    fun setItems(position: Int, itemList: ArrayList<Tag>)

    fun getPosition(): t<Int>

    fun getEmptyEvent(): t<Event<Boolean>>

    fun removeCurrentItem()

    fun getItems(): t<ArrayList<Tag>>

}
