/*
 * Displays the details of one tag or note through a data-binding layout, with actions to delete,
 * export, rename, or place the tag on a map. All four view models are scoped to the activity, so
 * selections and map modes set here are still there after navigating to other screens. The view
 * models and the binding are set up in onCreateView, and onViewCreated then builds the popup menu
 * and the list of file links from them. Each file link is turned into a click handler that selects
 * that tag file and navigates away. The map actions are gated by a premium check, which otherwise
 * opens a subscription dialog.
 */
package corp.gps.gpsphoto.ui.main.tag

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.powerMenu
import corp.gps.gpsphoto.R
import app.billing.launchBillingFlow
import app.binding2.TagInformationBinding as FragmentTagInformationBinding
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.MapViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import corp.gps.gpsphoto.ui.main.popup.PhotoPopupMenuFactory
import corp.gps.gpsphoto.ui.main.popup.PopupItem as PopupMoreEnum
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.getNoteRootDirectory
import app.binding.util.isConnected
import app.binding.util.showMessage
import app.binding.util.showToast
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import javax.inject.Inject

class TagInformationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These lateinit fields are assigned in initiateViewModels; reading any of them before
     * onCreateView runs throws.
     */
    private lateinit var binding: FragmentTagInformationBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagViewModel
    private lateinit var tagsViewModel: TagListViewModel
    private lateinit var mapViewModel: MapViewModel
    /**
     * The rename dialog is kept here so its confirm listener can dismiss it once a valid name has
     * been entered.
     */
    var changeTagNameDialog: AlertDialog? = null
    var dialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_information, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // This must come after inflation because it writes the view models into the binding's
        // variables.
        initiateViewModels()
        return binding.root
    }

    private fun initiateViewModels() {
        val activity = requireActivity()
        // Because the provider uses the activity, other fragments of that activity get these same
        // instances.
        navigationViewModel = ViewModelProvider(activity, viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(activity, viewModelFactory)[TagViewModel::class.java]
        tagsViewModel = ViewModelProvider(activity, viewModelFactory)[TagListViewModel::class.java]
        mapViewModel = ViewModelProvider(activity, viewModelFactory)[MapViewModel::class.java]

        binding.mainViewModel = navigationViewModel
        binding.tagViewModel = viewModel
        binding.fragment = this@TagInformationFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateMoreMenu()
        initiateFileInformationTextView()
    }

    private fun initiateFileInformationTextView() {
        var text = ""

        // A note produces one link with its date as href, and that link is never converted into a
        // click handler further down.
        if (viewModel.isNote()) {
            viewModel.note?.run {
                text = "<a href='$date'>$name</a>"
            }
        } else {
            // each tag file becomes a link whose href is the file id
            viewModel.getTagFiles().forEach { tagFile ->
                if (tagFile.tagFileId != 1L) {
                    // The separator goes only between entries, so files 2 "A" and 3 "B" give "<a
                    // href='2'>A</a>, <a href='3'>B</a>".
                    if (text.isNotEmpty()) {
                        text += ", "
                    }
                    text += "<a href='" + tagFile.tagFileId + "'>" + tagFile.name + "</a>"
                }
            }
        }

        // Flag 0 is the legacy parsing mode; empty text yields no spans, which leaves the view
        // blank.
        val sequence: Spanned = HtmlCompat.fromHtml(text, 0)
        // The parsed text is copied into a mutable builder so its URL spans can be swapped in
        // place.
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        if (!viewModel.isNote()) {
            for (span in urls) {
                makeLinkClickable(strBuilder, span)
            }
        }

        (requireView().findViewById<AppCompatTextView>(R.id.files_tv)).apply {
            this.text = strBuilder
            // Without a link movement method, taps on the clickable spans are not delivered.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The menu is built lazily by the factory and is nullable, which is why every use goes through
     * a safe call.
     */
    private val moreMenu: PowerMenu? by powerMenu(PhotoPopupMenuFactory::class)

    private fun initiateMoreMenu() {
        val list = arrayListOf(
                PowerMenuItem(getString(PopupMoreEnum.DELETE.labelRes), false, PopupMoreEnum.DELETE),
                PowerMenuItem(getString(PopupMoreEnum.EXPORT.labelRes), false, PopupMoreEnum.EXPORT)
        )
        moreMenu?.addItemList(list)
        moreMenu?.setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> { _, item ->
            val popupItem = item.tag as PopupMoreEnum
            when (popupItem) {
                PopupMoreEnum.DELETE -> {
                    // The tag is removed before going back, since this screen would otherwise show
                    // a tag that no longer exists.
                    viewModel.deleteTag()
                    navigationViewModel.navigateBack()
                }
                PopupMoreEnum.EXPORT -> {
                    val rootDirectory = getNoteRootDirectory()
                    // Throws if there is no tag value or if its photo path is null.
                    val photoPath = viewModel.tagLiveData.value?.photoPath!!
                    val file = File(photoPath)
                    val fileTo = File(rootDirectory, file.name)
                    // An existing file with the same name is never overwritten; the user is told
                    // instead.
                    if (fileTo.exists())
                        this@TagInformationFragment.showMessage(R.string.tag_exists)
                    else {
                        // A failed copy is caught and the export is not reported as done.
                        try {
                            file.copyTo(fileTo)
                            this@TagInformationFragment.showMessage(R.string.tag_exported)
                        } catch (e: IOException) {
                            Unit
                        }
                    }
                }
                else -> Unit
            }
        })
    }

    private fun showOnMap() {
        // The mode is posted before navigating so the map screen opens in tag-viewing mode;
        // updateLocation does the same with the location-change mode.
        mapViewModel.postMod(MapModEnum.TAG_MOD)
        navigationViewModel.navigateToTagMap()
    }

    private fun updateLocation() {
        mapViewModel.postMod(MapModEnum.CHANGE_TAG_LOCATION_MOD)
        navigationViewModel.navigateToTagMap()
    }


    fun showChangeNameDialog() {
        val helper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value).apply {
            setCancelable(false)
            dialogUpdateHint(getString(R.string.new_tag_name))
            // Empty input keeps the dialog open and shows a toast, while any other text, including
            // spaces alone, creates the tag and closes the dialog.
            confirmClickWithParameterListener(false) {
                val value = getEnterValue()
                if (value.isEmpty())
                    this@TagInformationFragment.showToast(R.string.too_short)
                else {
                    viewModel.createTag(value)
                    changeTagNameDialog?.dismiss()
                }
            }
            cancelClickListener()
        }
        // The dialog is stored before showing so the confirm listener above can reach it.
        changeTagNameDialog = helper.createDialog()
        changeTagNameDialog?.show()
    }

    fun showNeedProDialog() {
        val helper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image)
        helper.apply {
            setCancelable(false)
            dialogUpdateTitle(getString(R.string.dialog_pro_title))
            setContentResourceImage(R.drawable.ic_pro_map)
            updateContent(R.string.dialog_pro_map_content)
            updateConfirmText(R.string.dialog_pro_subscribe_button)
            confirmClickListener {
                // The purchase uses the SKU details and billing client held by the tag view model.
                launchBillingFlow(
                        viewModel.skuDetails,
                        viewModel.billingClient,
                        requireActivity()
                )
            }
            cancelClickListener {}
        }
        dialog = helper.createDialog()
        dialog?.show()
    }

    fun showOnMapClick() {
        // Connectivity is passed into the premium check; updateLocationClick uses the same gate.
        if (viewModel.checkPremium(requireContext().isConnected())) {
            showOnMap()
        } else {
            showNeedProDialog()
        }

    }

    fun updateLocationClick() {
        if (viewModel.checkPremium(requireContext().isConnected())) {
            updateLocation()
        } else {
            showNeedProDialog()
        }
    }

    fun onMoreButtonClick(view: View) {
        // Throws if the menu delegate produced null.
        if (moreMenu?.isShowing!!) {
            moreMenu?.dismiss()
        } else {
            // The x offset shifts the popup left by its width, less the button width plus padding:
            // for example, 200px width, a 48px button and 8px padding give -160.
            moreMenu?.showAsDropDown(
                    view,
                    -resources.getDimension(R.dimen.popup_width).toInt() + view.measuredWidth - resources.getDimension(R.dimen.key_padding).toInt(),
                    0
            )
        }
    }

    /**
     * The clickable span takes the URL span's exact range and flags, so the link text keeps its
     * place and styling rules.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = getClickable(span)
        strBuilder.setSpan(clickable, start, end, flags)
        // The URL span is removed so only the custom click handling responds to the link.
        strBuilder.removeSpan(span)
    }

    private fun getClickable(span: URLSpan): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                // The href is parsed back into the tag file id; only tag-file links reach here,
                // because note links are not converted.
                val id = span.url.toLong()

                tagsViewModel.selectTagFileById(id)
                navigationViewModel.navigateToTagsFromInformation()
            }
        }
    }
}
