package app.binding3

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

/**
 * Base of the dialog helpers: a builder over the helper's inflated view, and the dialog it builds.
 */
abstract class BaseDialogHelper {
    abstract val dialogView: View
    abstract val builder: AlertDialog.Builder

    /** Null until createDialog. */
    var dialog: AlertDialog? = null

    private var dimBackground = true
    private var fullWidth = false
    private var centerInFrame = true

    /** False leaves the screen behind the dialog undimmed. */
    fun setDimBackground(dim: Boolean) {
        dimBackground = dim
    }

    /** True makes the dialog as wide as the screen. */
    fun setFullWidth(full: Boolean) {
        fullWidth = full
    }

    /** False puts the dialog at the top of the screen instead of its centre. */
    fun setCenterInFrame(center: Boolean) {
        centerInFrame = center
    }

    fun setCancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun createDialog(): AlertDialog = builder.create().also {
        if (!dimBackground) it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (!centerInFrame) it.window?.setGravity(Gravity.TOP)
        if (fullWidth) it.setOnShowListener { _ ->
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog = it
    }

    fun build(): AlertDialog = createDialog()
}
