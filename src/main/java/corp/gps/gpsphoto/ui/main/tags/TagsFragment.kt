/*
 * Shows the photos of one tag and the actions on it. onCreateView inflates the binding and then
 * fetches five activity-scoped view models and assigns three of them to the binding;
 * onActivityCreated builds the overflow menu afterwards, because the menu reads
 * viewModel.currentTagFile. Menu choices either call TagListViewModel, open a rename dialog, or
 * hand the current file to the tag-list-actions view model before navigating. A touch listener
 * gates a tab behind a premium check and offers a billing dialog. The single dialog field lets
 * onDestroyView dismiss whichever dialog was shown last.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding2.TagsBinding3 as TagsBinding
import app.billing.launchBillingFlow
import app.tags.model.SelectionMode
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import app.binding.util.showToast
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.powerMenu
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.MapViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import corp.gps.gpsphoto.ui.main.popup.PhotoPopupMenuFactory
import corp.gps.gpsphoto.ui.main.popup.PopupItem
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListAction
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel as TagListActionsViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Displays tag`s photos
 */
class TagsFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this on attach, so it is ready before onCreateView uses it for every
     * view model below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * All five are taken from the activity's ViewModelProvider, so other fragments in the same
     * activity get the same instances.
     */
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var tagViewModel: TagViewModel
    private lateinit var viewModel: TagListViewModel
    private lateinit var tagListActionsViewModel: TagListActionsViewModel

    private lateinit var binding: TagsBinding

    /**
     * Built lazily by the powerMenu delegate from PhotoPopupMenuFactory; every use goes through ?.
     * on this nullable value.
     */
    private val moreMenu by powerMenu(PhotoPopupMenuFactory::class)

    /**
     * Only the most recent dialog is kept; showing a new one overwrites the reference without
     * dismissing the old one.
     */
    private var dialog: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the map switches back to tags mode after returning from another
        // screen.
        mapViewModel.postMod(MapModEnum.TAGS_MOD)
    }

    private fun initiateViewModels() {

        navigationViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(MainNavigationViewModel::class.java)
        viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(TagListViewModel::class.java)

        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)

        tagViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)

        tagListActionsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagListActionsViewModel::class.java)

        // Exposes the view models and this fragment to the layout's binding expressions.
        binding.mainViewModel = navigationViewModel
        binding.viewModel = viewModel
        binding.fragment = this
    }

    private fun initiateMoreMenu() {
        val itemList = arrayListOf(
                PowerMenuItem(getString(PopupItem.DELETE.labelRes), false, PopupItem.DELETE),
                PowerMenuItem(getString(PopupItem.RENAME.labelRes), false, PopupItem.RENAME),
                PowerMenuItem(getString(PopupItem.CHANGE_PREVIEW.labelRes), false, PopupItem.CHANGE_PREVIEW),
                PowerMenuItem(getString(PopupItem.ADD_PHOTO.labelRes), false, PopupItem.ADD_PHOTO),
                PowerMenuItem(getString(PopupItem.SELECTION_MOD.labelRes), false, PopupItem.SELECTION_MOD)
        )

        // Only an explicit removable == false gives the single selection item; a null
        // currentTagFile or a removable file gets all five items, including selection.
        if (viewModel.currentTagFile?.removable == false) {
            moreMenu?.addItem(PowerMenuItem(getString(PopupItem.SELECTION_MOD.labelRes), false, PopupItem.SELECTION_MOD))
        } else {
            moreMenu?.addItemList(itemList)
        }

        // Any PopupItem not handled below falls into the empty else branch.
        moreMenu?.setOnMenuItemClickListener { _, item ->
            when (item.tag as PopupItem) {
                PopupItem.DELETE -> {
                    viewModel.removeSelectedTagFile()
                    // The file is removed before navigating back, so the previous screen sees it
                    // gone.
                    navigationViewModel.navigateBack()
                }
                PopupItem.RENAME -> showEnterNameDialog()
                PopupItem.ADD_PHOTO -> openTagListAction(TagListAction.ADD_TAGS)
                PopupItem.CHANGE_PREVIEW -> openTagListAction(TagListAction.CHANGE_PREVIEW)
                PopupItem.SELECTION_MOD -> viewModel.requestMode(SelectionMode.MULTI_SELECTION_MODE)
                else -> {
                }
            }
        }
    }

    /**
     * Opens the tag list actions screen for the current tag file with the given [action]
     */
    private fun openTagListAction(action: TagListAction) {
        // Throws if currentTagFile is null; the file and action are stored in the shared view
        // model first so the actions screen can read them after navigation.
        val selected = viewModel.currentTagFile!!
        tagListActionsViewModel.setFile(selected)
        tagListActionsViewModel.setSubscription(action)
        navigationViewModel.navigateToTagListActions()
    }

    fun cancelSelection() {
        viewModel.requestMode(SelectionMode.DEFAULT_MODE)
    }

    /**
     * When checkPremium returns true the listener returns false and the touch is handled normally;
     * otherwise every event is consumed and the dialog opens only on ACTION_UP, so one tap shows
     * one dialog.
     */
    fun getOnTabTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { _, event ->
            if (viewModel.checkPremium(requireContext().isConnected())) return@OnTouchListener false

            when (event.action) {
                MotionEvent.ACTION_UP -> showNeedProDialog()
            }
            return@OnTouchListener true
        }
    }

    fun selectAll() {
        viewModel.requestClose()
    }

    /**
     * Shows a dialog to enter a new name for the selected tag file
     */
    fun showEnterNameDialog() {
        val dialogInstance = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value)
        dialogInstance.setDimBackground(false)
        dialogInstance.dialogUpdateTitle(getString(R.string.enter_name))
        // Pre-fills the field with the current title.
        dialogInstance.updateTextFirstValue(viewModel.selectedTagTitle)

        dialogInstance.confirmClickWithParameterListener(false) {

            val picName = dialogInstance.getEnterValue()
            // Only an empty string is rejected; a name of spaces passes. On rejection the dialog
            // stays open so the user can retry.
            if (picName.isEmpty()) {
                showToast(R.string.too_short)
            } else {
                viewModel.renameTagFile(picName)
                dialogInstance.dialog?.dismiss()
            }
        }
        dialogInstance.cancelClickListener()

        dialog = dialogInstance.createDialog()
        dialog?.show()
    }

    fun showNeedProDialog() {
        val dialogInstance = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image)
        dialogInstance.setDimBackground(false)
        dialogInstance.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        dialogInstance.setContentResourceImage(R.drawable.ic_pro_map)
        dialogInstance.updateContent(R.string.dialog_pro_map_content)
        dialogInstance.updateConfirmText(R.string.dialog_pro_subscribe_button)
        dialogInstance.confirmClickListener {
            // Uses the SKU details and billing client held by TagViewModel.
            launchBillingFlow(tagViewModel.skuDetails, tagViewModel.billingClient, requireActivity())
        }
        dialogInstance.cancelClickListener {}
        dialog = dialogInstance.createDialog()
        dialog?.show()
    }

    fun onMoreButtonClick(view: View) {
        // Throws if the menu delegate yields null; pressing the button while the menu is open
        // closes it.
        val showing = moreMenu?.isShowing!!
        if (showing) {
            moreMenu?.dismiss()
        } else {
            val screenWidthWithoutPadding = resources.getDimension(R.dimen.popup_width).toInt()
            // The menu is anchored at the button's left edge, so with popup_width 200, button
            // width 48 and key_padding 16 the offset is -200+48-16 = -168, putting the menu's
            // right edge 16 px inside the button's right edge.
            val xOffSet = -screenWidthWithoutPadding + view.measuredWidth - resources.getDimension(R.dimen.key_padding).toInt()
            moreMenu?.showAsDropDown(view, xOffSet, 0)
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog window does not outlive the fragment's view.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiateMoreMenu()
    }

    /**
     * The binding must be inflated before initiateViewModels, which writes into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<TagsBinding>(inflater, R.layout.fragment_tags, container, false)
        initiateViewModels()
        return binding.root
    }
}
