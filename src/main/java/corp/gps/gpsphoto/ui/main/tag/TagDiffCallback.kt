/*
 * DiffUtil callback for two ListItem lists whose data are Tag objects, matching items by tagId.
 */
package corp.gps.gpsphoto.ui.main.tag

import androidx.recyclerview.widget.DiffUtil
import app.ui.rowmodel.ListItem
import app.tag.model.Tag

class TagDiffCallback(
    private val oldList: List<ListItem>,
    private val newList: List<ListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every item's data must be a Tag, or the cast throws ClassCastException.
        val newData: Tag = newList[newItemPosition].data as Tag
        val oldData: Tag = oldList[oldItemPosition].data as Tag
        return oldData.tagId == newData.tagId
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Always false, so every matched pair counts as changed and its row is rebound.
        return false
    }
}
