/*
 * Collects text style values keyed by TextStyle and later applies them all to a TextView in one
 * pass. Only color and typeface have setters here. Each key holds one value, so a later call
 * replaces an earlier one. During applyStyle, each value is cast to the type its key expects.
 */
package corp.gps.gpsphoto.utils.editor.text

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.TextView
import androidx.annotation.ColorInt

internal class TextStyleBuilder {

    /**
     * The constructor argument is not kept as a property, so entries are told apart only by the
     * constant itself.
     */
    enum class TextStyle(property: String) {
        SIZE("TextSize"),
        COLOR("TextColor"),
        GRAVITY("Gravity"),
        FONT_FAMILY("FontFamily"),
        BACKGROUND("Background"),
        TEXT_APPEARANCE("TextAppearance")
    }

    /**
     * HashMap iteration order is unspecified, so applyStyle applies the styles in no fixed order.
     */
    private val values = HashMap<TextStyle, Any>()

    fun withTextColor(@ColorInt color: Int) {
        values[TextStyle.COLOR] = color
    }

    protected fun applyGravity(textView: TextView, gravity: Int) {
        textView.gravity = gravity
    }

    /**
     * From API 23 the single-argument setTextAppearance is used; older versions need the overload
     * taking a context.
     */
    protected fun applyTextAppearance(textView: TextView, styleAppearance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) textView.setTextAppearance(
            styleAppearance
        )
        else textView.setTextAppearance(textView.context, styleAppearance)
    }

    protected fun applyTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }

    fun withTextFont(textTypeface: Typeface) {
        values[TextStyle.FONT_FAMILY] = textTypeface
    }

    /**
     * Values for COLOR, FONT_FAMILY, GRAVITY and SIZE are cast directly, so a wrong type throws
     * ClassCastException. BACKGROUND and TEXT_APPEARANCE check the type first and skip values that
     * do not match.
     */
    internal fun applyStyle(textView: TextView) {
        values.forEach { entry ->
            when (entry.key) {
                TextStyle.COLOR -> applyTextColor(textView, entry.value as Int)
                TextStyle.FONT_FAMILY -> applyFontFamily(textView, entry.value as Typeface)
                TextStyle.GRAVITY -> applyGravity(textView, entry.value as Int)
                // A background may be stored either as a Drawable or as a color Int.
                TextStyle.BACKGROUND -> {
                    if (entry.value is Drawable) {
                        applyBackgroundDrawable(textView, entry.value as Drawable)
                    }
                    if (entry.value is Int) {
                        applyBackgroundColor(textView, entry.value as Int)
                    }
                }
                TextStyle.TEXT_APPEARANCE -> {
                    if (entry.value is Int) {
                        applyTextAppearance(textView, entry.value as Int)
                    }
                }
                // TextView treats this float as scaled pixels (sp).
                TextStyle.SIZE -> applyTextSize(textView, entry.value as Float)
            }
        }
    }

    protected fun applyTextSize(textView: TextView, size: Float) {
        textView.textSize = size
    }

    protected fun applyFontFamily(textView: TextView, typeface: Typeface) {
        textView.typeface = typeface
    }

    protected fun applyBackgroundColor(textView: TextView, color: Int) {
        textView.setBackgroundColor(color)
    }

    protected fun applyBackgroundDrawable(textView: TextView, bg: Drawable) {
        textView.background = bg
    }
}
