/*
 * Shows the lock screen and accepts either a numeric PIN or a drawn pattern, passing each finished
 * entry to LockViewModel.verifyPin. The view model reports a PinOutcome through LiveData: on
 * WRONG_PIN the fragment resets the PIN pad, and on any other outcome it asks
 * LockNavigationViewModel to go to the main screen and set the LIVE subscription. Both view models
 * come from the activity's ViewModelProvider. onCreateView must inflate the binding before the
 * view models are wired, and the PIN and pattern listeners are attached later, in
 * onActivityCreated, once the view exists. A security-question dialog offers a reset path when a
 * stored answer exists.
 */
package corp.gps.gpsphoto.ui.lock.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import corp.gps.gpsphoto.R
import app.binding.ViewIds
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.showToast
import app.camera.model.SourceMode
import app.binding2.LockBinding as FragmentLockScreenBinding
import corp.gps.gpsphoto.ui.lock.LockNavigationViewModel
import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome
import corp.gps.gpsphoto.utils.patternlock.PatternLockView
import corp.gps.gpsphoto.utils.patternlock.listener.PatternLockListener
import corp.gps.gpsphoto.utils.patternlock.resources.PatternLockUtils
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LockFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentLockScreenBinding
    private lateinit var navigationViewModel: LockNavigationViewModel
    private lateinit var viewModel: corp.gps.gpsphoto.ui.lock.pin.LockViewModel
    /**
     * Holds the forgot-password dialog built in onForgotPasswordClick; it stays null until that
     * dialog is first created.
     */
    private var dialog: AlertDialog? = null

    private fun initiatePatternView() {
        requireView().findViewById<PatternLockView>(ViewIds.pattern_lock_view)
            .addPatternLockListener(object : PatternLockListener {
                override fun onPatternStart() {
                }

                override fun onPatternCellAdded(progressPattern: MutableList<PatternLockView.PatternCell>) {
                    PatternLockUtils.patternToString(
                        requireView().findViewById(ViewIds.pattern_lock_view),
                        progressPattern
                    )
                }

                // Converts the finished pattern to a string and checks it like a PIN, then clears
                // the drawing so the next attempt starts empty; result.value is set synchronously,
                // so the outcome observer runs before the clear.
                override fun onPatternDetected(pattern: MutableList<PatternLockView.PatternCell>) {
                    val s = PatternLockUtils.patternToString(
                        requireView().findViewById(ViewIds.pattern_lock_view), pattern
                    )
                    viewModel.verifyPin(s)
                    requireView().findViewById<PatternLockView>(ViewIds.pattern_lock_view)
                        .clearPattern()
                }

                override fun onPatternCleared() {
                }
            })
    }

    private fun initiatePinView() {
        // Both the dots and the pad take their length from the stored code, so a 4-character
        // stored value gives 4 dots and onComplete fires after the fourth digit.
        requireView().findViewById<IndicatorDots>(ViewIds.indicator_dots)
            .setPinLength(viewModel.getPin().length)
        requireView().findViewById<PinLockView>(ViewIds.pin_view)
            .setPinLength(viewModel.getPin().length)
        requireView().findViewById<PinLockView>(ViewIds.pin_view)
            .attachIndicatorDots(requireView().findViewById(ViewIds.indicator_dots))
        requireView().findViewById<PinLockView>(ViewIds.pin_view)
            .setPinLockListener(object : PinLockListener {
                override fun onComplete(pin: String) {
                    viewModel.verifyPin(pin)
                }

                override fun onEmpty() {}

                override fun onPinChange(pinLength: Int, intermediatePin: String) {}
            })
    }

    private fun initiateViewModels() {
        // Scoped to the activity rather than the fragment, so these instances are shared with
        // anything else in the same activity that requests them.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(LockNavigationViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(corp.gps.gpsphoto.ui.lock.pin.LockViewModel::class.java)

        // The layout variable named lockViewModel receives the navigation view model, and
        // pinViewModel receives the PIN view model.
        binding.setLockViewModel(navigationViewModel)
        binding.pinViewModel = viewModel
        binding.fragment = this

        viewModel.getResult().observe(this, EventObserver {
            when (it) {
                PinOutcome.WRONG_PIN -> {
                    // A wrong pattern also produces WRONG_PIN, so the PIN pad is reset even when
                    // the error came from the pattern view.
                    requireView().findViewById<PinLockView>(ViewIds.pin_view).resetPinLockView()
                }

                else -> navigationViewModel.navigateToMain()
            }
            // The subscription is set to LIVE on every outcome except a wrong pin.
            if (it != PinOutcome.WRONG_PIN) navigationViewModel.setSubscription(SourceMode.LIVE)
        })
        viewModel.getIndexEvents().observe(this, EventObserver {
            showToast(it)
        })
    }

    fun onForgotPasswordClick() {
        if (viewModel.isQuestionEnabled()) {
            val dialogHelper = SimpleChooseDialogHelper(
                requireContext(),
                R.layout.dialog_check_answer
            )
            dialogHelper.setDimBackground(false)
            dialogHelper.updateContent(viewModel.getQuestion() + "?")
            dialogHelper.confirmClickWithParameterListener(false) {
                // The comparison ignores case, so a stored answer of "Paris" accepts "paris"; on a
                // match the stored codes are cleared before navigating.
                if (dialogHelper.getEnterValue().equals(viewModel.getAnswer(), true)) {
                    viewModel.resetPassword()
                    showToast(R.string.password_is_reset)
                    navigationViewModel.navigateToMain()
                    navigationViewModel.setSubscription(SourceMode.LIVE)
                } else {
                    showToast(R.string.answer_is_wrong)
                }
            }
            dialogHelper.cancelClickListener()
            dialog = dialogHelper.createDialog()
            dialog?.show()
        } else {
            showToast(R.string.question_not_enabled)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initiateViewModels runs, because that method assigns the
        // binding's variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_screen, container, false)
        initiateViewModels()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so requireView and viewModel are already available here.
        initiatePinView()
        initiatePatternView()
    }
}
