/*
 * Builds the photo popup menu with one fixed style. It uses white text on the popupBg colour,
 * rounded corners, a gray divider of height 1, and a width read from a dimension resource.
 */
package corp.gps.gpsphoto.ui.main.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.powermenu.PowerMenu
import corp.gps.gpsphoto.R

class PhotoPopupMenuFactory : PowerMenu.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        val builder = PowerMenu.Builder(context)
        // The menu closes itself after a pick and follows the given owner's lifecycle.
        builder.setAutoDismiss(true)
        builder.setLifecycleOwner(lifecycle)
        builder.setTextColor(ContextCompat.getColor(context, R.color.white))
        builder.setTextSize(16)
        builder.setMenuRadius(20f)
        // getDimension returns pixels as a float, which is truncated here to an int.
        builder.setWidth(context.resources.getDimension(R.dimen.popup_width).toInt())
        builder.setDividerHeight(1)
        builder.setTextGravity(17)
        builder.setShowBackground(false)
        builder.setDivider(ColorDrawable(ContextCompat.getColor(context, R.color.gray_border)))
        builder.setTextGravity(17)
        builder.setSelected(-1)
        builder.setSelectedEffect(false)
        builder.setMenuColor(ContextCompat.getColor(context, R.color.popupBg))
        return builder.build()
    }
}
