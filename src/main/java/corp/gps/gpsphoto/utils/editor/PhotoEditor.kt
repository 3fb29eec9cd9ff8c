/*
 * Ties the editing tools to one PhotoEditorView. Pencil strokes are drawn by its BrushDrawingView,
 * each shape gesture gets its own ShapeContainerView through ShapeTouchListener, and addText adds
 * texts as TextItemView children. Brush and shape modes exclude each other: enabling the brush
 * clears shapeMode, and choosing a shape disables the brush. Strokes, finished shapes and texts
 * are appended to history as they complete, and closing a view removes its entry. The optional
 * OnPhotoEditorListener hears of each start, stop, addition and removal, with the current child
 * count.
 */
package corp.gps.gpsphoto.utils.editor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import corp.gps.gpsphoto.utils.editor.modes.ShapeContainerView
import corp.gps.gpsphoto.utils.editor.modes.ShapeListener
import corp.gps.gpsphoto.utils.editor.shape.ShapeType
import corp.gps.gpsphoto.utils.editor.text.TextItemView
import corp.gps.gpsphoto.utils.editor.text.TextStyleBuilder

/**
 * Edits the picture in a [PhotoEditorView]: pencil strokes, shapes and arrows, texts. Every
 * addition goes onto one history, so [undo] takes back the latest one whatever its kind.
 */
class PhotoEditor private constructor(
    private val context: Context,
    private val parentView: PhotoEditorView,
    private val isTextPinchZoomable: Boolean
) {

    /**
     * The strokes themselves live in this view. history keeps only a marker per stroke, and undo
     * asks this view to drop its newest one.
     */
    private val brushDrawingView = parentView.brushDrawingView
    // Each entry is an added view, or BRUSH_STROKE for a pencil stroke.
    private val history = ArrayList<Any>()
    /**
     * Every callback is null-checked, so events before setOnPhotoEditorListener are simply not
     * reported.
     */
    private var listener: OnPhotoEditorListener? = null
    /**
     * When non-null, a gesture on parentView draws this shape; null leaves touches unconsumed by
     * ShapeTouchListener.
     */
    private var shapeMode: ShapeType? = null
    /**
     * The container of the gesture in progress, set on ACTION_DOWN and cleared on ACTION_UP.
     */
    private var drawingShape: ShapeContainerView? = null
    private var shapeColor = Color.BLACK
    /**
     * Scale for shapes drawn next, from 1 to 2, set through setBrushRatio.
     */
    private var shapeFactor = 1f

    // Passes a text's touch callbacks on to whichever listener is set at the time.
    private val touchListener = object : OnPhotoEditorListener {
        override fun onEditTextChanged(rootView: View, text: String) {
            listener?.onEditTextChanged(rootView, text)
        }

        override fun onAddViewListener(viewType: ViewType?) {
            listener?.onAddViewListener(viewType)
        }

        override fun onRemoveViewListener(viewType: ViewType?) {
            listener?.onRemoveViewListener(viewType)
        }

        override fun onStartViewChange(viewType: ViewType?, childCount: Int) {
            listener?.onStartViewChange(viewType, childCount)
        }

        override fun onStopViewChange(viewType: ViewType?, childCount: Int) {
            listener?.onStopViewChange(viewType, childCount)
        }
    }

    /**
     * Callbacks from every shape container this editor creates.
     */
    private val shapeListener = object : ShapeListener {
        override fun onShapeStart(view: ShapeContainerView) {
            // Touching a selected shape clears every other selection, so only that shape shows its
            // handles.
            if (view.isSelected) clearSelection(except = view)
        }

        // The shape's remove button.
        override fun onShapeMove(view: ShapeContainerView) {
            // Drops the shape from the view and from history, wherever its entry sits.
            removeFromEditor(view)
        }

        override fun onShapeEnd(view: ShapeContainerView) {
            // A shape enters history only here, when its gesture ends, not when ShapeTouchListener
            // adds its container.
            history.add(view)
            listener?.onStopViewChange(ViewType.SHAPE, parentView.childCount)
        }
    }

    init {
        // Each stroke enters history as the shared BRUSH_STROKE marker when it ends, so undo can
        // tell strokes from views.
        brushDrawingView.strokeListener = object : BrushDrawingView.StrokeListener {
            override fun onStrokeStart() {
                listener?.onStartViewChange(ViewType.BRUSH_DRAWING, parentView.childCount)
            }

            override fun onStrokeEnd() {
                history.add(BRUSH_STROKE)
                listener?.onStopViewChange(ViewType.BRUSH_DRAWING, parentView.childCount)
            }
        }
        // Touches on the picture go to ShapeTouchListener, which does not consume them outside a
        // shape mode.
        parentView.setOnTouchListener(ShapeTouchListener())
    }

    fun setOnPhotoEditorListener(onPhotoEditorListener: OnPhotoEditorListener) {
        listener = onPhotoEditorListener
    }

    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        brushDrawingView.drawingEnabled = brushDrawingMode
        // Turning the brush off leaves shapeMode as it was.
        if (brushDrawingMode) shapeMode = null
    }

    fun setFigureMode() = setShapeMode(ShapeType.RECT)

    fun setArrowMode() = setShapeMode(ShapeType.ARROW)

    private fun setShapeMode(shapeType: ShapeType) {
        brushDrawingView.drawingEnabled = false
        shapeMode = shapeType
    }

    /**
     * Colour of the next strokes and shapes.
     */
    fun setBrushColor(color: Int) {
        brushDrawingView.brushColor = color
        shapeColor = color
    }

    fun setBrushSize(size: Float) {
        brushDrawingView.brushSize = size
    }

    /**
     * Ratio 0..1 of the chosen size; the next shapes are drawn 1 to 2 times their base size.
     */
    fun setBrushRatio(ratio: Float) {
        // Example: a ratio of 0.5 gives a factor of 1.5 for shapes drawn afterwards; shapes
        // already drawn keep their size.
        shapeFactor = 1f + ratio
    }

    fun addText(text: String, colorCode: Int) {
        val textItem = TextItemView(context)
        val textView = textItem.photoEditorTextView
        textView.text = text
        TextStyleBuilder().apply { withTextColor(colorCode) }.applyStyle(textView)
        textItem.tag = ViewType.TEXT
        // touchListener forwards this text's callbacks to whatever listener is set at the moment
        // they fire.
        val multiTouchListener = MultiTouchListener(
            null, parentView, parentView.source, isTextPinchZoomable, touchListener
        )
        multiTouchListener.setOnMultiTouchListener(object : MultiTouchListener.OnMultiTouchListener {
            override fun onSingleTap() {
                // A tap clears every other selection and toggles this text's own frame.
                clearSelection(except = textItem)
                textItem.isSelected = !textItem.isSelected
            }

            override fun onLongPress2() {}
        })
        textItem.setOnTouchListener(multiTouchListener)
        // The close button removes the text from the view and from history.
        textItem.closeImage.setOnClickListener { removeFromEditor(textItem) }
        // The edit button hands the inner text view and its current text to the listener.
        textItem.editTextImage.setOnClickListener {
            listener?.onEditTextChanged(textView, textView.text.toString())
        }
        // The text is added before the other selections are cleared, so it is already in
        // parentView and history at that point, and it ends up as the only selected view.
        addToEditor(textItem, ViewType.TEXT)
        clearSelection(except = textItem)
        textItem.isSelected = true
    }

    /**
     * Takes back the latest stroke, shape or text; false when there is nothing to take back.
     */
    fun undo(): Boolean {
        // Takes the newest entry; with an empty history it returns false.
        val last = history.removeLastOrNull() ?: return false
        // Views are removed from parentView; any other entry is the BRUSH_STROKE marker, so the
        // brush view drops its newest stroke. Strokes and views are taken back in the order they
        // were finished.
        if (last is View) {
            parentView.removeView(last)
            listener?.onRemoveViewListener(last.tag as? ViewType)
        } else {
            brushDrawingView.undoStroke()
        }
        return true
    }

    /**
     * True while any stroke, shape or text remains in history; a text added and then closed leaves
     * no entry.
     */
    fun hasUnsavedChanges() = history.isNotEmpty()

    /**
     * Clears every selection frame and shape handle, so a saved picture shows none of them.
     */
    fun hideHelpers() = clearSelection(except = null)

    private fun clearSelection(except: View?) {
        // Only texts and shapes are deselected; the photo and the brush view are left alone.
        for (i in 0 until parentView.childCount) {
            val child = parentView.getChildAt(i)
            if (child != except && child.isSelected &&
                (child is TextItemView || child is ShapeContainerView)
            ) child.isSelected = false
        }
    }

    private fun addToEditor(view: View, viewType: ViewType) {
        // Texts are added at their natural size, on top of every earlier child.
        parentView.addView(
            view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        history.add(view)
        listener?.onAddViewListener(viewType)
    }

    private fun removeFromEditor(view: View) {
        parentView.removeView(view)
        // remove finds this view's entry wherever it sits, so undo never meets it later.
        history.remove(view)
        listener?.onRemoveViewListener(view.tag as? ViewType)
    }

    /**
     * In a shape mode a gesture on the picture draws a new shape; a tap without a shape only
     * clears the selection.
     */
    private inner class ShapeTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Outside a shape mode the touch is not consumed.
            val mode = shapeMode ?: return false
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // A new gesture drops every selection and creates a container in the current
                // colour and factor.
                clearSelection(except = null)
                drawingShape = ShapeContainerView(context).apply {
                    containerListener = shapeListener
                    tag = ViewType.SHAPE
                    setDrawShapeMod(mode)
                    setArrowColor(shapeColor)
                    setArrowFactor(shapeFactor)
                }
                // The container fills parentView, so the shape can be drawn anywhere on the
                // picture.
                parentView.addView(
                    drawingShape, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                listener?.onStartViewChange(ViewType.SHAPE, parentView.childCount)
            }
            // With no container, for instance when the mode was set partway through a gesture, the
            // event is not consumed.
            val shape = drawingShape ?: return false
            // The container receives every event of the gesture, including the down that created
            // it.
            shape.sendEvent(event, parentView)
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // A gesture that drew nothing, such as a tap, removes its empty container. One
                // that drew a shape stays and reaches history through onShapeEnd.
                if (!shape.currentState.hasShape()) parentView.removeView(shape)
                drawingShape = null
            }
            return true
        }
    }

    /**
     * Pinch-zoom of texts is on unless setPinchTextScalable turns it off.
     */
    class Builder(private val context: Context, private val parentView: PhotoEditorView) {
        private var isTextPinchZoomable = true

        fun setPinchTextScalable(textScalable: Boolean): Builder {
            isTextPinchZoomable = textScalable
            return this
        }

        fun build() = PhotoEditor(context, parentView, isTextPinchZoomable)
    }

    private companion object {
        /**
         * A single object compared by identity marks stroke entries in history; since it is not a
         * View, undo can tell it apart.
         */
        val BRUSH_STROKE = Any()
    }
}
