/*
 * Hosts the camera settings layout through data binding, passing it the activity-scoped
 * MainNavigationViewModel and CameraSettingsViewModel plus the fragment itself. onCreateView
 * inflates the binding and then wires the view models. Clicks from the layout reach the fragment's
 * public methods, which forward them unchanged to CameraSettingsViewModel. onResume asks that
 * model to reread the repository so its id values match what is stored.
 */
package corp.gps.gpsphoto.ui.main.settings.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.SettingsCameraBinding3 as FragmentSettingsCameraBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsCameraFragment : DaggerFragment()  {


    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: CameraSettingsViewModel
    private lateinit var binding: FragmentSettingsCameraBinding


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    private fun initiateViewModels() {
        val activity = requireActivity()
        // Both providers use the activity as owner, so these instances are shared at activity
        // scope and outlive this fragment's view.
        navigationViewModel = ViewModelProvider(activity, viewModelFactory)[MainNavigationViewModel::class.java]

        viewModel = ViewModelProvider(activity, viewModelFactory)[CameraSettingsViewModel::class.java]
        binding.setMainModel(navigationViewModel)
        binding.setCameraViewModel(viewModel)
        binding.setFragment(this)

        // Ties the binding's LiveData observation to the view lifecycle, so updates stop when the
        // view is destroyed even though the view models remain.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        // The click handlers persist without updating the id LiveData, so this reread brings them
        // in line each time the fragment resumes.
        viewModel.refreshAll()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_camera, container, false)

        // Must follow inflate: initiateViewModels sets variables on binding, and reading the
        // lateinit field before it is assigned would throw.
        initiateViewModels()

        return binding.root
    }

    /**
     * Public so the layout, which receives this fragment through setFragment, can call them; each
     * one passes its argument straight to the matching view model method.
     */
    fun onChangeAfterPhotoActionClick(value: ActionOnPhotoEnum){ viewModel.onChangeAfterPhotoActionClick(value)}
    fun onFlashModClick(value: CameraMode){ viewModel.onFlashModClick(value)}
    fun onQualityClick(value: CameraOption){ viewModel.onQualityClick(value)}
    fun onSaveActionChange(value: CameraQuality){ viewModel.onSaveActionChange(value)}
    fun onSaveSettingsChange(value: CameraSettings){ viewModel.onSaveSettingsChange(value)}



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
