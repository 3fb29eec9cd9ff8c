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
import app.binding3.EventObserver
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Both view models are scoped to the host activity, so they are shared with sibling screens and
 * outlive this fragment's view.
 */
class SupportFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentSupportBinding
    private lateinit var viewModel: SupportViewModel
    private lateinit var navigationViewModel: MainNavigationViewModel

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SupportViewModel::class.java)
        binding.mainViewModel = navigationViewModel
        binding.setViewModel(viewModel)
        binding.fragment = this@SupportFragment
        viewModel.getIndexEvents().observe(viewLifecycleOwner, EventObserver { showToastRes(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        // Must run after inflation, since it writes the view models and this fragment into the
        // binding.
        initiateViewModels()
        return binding.root
    }

    fun cancelClick() {
        navigationViewModel.navigateBack()
    }

    fun sendClick() {
        val editTextPurpose: AppCompatEditText = binding.root.findViewById(R.id.enter_purpose)
        val purpose: String = editTextPurpose.text.toString()
        val editTextMessage: AppCompatEditText = binding.root.findViewById(R.id.enter_message)
        val message: String = editTextMessage.text.toString()
        val emailIntent = viewModel.createSupportEmail(purpose, message) ?: return
        try {
            startActivity(Intent.createChooser(emailIntent, "Отправить email..."))
        } catch (ex: ActivityNotFoundException) {
            showToastRes(R.string.support_no_email_programs)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
