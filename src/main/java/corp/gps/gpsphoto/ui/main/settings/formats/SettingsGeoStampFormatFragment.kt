/*
 * Shows the geo-stamp settings screen through data binding. Both view models come from the
 * activity's ViewModelProvider, so this screen shares them with other screens of the same
 * activity. The binding gets the navigation model, the format model and this fragment, so the
 * layout's radio groups call the four handlers. Each handler passes the checked id unchanged to
 * the format model. initiateViewModels writes to binding, so onCreateView must inflate the layout
 * before calling it.
 */
package corp.gps.gpsphoto.ui.main.settings.formats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.SettingsGeoStampFormatBinding2 as FragmentSettingsGeoStampBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** Geo-stamp settings: whether the stamp, the address, the altitude and the compass are shown. */
class SettingsGeoStampFormatFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsGeoStampBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: GeoStampFormatViewModel
    /**
     * DaggerFragment injects this during attach, so the factory is ready before onCreateView
     * builds the view models.
     */
    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GeoStampFormatViewModel::class.java]
        binding.setViewModel(navigationViewModel)
        binding.setFormatViewModel(viewModel)
        binding.setFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_geo_stamp, container, false)
        // With a lifecycle owner set, the layout follows the view models' LiveData while this
        // fragment is active.
        binding.lifecycleOwner = this
        initiateViewModels()
        return binding.root
    }

    /** The geo-stamp on/off group. */
    fun onFormatChecked(group: RadioGroup, checkedId: Int) = viewModel.onGeolocationToggled(checkedId)

    /** The address (location) on/off group. */
    fun onFormatCheckedChanged(group: RadioGroup, checkedId: Int) = viewModel.onLocationToggled(checkedId)

    /**
     * As in every handler here, the group is ignored and only the checked id reaches the view
     * model.
     */
    fun onAltitudeChecked(group: RadioGroup, checkedId: Int) = viewModel.onAltitudeToggled(checkedId)

    fun onOrientationCheckChanged(group: RadioGroup, checkedId: Int) = viewModel.onOrientationToggled(checkedId)
}
