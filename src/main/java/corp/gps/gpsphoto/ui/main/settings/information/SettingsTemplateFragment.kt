/*
 * Edits the current template of the activity-scoped InformationViewModel, which the
 * additional-info screen sets before navigating here. On creation the view model's choices are
 * synced from that template when one exists. The adapter then mirrors the template's lines, and a
 * tapped line opens a dialog for editing or removal. Both dialog helpers share one dialog field
 * and dismiss the open one first. Saving checks the body, then inserts or updates by id, and goes
 * back.
 */
package corp.gps.gpsphoto.ui.main.settings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.TemplateContentBindingBase as FragmentSettingsTemplateBinding
import app.binding3.EventObserver
import app.binding.util.showToast
import app.tags.model.TemplateInfoAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.utils.MultiActionDialogHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** Edits the view model's current template: header, name, the parts it shows and its extra lines. */
class SettingsTemplateFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsTemplateBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: InformationViewModel
    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val templateInfoAdapter = TemplateInfoAdapter()
    /**
     * Holds the dialog on screen, if any, so the next one can close it first.
     */
    private var dialog: AlertDialog? = null

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[InformationViewModel::class.java]
        // Without a current template the sync is skipped, and the choices keep whatever values
        // they held before.
        if (viewModel.getCurrentTemplate().value != null) viewModel.syncChoicesFromTemplate()
        binding.setViewModel(navigationViewModel)
        binding.setInfoViewModel(viewModel)
        binding.setFragment(this)
    }

    private fun initiateAdapter() {
        viewModel.getCurrentTemplate().observe(viewLifecycleOwner, Observer { templateInfoAdapter.setItems(it.lineList) })
        // A tapped line opens for editing or removal.
        templateInfoAdapter.clickEvents.observe(viewLifecycleOwner, EventObserver {
            // The tapped row's position in the adapter's list becomes the index that removeLine
            // and updateLine act on. A row that is not found gives -1.
            viewModel.setSelectedIndex(templateInfoAdapter.searchList.indexOf(it))
            showLineDialog(it.getModel() as String)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_template, container, false)
        // Binds to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initiateViewModels()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateAdapter()
    }

    /** Actions: remove the line, cancel, save the entered text. */
    private fun showLineDialog(text: String) {
        // Closing the previous dialog first keeps at most one of them open.
        dialog?.dismiss()
        val helper = MultiActionDialogHelper(requireContext(), R.layout.dialog_added_template_line)
        helper.setDimBackground(false)
        helper.updateText(text)
        // The first and third actions act on the index last given to setSelectedIndex. The second
        // action adds nothing of its own.
        helper.firstActionClickListener { viewModel.removeLine() }
        helper.secondActionClickListener {}
        helper.thirdActionClickListener { viewModel.updateLine(helper.getEnterValue()) }
        dialog = helper.createDialog()
        dialog?.show()
    }

    private fun showTextDialog(text: String, save: (String) -> Unit) {
        dialog?.dismiss()
        val helper = MultiActionDialogHelper(requireContext(), R.layout.dialog_added_template_line)
        helper.setDimBackground(false)
        helper.updateText(text)
        helper.firstActionClickListener {}
        helper.secondActionClickListener {}
        // Only this action saves, handing the entered text to the caller's callback. This lets one
        // dialog serve both the header and the name.
        helper.thirdActionClickListener { save(helper.getEnterValue()) }
        dialog = helper.createDialog()
        dialog?.show()
    }

    /** The action bar's save: a new template is added, a stored one updated, and the screen closes. */
    fun onActionClick() {
        // When the view model finds the body empty, a toast is shown and the screen stays open
        // without saving.
        if (viewModel.isBodyEmpty()) return showToast(R.string.too_short)
        // An id of 0 means the template is not stored yet, so it is saved as new; any other id
        // updates the stored one. The !! requires a current template at this point.
        if (viewModel.getCurrentTemplate().value!!.id == 0L) viewModel.saveTemplate() else viewModel.persistTemplate()
        navigationViewModel.navigateBack()
    }

    fun onTitleClick() = showTextDialog(viewModel.getTemplateTitle()) { viewModel.setTemplateHeader(it) }

    /**
     * The header and the title open the same dialog, and both save into the header.
     */
    fun onHeaderClick() = onTitleClick()

    /**
     * The dialog starts from getTemplateBody's text, and what is entered goes to setTemplateName.
     */
    fun onSubtitleClick() = showTextDialog(viewModel.getTemplateBody()) { viewModel.setTemplateName(it) }

    /** Adds a blank line and opens it for editing. */
    fun onTemplateClick() {
        viewModel.addEmptyLine()
        // The dialog opens empty. Cancelling leaves in place the line addEmptyLine added.
        showLineDialog("")
    }

    /**
     * Like the handlers below, this passes only the checked id to the view model and ignores the
     * group.
     */
    fun onTimeStampCheckedChanged(group: RadioGroup, checkedId: Int) = viewModel.setTimeStamp(checkedId)

    fun onTemplateHeadingCheckedChanged(group: RadioGroup, checkedId: Int) = viewModel.setTemplateHeading(checkedId)

    fun onAddressCheckedChanged(group: RadioGroup, checkedId: Int) = viewModel.setAddress(checkedId)

    fun onCoordinatesCheckedChanged(group: RadioGroup, checkedId: Int) = viewModel.setCoordinates(checkedId)
}
