/*
 * Shows the tag items of an activity-scoped TagListViewModel as files grouped by
 * TagDataHolder.groupByTagFile, and turns the adapter's apply, remove and rename events into calls
 * on that view model. The view models are fetched in onCreateView before onActivityCreated sets up
 * the observers, because those observers call viewModel. Applying tags to a file also asks
 * MainNavigationViewModel to go back. Creating and renaming files use the same name dialog, which
 * rejects an empty name.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.AbstractTagsAddToFileBinding as FragmentAddToFileBinding
import app.tag.model.TagDataHolder
import app.tag.model.TagFile
import app.tags.model.ItemSelection
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.showToast
import corp.gps.gpsphoto.utils.hideKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TagsAddToFileFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentAddToFileBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagListViewModel
    /**
     * Selection holder whose apply, remove and rename event streams are observed in initAdapter.
     */
    var adapterTagFiles = ItemSelection()
    /**
     * Holds the most recently created name dialog so it can still be reached after
     * showEnterNameDialog returns.
     */
    var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_file, container, false)
        initiateViewModels()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Hides any soft keyboard left open for the current focus each time the fragment resumes.
        hideKeyboard(requireContext(), requireActivity().currentFocus)
    }

    private fun initAdapter() {
        // Each handler casts item.data to TagDataHolder.TagsToFile, so the items given to the
        // adapter must be of that type or the cast throws ClassCastException.
        adapterTagFiles.applyEvents().observe(this, EventObserver { item ->
            val tagFile = (item.data as TagDataHolder.TagsToFile).tagFile
            viewModel.applyTagsToFile(tagFile)
            navigationViewModel.navigateBack()
        })

        adapterTagFiles.removeEvents().observe(this, EventObserver { item ->
            val tagFile = (item.data as TagDataHolder.TagsToFile).tagFile
            viewModel.removeTagFile(tagFile)
        })

        adapterTagFiles.renameEvents().observe(this, EventObserver { item ->
            val tagFile = (item.data as TagDataHolder.TagsToFile).tagFile
            showEnterNameDialog(tagFile)
        })

        // Every change regroups the whole list and passes the view model's current sortOrder along
        // with it.
        viewModel.tagItems.observe(
            this,
            Observer { items ->
                adapterTagFiles.setItems(
                    TagDataHolder.groupByTagFile(
                        items
                    ), viewModel.sortOrder
                )
            })
    }

    private fun initiateViewModels() {
        // Both providers use the activity as owner, so these view model instances are shared with
        // any other fragment of the same activity that uses the same factory.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TagListViewModel::class.java)

        binding.setMainViewModel(navigationViewModel)
        binding.setTagsViewModel(viewModel)
        binding.setFragment(this)
    }

    /**
     * Parameterless entry point that opens the dialog in create mode with no prefilled name.
     */
    fun showEnterNameDialog() {
        showEnterNameDialog(createNew = true)
    }

    /**
     * When createNew is false, tagFile must be non-null, because the confirm handler dereferences
     * it with !! when it saves the rename.
     */
    fun showEnterNameDialog(tagFile: TagFile? = null, createNew: Boolean = false) {
        val context = requireContext()

        val helper = SimpleChooseDialogHelper(context, R.layout.dialog_edit_value)

        helper.setDimBackground(false)
        helper.dialogUpdateTitle(getString(R.string.enter_name))

        if (createNew)
            helper.dialogUpdateHint(getString(R.string.new_folder_hint))
        else
            helper.dialogUpdateHint(getString(R.string.new_name_folder_hint))

        if (tagFile != null)
            helper.updateTextFirstValue(tagFile.name)

        // The dialog is dismissed only after a non-empty name has been passed to the view model,
        // so an empty entry leaves the dialog open and shows the too_short toast.
        helper.confirmClickWithParameterListener(false) {
            val value = helper.getEnterValue()
            if (value.isEmpty())
                this.showToast(R.string.too_short)
            else {
                if (createNew)
                    viewModel.createTagFile(value)
                else
                    viewModel.saveRenamedFile(value, tagFile!!)
                helper.dialog?.dismiss()
            }
        }
        helper.cancelClickListener()

        dialog = helper.createDialog()
        dialog?.show()
    }
}
