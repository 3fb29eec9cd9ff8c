/*
 * Lets the user choose which launcher alias the app shows and switches to it. The view is inflated
 * and bound to two view models taken from the activity's store. After the activity is created, the
 * adapter is set to single selection and preselects the current icon. onSaveClick then disables
 * the current alias component, enables the chosen one, stores the choice and navigates back.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums

import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.SettingsAccessChangeAliasBinding as FragmentSettingsAccessChangeAliasBinding
import app.tags.model.AccessModeAdapter
import app.tags.model.SelectionMode
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import app.binding.util.showMessage
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsAccessChangeAliasFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsAccessChangeAliasBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: SettingsAccessViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created along with the fragment; onSaveClick expects each selected item's data to be a
     * LauncherIcon.
     */
    var aliasAdapter = AccessModeAdapter()

    private fun initiateAliasAdapter()
    {
        aliasAdapter.setMode(SelectionMode.SINGLE_SELECTION_MODE)

        // The enum ordinal of the current icon is used as the adapter position. The adapter's
        // items must therefore follow LauncherIcon declaration order.
        aliasAdapter.selectItem(viewModel.appIcon.ordinal)
    }

    private fun initiateViewModels(){
        // Both view models have the activity as owner, so other fragments of the same activity get
        // these same instances and their state.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SettingsAccessViewModel::class.java)

        binding.mainViewModel = navigationViewModel
        binding.setAccessViewModel(viewModel)
        binding.fragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_access_change_alias, container, false)
        initiateViewModels()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreateView, so viewModel is already set when the current icon is read.
        initiateAliasAdapter()
    }

    fun onSaveClick()
    {
        // Null when nothing is selected; a selected item whose data is not a LauncherIcon makes
        // the cast throw.
        val newSubscription: LauncherIcon? = aliasAdapter.getSelectedItem()?.let { it.data as LauncherIcon }

        val currentSubscription =  viewModel.appIcon

        if (newSubscription != null) {
            // Switch the launcher alias: disable the current one, then enable the selected one
            requireActivity().packageManager.setComponentEnabledSetting(
                ComponentName("corp.gps.gpsphoto", currentSubscription.activityClassName),
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, android.content.pm.PackageManager.DONT_KILL_APP
            );

            // If the chosen icon is the current one, the component is disabled and then enabled
            // again, so it ends up enabled. DONT_KILL_APP keeps the app process running through
            // both changes.
            requireActivity().packageManager.setComponentEnabledSetting(
                ComponentName("corp.gps.gpsphoto", newSubscription.activityClassName),
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, android.content.pm.PackageManager.DONT_KILL_APP
            );

            viewModel.setSubscription(newSubscription)
        }
        else
            showMessage("Something goes wrong")

        // Runs on both paths, so the screen closes even when nothing was saved.
        navigationViewModel.navigateBack()
    }
}
