/*
 * Shows the time-stamp format settings through a data-binding layout and connects it to the
 * activity's MainNavigationViewModel and GeoStampFormatViewModel. onCreateView inflates the
 * binding first and only then fills its variables, because initiateViewModels writes into binding.
 * A format picked in the layout comes back through onTimeStampClick and is saved by the view
 * model.
 */
package corp.gps.gpsphoto.ui.main.settings.formats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.TimeStampFormatBinding as FragmentSettingsTimeStampFormatBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsTimeStampFormatFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsTimeStampFormatBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: GeoStampFormatViewModel
    /**
     * DaggerFragment injects this field in onAttach, so the factory is ready before onCreateView
     * uses it.
     */
    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* Configuring some viewModels */
    private fun initiateViewModels() {
        /* Shared viewModel */
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainNavigationViewModel::class.java]
        // Scoped to the activity, so this fragment reuses the same instance, and its init-time
        // state, each time it is shown within that activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GeoStampFormatViewModel::class.java]
        binding.viewModel = navigationViewModel
        binding.formatHandler = viewModel
        binding.fragment = this
        // Using the view's lifecycle stops LiveData updates to the binding once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /* On create Fragment */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_time_stamp_format, container, false)
        initiateViewModels()
        return binding.root
    }

    fun onTimeStampClick(stamp: DateFormats) {
        viewModel.setTimeFormat(stamp)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
