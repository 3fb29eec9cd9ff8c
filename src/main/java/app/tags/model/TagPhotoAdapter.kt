/*
 * Shows tags as AlbumLinkItem rows and reports marked rows back as tags. setItems replaces both
 * lists with new rows, and getRemovedTags reads markedList, which this class itself never fills.
 */
package app.tags.model

import corp.gps.gpsphoto.R
import app.tag.model.Tag
import app.ui.rowmodel.AlbumLinkItem
import app.ui.rowmodel.ListItem

class TagPhotoAdapter : ItemHandler() {

    init {
        addItemLayout(AlbumLinkItem::class.java, R.layout.item_tag_photo, 4)
        addVariable(this, 3)
    }

    private fun toTags(list: ArrayList<ListItem>): ArrayList<Tag> {
        val tags: ArrayList<Tag> = ArrayList()
        for (item in list) {
            tags.add(item.getModel() as Tag)
        }
        return tags
    }

    private fun toItems(list: List<Tag>): ArrayList<AlbumLinkItem> {
        val items: ArrayList<AlbumLinkItem> = ArrayList()
        for (tag in list) {
            items.add(AlbumLinkItem(tag))
        }
        return items
    }

    fun setItems(list: List<Tag>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Casts each marked row's model to Tag, so marked rows must come from this adapter's tag
     * items.
     */
    fun getRemovedTags() = toTags(markedList)
}
