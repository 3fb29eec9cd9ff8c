/*
 * Shows a numeric PIN pad with indicator dots and copies each change of the typed digits into the
 * activity-scoped access view model. The tapping of next, reached through binding.fragment,
 * submits that input. The pad length depends on the state's isFakePin flag: false uses
 * AppConstants.pinLength(), while true uses the length of the view model's existing pin and hides
 * the next button until the pad is full. Setup runs in order: onCreateView inflates and wires the
 * view models, onActivityCreated configures the pad on the created view, and onResume clears the
 * stored input.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import corp.gps.gpsphoto.R
import app.binding3.AppConstants
import app.binding3.EventObserver
import app.binding.util.showToast
import app.binding2.SettingsChangePinBaseBinding as FragmentChangePinBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsChangePinFragment : DaggerFragment() {

    private lateinit var binding: FragmentChangePinBinding
    private lateinit var navigationViewModel : MainNavigationViewModel
    private lateinit var viewModel : SettingsAccessViewModel

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private fun initiatePinView(){

        /* -- Set Pin Length --*/
        val fakePin = viewModel.state.value?.isFakePin
        // The check is three-way: if the state or its flag is null, neither branch runs and the
        // pad keeps its layout-defined length.
        if (fakePin == false) {

            requireView().findViewById<PinLockView>(R.id.pin_view).pinLength = AppConstants.pinLength()
            requireView().findViewById<IndicatorDots>(R.id.indicator_dots).pinLength = AppConstants.pinLength()

        } else if (fakePin == true) {

            // For example, a stored pin of "1234" makes both the pad and the dots expect 4 digits.
            requireView().findViewById<PinLockView>(R.id.pin_view).pinLength = viewModel.pin.length
            requireView().findViewById<IndicatorDots>(R.id.indicator_dots).pinLength = viewModel.pin.length

            // In this mode the container starts hidden, and onComplete shows it once the digit
            // count reaches the pin length.
            requireView().findViewById<ConstraintLayout>(R.id.next_container).visibility = View.GONE
        }

        /* -- Set Indicator-Dots --*/
        requireView().findViewById<PinLockView>(R.id.pin_view).attachIndicatorDots(requireView().findViewById(R.id.indicator_dots))

        /* -- Set Listener-Callback --*/
        requireView().findViewById<PinLockView>(R.id.pin_view)
                .setPinLockListener(object : PinLockListener {

                    override fun onEmpty() = Unit

                    override fun onPinChange(pinLength: Int, intermediatePin: String) {
                        // It fires on deletions as well, and each time the whole intermediate
                        // string replaces the stored input.
                        viewModel.setCurrentInput(intermediatePin)
                        requireView().findViewById<ConstraintLayout>(R.id.next_container).visibility =
                                viewModel.state.value?.maxLength!!
                    }

                    // The input is stored again here, so what gets submitted is exactly the
                    // completed pin.
                    override fun onComplete(pin: String) {
                        requireView().findViewById<ConstraintLayout>(R.id.next_container).visibility = View.VISIBLE
                        viewModel.setCurrentInput(pin)
                    }

                })
    }

    private fun initiateViewModels(){
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SettingsAccessViewModel::class.java]

        binding.mainViewModel = navigationViewModel
        binding.accessViewModel = viewModel

        // Exposes this fragment to the layout so the next button can call onNextClick.
        binding.fragment = this

        viewModel.getIndexEvents().observe(this, EventObserver {
            showToast(it)
        })

        viewModel.pinSavedEvent.observe(this, EventObserver {
            navigationViewModel.navigateBack()
        })
    }

    override fun onResume() {
        super.onResume()

        viewModel.clearInput()
    }

    /**
     * It submits the input held by the view model, then resets the pad so a new entry starts
     * empty.
     */
    fun onNextClick(){

        viewModel.submitPin()
        requireView().findViewById<PinLockView>(R.id.pin_view).resetPinLockView()
        requireView().findViewById<ConstraintLayout>(R.id.next_container).visibility = viewModel.state.value?.maxLength!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_pin,
            container,
            false
        )
        // Lets LiveData referenced in the layout update the bound views.
        binding.lifecycleOwner = this

        initiateViewModels()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initiatePinView()
    }
}
