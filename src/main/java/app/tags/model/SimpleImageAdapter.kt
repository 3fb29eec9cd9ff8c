/*
 * Lists strings as LabelItem rows and tracks which of them are marked. The marks live in
 * markedList, which strings reads back as plain strings. commitAdds pushes every unselected row
 * into updateMarked, and two LiveData values expose the selection mode and the marked list to
 * observers.
 */
package app.tags.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import corp.gps.gpsphoto.R
import app.ui.rowmodel.LabelItem
import app.ui.rowmodel.ListItem

class SimpleImageAdapter : ItemHandler() {
    init {
        addItemLayout(LabelItem::class.java, R.layout.item_simple_image, 4)
        addVariable(this, 3)
    }

    private fun toStrings(list: ArrayList<ListItem>): ArrayList<String> {
        val items = ArrayList<String>()
        // Each model is cast to String, so markedList must hold only rows built from strings, or
        // the cast throws.
        for (item in list) {
            items.add(item.getModel() as String)
        }
        return items
    }

    private fun toItems(list: List<String>): ArrayList<LabelItem> {
        val items: ArrayList<LabelItem> = ArrayList()
        for (sampleUrl in list) {
            items.add(LabelItem(sampleUrl))
        }
        return items
    }

    fun setItems(list: List<String>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * The import screen's names for the list's mode and for each pick committed to [markedList].
     * A new list reports its own start to them: the plain mode and no pick.
     */
    val selectionModeLiveData = selectionModeEvents.apply { value = SelectionMode.DEFAULT_MODE }
    /**
     * Starts out holding markedList itself, then forwards each value posted to deleteEvents.
     */
    val commitEvents: LiveData<Any> = MediatorLiveData<Any>().apply {
        value = markedList
        addSource(deleteEvents) { value = it }
    }

    val strings: ArrayList<String> get() = toStrings(markedList)

    fun commitAdds() {
        // Selected rows are skipped: with rows A (selected), B and C, only B and C go to
        // updateMarked with ADD.
        for (item in searchList) {
            if (!item.isSelected()) {
                updateMarked(ItemHandler.ChangeType.ADD, item)
            }
        }
    }
}
