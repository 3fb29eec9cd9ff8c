/*
 * Shows a support form and passes its subject and message to an email app. onCreateView inflates
 * the layout, then initiateViewModels puts activity-scoped view models and the fragment itself
 * into the binding. sendClick checks both fields before it builds a send intent addressed to
 * AppConstants.supportEmail.
 */
package corp.gps.gpsphoto.ui.main.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.SupportBinding as FragmentSupportBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.AppConstants
import app.binding.util.showToast as showToastRes
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SupportFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentSupportBinding
    private lateinit var viewModel: SupportViewModel
    private lateinit var navigationViewModel: MainNavigationViewModel

    /**
     * Both view models come from the activity's ViewModelProvider, so other fragments of the same
     * activity share these instances. This must run after binding is assigned, because it writes
     * into it.
     */
    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SupportViewModel::class.java)
        binding.mainViewModel = navigationViewModel
        binding.setViewModel(viewModel)
        binding.fragment = this@SupportFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        initiateViewModels()
        return binding.root
    }

    fun cancelClick() {
        navigationViewModel.navigateBack()
    }

    /**
     * Reads the two fields from the inflated view tree at click time rather than through binding
     * properties, then validates them and sends.
     */
    fun sendClick() {
        val editTextPurpose: AppCompatEditText = binding.root.findViewById(R.id.enter_purpose)
        val purpose: String = editTextPurpose.text.toString()
        val editTextMessage: AppCompatEditText = binding.root.findViewById(R.id.enter_message)
        val message: String = editTextMessage.text.toString()
        // Purpose is checked first, so with both fields empty only the purpose toast appears.
        // isEmpty lets text made only of whitespace through.
        if (purpose.isEmpty()) {
            showToastRes(R.string.support_enter_purpose)
            return
        }
        if (message.isEmpty()) {
            showToastRes(R.string.support_enter_message)
            return
        }
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The rfc822 MIME type narrows the chooser to apps that handle email messages, and
        // EXTRA_EMAIL expects an array of addresses.
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppConstants.supportEmail ))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, purpose)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            // If no app can handle the intent, the ActivityNotFoundException is caught and shown
            // as a toast instead of crashing.
            startActivity(Intent.createChooser(emailIntent, "Отправить email..."))
        } catch (ex: ActivityNotFoundException) {
            showToastRes(R.string.support_no_email_programs)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
