/*
 * Runs the access settings screen by binding the fragment and activity-scoped view models to the
 * layout and passing radio-group and click callbacks on to SettingsAccessViewModel. The view model
 * answers through two one-shot events. A message event is shown as a toast. A close event sends
 * navigation to the pattern or PIN change screen. The view model is refreshed on every resume, and
 * the security question dialog is kept in a field so it can be dismissed when the view is
 * destroyed.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.SettingsAccessBaseBinding as FragmentSettingsAccessBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.showToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsAccessFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsAccessBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: SettingsAccessViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only while the security question dialog exists and cleared in onDestroyView.
     */
    var dialog: AlertDialog? = null


    private fun initiateViewModels(){
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SettingsAccessViewModel::class.java)

        binding.mainViewModel = navigationViewModel
        binding.accessViewModel = viewModel
        binding.fragment = this

        // These observers are tied to this fragment's view lifecycle and are registered again on every
        // onCreateView.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver {message ->
            showToast(message)
        })

         viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
             // The non-null assertion requires isPatternAccess to hold a value when closeEvent
             // fires. True opens the pattern screen and false opens the PIN screen.
             val patternPassword =  viewModel.isPatternAccess.value!!

             if (patternPassword)
                navigationViewModel.navigateToChangePattern()
             else
                navigationViewModel.navigateToChangePin()
        })
    }

    override fun onResume() {
        super.onResume()

        // Reloads view-model state each time the screen comes back to the foreground, for example
        // after returning from the change-alias screen.
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_access, container, false)
        initiateViewModels()

        return binding.root
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was shown over, and clearing
        // the field drops the reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * The radio-group callbacks pass only the checked button id along; the view model decides what
     * each id means.
     */
    fun onAccessTypeCheckChanged(radioGroup: RadioGroup, id: Int)
    {
        viewModel.onAccessTypeSelected(id)
    }

    fun onFakePinEnabledCheckChanged(radioGroup: RadioGroup, id: Int)
    {
        viewModel.onFakeScreenSelected(id);
    }

    fun openChangePinFragment(accessFragmentState: SettingsAccessFragmentState)
    {
        // Despite the name, this method only hands the state to the view model and does not
        // navigate itself.
        viewModel.setState(accessFragmentState)
    }

    fun onPinEnabledCheckChanged(radioGroup: RadioGroup, id: Int)
    {
        viewModel.onPinEnabledSelected(id);
    }

    fun changeAliasClick()
    {
        navigationViewModel.navigateToChangeAlias()
    }

    fun onSettingAccessFragmentClick()
    {
        // The dialog opens prefilled with the stored question and answer.
        val dialogHelper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_question)
        dialogHelper.setCancelable(false)
        dialogHelper.updateTextFirstValue(viewModel.getQuestion())
        dialogHelper.updateTextSecondValue(viewModel.getAnswer())
        // Both fields must be non-empty. An empty question or answer shows a toast and leaves the
        // dialog open, and only a complete pair is saved and the dialog dismissed.
        dialogHelper.confirmClickWithParameterListener(false) {
            val firstEditText = dialogHelper.getEnterValue()
            val secondEditText = dialogHelper.getSecondEnterValue()

            if (firstEditText.isEmpty())
                showToast(R.string.toast_enter_question)
            else if (secondEditText.isEmpty()){
                showToast(R.string.toast_enter_answer)
            } else {
                viewModel.saveSecurityQuestion(firstEditText, secondEditText)
                dialogHelper.dialog?.dismiss();
            }
        }
        dialogHelper.cancelClickListener()

        // Stored so that onDestroyView can dismiss it.
        dialog = dialogHelper.createDialog()
        dialog?.show()
    }
}
