/*
 * Hosts a photo editor where the user draws, adds text, figures and arrows over a tagged photo,
 * then flattens the result into a new image file. onCreateView inflates the binding and fetches
 * the activity-scoped view models. onActivityCreated then builds the PhotoEditor and wires the
 * three picker adapters, so mPhotoEditor exists before any picker click can arrive. Picker clicks
 * and editor callbacks update TagViewModel and reconfigure the editor. Saving captures the image
 * container as a bitmap, writes it with EXIF location and date, compresses a preview copy, and
 * passes both files to the view model before navigating.
 */
package corp.gps.gpsphoto.ui.main.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.google.android.gms.maps.model.LatLng
import corp.gps.gpsphoto.R
import app.binding2.TagEditorFragmentBinding as FragmentTagEditorBinding
import app.tags.model.ColorPickerAdapter
import app.tags.model.SelectionMode
import app.tags.model.SizePickerAdapter
import app.tags.model.ToolPickerAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.tag.drawing.DrawColor
import corp.gps.gpsphoto.ui.main.tag.drawing.StrokeSize
import corp.gps.gpsphoto.ui.main.tag.drawing.ToolIcon
import app.binding3.EventObserver
import app.binding3.FormatUtils
import app.binding3.writeExif
import corp.gps.gpsphoto.utils.MultiActionDialogHelper
import app.binding3.SimpleChooseDialogHelper
import corp.gps.gpsphoto.utils.editor.OnPhotoEditorListener
import corp.gps.gpsphoto.utils.editor.PhotoEditor
import corp.gps.gpsphoto.utils.editor.ViewType
import app.binding.util.dpToPx
import corp.gps.gpsphoto.utils.editor.getBitmapFromView
import app.binding.util.getOutputDirectoryForTags
import app.binding.util.getOutputPreviewDirectoryForTags
import corp.gps.gpsphoto.utils.editor.rotateBitmap
import corp.gps.gpsphoto.utils.editor.saveBitmap
import app.binding.util.toBitmap
import dagger.android.support.DaggerFragment
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject

class TagEditorFragment : DaggerFragment() {

    private lateinit var binding: FragmentTagEditorBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagViewModel
    private lateinit var mPhotoEditor: PhotoEditor
    private lateinit var previewPath: File
    /**
     * Holds the most recently created dialog from either onCloseClick or showEditTextDialog; each
     * new dialog replaces the previous reference.
     */
    var dialog: AlertDialog? = null

    var colorPickerAdapter = ColorPickerAdapter()
    val sizePickerAdapter = SizePickerAdapter()
    val toolPickerAdapter = ToolPickerAdapter()

    /**
     * Every editor callback disables editing in the view model. A text view's edit request also
     * reopens the text dialog, prefilled with its current text and bound to that view, so
     * confirming rewrites that view instead of adding a new one.
     */
    private fun onPhotoEditorListener() = object : OnPhotoEditorListener {
        override fun onEditTextChanged(rootView: View, text: String) {
            showEditTextDialog(text, rootView as TextView)
            viewModel.setEditingEnabled(false) }

        override fun onStartViewChange(viewType: ViewType?, index: Int) {
            viewModel.setEditingEnabled(false)
        }
        override fun onAddViewListener(viewType: ViewType?) {
            viewModel.setEditingEnabled(false)
        }
        override fun onStopViewChange(viewType: ViewType?, index: Int) {
            viewModel.setEditingEnabled(false)
        }
        override fun onRemoveViewListener(viewType: ViewType?) {
            viewModel.setEditingEnabled(false)
        }
    }

    private fun initAdapters() {
        initColorPickerAdapter()
        initSizePickerAdapter()
        initToolPickerAdapter()
    }

    private fun initColorPickerAdapter() {
        colorPickerAdapter.clickEvents.observe(this, EventObserver { item ->
            val drawColor = item.data as DrawColor
            setEditorColor(drawColor.colorRes)
            viewModel.setEditingEnabled(false)
            viewModel.setCurrentColorId(drawColor.colorRes)
        })
    }

    private fun initPhotoEditor() {
            // Builds on binding.photoEditor, so the binding must already be inflated in
            // onCreateView; text added later can be resized by pinching.
            val photoEditorBuilder = requireContext().let {
            PhotoEditor.Builder(
                it,
                binding.photoEditor
            )
                .setPinchTextScalable(true)
        }

        mPhotoEditor = photoEditorBuilder.build()
        mPhotoEditor.setOnPhotoEditorListener(onPhotoEditorListener())
        // If the view model has no current color yet, setEditorColor does nothing and the editor
        // keeps its own default brush color.
        setEditorColor(viewModel.currentColorId.value)
        // Starts outside brush mode; freehand drawing is switched on only when the pencil tool is
        // picked.
        mPhotoEditor.setBrushDrawingMode(false)
    }

    private fun initSizePickerAdapter() {
        sizePickerAdapter.selectionMode = SelectionMode.SINGLE_SELECTION_MODE
        sizePickerAdapter.clickEvents.observe(this, EventObserver { item ->
            val strokeSize = item.data as StrokeSize
            viewModel.setEditingEnabled(false)
            viewModel.setCurrentSize(strokeSize.size)
            mPhotoEditor.setBrushRatio(strokeSize.ratio)
            // Sizes are stored in dp and converted to pixels here, while the view model keeps the
            // unconverted dp value.
            mPhotoEditor.setBrushSize(strokeSize.size.dpToPx().toFloat())
        })
        // Preselects the size held by the view model so the picker shows the current state after
        // the fragment is recreated.
        sizePickerAdapter.setSelectedSize(viewModel.currentSize)
    }

    private fun initToolPickerAdapter() {
        toolPickerAdapter.selectionMode = SelectionMode.SINGLE_SELECTION_MODE
        toolPickerAdapter.clickEvents.observe(this, EventObserver { item ->
            val toolIcon = item.data
            // Only the pencil, figure and arrow branches record the tool in the view model; stamp
            // is delegated to the view model, and text opens an empty dialog with no target view,
            // so confirming adds a new text item. Values matching none of these constants are
            // ignored.
            when (toolIcon) {
                ToolIcon.PENCIL -> {
                    viewModel.setCurrentTool(toolIcon as ToolIcon)
                    mPhotoEditor.setBrushDrawingMode(true)}
                ToolIcon.STAMP -> viewModel.onStampClick()
                ToolIcon.TEXT -> showEditTextDialog("")
                ToolIcon.FIGURE -> {
                    viewModel.setCurrentTool(toolIcon as ToolIcon)
                    mPhotoEditor.setFigureMode()
                }
                ToolIcon.ARROW -> {
                    viewModel.setCurrentTool(toolIcon as ToolIcon)
                    mPhotoEditor.setArrowMode()
                }
            }
        })
    }

    private fun initiateViewModels() {
        // Both view models are scoped to the activity, so their state is shared with other
        // fragments of that activity and outlives this fragment's view.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)

        binding.viewModel = navigationViewModel
        binding.tagViewModel = viewModel
        binding.fragment = this
    }

    /**
     * Runs on every return to this screen, not just the first display, so defaults are reloaded
     * each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenVisible()
        viewModel.loadDefaults()
    }

    fun onCloseClick() {
        // The first action discards the edits and goes back. The second dismisses the dialog and
        // runs the full save, which does its own navigation.
        if (mPhotoEditor.hasUnsavedChanges()){
            val dialogHelper = MultiActionDialogHelper(requireContext(), R.layout.dialog_editor)
            dialogHelper.setDimBackground(false)
            dialogHelper.firstActionClickListener { navigationViewModel.navigateBack() }
            dialogHelper.updateText(getString(R.string.editor_unsaved_changes))
            dialogHelper.secondActionClickListener {
                dialogHelper.dialog?.dismiss()
                onSaveClick()
            }
            dialog = dialogHelper.createDialog()
            dialog?.show()
            return
        }
        navigationViewModel.navigateBack()
    }

    fun onColorDotClick() {
        viewModel.toggleColorPicker()
    }

    fun onSaveClick() {
        // Read before saving so the navigation target reflects the tag as it was; a null value
        // counts as not marked and leads to the preview screen.
        val navigateToMain = viewModel.tagLiveData.value?.marked
        // Helpers are hidden first so selection frames and similar overlays do not end up in the
        // captured bitmap.
        mPhotoEditor.hideHelpers()
        val createdDate = System.currentTimeMillis()
        // The file name is the current time in the tag name format with an IMG_ prefix.
        val saveTime = FormatUtils.simpleDataFormat(
            System.currentTimeMillis(),
            DateFormats.TAG_NAME_FORMAT,
            "IMG_"
        )
        // Captures the whole image container, so the source photo and every overlay are flattened
        // into one bitmap.
        val bitmap = binding.root.findViewById<View>(R.id.image_container).getBitmapFromView()

        val photoPath = bitmap.saveBitmap(requireContext().getOutputDirectoryForTags(), saveTime)

        val myHLocation = LatLng(viewModel.tag.location.lat, viewModel.tag.location.lng)
        // EXIF uses the tag's own location and creation date, not the createdDate taken above for
        // this save.
        writeExif(myHLocation, viewModel.tag.createdDate, photoPath)

        val compressor = Compressor(requireContext())
        // The preview is a quality-30 copy placed in the preview directory; the saved photo itself
        // stays uncompressed.
        compressor.setQuality(30)
        compressor.setDestinationDirectoryPath(previewPath.path)
        val previewFile = compressor.compressToFile(photoPath)
        viewModel.saveTag(photoPath, previewFile, createdDate)
        viewModel.finishSaving()
        if (navigateToMain == true){
            navigationViewModel.navigateBack()
            return
        }
        navigationViewModel.navigateToTagPreviewFromEditor()
    }

    fun onSelectToolClick() {
        viewModel.openToolPicker()
    }

    fun rotateImage() {
        viewModel.rotate()
        // Each rotation decodes the original file and rotates it by the total angle, for example
        // 180 after two turns, rather than rotating the image already on screen. A total of 0
        // simply reloads the file.
        if (viewModel.rotation==0) {
            Glide.with(this)
                .load(File(viewModel.tag.photoPath))
                .transform(FitCenter())
                .into(binding.photoEditor.source)
        }else{
            val originBitmap = File(viewModel.tag.photoPath).toBitmap()
            Glide.with(this)
                .load(originBitmap.rotateBitmap(viewModel.rotation))
                .transform(FitCenter())
                .into(binding.photoEditor.source)

        }
    }


    fun undoClick() {
        mPhotoEditor.undo()
    }

    private fun setEditorColor(colorId: Int?) {
        // colorId is a color resource id resolved through the context; a null id leaves the brush
        // color unchanged.
        colorId?.let {
            mPhotoEditor.setBrushColor(ContextCompat.getColor(requireContext(), colorId))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initPhotoEditor()
        initAdapters()
        // Runs after the editor and adapters exist, which all picker callbacks rely on.
        viewModel.setHideIcon(R.drawable.ic_editor_hide_tool)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_editor, container, false)
        initiateViewModels()
        // Resolved once per view creation; onSaveClick writes previews into this directory.
        previewPath = requireContext().getOutputPreviewDirectoryForTags()
        return binding.root
    }

    fun showEditTextDialog(mText: String, textView: TextView? = null) {
        val dialogHelper = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_edit_text)
        dialogHelper.setDimBackground(false)
        dialogHelper.setCenterInFrame(false)
        dialogHelper.updateTextFirstValue(mText)
        // The current color id must be set by now, because it is dereferenced with !! both here
        // and when new text is added.
        dialogHelper.setTextColor(ContextCompat.getColor(requireContext(), viewModel.currentColorId.value!!))
        dialogHelper.confirmClickListener {
            val resultText = dialogHelper.getEnterValue()
            // With a target view the confirmed text replaces that view's text; without one a new
            // text item is added in the current color.
            if (textView != null) textView.text = resultText
            else mPhotoEditor.addText(resultText, ContextCompat.getColor(requireContext(), viewModel.currentColorId.value!!))

        }
        dialogHelper.cancelClickListener()
        dialogHelper.dialogUpdateHint(getString(R.string.editor_text_hint))
        dialog = dialogHelper.createDialog()
        dialog?.show()

    }
}
