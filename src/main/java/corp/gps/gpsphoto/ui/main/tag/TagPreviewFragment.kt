/*
 * Shows a preview of a tag with back, delete and details actions, all routed through an
 * activity-scoped TagViewModel and MainNavigationViewModel. Opening details is gated: without
 * access and without a purchase, a pro dialog offers billing. A true value on proEvents consumes a
 * draw limit and returns to the previous screen.
 */
package corp.gps.gpsphoto.ui.main.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.TagPreviewBinding as FragmentTagPreviewBinding
import app.billing.launchBillingFlow
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TagPreviewFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentTagPreviewBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagViewModel
    /**
     * Holds the last dialog built by showNeedProDialog and stays null until the first one is
     * created.
     */
    private var dialog: AlertDialog? = null

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TagViewModel::class.java)
        binding.mainViewModel = navigationViewModel
        binding.tagViewModel = viewModel
        binding.fragment = this@TagPreviewFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_preview, container, false)
        initiateViewModels()
        return binding.root
    }

    /**
     * Each resume refreshes the view model and then subscribes to proEvents with this fragment as
     * lifecycle owner. Only a true value leads to navigateToDrawFragment.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        viewModel.onScreenVisible()
        viewModel.proEvents.observe(this, EventObserver<Boolean> { purchase ->
            if (purchase) {
                navigateToDrawFragment()
            }
        })
    }

    fun onBackClick() {
        navigationViewModel.navigateToTagInformationFromPreview()
    }

    fun moreDetailsClick() {
        // The connectivity state goes into checkAccess. The pro dialog appears only when that
        // check returns false and isPurchased is false; if either is true, the editor opens
        // instead.
        val result = viewModel.checkAccess(requireContext().isConnected())
        if (!result &&!viewModel.isPurchased()) {
            showNeedProDialog()
        } else {
            navigationViewModel.navigateToEditorFromTagPreview()
        }
    }

    fun navigateToDrawFragment(){
        viewModel.consumeDrawLimit()
        navigationViewModel.navigateBack()
    }

    fun onDeleteClick() {
        viewModel.deleteTag()
    }

    /**
     * Builds the pro prompt without background dimming. Confirming starts billing with the view
     * model's skuDetails and billingClient, and the cancel listener is empty.
     */
    fun showNeedProDialog(){
        val simpleChooseDialogHelper =
            SimpleChooseDialogHelper(
                requireContext(),
                R.layout.dialog_simple_choose_with_image
            )
        simpleChooseDialogHelper.setDimBackground(false)
        simpleChooseDialogHelper.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        simpleChooseDialogHelper.setContentResourceImage(R.drawable.ic_pro_edit)
        simpleChooseDialogHelper.updateContent(R.string.dialog_pro_edit_content)
        simpleChooseDialogHelper.updateConfirmText(R.string.dialog_pro_subscribe_button)
        simpleChooseDialogHelper.confirmClickListener {
            launchBillingFlow(viewModel.skuDetails, viewModel.billingClient, requireActivity())
        }
        simpleChooseDialogHelper.cancelClickListener { }
        // The dialog is stored in the field before it is shown, so the fragment keeps a reference
        // to it.
        dialog = simpleChooseDialogHelper.createDialog()
        // Show the dialog
        dialog?.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
