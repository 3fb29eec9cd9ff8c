/*
 * Hosts the PIN pad for the fake access flow: each typed digit goes to
 * SettingsFakeAccessViewModel, and the next button hands the entry to submitPin. Both view models
 * come from the activity scope, so accessState and the PINs are shared with other screens of that
 * activity. onCreateView binds the view models before onActivityCreated sizes the pad, and a
 * pinChangedEvent sends the user back through the navigation view model.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.andrognito.pinlockview.PinLockListener
import corp.gps.gpsphoto.R
import app.binding2.SettingsFakeChangePinBinding as FragmentChangePinFakeBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.AppConstants
import app.binding3.EventObserver
import app.binding.util.showToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockView

class SettingsFakeChangePinFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentChangePinFakeBinding
    private lateinit var viewModel: SettingsFakeAccessViewModel
    private lateinit var navigationViewModel: MainNavigationViewModel

    /**
     * Each access looks the view up again, so these work only while the fragment has a view.
     */
    private val pin_view get() = requireView().findViewById<PinLockView>(R.id.pin_view)
    private val indicator_dots get() = requireView().findViewById<IndicatorDots>(R.id.indicator_dots)
    private val next_container get() = requireView().findViewById<View>(R.id.next_container)

    private fun initiateViewModels() {
        val activity = requireActivity()
        navigationViewModel = ViewModelProvider(activity, viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(activity, viewModelFactory)[SettingsFakeAccessViewModel::class.java]

        binding.mainViewModel = navigationViewModel
        binding.fakeAccessViewModel = viewModel
        binding.fragment = this

        // Messages from the view model appear as toasts, and these observers follow this
        // fragment's lifecycle.
        viewModel.getIndexEvents().observe(this, EventObserver { showToast(it) })
        viewModel.pinChangedEvent.observe(this, EventObserver { navigationViewModel.navigateBack() })
    }

    private fun initiatePinView() {
        // A null state leaves both widgets at their own default length.
        val isFakePin = viewModel.accessState.value?.isFakePin
        if (isFakePin == false) {
            pin_view.pinLength = AppConstants.pinLength()
            indicator_dots.pinLength = AppConstants.pinLength()
        } else if (isFakePin == true) {
            // In the fake-PIN state, the pad is as long as the stored PIN and the next button is
            // hidden.
            pin_view.pinLength = viewModel.savedPin.length
            indicator_dots.pinLength = viewModel.savedPin.length
            next_container.visibility = View.GONE
        }

        pin_view.attachIndicatorDots(indicator_dots)
        pin_view.setPinLockListener(object : PinLockListener {
            // Reaching full length shows the next button and stores the whole PIN.
            override fun onComplete(pin: String) {
                next_container.visibility = View.VISIBLE
                viewModel.setCurrentPin(pin)
            }

            override fun onEmpty() {
            }

            override fun onPinChange(pinLength: Int, intermediatePin: String) {
                // Fires on every digit and deletion, so currentPin always follows the pad.
                viewModel.setCurrentPin(intermediatePin)
                // the current access state decides whether the next button is shown
                next_container.visibility = viewModel.accessState.value?.maxLength!!
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Each return to the screen drops partial entries, and a pending repeat step falls back to
        // NEW_PIN.
        viewModel.resetPins()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_change_pin_fake, container, false)
        binding.lifecycleOwner = this
        initiateViewModels()

        // The binding's own root field is the next button's container.
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so requireView and the view model are ready.
        initiatePinView()
    }

    fun onNextClick(){
        viewModel.submitPin()
        // The pad is cleared after every submit, accepted or not, so the next step or a retry
        // starts empty.
        pin_view.resetPinLockView()
        next_container.visibility = viewModel.accessState.value?.maxLength!!
    }

}
