package app.binding.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.tags.model.ItemHandler
import corp.gps.gpsphoto.R

fun View.setVisibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Extension method to get the parent Activity associated with a given [View]*/
fun View.getParentActivity(): AppCompatActivity? {
    var context: Context = this.context

    // Contexts may be wrapped in several ContextWrapper layers, so unwrap through baseContext
    // until an AppCompatActivity appears. A context that is not a wrapper ends the search with
    // null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }

    return null
}

/** Extension method to set the text color in SearchView's Edittext */
fun SearchView.setTextColor(
    @ColorRes colorRes: Int
) {
    findViewById<EditText>(R.id.search_src_text)
        .setTextColor(
            ContextCompat.getColor(context, colorRes)
        )
}

/**
 * Extension method to transform a {@code View} into its [Bitmap] representation, applying
 * the given [scale] factor
 */
fun View.getScaledBitmap(scale: Float): Bitmap {
    val width = (measuredWidth * scale).toInt()
    val height = (measuredHeight * scale).toInt()
    // createBitmap throws when width or height is 0, so the view must be measured and the scale
    // must keep both sides at 1 pixel or more.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The view draws at its unscaled size, so the scaled canvas fits it into the bitmap. For
    // example, a 200x100 view at scale 0.5 gives a 100x50 bitmap.
    canvas.scale(scale, scale)
    layout(0, 0, measuredWidth, measuredHeight)
    draw(canvas)
    return bitmap
}

/**
 * Extension method to transform a {@code View} into its [Bitmap] representation, scaled so
 * that the final [Bitmap] has [targetWidth] as its width. The view is measured first if it
 * has not been measured yet.
 */
fun View.getScaledOnWidthBitmap(targetWidth: Float): Bitmap {
    // A view that has not been measured yet reports a width of 0, so measure it first to get a
    // width to divide by.
    if (measuredWidth <= 0) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(targetWidth.toInt(), View.MeasureSpec.UNSPECIFIED)
        measure(widthMeasureSpec, widthMeasureSpec)
    }
    // For example, a 400 px view with a target of 200 gives a scale of 0.5.
    val scale = targetWidth / measuredWidth

    return getScaledBitmap(scale)
}

/** Extension method to override {@code android:textCursorDrawable} attr value in SearchView */
fun SearchView.setCursorDrawable(
    @DrawableRes colorRes: Int
) {
    // Reflection on a private TextView field throws NoSuchFieldException if that field is absent.
    try {
        val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        field.isAccessible = true
        field.set(findViewById<View>(R.id.search_src_text), colorRes)
    } catch (e: NoSuchFieldException) {
        // The default cursor drawable stays in place when the field is not available.
    }
}

/** Extension method to generate a {@link Bitmap} representation of a {@link View} */
fun View.getBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    layout(0, 0, measuredWidth, measuredHeight)
    draw(canvas)
    return bitmap
}

/** Extension method to programmatically simulate a click action on the current button. */
fun ImageButton.simulateClick(delay: Long = 50L) {
    performClick()
    // The button is marked pressed after the click and cleared after the delay, so the pressed
    // state stays visible for that many milliseconds.
    this.isPressed = true
    this.invalidate()
    postDelayed({
        this.invalidate()
        this.isPressed = false
    }, delay)
}

/** Initiate the [SearchView] with the default configuration */
fun SearchView.initiateSearchView(adapter: ItemHandler) {
    this.setTextColor(R.color.white)
    this.setCursorDrawable(R.drawable.cursor_bg)
    this.setOnFullClickListener()
    this.setCloseFilter(R.color.white)
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            adapter.filter.filter(newText)
            return true
        }

        // Returning true consumes the submit, so SearchView does not run its default search
        // action.
        override fun onQueryTextSubmit(query: String): Boolean = true
    })
}

/** Extension method to apply filter to Search Close Button of [SearchView] */
fun SearchView.setCloseFilter(@ColorRes colorRes: Int) {
    findViewById<ImageView>(R.id.search_close_btn)
        .setColorFilter(ContextCompat.getColor(context, colorRes))
}

/** Extension method to setup click listener to [SearchView] widget */
fun SearchView.setOnFullClickListener() {
    this.setOnClickListener {
        // Forwarding to the search icon lets a tap anywhere on the widget expand it.
        this.findViewById<ImageView>(R.id.search_button).performClick()
    }
}
