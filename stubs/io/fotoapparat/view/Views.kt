// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): the preview shows which camera runs with which flash; the focus view shows nothing.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    /** What the running camera is: null while it is stopped. */
    var lensPosition: LensPosition? = null
        internal set
    var flash: Flash? = null
        internal set

    init {
        setBackgroundColor(Color.rgb(40, 40, 40))
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    internal fun show(lensPosition: LensPosition?, flash: Flash?) {
        this.lensPosition = lensPosition
        this.flash = flash
        label.text = lensPosition?.let { "camera: ${it.javaClass.simpleName}, flash: ${flash?.javaClass?.simpleName}" } ?: ""
    }
}

class FocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
