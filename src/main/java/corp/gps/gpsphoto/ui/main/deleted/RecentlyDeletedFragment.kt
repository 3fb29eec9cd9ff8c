package corp.gps.gpsphoto.ui.main.deleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding2.RecentlyDeletedBinding3
import app.binding3.EventObserver
import app.tags.model.SelectionMode
import app.tags.model.TagAdapter
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Recently deleted photos: the list, a tapped photo opens the pager, the picked ones are deleted
 * for good or put back, and all of them can be emptied at once.
 */
class RecentlyDeletedFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: RecentlyDeletedBinding3
    private lateinit var viewModel: PhotoTagViewModel
    private lateinit var navigationViewModel: MainNavigationViewModel

    val tagAdapter = TagAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recently_deleted, container, false)
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PhotoTagViewModel::class.java)
        binding.setMainViewModel(navigationViewModel)
        binding.setDeletedViewModel(viewModel)
        binding.setFragment(this)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMode(SelectionMode.DEFAULT_MODE)
        viewModel.tags.observe(viewLifecycleOwner, Observer { tagAdapter.setItems(it) })
        // A long press on a photo starts picking in the adapter; the bars follow its mode, the count its picks.
        tagAdapter.selectionModeEvents.observe(viewLifecycleOwner, Observer { viewModel.setMode(it) })
        tagAdapter.deleteEvents.observe(viewLifecycleOwner, EventObserver { viewModel.setSelectedTags(tagAdapter.removedItems) })
        tagAdapter.clickEvents.observe(viewLifecycleOwner, EventObserver {
            viewModel.moveTags(tagAdapter.getItems(), tagAdapter.searchList.indexOf(it))
            navigationViewModel.navigateToDeletedTagsPreview()
        })
    }

    /** The action bar's action: pick photos. */
    fun onActionClicked() = setMode(SelectionMode.MULTI_SELECTION_MODE)

    /** The action bar's icon: back to the plain list. */
    fun onIconClicked() = setMode(SelectionMode.DEFAULT_MODE)

    fun onDeleteClick() {
        viewModel.setSelectedTags(tagAdapter.removedItems)
        viewModel.deleteSelectedTags()
        setMode(SelectionMode.DEFAULT_MODE)
    }

    fun onRestoreClick() {
        viewModel.setSelectedTags(tagAdapter.removedItems.onEach { it.deleted = false })
        viewModel.confirmDelete()
        setMode(SelectionMode.DEFAULT_MODE)
    }

    fun onEmptyClick() {
        viewModel.clearAll()
        setMode(SelectionMode.DEFAULT_MODE)
    }

    private fun setMode(mode: SelectionMode) {
        tagAdapter.setMode(mode)
        viewModel.setMode(mode)
    }
}
