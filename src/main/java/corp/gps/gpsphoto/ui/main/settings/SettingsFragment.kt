/*
 * Shows the settings screen and routes taps on its entries to navigation. onCreateView inflates
 * the binding and then fetches the two activity-scoped view models into it. onActivityCreated
 * subscribes to the adapter's click events, and each SettingEntry is mapped to a navigation call
 * on MainNavigationViewModel. The access entry is gated by a premium check. When that check fails,
 * a dialog is shown whose confirm button starts the billing flow. The dialog reference is kept so
 * it can be dismissed in onDestroyView.
 */
package corp.gps.gpsphoto.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.billing.launchBillingFlow
import app.binding2.SettingsBinding as FragmentSettingsBinding
import app.tags.model.SettingsAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsBinding
    // current screens view model
    private lateinit var viewModel: SettingsViewModel
    var settingsAdapter: SettingsAdapter = SettingsAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // activity view model
    private lateinit var navigationViewModel: MainNavigationViewModel
    /**
     * Held so onDestroyView can dismiss a dialog that is still showing.
     */
    var dialog: AlertDialog? = null


    private fun initiateAdapter() {
        // The fragment itself is the lifecycle owner, so this subscription lasts until the
        // fragment is destroyed, not just its view.
        settingsAdapter.clickEvents.observe(
            this,
            EventObserver { listItem ->
                when (listItem.data as SettingEntry) {
                    SettingEntry.SETTINGS_CAMERA -> {
                        navigationViewModel.navigateToCameraSettings()
                    }
                    SettingEntry.SETTINGS_GEOLOCATION_STAMP -> {
                        navigationViewModel.navigateToGeoStampFormat()
                    }
                    SettingEntry.SETTINGS_ADDITIONAL_INFORMATION -> {
                        navigationViewModel.navigateToAdditionalInfo()
                    }
                    SettingEntry.SETTINGS_TIMESTAMP_FORMAT -> {
                        navigationViewModel.navigateToTimeStampFormat()
                    }

                    SettingEntry.SETTINGS_ACCESS -> {
                        // The connectivity state is passed to the repository's premium check. The
                        // screen opens only when that check returns true.
                        if (viewModel.isPremium(requireContext().isConnected()))
                            navigationViewModel.navigateToAccessSettings()
                        else
                            showNeedProDialog()
                    }

                    else -> {
                    }
                }
            })
    }


    private fun initiateViewModels() {
        // Scoped to the activity, so this instance is shared with the other fragments of the same
        // activity.
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                MainNavigationViewModel::class.java
            )
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SettingsViewModel::class.java
        )
        // Runs after the binding is inflated in onCreateView, since it writes into that binding.
        binding.apply {
            setMainViewModel(navigationViewModel)
            setViewModel(this@SettingsFragment.viewModel)
            setFragment(this@SettingsFragment)
        }
    }


    fun showNeedProDialog() {
        val helper =
            SimpleChooseDialogHelper(this.requireContext(), R.layout.dialog_simple_choose_with_image)

        helper.setDimBackground(false)
        helper.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        helper.setContentResourceImage(R.drawable.ic_pro_thief)
        helper.updateContent(R.string.dialog_pro_secure_content)
        helper.updateConfirmText(R.string.dialog_pro_subscribe_button)
        helper.confirmClickListener {
            // The product details and billing client both come from the repository through
            // SettingsViewModel.
            launchBillingFlow(viewModel.getPremiumPrices(), viewModel.getBillingClient(), requireActivity())
        }
        // Cancel needs no action beyond the dialog closing.
        helper.cancelClickListener {}
        dialog = helper.createDialog()
        dialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings, container, false
        )
        // Must come after the inflate, because initiateViewModels writes the view models into the
        // binding.
        initiateViewModels()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiateAdapter()
    }

    override fun onDestroyView() {
        // Dismisses a dialog still showing when the view goes away, and clears the reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

}
