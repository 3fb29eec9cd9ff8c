/*
 * Feeds tag files into an ItemHandler list and turns user actions on them into one-shot events.
 * setItems sorts the files and rebuilds both the shown list and the search list. Taps reach
 * callers through the handler's clickEvents, and the icon's popup menu posts the tapped row,
 * wrapped in an Event, to the rename stream or the remove stream.
 */
package app.tags.model

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding3.Event
import app.tag.model.TagDataHolder
import app.ui.rowmodel.AlbumItem
import app.ui.rowmodel.ListItem
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.popup.PhotoPopupMenuFactory
import corp.gps.gpsphoto.ui.main.popup.PopupItem
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode

/**
 * The tag files: a tap applies (or opens) a file, the menu icon of a removable file renames or
 * deletes it.
 */
class ItemSelection : ItemHandler() {

    private val removeEvents = MutableLiveData<Event<ListItem>>()
    private val renameEvents = MutableLiveData<Event<ListItem>>()

    init {
        addItemLayout(AlbumItem::class.java, R.layout.item_tag_file, 4)
        addVariable(this, 3)
    }

    /** Newest first by date, or alphabetically by name ignoring case. */
    fun setItems(list: List<TagDataHolder.TagsToFile>, sortMode: TagSortMode) {
        // Example: files created at 10, 30 and 20 come out 30, 20, 10 under DATE; names "beta" and
        // "Alpha" come out Alpha, beta under NAME.
        val sorted = when (sortMode) {
            TagSortMode.DATE -> list.sortedByDescending { it.tagFile.createdDate }
            TagSortMode.NAME -> list.sortedBy { it.tagFile.name.lowercase() }
        }
        // Both lists are emptied before the rebuild, so no row from an earlier call survives;
        // searchList gets the same row objects, so a search starts from the full set.
        itemList.clear()
        searchList.clear()
        sorted.forEach { itemList.add(AlbumItem(it)) }
        searchList.addAll(itemList)
        notifyDataSetChanged()
    }

    fun applyEvents() = clickEvents

    fun removeEvents() = removeEvents

    fun renameEvents() = renameEvents

    fun onIconClick(view: View, item: AlbumItem?) {
        // A null row is ignored and no menu opens.
        item ?: return
        val context = view.context
        // A context that is no LifecycleOwner falls back to the process lifecycle, so the menu is
        // always given a lifecycle.
        val menu = PhotoPopupMenuFactory().create(context, context as? LifecycleOwner ?: ProcessLifecycleOwner.get())
        listOf(PopupItem.RENAME, PopupItem.DELETE).forEach {
            menu.addItem(PowerMenuItem(context.getString(it.labelRes), false, it))
        }
        menu.setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> { _, menuItem ->
            val events = if (menuItem.tag == PopupItem.RENAME) renameEvents else removeEvents
            events.value = Event(item)
            menu.dismiss()
        })
        menu.showAsDropDown(view)
    }
}
