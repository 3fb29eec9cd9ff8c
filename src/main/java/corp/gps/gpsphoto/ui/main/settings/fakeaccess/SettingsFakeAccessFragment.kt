/*
 * Settings screen that inflates a data-bound layout and passes the user's choices to a view model.
 * Both view models come from the activity scope through the injected factory, so fragments of the
 * same activity share them. The layout calls the fragment's public handlers, which forward radio
 * changes and access-state picks to the view model. The view model replies through one-shot
 * events: an error becomes a toast, and a checked access leads to the fake change-pin screen. On
 * each resume the protect option is set up again through the view model.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.FakeAccessBinding as FragmentSettingsFakeAccessBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState
import app.binding3.EventObserver
import app.binding.util.showToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsFakeAccessFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentSettingsFakeAccessBinding

    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: SettingsFakeAccessViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_fake_access, container, false)

        // Must run after inflate, because it writes variables into the binding.
        initiateViewModels()

        return binding.root
    }

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SettingsFakeAccessViewModel::class.java)
        binding.mainViewModel = navigationViewModel
        binding.viewModel = viewModel
        binding.fragment = this

        // The fragment's view, not the fragment itself, is the lifecycle owner here.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })

        viewModel.accessCheckedEvent.observe(viewLifecycleOwner, EventObserver {
            navigationViewModel
                .navigateToFakeChangePin()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a screen this one navigated to.
        viewModel.initProtectOption()
    }

    fun onPinEnabledCheckChanged(radioGroup: RadioGroup, id: Int) {
        // Only the checked button id reaches the view model.
        viewModel.onProtectOptionChanged(id)
    }

    fun openChangePinFragment(accessFragmentState: SettingsAccessFragmentState) {
        viewModel.selectAccessState(accessFragmentState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
