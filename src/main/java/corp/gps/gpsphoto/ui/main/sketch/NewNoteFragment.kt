/*
 * Runs the screen for composing a new note: it inflates a data-bound layout, attaches four
 * activity-scoped view models, and drives popup menus and edit dialogs that change a draft held in
 * SketchViewModel. The order matters: onCreateView inflates the binding and fetches the view
 * models, and only then does onActivityCreated register the observers that fill the template menu
 * and the two lists and build the timestamp menu. The fragment passes itself into the binding, so
 * the layout can call its public click handlers. createNote hands the finished draft to
 * NoteEditViewModel and navigates away. Features that need access open a dialog that starts the
 * billing flow.
 */
package corp.gps.gpsphoto.ui.main.sketch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.powerMenu
import corp.gps.gpsphoto.R
import app.binding2.NewNoteBindingBase as FragmentNewNoteBinding
import app.billing.launchBillingFlow
import app.note.model.NoteTemplate
import app.tags.model.TemplateInfoAdapter as InfoListAdapter
import app.tags.model.TagPhotoAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.MapViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel
import corp.gps.gpsphoto.ui.main.popup.PhotoPopupMenuFactory
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import app.binding3.EventObserver
import app.binding3.FormatUtils
import corp.gps.gpsphoto.utils.MultiActionDialogHelper
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import app.binding.util.showToast as showToastRes
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NewNoteFragment : DaggerFragment() {

    /**
     * Both menus come from the same factory through the lazy powerMenu delegate. They are
     * nullable, so every use goes through a safe call.
     */
    private val timeStampMenu: PowerMenu? by powerMenu(PhotoPopupMenuFactory::class)
    private val templateMenu: PowerMenu? by powerMenu(PhotoPopupMenuFactory::class)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    //////////////////////Field/////////////////////////

    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: SketchViewModel
    private lateinit var noteViewModel: NoteEditViewModel
    private lateinit var mapViewModel:MapViewModel
    private lateinit var binding: FragmentNewNoteBinding

    /**
     * Holds only the dialog shown most recently. Each dialog method overwrites it, so
     * dismissDialog can close no other dialog.
     */
    var dialog: AlertDialog? = null
    var noteSketchAdapter: TagPhotoAdapter = TagPhotoAdapter()
    var adapterTemplateInfo: InfoListAdapter = InfoListAdapter()

    /**
     * Every view model is scoped to the activity, so other fragments in the same activity share
     * their state. This must run after the binding is inflated, because it assigns binding
     * variables.
     */
    private fun initiateViewModels() {
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SketchViewModel::class.java)
        noteViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NoteEditViewModel::class.java)
        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        // The navigation view model is bound as viewModel, and the sketch view model is bound as
        // noteViewModel.
        binding.viewModel = navigationViewModel
        binding.noteViewModel = viewModel
        binding.fragment = this
    }

    /**
     * Closes any earlier dialog, then opens one prefilled with prevText. The first action clears
     * input only when prevText is empty, which is the add-new-line path from addedLineToNoteClick.
     * When editing an existing line, that action leaves the input alone. The second action always
     * clears the input, and the third passes the entered text to addLine.
     */
    private fun showAddedLineDialog(prevText: String) {
        dismissDialog()
        val dialog =
            MultiActionDialogHelper(requireContext(), R.layout.dialog_added_template_line)
        dialog.setDimBackground(false)
        dialog.updateText(prevText)
        dialog.firstActionClickListener {
            if (prevText == "") viewModel.clearInput()
        }
        dialog.secondActionClickListener {
            viewModel.clearInput()
        }
        dialog.thirdActionClickListener {
            viewModel.addLine(dialog.getEnterValue())
        }
        this.dialog = dialog.createDialog()
        this.dialog?.show()
    }

    /**
     * Dismisses the dialog but keeps the reference in the field.
     */
    private fun dismissDialog() {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }

    private fun initiateSketchListAdapter() {
        // Uses the view lifecycle owner, so the observer is removed when the view is destroyed,
        // even if the fragment itself survives.
        viewModel.tags.observe(viewLifecycleOwner, Observer {
            noteSketchAdapter.setItems(it)
        })
    }

    private fun initiateInfoListAdapter() {

        viewModel.lines.observe(viewLifecycleOwner, Observer {
            adapterTemplateInfo.setItems(it)
        })
        // indexOf returns -1 when the clicked item is not in searchList, and selectItem receives
        // that value unchanged. The model is then cast to String, and any other type throws.
        adapterTemplateInfo.clickEvents.observe(viewLifecycleOwner, EventObserver {
            viewModel.selectItem(adapterTemplateInfo.searchList.indexOf(it))
            showAddedLineDialog(it.getModel() as String)
        })

    }

    private fun initiateTemplateMenu() {
        // Each emission rebuilds the whole menu. The first item carries an empty-string tag, and
        // every other item carries its NoteTemplate as the tag. The click listener uses the tag
        // type to tell them apart.
        viewModel.templates.observe(this, Observer {
            val items = ArrayList<PowerMenuItem>()
            templateMenu?.clearItems()
            items.add(PowerMenuItem("Без шаблона", false, ""))
            for (template in it) {
                items.add(PowerMenuItem(template.name, false, template))
            }
            templateMenu?.addItemList(items)
            templateMenu?.setOnMenuItemClickListener(
                OnMenuItemClickListener<PowerMenuItem> { position, item ->
                    if (item.tag is NoteTemplate) viewModel.selectTemplate(item.tag as NoteTemplate)
                    else {
                        // Reached only through the first item, because it is the only one whose
                        // tag is not a NoteTemplate.
                        viewModel.resetTemplate()
                        viewModel.resetState()
                    }
                })
        })
    }

    /**
     * Built once, with two items. The second label is the current time, formatted with
     * viewModel.dateFormat when the menu is built, so the label does not update afterwards.
     * Picking an item copies its DateFormats tag into viewModel.dateFormat. The first item always
     * sets SIMPLE_DATE_FORMAT.
     */
    private fun initiateTimeStampMenu() {
        timeStampMenu?.clearItems()
        val items = arrayListOf<PowerMenuItem>(
            PowerMenuItem("Без штампа", false, DateFormats.SIMPLE_DATE_FORMAT),
            PowerMenuItem(
                getCurrentTimeWithFormat(viewModel.dateFormat),
                false,
                viewModel.dateFormat
            )
        )
        timeStampMenu?.setWidth(resources.getDimension(R.dimen.popup_long_width).toInt())
        timeStampMenu?.addItemList(items)
        timeStampMenu?.setOnMenuItemClickListener(
            OnMenuItemClickListener<PowerMenuItem> { position, item ->
                viewModel.dateFormat = item.tag as DateFormats
            })
    }

    /**
     * Access is allowed either through canAccess with the current connectivity or through premium
     * status.
     */
    fun onPhotoActionChange(view: View) {
        if (view is RadioButton) {
            if (viewModel.canAccess(requireContext().isConnected())
                || viewModel.isPremium
            ) {
                // Drives the check state from sketchMode, not from the click. For example, with
                // sketchMode false the button becomes checked and sketchMode becomes true. A
                // second click reverses both.
                view.isChecked = !viewModel.sketchMode
                viewModel.sketchMode = view.isChecked
            } else
                if (view.isChecked) {
                    view.isChecked = false
                    showNeedProDialog(
                        R.drawable.ic_pro_download,
                        R.string.dialog_pro_upload_content
                    )
                }
        }
    }

    fun showTemplatesMenuClick(view: View) {
        templateMenu?.showAsDropDown(view)
    }
    fun addedLineToNoteClick() {
        viewModel.startAddingLine()
        showAddedLineDialog("")
    }

    fun changeNoteLocation()  {
        // Unlike onPhotoActionChange, this path does not check premium status.
        if (viewModel.canAccess(requireContext().isConnected()))
        {
            // postValue schedules the new mode on the main thread instead of setting it at once.
            // Navigation is requested right after.
            mapViewModel.mod.postValue(MapModEnum.CHANGE_NOTE_LOCATION_MOD)
            navigationViewModel.navigateToMapFromNewNote()
        }
        else
            showNeedProDialog(R.drawable.ic_pro_map, R.string.dialog_pro_map_content)
    }

    fun createNote() {
        // The note and sketchMode are read before resetState() runs at the end.
        noteViewModel.openNote(viewModel.createNote())
        // Passes the sketch flag before resetState clears it.
        noteViewModel.postProgress(viewModel.sketchMode)
        navigationViewModel.navigateToNoteFromNewNote()
        viewModel.resetState()
    }

    ////////////////////***DIALOGS****///////////////////

    fun onEditNoteDescriptionClick() {
        val dialogHelper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value_uncount)
        dialogHelper.setDimBackground(false)
        dialogHelper.dialogUpdateTitle(getString(R.string.enter_note_description))
        dialogHelper.dialogUpdateHint("Описание")
        dialogHelper.updateMaxLines(3)
        dialogHelper.updateLength(200)
        // dismissOnClick(false) keeps the dialog open on confirm, so empty input shows a toast and
        // stays editable. Input is limited to 3 lines and 200 characters.
        dialogHelper.dismissOnClick(false) {
            val enteredValue = dialogHelper.getEnterValue()
            if (enteredValue.isEmpty()) showToastRes(R.string.too_short)
            else {
                viewModel.updateDescription(enteredValue)
                // Dismissed by hand, because automatic dismissal is turned off above.
                dialogHelper.dialog?.dismiss() // if has entered value
            }
        }
        dialogHelper.cancelClickListener()

        dialog = dialogHelper.createDialog()
        dialog?.show()
    }

    fun onEditNoteHeaderClick() {
        // Same flow as the description dialog, but with no limits on lines or length.
        val dialogHelper = SimpleChooseDialogHelper(
            requireContext(),
            R.layout.dialog_edit_value_uncount
        )
        dialogHelper.setDimBackground(false)
        dialogHelper.dialogUpdateTitle(getString(R.string.enter_note_header))
        dialogHelper.dialogUpdateHint("Заголовок")
        dialogHelper.dismissOnClick(false) {
            val enteredValue = dialogHelper.getEnterValue()
            if (enteredValue.isEmpty()) showToastRes(R.string.too_short)
            else {
                viewModel.updateHeader(enteredValue)
                // We close the dialog only if there is a value entered,
                // then there will be no automatic closing
                dialogHelper.dialog?.dismiss()
            }
        }
        dialogHelper.cancelClickListener()

        dialog = dialogHelper.createDialog()
        dialog?.show()
    }

    fun onEditNoteTitleClick() {
        // Uses a different layout from the header and description dialogs, with the same rule that
        // empty input is rejected.
        val dialogHelper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value_files)
        dialogHelper.setDimBackground(false)
        dialogHelper.dialogUpdateTitle(getString(R.string.enter_note_name))
        dialogHelper.dialogUpdateHint("Название")
        dialogHelper.dismissOnClick(false) {
            val enteredValue = dialogHelper.getEnterValue()
            if (enteredValue.isEmpty()) showToastRes(R.string.too_short)
            else {
                viewModel.updateTitle(enteredValue)
                // We close the dialog only if there is a value entered,
                // then there will be no automatic closing
                dialogHelper.dialog?.dismiss()
            }
        }
        dialogHelper.cancelClickListener()

        dialog = dialogHelper.createDialog()
        dialog?.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on viewModel, which onCreateView has already set. The template observer uses the
        // fragment itself as lifecycle owner; list observers use the view lifecycle owner.
        initiateTemplateMenu()
        initiateTimeStampMenu()
        initiateSketchListAdapter()
        initiateInfoListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_note, container, false)
        initiateViewModels()
        return binding.root
    }

    /**
     * Formats the current wall-clock time in milliseconds with the given format.
     */
    fun getCurrentTimeWithFormat(formatsEnum: DateFormats) =
        FormatUtils.simpleDataFormat(System.currentTimeMillis(), formatsEnum)

    fun changeTimeStampClick(view: View) {
        timeStampMenu?.showAsDropDown(view)
    }

    /**
     * icon and content are resource IDs. Confirming starts billing with the prices and client
     * taken from SketchViewModel, and cancelling runs an empty handler.
     */
    fun showNeedProDialog(icon: Int, content: Int) {
        val helper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image)
        helper.setDimBackground(false)
        helper.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        helper.setContentResourceImage(icon)
        helper.updateContent(content)
        helper.updateConfirmText(R.string.dialog_pro_subscribe_button)
        helper.confirmClickListener {
            launchBillingFlow(viewModel.premiumPrices, viewModel.billingClient, requireActivity())
        }
        helper.cancelClickListener {}
        dialog = helper.createDialog()
        dialog?.show()
    }
    ////////////////////***DIALOGS****///////////////////
}
