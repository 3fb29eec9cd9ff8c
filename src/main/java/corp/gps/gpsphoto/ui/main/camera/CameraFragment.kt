/*
 * A Fotoapparat camera screen that asks for camera, storage and fine location permissions on
 * resume, starts the preview with the chosen lens and turns each shot into a rotated bitmap.
 * Depending on the view model, a shot is either saved to the device, with the geo and address
 * stamp views drawn onto it in STAMP quality, or stored as a JPEG plus a compressed preview and
 * handed to the view model as a new tag. Saving runs on the io scheduler, and results come back on
 * the main thread, where the photo button is enabled again. onCreateView must run first, because
 * the later lifecycle callbacks read the binding and view models it sets.
 */
package corp.gps.gpsphoto.ui.main.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import corp.gps.gpsphoto.R
import app.binding2.CameraFragmentBinding2 as FragmentCameraBinding
import app.billing.launchBillingFlow
import app.tag.model.Tag
import app.camera.model.SourceMode
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import app.binding3.EventObserver
import app.binding3.FormatUtils
import app.binding3.saveBitmap
import app.binding3.saveImage
import app.binding3.SimpleChooseDialogHelper
import app.binding.createJpgFile
import app.binding.util.getOutputDirectoryForTags
import app.binding.util.getOutputPreviewDirectoryForTags
import app.binding.util.isConnected
import app.binding.util.getLatLng
import app.binding.util.overlay
import app.binding.util.overlayOnBottom
import app.binding.util.getScaledOnWidthBitmap
import app.binding.util.getRotatedImg
import app.binding.util.showMessage
import app.binding.util.showToast
import corp.gps.gpsphoto.utils.hideKeyboard
import dagger.android.support.DaggerFragment
import id.zelory.compressor.Compressor
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import io.fotoapparat.selector.*
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

@SuppressLint("CheckResult")
class CameraFragment : DaggerFragment() {

    /**
     * Inflated in onCreateView; as a lateinit, any read before that throws.
     */
    private lateinit var binding: FragmentCameraBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: CameraViewModel
    private lateinit var tagViewModel: TagViewModel

    /**
     * Built in initiateFunctions, so each resume that passes the source check replaces it with a
     * new instance; a resume that skips this leaves it uninitialized.
     */
    private lateinit var fotoapparat: Fotoapparat

    /**
     * Holds the last pro dialog shown and is overwritten on each showNeedProDialog call.
     */
    var dialog: AlertDialog? = null

    /**
     * Set in onViewCreated; full-size JPEGs of in-app shots go here, and their compressed copies
     * go to previewDirectory.
     */
    private lateinit var outputDirectory: File
    private lateinit var previewDirectory: File

    /**
     * Starts on the back lens and is only changed by flipCamera; because initFotoapparat reads it,
     * a later resume reopens the lens last chosen in this fragment instance.
     */
    private var activeCamera: Camera = Camera.Back

    private fun checkPermissions() {
        // RxPermissions emits one combined result, which is true only when all three permissions
        // are granted.
        RxPermissions(this)
            .request(
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            .subscribe { isGranted: Boolean ->
                when {
                    isGranted -> {
                        // The camera starts only after the grant. The view model's flash mode is
                        // then applied, and location and orientation tracking begin, so later
                        // saves can read locationTracker.
                        fotoapparat.start()
                        updateConfiguration()
                        viewModel.initLocationTracker()
                        viewModel.initOrientationTracker()
                    }
                    else -> {
                        // On denial the camera is never started; the snackbar is anchored to the
                        // camera view.
                        val snackbar =
                            Snackbar.make(
                                requireView().findViewById<CameraView>(R.id.camera_view),
                                "Not enough permission",
                                Snackbar.LENGTH_SHORT
                            )
                        snackbar.setAction("Confirm", null)
                        snackbar.show()
                    }
                }
            }
    }

    private fun initFotoapparat() {
        // Needs the inflated view for camera_view and focusView, so it can only run once the view
        // exists; the lens selector and configuration come from activeCamera.
        fotoapparat = Fotoapparat(
            requireContext(),
            requireView().findViewById<CameraView>(R.id.camera_view),
            requireView().findViewById<FocusView>(R.id.focusView),
            activeCamera.lensPosition,
            ScaleType.CenterCrop,
            activeCamera.configuration
        )
    }

    private fun initiateFunctions() {
        // Must come before checkPermissions, because the grant callback calls start on this
        // instance.
        initFotoapparat()
        checkPermissions()
        hideKeyboard(requireContext(), requireActivity().currentFocus)
        viewModel.changeOnPhotoAction()
    }

    private fun initiateViewModels() {

        // Each view model is scoped to the activity, so other fragments using the same factory and
        // activity get these same instances.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CameraViewModel::class.java)
        tagViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TagViewModel::class.java)

        binding.viewModel = navigationViewModel
        binding.cameraViewModel = viewModel
        // The fragment itself is exposed to the layout binding next to both view models.
        binding.fragment = this

    }


    /**
     * Only the flash setting is updated; the other camera parameters keep what the lens
     * configuration set.
     */
    private fun updateConfiguration() {
        val config = UpdateConfiguration.builder()
        config.flash(viewModel.flashMode.filter)

        fotoapparat.updateConfiguration(config.build())
    }


    override fun onPause() {
        super.onPause()
        // A resume can skip initiateFunctions, so fotoapparat may never have been assigned.
        if (this::fotoapparat.isInitialized) {
            fotoapparat.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // LIVE always starts the camera; FROM_BACKGROUND starts it only when the lock is off; any
        // other source leaves it stopped.
        when (navigationViewModel.getStartSource()) {
            SourceMode.LIVE -> {
                initiateFunctions()
            }
            SourceMode.FROM_BACKGROUND -> {
                if (!navigationViewModel.isLockEnabled()) {
                    initiateFunctions()
                }
            }
            else -> Unit
        }
    }

    fun changeOnPhotoAction() {
        viewModel.toggleDrawAfterPhoto()
    }

    fun clickOnPreviousPhoto() {
        // Does nothing until a tag has been created.
        viewModel.lastCreatedTag?.let {
            viewModel.setFirstTagList()
            navigationViewModel.navigateToTagsPreviewPager()
        }
    }

    @SuppressLint("RestrictedApi")
    fun flipCamera() {
        // The sealed class makes this when exhaustive with just the two objects.
        activeCamera = when (activeCamera) {
            is Camera.Back -> Camera.Front
            is Camera.Front -> Camera.Back
        }
        // Switches lens on the existing instance instead of building a new Fotoapparat.
        fotoapparat.switchTo(activeCamera.lensPosition, activeCamera.configuration)
    }

    fun showNeedProDialog() {
        val dialogHelper =
            SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image)
        // Not cancelable, so the user must press confirm or cancel.
        dialogHelper.setCancelable(false)
        dialogHelper.dialogUpdateTitle(getString(R.string.dialog_pro_title))
        dialogHelper.setContentResourceImage(R.drawable.ic_pro_edit)
        dialogHelper.updateContent(R.string.dialog_pro_edit_content)
        dialogHelper.updateConfirmText(R.string.dialog_pro_subscribe_button)
        // Confirm starts the billing flow with the SKU details and billing client held by the view
        // model; cancel goes to the same tag preview as the non-tag-mode path.
        dialogHelper.confirmClickListener {
            launchBillingFlow(viewModel.getSkuDetails(), viewModel.getBillingClient(), requireActivity())
        }

        dialogHelper.cancelClickListener {
            navigationViewModel.navigateToCameraTagPreview()
        }

        dialog = dialogHelper.createDialog()
        dialog?.show()
    }

    fun takePicture() {
        // Set to true before capture. The in-app success path and both failure paths reset it to
        // false.
        if (viewModel.getEnabledFlag().value != true) viewModel.getEnabledFlag().value = true

        // The callback runs once the bitmap is ready; a null photo is ignored.
        fotoapparat.takePicture().toBitmap()
            .whenAvailable { photo: BitmapPhoto? ->
                if (photo != null) {
                    if (viewModel.isShotSavedOnDevice) {
                        // An exception thrown by the save reaches the error lambda, which shows a
                        // toast and re-enables the button.
                        Completable.fromAction { saveInDeviceAction(photo) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { viewModel.setPhotoButtonEnabled(true) },
                                {
                                    showToast("Save photo Failed")
                                    viewModel.getEnabledFlag().value = false
                                    viewModel.setPhotoButtonEnabled(true)
                                }
                            )
                    } else {
                        // The tag returned by saveInAppAction is passed to addTag on the main
                        // thread.
                        Single.fromCallable { saveInAppAction(photo) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ tag ->
                                viewModel.getEnabledFlag().value = false
                                viewModel.addTag(tag)
                                viewModel.setPhotoButtonEnabled(true)
                            }) {
                                showToast("Save photo Failed")
                                viewModel.getEnabledFlag().value = false
                                viewModel.setPhotoButtonEnabled(true)
                            }
                    }
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the fragment as lifecycle owner.
        viewModel.startPreviewOnPhotoEvent.observe(
            this,
            EventObserver {
                tagViewModel.setSelectedTag(it)
                if (viewModel.isTagMode()) {
                    // The pro dialog appears only without premium and with the day's free edits
                    // used up. Either one passing opens the editor.
                    if (
                        !tagViewModel.checkAccess(requireContext().isConnected())
                    ) {
                        showNeedProDialog()
                    } else {
                        navigationViewModel.navigateToEditor()
                    }
                } else {
                    // Outside tag mode, the preview opens directly with no access check.
                    navigationViewModel.navigateToCameraTagPreview()
                }
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_camera,
                container,
                false
            )

        // Runs here because the binding variables need the view models, and onActivityCreated and
        // onResume read viewModel later.
        initiateViewModels()

        return binding.root
    }

    private fun saveInDeviceAction(bitmapPhoto: BitmapPhoto) {
        // A var, because STAMP quality replaces it with the stamped result.
        var bitmap: Bitmap = getRotatedBitmap(bitmapPhoto)

        when (viewModel.quality) {
            CameraQuality.STAMP -> {
                // The geo_stamp view is rendered to a bitmap scaled to the photo's width, so a
                // 3000 px wide photo gets a 3000 px wide stamp laid over it. The address view is
                // then scaled to the same width and added at the bottom.
                val stamp: Bitmap = bitmap.overlay(
                    requireView().findViewById<ConstraintLayout>(R.id.geo_stamp)
                        .getScaledOnWidthBitmap(
                            bitmap.width.toFloat()
                        )
                )

                bitmap = stamp.overlayOnBottom(
                    requireView().findViewById<AppCompatTextView>(R.id.address_stamp)
                        .getScaledOnWidthBitmap(
                            bitmap.width.toFloat()
                        )
                )
            }
            CameraQuality.ORIGINAL -> Unit
        }
        // saveImage reports success as a Boolean, which picks the message shown.
        if (saveImage(
                bitmap,
                viewModel.locationTracker.value,
                System.currentTimeMillis(),
                viewModel.cameraOption.quality
            )
        ) {
            showMessage("Image saved on device")
        } else {
            showMessage("Image save failed")
        }
    }

    private fun saveInAppAction(bitmapPhoto: BitmapPhoto): Tag {

        // Used as the tag's time; the file name and the saved timestamp each read the clock again,
        // so they can differ by a few milliseconds.
        val nowDate: Long = System.currentTimeMillis()

        // The prefix is "IMG_" followed by the current time in TAG_NAME_FORMAT.
        val fileNamePrefix =
            FormatUtils.simpleDataFormat(
                System.currentTimeMillis(), DateFormats.TAG_NAME_FORMAT, "IMG_"
            )
        val photoFile = createJpgFile(outputDirectory, fileNamePrefix)

        // The full rotated bitmap goes to photoFile at the view model's quality, with lat/lng
        // taken from the current location value when there is one.
        saveBitmap(
            getRotatedBitmap(bitmapPhoto),
            photoFile,
            viewModel.cameraOption.quality,
            viewModel.locationTracker.value?.getLatLng(),
            System.currentTimeMillis()
        )
        // Writes a quality-30 copy into previewDirectory; the returned file is passed to createTag
        // along with the original.
        val uri = Compressor(requireContext()).apply {
            setQuality(30)
            setDestinationDirectoryPath(previewDirectory.path)
        }.compressToFile(photoFile)

        return viewModel.createTag(photoFile, uri, nowDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved here, before the first resume, so they are set before any capture.
        outputDirectory = requireContext().getOutputDirectoryForTags()
        previewDirectory = requireContext().getOutputPreviewDirectoryForTags()

        viewModel.changeOnPhotoAction()
    }

    private fun getRotatedBitmap(bitmapPhoto: BitmapPhoto?): Bitmap {
        // The angle is negated so the mapping below matches negative values. A null photo throws
        // NullPointerException, which the Rx save chains route to their error callbacks.
        var rotationDegrees = -(bitmapPhoto?.rotationDegrees ?: throw NullPointerException())

        // Angle the saved bitmap is turned by; 0 keeps it as taken
        rotationDegrees = when (rotationDegrees) {
            -270 -> 90
            -180 -> 180
            -90 -> -90
            else -> 0
        }

        // With the mapping above, a reported 90 is turned by -90, 180 by 180 and 270 by 90. A
        // reported 0, or any other angle, returns the camera bitmap unchanged.
        return if (rotationDegrees == 0) bitmapPhoto.bitmap else bitmapPhoto.bitmap.getRotatedImg(
            rotationDegrees
        )
    }

    /**
     * Pairs a lens selector, which picks a position from the available lenses or returns null,
     * with the configuration Fotoapparat uses for that lens.
     */
    sealed class Camera(
        val lensPosition: Iterable<LensPosition>.() -> LensPosition?,
        val configuration: CameraConfiguration
    ) {
        /**
         * Prefers continuous picture focus and falls back to auto focus. It uses the highest FPS
         * range and the highest wide-ratio preview resolution, with a frame processor that does
         * nothing.
         */
        object Back : Camera(
            back(),
            CameraConfiguration(
                focusMode = firstAvailable(
                    continuousFocusPicture(),
                    autoFocus()
                ),
                frameProcessor = { },
                previewFpsRange = highestFps(),
                previewResolution = firstAvailable(
                    wideRatio(highestResolution())
                )
            )
        )

        /**
         * Prefers fixed focus and falls back to auto focus. For the preview it tries the highest
         * standard-ratio resolution first and then the highest wide-ratio one.
         */
        object Front : Camera(
            front(),
            CameraConfiguration(
                focusMode = firstAvailable(
                    fixed(),
                    autoFocus()
                ),
                previewFpsRange = highestFps(),
                previewResolution = firstAvailable(
                    standardRatio(highestResolution()),
                    wideRatio(highestResolution())
                )
            )
        )

    }


}
