package corp.gps.gpsphoto.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard that the focused view holds; with no focused view there is nothing to hide.
 */
fun hideKeyboard(context: Context, focused: View?) {
    focused ?: return
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(focused.windowToken, 0)
}
