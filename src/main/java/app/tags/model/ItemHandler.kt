package app.tags.model

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding3.Event
import app.ui.rowmodel.ListItem

/**
 * A list adapter whose rows are bound through their layouts' bindings: each row model class has a
 * layout and the variable id it is bound to, and extra variables (the adapter itself) go to every
 * row. [itemList] holds every row, [searchList] the rows shown, [markedList] the rows picked in
 * multi-selection.
 */
open class ItemHandler : RecyclerView.Adapter<ItemHandler.BindingHolder>(), Filterable {

    enum class ChangeType { ADD, REMOVE }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val layouts = HashMap<Class<*>, Pair<Int, Int>>()
    private val variables = HashMap<Int, Any>()

    val itemList = ArrayList<ListItem>()
    val searchList = ArrayList<ListItem>()
    val markedList = ArrayList<ListItem>()

    var selectionMode = SelectionMode.DEFAULT_MODE
    val clickEvents = MutableLiveData<Event<ListItem>>()
    val clearEvent = MutableLiveData<Event<Boolean>>()
    /** The mode after each change. */
    val selectionModeEvents = MutableLiveData<SelectionMode>()
    private val markedEvents = MutableLiveData<Event<ListItem>>()

    /** Each row picked or dropped in multi-selection: [markedList] has changed. */
    val deleteEvents: LiveData<Event<ListItem>> get() = markedEvents

    fun addItemLayout(itemClass: Class<out ListItem>, layoutId: Int, variableId: Int) {
        layouts[itemClass] = layoutId to variableId
    }

    fun addVariable(value: Any, variableId: Int) {
        variables[variableId] = value
    }

    /**
     * Default mode reports the click; single selection moves the selection to the row first;
     * multi-selection toggles the row in and out of [markedList].
     */
    open fun onItemClick(item: ListItem?) {
        item ?: return
        when (selectionMode) {
            SelectionMode.DEFAULT_MODE -> clickEvents.value = Event(item)
            SelectionMode.SINGLE_SELECTION_MODE -> {
                setSelectedItem(item)
                clickEvents.value = Event(item)
            }
            SelectionMode.MULTI_SELECTION_MODE -> {
                item.setSelected(!item.isSelected())
                updateMarked(if (item.isSelected()) ChangeType.ADD else ChangeType.REMOVE, item)
                notifyItemChanged(searchList.indexOf(item))
            }
        }
    }

    /** A long press starts multi-selection with the row picked. */
    open fun onItemLongClick(item: ListItem?): Boolean {
        if (selectionMode != SelectionMode.MULTI_SELECTION_MODE) setMode(SelectionMode.MULTI_SELECTION_MODE)
        onItemClick(item)
        return true
    }

    /** Leaving multi-selection clears every pick. */
    fun setMode(mode: SelectionMode) {
        selectionMode = mode
        selectionModeEvents.value = mode
        if (mode != SelectionMode.MULTI_SELECTION_MODE) {
            itemList.forEach { it.setSelected(false) }
            markedList.clear()
        }
        notifyDataSetChanged()
    }

    fun updateMarked(type: ChangeType, item: ListItem) {
        when (type) {
            ChangeType.ADD -> if (!markedList.contains(item)) markedList.add(item)
            ChangeType.REMOVE -> markedList.remove(item)
        }
        markedEvents.value = Event(item)
    }

    /** The row becomes the only selected one. */
    fun setSelectedItem(item: ListItem) {
        itemList.forEach { it.setSelected(it === item) }
        item.setSelected(true)
        notifyDataSetChanged()
    }

    fun getSelectedItem(): ListItem? = itemList.firstOrNull { it.isSelected() }

    /** Rows the list keeps bound off screen; 0 leaves the RecyclerView default. */
    open fun getCacheSize(): Int = 0

    override fun getItemCount() = searchList.size

    override fun getItemViewType(position: Int) = layouts.getValue(searchList[position].javaClass).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = searchList[position]
        holder.binding.setVariable(layouts.getValue(item.javaClass).second, item)
        variables.forEach { holder.binding.setVariable(it.key, it.value) }
        holder.binding.executePendingBindings()
    }

    /** Shows the rows whose search text holds the query, ignoring case; an empty query shows all. */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults = FilterResults().apply {
            values = itemList.filter { it.getSearchText().contains(query ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            searchList.clear()
            searchList.addAll(results.values as List<ListItem>)
            notifyDataSetChanged()
        }
    }
}
