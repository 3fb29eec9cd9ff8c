/*
 * Lets the user draw a lock pattern, turns each finished pattern into a string and submits it
 * through the activity-scoped access view model. onCreateView inflates the layout and wires both
 * view models and their event observers, and onActivityCreated then attaches the pattern listener,
 * since that needs the created view. onResume clears any earlier input held in the shared view
 * model. Messages from the view model show as toasts, and a saved-pin event sends navigation back.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding3.EventObserver
import app.binding.util.showToast
import app.binding2.PatternLockBinding as FragmentChangePatternBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.utils.patternlock.PatternLockView
import corp.gps.gpsphoto.utils.patternlock.listener.PatternLockListener
import corp.gps.gpsphoto.utils.patternlock.resources.PatternLockUtils
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsChangePatternFragment : DaggerFragment() {

    private lateinit var binding: FragmentChangePatternBinding
    private lateinit var navigationViewModel : MainNavigationViewModel
    private lateinit var viewModel : SettingsAccessViewModel

    /**
     * Filled by Dagger when the fragment attaches, so it is ready before onCreateView builds the
     * view models.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @SuppressLint("CheckResult")
    private fun initiatePinView(){
        // Uses requireView, so this must run only after onCreateView has returned the inflated
        // layout.
        requireView().findViewById<PatternLockView>(R.id.pattern_lock_view).addPatternLockListener(object : PatternLockListener{
            override fun onPatternStart() = Unit

            override fun onPatternCleared() = Unit

            // A finished pattern is submitted whole, then the view is cleared.
            override fun onPatternDetected(pattern: MutableList<PatternLockView.PatternCell>) {
                // The string form is stored first so that submitPin, called next, works on this
                // pattern.
                viewModel.setCurrentInput(
                        PatternLockUtils.patternToString(
                                requireView().findViewById(R.id.pattern_lock_view),
                                pattern
                        )
                )

                viewModel.submitPin()

                // Resetting the grid means the next attempt starts from an empty pattern.
                requireView().findViewById<PatternLockView>(R.id.pattern_lock_view).clearPattern()
            }


            override fun onPatternCellAdded(progressPattern: MutableList<PatternLockView.PatternCell>) {
                PatternLockUtils.patternToString(
                        requireView().findViewById(R.id.pattern_lock_view),
                        progressPattern
                )
            }

        })
    }

    private fun initiateViewModels(){
        // Scoping to the activity gives the same view model instances to every fragment of that
        // activity, so input and events are shared.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SettingsAccessViewModel::class.java]

        binding.accessViewModel = viewModel
        binding.mainViewModel = navigationViewModel

        // The fragment is the lifecycle owner, so toasts stop once it is destroyed.
        viewModel.getIndexEvents().observe(this, EventObserver {
            showToast(it)
        })

        viewModel.pinSavedEvent.observe(this, EventObserver {
            navigationViewModel.navigateBack()
        })
    }

    override fun onResume() {
        super.onResume()

        // Dropping input on each resume keeps a partial entry left in the shared view model from
        // being submitted later.
        viewModel.clearInput()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_pattern,
            container,
            false
        )
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this

        initiateViewModels()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiatePinView()
    }
}
