/*
 * Offers every StrokeSize as a SizePickerViewModel row and keeps one chosen. Each setItems call
 * marks the last row selected and passes it to setSelectedItem. selectedSize is a LiveData that
 * callers can swap in or read back, and this class never writes a value to it.
 */
package app.tags.model

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.adapters.vm.SizePickerViewModel
import corp.gps.gpsphoto.ui.main.tag.drawing.StrokeSize

class SizePickerAdapter : ItemHandler() {
    private var selectedSize: MutableLiveData<Int> = MutableLiveData()

    init {
        addItemLayout(SizePickerViewModel::class.java, R.layout.item_size_picker, 4)
        addVariable(this, 3)
        setItems(StrokeSize.values().toList())
    }

    private fun toItems(list: List<StrokeSize>): ArrayList<SizePickerViewModel> {
        val items: ArrayList<SizePickerViewModel> = ArrayList()
        for (tag in list) {
            items.add(SizePickerViewModel(tag))
        }
        return items
    }
    fun setSelectedSize(selectedSize: MutableLiveData<Int>) {
        this.selectedSize = selectedSize
    }

    fun getSelectedSize(): MutableLiveData<Int> {
        return selectedSize
    }

    fun selectItem(item: SizePickerViewModel) {
        item.setSelected(true)
        setSelectedItem(item)
    }

    fun setItems(list: List<StrokeSize>) {
        val items = toItems(list)
        itemList.clear()
        searchList.clear()
        itemList.addAll(items)
        searchList.addAll(items)
        // The last size is selected by default
        val item = searchList[searchList.size-1] as SizePickerViewModel
        selectItem(item)
        notifyDataSetChanged()
    }
}
