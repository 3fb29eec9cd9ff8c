/*
 * Fills a photo grid from TagListViewModel.allTags and, depending on the action already set in
 * that view model, lets the user pick one photo or several. It uses three activity-scoped view
 * models: the navigation one for going back, this package's TagListViewModel for the action, mode
 * and picks, and the tags-screen TagListViewModel (imported as TagsViewModel) that receives the
 * result. Picks live in photoAdapter, and onConfirmClicked reads them and hands them over before
 * navigating back.
 */
package corp.gps.gpsphoto.ui.main.tags.taglistaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.TagListActionsBinding
import app.tag.model.Tag
import app.tags.model.SelectionMode
import app.tags.model.TagPhotoAdapter
import app.binding3.EventObserver
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel as TagsViewModel

/**
 * Picks photos for the current tag file: several to add to it ([TagListAction.ADD_TAGS]) or one
 * as its preview ([TagListAction.CHANGE_PREVIEW]).
 */
class TagListActionsFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: TagListActionsBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagListViewModel
    /**
     * This is a different class from viewModel despite sharing its simple name; it receives this
     * screen's result.
     */
    private lateinit var tagsViewModel: TagsViewModel
    val photoAdapter = TagPhotoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_list_action, container, false)
        // A single provider over the activity yields the same three instances the other screens
        // get.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        navigationViewModel = provider.get(MainNavigationViewModel::class.java)
        viewModel = provider.get(TagListViewModel::class.java)
        tagsViewModel = provider.get(TagsViewModel::class.java)
        binding.setViewModel(navigationViewModel)
        binding.setTagActionsViewModel(viewModel)
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new preview is one tapped photo confirmed from the action bar; photos to add are picked
        // several at a time and saved from the bottom bar.
        val mode = if (viewModel.action.value == TagListAction.CHANGE_PREVIEW) SelectionMode.DEFAULT_MODE
        else SelectionMode.MULTI_SELECTION_MODE
        photoAdapter.setMode(mode)
        // The view model receives the same selection mode as the adapter.
        viewModel.setSortMode(mode)
        // Each time the view is created, it starts with no picks stored in the view model.
        viewModel.setSelectedTags(ArrayList())
        viewModel.allTags.observe(viewLifecycleOwner, Observer { photoAdapter.setItems(it) })
        // A tap becomes the adapter's selected item, and onConfirmClicked reads it in
        // CHANGE_PREVIEW.
        photoAdapter.clickEvents.observe(viewLifecycleOwner, EventObserver { photoAdapter.setSelectedItem(it) })
        // On a delete event, the adapter's current picks from getRemovedTags are copied into the
        // view model; onConfirmClicked reads the same call for ADD_TAGS.
        photoAdapter.deleteEvents.observe(viewLifecycleOwner, EventObserver {
            viewModel.setSelectedTags(photoAdapter.getRemovedTags())
        })
    }

    /** Adds the picked photos to the file, or makes the picked one its preview, and goes back. */
    fun onConfirmClicked() {
        if (viewModel.action.value == TagListAction.CHANGE_PREVIEW) {
            // With no photo tapped, nothing is saved and the screen stays open.
            val picked = photoAdapter.getSelectedItem() ?: return
            // The picked item's model is cast to Tag; any other model type throws
            // ClassCastException.
            tagsViewModel.attachTagToFile(picked.getModel() as Tag)
        } else {
            tagsViewModel.addTagsToFile(photoAdapter.getRemovedTags())
        }
        navigationViewModel.navigateBack()
    }

    /** Drops the picks. */
    fun onCancelClicked() {
        // Setting DEFAULT_MODE and then the saved mode again leaves the adapter in the mode it had
        // before, after which the view model's picks are emptied.
        val mode = photoAdapter.selectionMode
        photoAdapter.setMode(SelectionMode.DEFAULT_MODE)
        photoAdapter.setMode(mode)
        viewModel.setSelectedTags(ArrayList())
    }

    /**
     * Gives the same result as onConfirmClicked, including staying on the screen when no preview
     * is picked.
     */
    fun onSaveClick() = onConfirmClicked()

    /**
     * Leaves without handing any pick over.
     */
    fun onCloseClick() = navigationViewModel.navigateBack()
}
