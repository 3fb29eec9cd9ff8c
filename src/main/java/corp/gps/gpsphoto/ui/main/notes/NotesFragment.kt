/*
 * Hosts the notes screen, switches the shared map into notes mode on each resume, and gates tabs
 * behind a premium check. onCreateView binds the navigation, note and map view models, all
 * activity-scoped, plus the fragment itself. Touches on a tab using getOnTabTouchListener pass
 * through for premium users. Others get a subscribe dialog whose confirm button starts billing.
 * That dialog is kept in a field so onDestroyView can dismiss it.
 */
package corp.gps.gpsphoto.ui.main.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.billing.launchBillingFlow
import app.binding2.NotesBinding as FragmentNotesBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.MapViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import dagger.android.support.DaggerFragment as BaseFragment
import javax.inject.Inject

class NotesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navigationViewModel: MainNavigationViewModel

    private lateinit var mapViewModel: MapViewModel

    private lateinit var viewModel: NoteEditViewModel

    private lateinit var binding: FragmentNotesBinding

    /**
     * This holds the last dialog shown, or null, and is overwritten on each showNeedProDialog
     * call.
     */
    var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        initiateViewModels()
        return binding.root
    }

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(NoteEditViewModel::class.java)

        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MapViewModel::class.java)

        binding.mainViewModel = navigationViewModel
        binding.notesViewModel = viewModel
        binding.fragment = this
        // Bindings wait for the view to start, so a screen left at once binds no pager.
        binding.lifecycleOwner = viewLifecycleOwner

    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to this screen resets MapViewModel to
        // NOTES_MOD.
        mapViewModel.postMod(MapModEnum.NOTES_MOD)
    }

    fun getOnTabTouchListener() : View.OnTouchListener =
        object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (viewModel.isPremium(requireContext().isConnected())){
                    // Returning false leaves the event unconsumed, so the tab behaves normally.
                    return false
                } else {
                    // Every event is consumed, so the tab never reacts. Only ACTION_UP opens the
                    // dialog, giving one dialog per tap rather than one per down or move event.
                    return when(event.action){
                        MotionEvent.ACTION_UP -> {showNeedProDialog()
                            true}
                        else -> true
                    }

                }

            }

        }

    fun showNeedProDialog(){

        val helper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image)
        helper.setCancelable(false)
        helper.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        helper.setContentResourceImage(R.drawable.ic_pro_map)
        helper.updateContent(R.string.dialog_pro_map_content)
        helper.updateConfirmText(R.string.dialog_pro_subscribe_button)
        helper.confirmClickListener {
            // Prices and billing client come from NoteEditViewModel; requireActivity throws if the
            // fragment is detached when confirm is pressed.
            launchBillingFlow(viewModel.getPremiumPrices(), viewModel.getBillingClient(), requireActivity())
        }
            helper.cancelClickListener {  }
        dialog = helper.build()
        dialog?.show()

    }

    override fun onDestroyView() {
        // Dismissing here stops a showing dialog from outliving its view, and nulling drops the
        // stale reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

}
