/*
 * Shows one note's screen: its sketch photos, links and data rows, a popup menu to delete, upload
 * or export, and dialogs for renaming, the pro offer and export success. Lists are fed from
 * NoteEditViewModel LiveData into three adapters, and view-model events drive uploads and
 * snackbars. Upload and export both stream the note's sketches through RxJava on an IO thread.
 * Each first calls stopEditing and postIntegerOne, then on completion or error restores with
 * postIntegerZero, and restarts editing only on the error and dispose paths. onCreateView must run
 * before onActivityCreated, because the first fills binding and the view models that the observers
 * wired in the second rely on.
 */
package corp.gps.gpsphoto.ui.main.notes

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.powerMenu
import corp.gps.gpsphoto.R
import app.billing.launchBillingFlow
import app.tag.model.Tag
import app.binding2.BaseNoteFragmentBinding as FragmentNoteBinding
import app.network.response.UploadedPhotoResult
import app.tags.model.NoteInfoAdapter as NoteDataListAdapter
import app.tags.model.UploadedPhotoAdapter as SimpleStringListAdapter
import app.tags.model.TagPhotoAdapter
import app.ui.rowmodel.AlbumLinkItem
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.MapViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import corp.gps.gpsphoto.ui.main.popup.PhotoPopupMenuFactory
import corp.gps.gpsphoto.ui.main.popup.PopupItem as PopupMoreEnum
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import corp.gps.gpsphoto.utils.hideKeyboard
import app.binding3.AppConstants
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.getNoteDirectory
import app.binding.util.getOutputDirectoryForTags
import app.binding.util.getTempNoteDirectory
import app.binding.util.isConnected
import app.binding.util.showMessage as showSnackbar
import app.binding.util.showMessage as showSnackbarRes
import app.binding.util.showToast as showToastRes
import dagger.android.support.DaggerFragment
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class NoteFragment : DaggerFragment() {

    /**
     * Filled by Dagger through DaggerFragment; all four view models below are built from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreateView; initiateViewModels writes into it, so it must be inflated first.
     */
    private lateinit var binding: FragmentNoteBinding

    /**
     * Each view model is requested with the activity as owner, so the same instance is shared with
     * anything else asking that activity's provider.
     */
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: NoteEditViewModel
    private lateinit var tagViewModel: TagViewModel
    private lateinit var mapViewModel: MapViewModel

    /**
     * Holds the dialog shown most recently; each show method overwrites it.
     */
    var dialog: AlertDialog? = null

    /**
     * Built lazily by the powerMenu delegate from PhotoPopupMenuFactory; nullable, so every use
     * goes through a safe call.
     */
    private val moreMenu: PowerMenu? by powerMenu(PhotoPopupMenuFactory::class)
    var noteSketchAdapter = TagPhotoAdapter()
    var linkListAdapter = SimpleStringListAdapter()
    var noteDataListAdapter = NoteDataListAdapter()

    /**
     * Kept so that a new upload or onDestroy can dispose the running one.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Guards initUploadEvent, which is called on every sketch-list emission, so that
     * progressEvents gets a single observer.
     */
    private var uploadEventInitialized = false

    private fun initiateViewModels() {
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MainNavigationViewModel::class.java)

        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(NoteEditViewModel::class.java)

        tagViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(TagViewModel::class.java)

        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MapViewModel::class.java)

        // Hands both view models and the fragment itself to the layout; showOnMap,
        // onRootLayoutClick, onMoreButtonClick and shareNote have no caller inside this class.
        binding.mainViewModel = navigationViewModel
        binding.noteViewModel = viewModel
        binding.noteFragment = this
    }

    private fun showOnMapClick() {
        // The mode is set before navigating so the map already shows note mode when it opens.
        mapViewModel.mod.value = MapModEnum.NOTE_MOD
        navigationViewModel.navigateToMapFromNote()
    }

    private fun uploadEventAction() {
        uploadNote()
    }

    @SuppressLint("CheckResult")
    private fun uploadNote() {

        // Disposing the previous run fires its doOnDispose, which restarts editing and posts zero
        // before the new run posts one.
        uploadDisposable?.dispose()
        // Sketches are handled one after another on the IO thread, and each upload result is
        // emitted in list order. An empty list completes at once, so uploadNote runs with no page
        // pushed.
        uploadDisposable = Observable.fromIterable(viewModel.allNoteSketch.value)
            .subscribeOn(Schedulers.io())
            .flatMap { tag: Tag ->

                val file = File(tag.photoPath)

                // Each photo is compressed at quality 75 into the tags output directory under the
                // name "temp_" plus its original name. The "temp" part is what removeAllTempFiles
                // later matches on.
                val compressor = Compressor(requireContext())

                with(compressor) {
                    setQuality(75)
                    setDestinationDirectoryPath(requireContext().getOutputDirectoryForTags().path)
                }

                val fileCompressor = compressor.compressToFile(file, "temp_${file.name}")

                // loadPhotoFile runs synchronously here, so the network call happens on the IO
                // thread, and only its response is wrapped for the stream.
                Observable.just(viewModel.loadPhotoFile(fileCompressor))
            }
            .doOnSubscribe {
                viewModel.stopEditing()
                navigationViewModel.postIntegerOne()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                viewModel.uploadNote()
                navigationViewModel.postIntegerZero()
                removeAllTempFiles(requireContext().getOutputDirectoryForTags().path)
            }
            .doOnDispose {
                viewModel.startEditing()
                navigationViewModel.postIntegerZero()
            }
            .subscribe({
                // Every response is handled separately. A success with a true flag pushes the
                // returned url as a page, while any other outcome posts the error string. The page
                // counter advances in both cases.
                if (it.isSuccessful) {
                    val body: UploadedPhotoResult = it.body()!!

                    if (body.success) {
                        val noteId = it.body()?.data?.url!!
                        viewModel.pushPage(noteId)
                    } else {
                        viewModel.postIndex(R.string.note_upload_error)
                    }

                } else {
                    viewModel.postIndex(R.string.note_upload_error)
                }

                viewModel.updatePageCounter()

            }, {
                // An error ends the stream, so doOnComplete never runs; this branch restores
                // editing and cleans the temp copies itself.
                viewModel.startEditing()
                navigationViewModel.postIntegerZero()
                viewModel.postMessage(it.message!!)
                removeAllTempFiles(requireContext().getOutputDirectoryForTags().path)
            })
    }

    @SuppressLint("CheckResult")
    private fun exportNote() {

        // Before the stream starts, the note text is written on the calling thread as "<note
        // name>.txt" in the note's directory.
        val noteDirectory = getNoteDirectory(viewModel.requireCurrentNote())

        val file = File(noteDirectory, "${viewModel.getCurrentNoteName()}.txt")
        file.writeText(viewModel.requireCurrentNote().toString())

        Observable.fromIterable(viewModel.allNoteSketch.value)
            .subscribeOn(Schedulers.io())
            .flatMap { tag: Tag ->

                val source = File(tag.photoPath)

                val newFile = File(noteDirectory, source.name)

                // copyTo without overwrite throws kotlin.io.FileAlreadyExistsException when the
                // target exists, which the error branch recognizes by its class name.
                File(tag.photoPath).copyTo(newFile)

                Observable.just(newFile)
            }
            .doOnSubscribe {
                // Same start sequence as an upload: editing is stopped and the busy value is set
                // before any copying.
                viewModel.stopEditing()
                navigationViewModel.postIntegerOne()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Runs only after every sketch has been copied; the success dialog navigates back
                // once it is dismissed.
                viewModel.completeNote()
                showDialogSuccessExport()
                navigationViewModel.postIntegerZero()
            }
            .subscribe({ newFile: File ->
                viewModel.pushPage(newFile.path)
                viewModel.updatePageCounter()

            }, { error: Throwable ->
                viewModel.startEditing()
                navigationViewModel.postIntegerZero()

                // For example, the class name "kotlin.io.FileAlreadyExistsException" contains
                // "AlreadyExists", so the duplicate-name message is shown; any other error gets
                // the generic upload error.
                val errorName = error.javaClass.name

                if (errorName.contains(ignoreCase = true, other = "AlreadyExists")) {
                    viewModel.postIndex(R.string.note_with_name_already_exists)
                } else {
                    viewModel.postIndex(R.string.note_upload_error)
                }
            })
    }

    private fun initUploadEvent() {
        if (uploadEventInitialized) return
        uploadEventInitialized = true
        // Only true events start an upload; false events are ignored.
        viewModel.progressEvents.observe(this, EventObserver {
            if (it) {
                uploadEventAction()
            }
        })
    }

    private fun initiateMoreMenu() {
        // Cleared first so that calling this again does not duplicate items.
        moreMenu?.clearItems()

        // Each item carries its PopupItem as tag, and the click listener casts that tag back to
        // pick the action.
        val list = arrayListOf(
            PowerMenuItem(getString(PopupMoreEnum.DELETE.labelRes), false, PopupMoreEnum.DELETE),
            PowerMenuItem(getString(PopupMoreEnum.UPLOAD.labelRes), false, PopupMoreEnum.UPLOAD),
            PowerMenuItem(getString(PopupMoreEnum.EXPORT.labelRes), false, PopupMoreEnum.EXPORT)
        )

        moreMenu?.addItemList(list)

        moreMenu?.setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> { position, item ->

            when (item.tag as PopupMoreEnum) {
                PopupMoreEnum.DELETE -> {
                    // The note is deleted before navigating back, so the previous screen no longer
                    // shows it.
                    viewModel.deleteCurrentNote()
                    navigationViewModel.navigateBack()
                }

                PopupMoreEnum.RENAME -> updateTitleDialog()

                PopupMoreEnum.UPLOAD -> uploadEventAction()

                PopupMoreEnum.EXPORT -> exportNoteClick()

                else -> Unit
            }
        })
    }

    private fun initiateSketchListAdapter() {
        // Every list update refreshes the adapter, and the first one also registers the upload
        // observer. Uploads can therefore only be triggered once the sketches have loaded.
        viewModel.allNoteSketch.observe(this, Observer { photoList ->
            noteSketchAdapter.setItems(photoList)
            initUploadEvent()
        })

        noteSketchAdapter.clickEvents.observe(this, EventObserver {
            // The clicked row's album is stored on the shared TagViewModel before navigating, so
            // the preview screen can read it from there.
            tagViewModel.setSelectedTag((it as AlbumLinkItem).album)
            navigationViewModel.navigateToNoteTagPreview()
        })
    }

    private fun initiateUrlAndInfoListAdapter() {
        viewModel.currentNote.observe(this, Observer {

            linkListAdapter.setItems(it.urls)
            noteDataListAdapter.setItems(it.dataList)
        })

        linkListAdapter.clickEvents.observe(this, EventObserver {
            // The clicked row's model is treated as a URL string and opened with any app that
            // handles ACTION_VIEW.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.getModel() as String))
            startActivity(browserIntent)
        })
    }

    fun exportNoteClick() {
        // Export is refused for a note that is already completed, and a snackbar is shown instead.
        if (viewModel.isCurrentNoteCompleted) {
            showSnackbar(getString(R.string.note_is_already_uploaded))
        } else {
            exportNote()
        }
    }

    fun showDialogSuccessExport() {
        val simpleChooseDialogHelper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_action_success)
        simpleChooseDialogHelper.setDimBackground(false)

        val title = getString(R.string.note_export_success_title)
        simpleChooseDialogHelper.dialogUpdateTitle(title)

        // The resource text is converted to HTML so its styling survives, then used as a format
        // string with the sketch count. With 3 sketches, its placeholder becomes 3.
        val content =
            String.format(
                HtmlCompat.toHtml(
                    SpannedString(getText(R.string.note_export_success_content)),
                    HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                ),
                viewModel.allNoteSketch.value?.size!!
            )
        simpleChooseDialogHelper.updateContent(content)

        // Dismissing the success dialog also leaves the note screen.
        simpleChooseDialogHelper.dismissOnClick(true) {
            navigationViewModel.navigateBack()
        }

        dialog = simpleChooseDialogHelper.createDialog()
        dialog?.show()
    }

    fun showNeedProDialog() {

        val iSimpleChooseDialogManager =
            SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image)
        iSimpleChooseDialogManager.setDimBackground(false)

        val dialogUpdateTitle = getString(R.string.dialog_pro_title)
        iSimpleChooseDialogManager.dialogUpdateTitle(dialogUpdateTitle)

        iSimpleChooseDialogManager.setContentResourceImage(R.drawable.ic_pro_map)

        iSimpleChooseDialogManager.updateContent(R.string.dialog_pro_map_content)
        iSimpleChooseDialogManager.updateConfirmText(R.string.dialog_pro_subscribe_button)

        // Confirming starts the billing flow with the prices and client held by the view model,
        // from the current activity.
        iSimpleChooseDialogManager.confirmClickListener {
            val premiumPrices = viewModel.getPremiumPrices()
            val billingClient = viewModel.getBillingClient()
            val activity = requireActivity()

            launchBillingFlow(premiumPrices, billingClient, activity)
        }

        iSimpleChooseDialogManager.cancelClickListener {

        }

        dialog = iSimpleChooseDialogManager.createDialog()
        dialog?.show()
    }

    fun showOnMap() {
        // Premium status is checked together with the current connectivity. Users without it get
        // the pro dialog instead of the map.
        if (viewModel.isPremium(requireContext().isConnected())) {
            showOnMapClick()
        } else {
            showNeedProDialog()
        }
    }

    fun updateTitleDialog() {

        val iSimpleChooseDialogManager = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_value_files)
        iSimpleChooseDialogManager.setDimBackground(false)

        val dialogUpdateTitle = getString(R.string.enter_note_name)
        iSimpleChooseDialogManager.dialogUpdateTitle(dialogUpdateTitle)

        iSimpleChooseDialogManager.updateTextFirstValue(viewModel.getCurrentNoteName())

        // With false, a tap does not close the dialog, so an empty name can be rejected and the
        // user can retry. Only an exactly empty string is refused, so a name made of spaces is
        // accepted.
        iSimpleChooseDialogManager.dismissOnClick(false) {
            val newTitle = iSimpleChooseDialogManager.getEnterValue()

            if ("" == newTitle) {
                showToastRes(R.string.too_short)
            } else {
                viewModel.updateCurrentNoteData(newTitle)
                iSimpleChooseDialogManager.dialog?.dismiss()
            }
        }

        iSimpleChooseDialogManager.cancelClickListener()

        dialog = iSimpleChooseDialogManager.createDialog()
        dialog?.show()
    }

    /**
     * All observers use the fragment itself as lifecycle owner. The snackbar observers show
     * messages posted by the view model as either string resources or plain text.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initiateSketchListAdapter()
        initiateUrlAndInfoListAdapter()
        initiateMoreMenu()

        viewModel.getIndexEvents().observe(this, EventObserver {
            showSnackbarRes(it)
        })

        viewModel.getMessageEvents().observe(this, EventObserver {
            showSnackbar(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_note, container, false)

        initiateViewModels()

        return binding.root
    }

    override fun onDestroy() {
        // Disposal triggers the upload's doOnDispose, which restarts editing and clears the busy
        // value.
        uploadDisposable?.dispose()
        super.onDestroy()
    }

    fun onRootLayoutClick() {
        hideKeyboard(requireContext(), requireActivity().currentFocus)
    }

    fun onMoreButtonClick(view: View) {

        // Tapping the button again while the menu is open closes it.
        if (moreMenu?.isShowing!!) {
            moreMenu?.dismiss()
        } else {

            // The x offset aligns the popup's right edge with the anchor's right edge minus
            // key_padding. For example, with popup_width 200px, a 48px anchor and key_padding
            // 16px, the offset is -200 + 48 - 16 = -168.
            val pixel: Int = -resources.getDimension(R.dimen.popup_width).toInt() + view.measuredWidth -
                    resources.getDimension(R.dimen.key_padding).toInt()

            moreMenu?.showAsDropDown(view, pixel, 0)
        }
    }

    fun shareNote() {
        // The text copy goes to the temp note directory, unlike export, which writes to the note
        // directory.
        val noteDirectory = getTempNoteDirectory(viewModel.requireCurrentNote())
        val file = File(noteDirectory, "${viewModel.getCurrentNoteName()}.txt")
        file.writeText(viewModel.requireCurrentNote().toString())

        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.type = "vnd.android.cursor.dir/email"

        // FileProvider only resolves this authority if a provider with the same authority is
        // declared for the app.
        val uri = FileProvider.getUriForFile(requireContext(), "corp.gps.gpsphoto.fileprovider", file)
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(uri))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Заметка") // title

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Read access is granted to every activity that can take the intent, on top of the flag,
        // so whichever target is picked from the chooser can open the URI.
        val resInfoList = requireActivity().packageManager
            .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }


        startActivity(Intent.createChooser(shareIntent, "Send email..."))
    }

    // Deletes compressed "temp" image copies left in the folder after an upload
    private fun removeAllTempFiles(folderPath: String) {
        val parentFile = File(folderPath)

        // walk visits the folder and all its subfolders. A file is deleted only if its extension
        // ends, ignoring case, with one of the three AppConstants extensions and its name contains
        // "temp" anywhere. For example, "temp_a" with a matching extension is deleted, while "a"
        // with the same extension is kept.
        parentFile
            .walk()
            .forEach {
                if (!it.isDirectory) {
                    if (it.extension.endsWith(AppConstants.jpegExtension, true) ||
                        it.extension.endsWith(AppConstants.pngExtension, true) ||
                        it.extension.endsWith(AppConstants.jpgExtension, true)
                    ) {

                        if (it.name.contains("temp")) {
                            it.delete()
                        }
                    }
                }
            }
    }
}
