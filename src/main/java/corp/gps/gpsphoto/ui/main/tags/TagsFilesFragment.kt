/*
 * Shows the tag files held by the activity-scoped TagListViewModel through an ItemSelection
 * adapter, and turns the adapter's tap, rename and remove events into view-model calls or
 * navigation through MainNavigationViewModel. The latest flat list from tagItems is cached in
 * tagFiles, so a sort event can regroup it without a new load, and the new-file button can pick
 * from it. The layout is given this fragment as a binding variable. onCreateView must run before
 * onViewCreated, because both view models and the binding are lateinit fields set there.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.TagsFilesBinding2 as FragmentTagsFilesBinding
import app.tag.model.TagDataHolder
import app.tag.model.TagFile
import app.tags.model.ItemSelection
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.initiateSearchView
import app.binding.util.showToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The list of tag files: a tap opens the file's photos, the row's menu renames or deletes it, the
 * action bar sorts the files by date or name, and the bottom button makes a new file.
 */
class TagsFilesFragment : DaggerFragment() {
    /**
     * Dagger fills this before onCreateView reads it to build both view models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentTagsFilesBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagListViewModel
    /**
     * The same instance receives the grouped files, feeds the search view, and emits the tap,
     * rename and remove events observed in onViewCreated.
     */
    val adapterTagFiles = ItemSelection()
    /**
     * Holds the last dialog shown, either the sort chooser or the name dialog; each new dialog
     * replaces the reference.
     */
    var dialog: AlertDialog? = null
    /**
     * Flat list of tag-to-file pairs from the last tagItems emission; until the first one it is
     * empty, so a sort regroups nothing and onNewFolderClick finds no group.
     */
    private var tagFiles: List<TagDataHolder.TagFilePair> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tags_files, container, false)
        // Both view models come from the activity's store, so this screen shares the same
        // instances with the other screens of the activity.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagListViewModel::class.java)
        binding.setMainViewModel(navigationViewModel)
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        // Lets LiveData-backed binding expressions update while the view exists and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Typing in the search view is handed to adapterTagFiles through initiateSearchView.
        binding.getRoot().findViewById<SearchView>(R.id.search_view).initiateSearchView(adapterTagFiles)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not pile up observers. Each event's item carries a TagsToFile in
        // data; any other type makes the cast throw ClassCastException.
        adapterTagFiles.applyEvents().observe(viewLifecycleOwner, EventObserver { item ->
            viewModel.selectTagFileById((item.data as TagDataHolder.TagsToFile).tagFile.tagFileId)
            // The file is selected first, so the photo screen opens with it already chosen in the
            // shared view model.
            navigationViewModel.navigateToTagsFromFiles()
        })
        adapterTagFiles.removeEvents().observe(viewLifecycleOwner, EventObserver { item ->
            viewModel.removeTagFile((item.data as TagDataHolder.TagsToFile).tagFile)
        })
        // Passing the file makes showEnterNameDialog prefill its current name and save a rename
        // rather than a new file.
        adapterTagFiles.renameEvents().observe(viewLifecycleOwner, EventObserver { item ->
            showEnterNameDialog((item.data as TagDataHolder.TagsToFile).tagFile)
        })
        // The flat list is cached before grouping, then sorted by the view model's current order.
        viewModel.tagItems.observe(viewLifecycleOwner, Observer { items ->
            tagFiles = items
            adapterTagFiles.setItems(TagDataHolder.groupByTagFile(items), viewModel.sortOrder)
        })
        // A new sort mode regroups the cached list instead of waiting for tagItems to emit again.
        viewModel.sortEvent.observe(viewLifecycleOwner, EventObserver { sortMode ->
            adapterTagFiles.setItems(TagDataHolder.groupByTagFile(tagFiles), sortMode)
        })
    }

    /** A new file holds the photo stream's photos, with the one chosen on the new-file screen as its preview. */
    fun onNewFolderClick() {
        // Takes the first group whose file is not removable, and its tag list becomes the starting
        // selection. first throws NoSuchElementException when the list is empty or every file is
        // removable.
        viewModel.selectTags(TagDataHolder.groupByTagFile(tagFiles).first { !it.tagFile.removable }.tagList)
        navigationViewModel.navigateToNewFileFromFiles()
    }

    /** Asks for the sort order with the current one checked; a choice re-sorts the files. */
    fun onSortButtonClick() {
        val helper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_choose_sort)
        helper.setDimBackground(false)
        // Position 0 is checked for DATE and 1 for any other mode.
        helper.setSelectedPosition(if (viewModel.sortOrder == TagSortMode.DATE) 0 else 1)
        // The chosen id goes straight to selectSortOrder. The list is re-sorted when sortEvent
        // emits, and that observer is set up in onViewCreated.
        helper.sortCheckListener { id -> viewModel.selectSortOrder(id) }
        helper.cancelClickListener()
        dialog = helper.createDialog()
        dialog?.show()
    }

    /** A new file without [tagFile]; otherwise [tagFile] renamed. */
    private fun showEnterNameDialog(tagFile: TagFile?) {
        val helper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value)
        helper.setDimBackground(false)
        helper.dialogUpdateTitle(getString(R.string.enter_name))
        // With no file the hint asks for a new folder name; otherwise it asks for a new name for
        // the existing one.
        helper.dialogUpdateHint(getString(if (tagFile == null) R.string.new_folder_hint else R.string.new_name_folder_hint))
        tagFile?.let { helper.updateTextFirstValue(it.name) }
        // An empty entry only shows a toast and leaves the dialog open. A non-empty entry is saved
        // and the dialog dismissed. Only length is checked, so a name of spaces is accepted.
        helper.confirmClickWithParameterListener(false) {
            val value = helper.getEnterValue()
            if (value.isEmpty()) {
                showToast(R.string.too_short)
            } else {
                // With no file a new one is created under the name; otherwise the given file is
                // saved under it.
                if (tagFile == null) viewModel.createTagFile(value) else viewModel.saveRenamedFile(value, tagFile)
                helper.dialog?.dismiss()
            }
        }
        helper.cancelClickListener()
        dialog = helper.createDialog()
        dialog?.show()
    }
}
