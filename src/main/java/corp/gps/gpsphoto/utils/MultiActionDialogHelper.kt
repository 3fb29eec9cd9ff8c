/*
 * Wraps an inflated dialog layout that holds a text field and three action buttons, and exposes
 * them to callers. The builder is created with the layout view, so inflation happens when the
 * helper is built. The child views are found by id only when first used. Each button's listener
 * runs the caller's action and then dismisses the dialog held by the base helper.
 */
package corp.gps.gpsphoto.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding3.BaseDialogHelper
import corp.gps.gpsphoto.R

class MultiActionDialogHelper(val context: Context, layoutId: Int) : BaseDialogHelper() {
    override val dialogView: View by lazy { LayoutInflater.from(context).inflate(layoutId, null) }
    /**
     * Reading dialogView here forces its lazy inflation during construction; a missing id in the
     * layout fails only when that field is first used.
     */
    override val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView)

    private val enterValue: EditText by lazy {
        dialogView.findViewById<EditText>(R.id.enterValue)
    }
    private val secondActionButton: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.second_action_button)
    }
    private val firstActionButton: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.first_action_button)
    }
    private val thirdActionButton: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.third_action_button)
    }

    /**
     * Returns an empty string when nothing has been typed.
     */
    fun getEnterValue(): String {
        return enterValue.text.toString()
    }

    /**
     * Passing null still leaves the button closing the dialog, with no other action.
     */
    fun firstActionClickListener(func: (() -> Unit)? = null) {
        firstActionButton.setClickListenerToDialogButton(true, func)
    }

    fun secondActionClickListener(func: (() -> Unit)? = null) {
        secondActionButton.setClickListenerToDialogButton(true, func)
    }

    fun thirdActionClickListener(func: (() -> Unit)? = null) {
        thirdActionButton.setClickListenerToDialogButton(true, func)
    }

    /** A tap on the dialog's background, outside its buttons, closes it. */
    fun attachClickListener() {
        dialogView.setOnClickListener { dialog?.dismiss() }
    }

    fun updateText(text: String) {
        enterValue.setText(text)
    }

    // Runs the optional action, then closes the dialog if requested.
    private fun View.setClickListenerToDialogButton(dismissOnClick: Boolean, func: (() -> Unit)?) {
        setOnClickListener {
            func?.invoke()
            // Does nothing when the base helper holds no dialog yet.
            if (dismissOnClick) dialog?.dismiss()
        }
    }
}
