/*
 * Shows an outlined text view with close and edit icons inside a bordered frame. Construction
 * inflates the layout and binds the four child views, and selection toggles the icons and border
 * together.
 */
package corp.gps.gpsphoto.utils.editor.text

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.utils.editor.gesture.extensions.setVisibility

internal class TextItemView : ConstraintLayout {

    lateinit var photoEditorTextView: OutlineTextView
    lateinit var closeImage: AppCompatImageView
    lateinit var editTextImage: AppCompatImageView
    lateinit var frmBorder: ConstraintLayout

    /**
     * The lateinit child fields are only usable after inflateViews has bound them here.
     */
    internal constructor(context: Context) : super(context) {
        inflateViews()
    }

    /**
     * Inflates with this as root and attachToRoot true, so the lookups search the children just
     * added.
     */
    fun inflateViews() =
        LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, this, true).run {
            closeImage = findViewById(R.id.imgPhotoEditorClose)
            editTextImage = findViewById(R.id.imgTextEdit)
            frmBorder = findViewById(R.id.frmBorder)
            photoEditorTextView = findViewById(R.id.tvPhotoEditorText)
        }

    /**
     * When selected, both icons show and frmBorder gets the rounded border; otherwise the icons
     * are GONE and the background is cleared.
     */
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)

        closeImage.setVisibility(isSelected)
        editTextImage.setVisibility(isSelected)
        frmBorder.background =
            if (isSelected) ContextCompat.getDrawable(context, R.drawable.rounded_border_tv)
            else null
    }

    /**
     * Colors only the inner text view, not the icons or border.
     */
    fun setTextColor(color: Int) {
        photoEditorTextView.setTextColor(color)
    }
}
