package app.ui.rowmodel

/**
 * One row of an [app.tags.model.ItemHandler] list: the model it shows and whether it is selected.
 */
open class ListItem(val data: Any) {

    private var selected = false

    fun getModel(): Any = data

    fun isSelected() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /** The text a search matches against. */
    open fun getSearchText(): String = data.toString()
}
