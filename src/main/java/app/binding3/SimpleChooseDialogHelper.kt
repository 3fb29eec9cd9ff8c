/*
 * Builds a custom AlertDialog from an inflated layout and exposes setters for its title, message,
 * image, two text inputs, radio group and two buttons. The layout is inflated once and every child
 * view is looked up in it by id on first use. Callers fill in content and attach listeners through
 * these methods; the radio and button listeners close the dialog through the inherited dialog
 * property, and do nothing to it while that property is null.
 */
package app.binding3

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import corp.gps.gpsphoto.R

class SimpleChooseDialogHelper(val context: Context, @LayoutRes layoutId: Int): BaseDialogHelper() {

    override val dialogView: View by lazy { LayoutInflater.from(context).inflate(layoutId, null) }

    /**
     * Built eagerly at construction, and setView reads dialogView, so inflation happens here
     * rather than on first setter call.
     */
    override val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        .setView(dialogView)

    /**
     * Each lookup is lazy, so a layout lacking one of these ids fails only when that property is
     * first used.
     */
    private val confirmClick: TextView by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.dialog_confirm_btn) }
    private val contentView: TextView by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.dialog_content_view) }
    private val contentImage: ImageView by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.dialog_image) }
    private val enterFirstValue: EditText by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.enter_first_value) }
    private val enterSecondValue: EditText by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.enter_second_value) }
    private val radioGroup: RadioGroup by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.radio_group) }
    private val dialogTitle: TextView by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.dialog_title) }
    private val cancelClick: TextView by lazy { dialogView.findViewById(corp.gps.gpsphoto.R.id.dialog_cancel_btn) }

    fun getEnterValue() = enterFirstValue.text.toString()
    fun getSecondEnterValue() = enterSecondValue.text.toString()

    fun dialogUpdateTitle(text: String) {
        // The title uses legacy HTML mode while updateContent uses compact mode, so block elements
        // get more spacing here.
        dialogTitle.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // set the content image
    fun setContentResourceImage(@DrawableRes resource: Int) {
        contentImage.setImageResource(resource)
    }

    fun updateTextFirstValue(text: String) {
        enterFirstValue.setText(text)
    }

    fun updateConfirmText(@StringRes resId: Int) {
        confirmClick.setText(resId)
    }

    fun updateTextSecondValue(text: String) {
        enterSecondValue.setText(text)
    }

    // this method will get input from string
    fun updateContent(text: String) {
        contentView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    // this method will get input from string id
    fun updateContent(@StringRes text: Int) {
        contentView.setText(text)
    }

    // update text color in the enter value
    fun setTextColor(resId: Int) {
        // The value goes straight to setTextColor(int), which reads it as a packed ARGB color, not
        // as a resource to resolve.
        enterFirstValue.setTextColor(resId)
    }


    fun updateLength(count: Int) {
        // Replaces every existing filter, including any from XML, with one length limit; a count
        // of 5 blocks a sixth character.
        enterFirstValue.filters = arrayOf(InputFilter.LengthFilter(count))
    }

    fun updateMaxLines(count: Int) {
        enterFirstValue.maxLines = count
    }

    fun dialogUpdateHint(text: String) {
        enterFirstValue.hint = text
    }

    // set the selected radio position
    fun setSelectedPosition(position: Int) {
        // Positions other than 0 and 1 leave the selection unchanged. check fires the change
        // listener, so calling this after sortCheckListener also dismisses the dialog.
        when (position) {
            0 -> radioGroup.check(R.id.first_radio_position)
            1 -> radioGroup.check(R.id.second_radio_position)
        }
    }

    fun sortCheckListener(func: ((id: Int) -> Unit)? = null) {
        // func gets the checked id first, then the dialog closes on any selection change.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            func?.invoke(checkedId)
            dialog?.dismiss()
        }
    }

    // this method sets the listener to the confirm click button, optionally dismissing the dialog
    fun confirmClickWithParameterListener(dismissOnClick: Boolean, func: (() -> Unit)? = null) {
        setClickListenerToDialogButton(confirmClick, dismissOnClick, func)
    }

    // the confirm click listener; false keeps the dialog open after it
    fun dismissOnClick(dismissOnClick: Boolean, func: (() -> Unit)? = null) {
        confirmClickWithParameterListener(dismissOnClick, func)
    }

    // this method will set the listener to the cancel click button
    fun cancelClickListener(func: (() -> Unit)? = null) {
        setClickListenerToDialogButton(cancelClick, true, func)
    }

    // this method will set the listener to the confirm click button
    fun confirmClickListener(func: (() -> Unit)? = null) {
        // A view holds one click listener, so whichever confirm method ran last decides the
        // behavior.
        setClickListenerToDialogButton(confirmClick, true, func)
    }

    private fun setClickListenerToDialogButton(view: View, dismiss: Boolean, func: (() -> Unit)?) {
        view.setOnClickListener {
            func?.invoke()
            // func runs before dismissal, so it can still read the entered values while the dialog
            // is shown.
            if (dismiss) dialog?.dismiss()
        }
    }
}
