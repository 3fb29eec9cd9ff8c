/*
 * Shows tags as AlbumEntryItem rows and animates later refreshes with DiffUtil. commitAdds passes
 * every unselected row to updateMarked, and removedItems and getItems turn markedList and
 * searchList back into Tag lists. selectItem reports a tapped row through events after dropping
 * any marks. The initial flag starts true and changed starts false, and only markChanged flips
 * them.
 */
package app.tags.model

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.binding3.Event
import corp.gps.gpsphoto.R
import app.tag.model.Tag
import app.ui.rowmodel.AlbumEntryItem
import app.ui.rowmodel.ListItem
import corp.gps.gpsphoto.ui.main.tag.TagDiffCallback

class TagAdapter : ItemHandler() {
    private var changed = false
    private var initial = true
    private val events: MutableLiveData<Event<ListItem>> = MutableLiveData()

    init {
        addItemLayout(AlbumEntryItem::class.java, R.layout.item_tag, 4)
        addVariable(this, 3)
    }

    private fun toItems(list: List<Tag>): ArrayList<AlbumEntryItem> {
        val items: ArrayList<AlbumEntryItem> = ArrayList()
        for (tag in list) {
            items.add(AlbumEntryItem(tag))
        }
        return items
    }

    fun setItems(list: List<Tag>) {
        val items = toItems(list)
        // The first load adds rows without clearing and redraws everything; later loads are diffed
        // against the rows already shown.
        if (searchList.isEmpty()) {
            itemList.addAll(items)
            searchList.addAll(items)
            notifyDataSetChanged()
        } else {
            // Animate the change against the list already shown
            val diff = DiffUtil.calculateDiff(TagDiffCallback(searchList, items))
            itemList.clear()
            searchList.clear()
            itemList.addAll(items)
            searchList.addAll(items)
            diff.dispatchUpdatesTo(this)
        }
    }

    fun commitAdds() {
        for (item in searchList) {
            if (!item.isSelected()) {
                updateMarked(ItemHandler.ChangeType.ADD, item)
            }
        }
    }

    fun markChanged() {
        initial = false
        changed = true
    }

    fun clearRemoved() {
        markedList.clear()
    }

    fun getEvents() = events

    fun getItems() = toTags(searchList)

    val removedItems: ArrayList<Tag> get() = toTags(markedList)

    fun getInitial() = initial

    fun getChanged() = changed

    private fun toTags(list: ArrayList<ListItem>): ArrayList<Tag> {
        val tags: ArrayList<Tag> = ArrayList()
        for (item in list) {
            tags.add(item.getModel() as Tag)
        }
        return tags
    }

    fun selectItem(viewModel: AlbumEntryItem) {
        // Pending marks are dropped and clearEvent fires before the tap is reported, so observers
        // see the clear first.
        if (!markedList.isEmpty()) {
            clearRemoved()
            clearEvent.value = Event(true)
        }
        events.value = Event(viewModel)
    }
}
