/*
 * Custom ConstraintLayout that inflates the address stamp layout into itself when constructed and
 * then shows whatever string setAddress is given.
 */
package corp.gps.gpsphoto.utils.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import corp.gps.gpsphoto.R

class GeoStampAddress(context: Context) : ConstraintLayout(context) {
    lateinit var root: GeoStampAddress
    lateinit var address: AppCompatTextView
    lateinit var locationIcon: AppCompatImageView

    init {
        initViews()
    }

    fun initViews() {
        // With attachToRoot true, inflate returns the parent passed in, so the cast holds and root
        // is this same object.
        root = LayoutInflater.from(context).inflate(
            R.layout.container_geo_stamp_address, this, true
        ) as GeoStampAddress
        address = root.findViewById(R.id.address_stamp)
        locationIcon = root.findViewById(R.id.location_icon)
    }

    fun setAddress(address: String) {
        this.address.text = address
    }
}
