package corp.gps.gpsphoto.ui.main.sketch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.powerMenu
import corp.gps.gpsphoto.R
import app.tags.model.SelectionMode
import app.binding2.AbstractSketchBinding as FragmentSketchBinding
import app.billing.launchBillingFlow as startPurchaseFlow
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.MapViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import corp.gps.gpsphoto.ui.main.popup.PhotoPopupMenuFactory
import corp.gps.gpsphoto.ui.main.popup.PopupItem as PopupMoreEnum
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SketchFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentSketchBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var viewModel: SketchViewModel

    var dialog: AlertDialog? = null

    private val moreMenu: PowerMenu? by powerMenu(PhotoPopupMenuFactory::class)

    private fun initiateMoreMenu() {
        moreMenu?.clearItems()
        moreMenu?.addItem(
            PowerMenuItem(
                getString(PopupMoreEnum.SELECTION_MOD.labelRes),
                false,
                PopupMoreEnum.SELECTION_MOD
            )
        )

        moreMenu?.setOnMenuItemClickListener(object : OnMenuItemClickListener<PowerMenuItem> {
            override fun onItemClick(position: Int, item: PowerMenuItem) {
                val popupItem: PopupMoreEnum = item.tag as PopupMoreEnum
                when (popupItem) {
                    PopupMoreEnum.SELECTION_MOD -> {
                        // Choosing this item switches to multi-selection; cancelSelection()
                        // switches back to DEFAULT_MODE.
                        viewModel.setSelectionMode(SelectionMode.MULTI_SELECTION_MODE)
                    }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiateMoreMenu()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so the map returns to sketch mode whenever this fragment comes
        // back to the foreground.
        mapViewModel.postMod(MapModEnum.SKETCH_MOD)
    }

    private fun initiateViewModels() {
        // All view models are scoped to the activity, so other fragments in the same activity
        // share these instances.
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SketchViewModel::class.java)
        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)

        // The layout reaches this fragment's public handlers through the binding variables set
        // here.
        binding.mainViewModel = navigationViewModel
        binding.viewModel = viewModel
        binding.fragment = this
    }

    fun cancelSelection() {
        viewModel.setSelectionMode(SelectionMode.DEFAULT_MODE)
    }

    fun getOnTabTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { _, event ->
            when {
                // When blocksTouch holds, returning false leaves the event unconsumed and the tab
                // handles it normally.
                viewModel.blocksTouch((requireContext()).isConnected()) -> {
                    false
                }
                else -> {
                    // Every event of the gesture is consumed, but the dialog opens only on
                    // ACTION_UP, so one tap shows one dialog.
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            showNeedProDialog()
                            true
                        }
                        else -> {
                            true
                        }
                    }
                }
            }
        }
    }

    fun deleteSketch() {
        viewModel.delete()
    }

    fun showNeedProDialog() {
        val dialogHelper = SimpleChooseDialogHelper(
            this.requireContext(),
            R.layout.dialog_simple_choose_with_image
        )
        dialogHelper.setDimBackground(false)
        dialogHelper.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        dialogHelper.setContentResourceImage(R.drawable.ic_pro_map)
        dialogHelper.updateContent(R.string.dialog_pro_map_content)
        dialogHelper.updateConfirmText(R.string.dialog_pro_subscribe_button)
        dialogHelper.confirmClickListener {
            // skuDetails is read at click time, not when the dialog is built.
            val skuDetailsList = viewModel.skuDetails
            startPurchaseFlow(skuDetailsList, viewModel.billingClient, requireActivity())
        }
        dialogHelper.cancelClickListener {}
        dialog = dialogHelper.createDialog()
        dialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated before initiateViewModels(), which writes its variables;
        // the other order throws on the uninitialized lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sketch, container, false)
        initiateViewModels()
        return binding.root
    }

    fun onMoreButtonClick(view: View) {
        when (moreMenu?.isShowing()!!) {
            true -> {
                moreMenu?.dismiss()
            }
            else -> {
                // The x offset shifts the popup left by its width, then right by the button width,
                // minus key_padding. With popup_width 200px, a 48px button and 8px padding, the
                // offset is -200 + 48 - 8 = -160.
                moreMenu?.showAsDropDown(
                    view,
                    -resources.getDimension(R.dimen.popup_width).toInt() +
                            view.measuredWidth - resources.getDimension(R.dimen.key_padding).toInt(),
                    0
                )
            }
        }
    }
}
