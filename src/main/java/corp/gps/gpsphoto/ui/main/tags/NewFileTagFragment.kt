/*
 * Screen for creating a tag. It inflates a data-bound layout and takes both view models from the
 * activity scope. The view model's selected tag list feeds a single-selection adapter, and tapping
 * a tag stores its preview path in the view model. Once a tag is selected, showEnterNameDialog
 * opens a name dialog whose confirm action, ConfirmNameAction, creates the tag through this
 * fragment.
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
import app.binding2.NewFileTagBinding as FragmentNewFileTagBinding
import app.tag.model.Tag
import app.tags.model.SelectionMode
import app.tags.model.TagAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NewFileTagFragment : DaggerFragment() {
  /**
   * Must be injected before onCreateView, because initiateViewModels uses it there.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var binding: FragmentNewFileTagBinding
  internal lateinit var navigationViewModel: MainNavigationViewModel
  internal lateinit var viewModel: TagListViewModel

  /**
   * Kept so ConfirmNameAction can dismiss it; it stays null until the dialog is first shown.
   */
  var enterFileNameDialog: AlertDialog? = null
  var adapterCreateNewFileTag = TagAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_file_tag, container, false)
    // Runs after inflation because it writes the view models and this fragment into the binding.
    initiateViewModels()

    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The adapter is wired here, after onCreateView has set viewModel, because the observers read
    // it.
    initAdapter()
  }


  private fun initAdapter() {
    // Single selection lets getSelectedItem return at most one tag.
    adapterCreateNewFileTag.selectionMode = SelectionMode.SINGLE_SELECTION_MODE
    viewModel.selectedTagList.observe(
      this,
      Observer {
        adapterCreateNewFileTag.setItems(it)
      })
    adapterCreateNewFileTag.clickEvents.observe(
      this,
      EventObserver {
        // The clicked item's data is cast to Tag, and its preview path is kept for later tag
        // creation.
        viewModel.selectedPreviewPath = (it.data as Tag).previewPath
      })
  }

  private fun initiateViewModels() {

    // Activity scope shares these instances with other fragments of the same activity.
    navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
      .get(MainNavigationViewModel::class.java)
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
      .get(TagListViewModel::class.java)

    binding.setViewModel(navigationViewModel)
    binding.setAdapter(viewModel)
    binding.setFragment(this)
  }

  fun showEnterNameDialog() {
    // With no selected tag the block is skipped and no dialog appears.
    adapterCreateNewFileTag.getSelectedItem()
      ?.run {
        val simpleDialog: SimpleChooseDialogHelper =
          SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value)
        simpleDialog.setCancelable(false)
        simpleDialog.confirmClickWithParameterListener(false, ConfirmNameAction(simpleDialog, this@NewFileTagFragment))
        simpleDialog.cancelClickListener()
        simpleDialog.dialogUpdateHint(getString(R.string.new_folder_hint))
        // The created dialog is stored before being shown so that the confirm action can close it.
        enterFileNameDialog = simpleDialog.createDialog()
        enterFileNameDialog?.show()
      }
  }
}
