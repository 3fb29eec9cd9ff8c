package corp.gps.gpsphoto.ui.main.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.powermenu.PowerMenu
import corp.gps.gpsphoto.R

class PhotoPopupMenuFactory : PowerMenu.Factory() {
    /**
     * Each call builds a new menu bound to the given lifecycle owner, with colors and width read
     * from this context's resources at that moment.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        val builder = PowerMenu.Builder(context)
        builder.a(true)
        builder.setLifecycleOwner(lifecycle)
        builder.d(ContextCompat.getColor(context, R.color.white))
        builder.f(16)
        builder.a(20f)
        // getDimension returns pixels as a float and toInt drops the fraction, so 180.75 becomes
        // 180.
        builder.g(context.resources.getDimension(R.dimen.popup_width).toInt())
        builder.a(1)
        builder.e(17)
        builder.b(false)
        builder.a(ColorDrawable(ContextCompat.getColor(context, R.color.gray_border)))
        builder.e(17)
        builder.c(-1)
        builder.c(false)
        builder.b(ContextCompat.getColor(context, R.color.popupBg))
        return builder.build()
    }
}
