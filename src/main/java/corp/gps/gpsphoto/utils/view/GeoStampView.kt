/*
 * Custom ConstraintLayout that inflates the geo stamp layout into itself on construction, keeps
 * references to its label and icon views, and fills the labels from a Tag through setTagInfo.
 * Three Boolean properties switch groups of those views between VISIBLE and GONE. initViews must
 * run before any of them, which the init block ensures, since the setters and setTagInfo touch the
 * lateinit views.
 */
package corp.gps.gpsphoto.utils.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import corp.gps.gpsphoto.R

import app.tag.model.Tag
import app.binding3.FormatUtils
import kotlin.math.roundToInt

class GeoStampView(context: Context) : ConstraintLayout(context) {
    lateinit var root: GeoStampView
    lateinit var location: AppCompatTextView
    lateinit var locationIcon: AppCompatImageView
    lateinit var accuracy: AppCompatTextView
    lateinit var accuracyIcon: AppCompatImageView
    lateinit var altitude: AppCompatTextView
    lateinit var altitudeIcon: AppCompatImageView
    lateinit var compass: AppCompatTextView
    lateinit var compassIcon: AppCompatImageView

    init {
        initViews()
    }

    fun initViews() {
        // With attachToRoot true, inflate returns this view as its result, so the cast succeeds
        // and root is this object.
        root = LayoutInflater.from(context).inflate(
            R.layout.geo_stamp_view, this, true
        ) as GeoStampView
        location = root.findViewById(R.id.location_mark)
        locationIcon = root.findViewById(R.id.location_icon)
        accuracy = root.findViewById(R.id.position_accuracy)
        accuracyIcon = root.findViewById(R.id.accuracy_icon)
        altitude = root.findViewById(R.id.altitude)
        altitudeIcon = root.findViewById(R.id.altitude_icon)
        compass = root.findViewById(R.id.compass)
        compassIcon = root.findViewById(R.id.compass_icon)
    }

    // The accuracy label is shown and hidden together with the location
    var locationIsShown: Boolean = true
        set(isShown) {
            field = isShown
            location.visibility = if (isShown) VISIBLE else GONE
            locationIcon.visibility = if (isShown) VISIBLE else GONE
            accuracy.visibility = if (isShown) VISIBLE else GONE
            accuracyIcon.visibility = if (isShown) VISIBLE else GONE
        }

    /**
     * As with locationIsShown, the initial true goes straight to the backing field without running
     * the setter, so the views keep their layout visibility until the property is first assigned.
     */
    var altitudeIsShown: Boolean = true
        set(isShown) {
            field = isShown
            altitude.visibility = if (isShown) VISIBLE else GONE
            altitudeIcon.visibility = if (isShown) VISIBLE else GONE
        }

    var compassIsShown: Boolean = true
        set(isShown) {
            field = isShown
            compass.visibility = if (isShown) VISIBLE else GONE
            compassIcon.visibility = if (isShown) VISIBLE else GONE
        }

    fun setTagInfo(tag: Tag) {
        // Latitude and longitude are each formatted by FormatUtils and joined as "lat, lng".
        location.text = FormatUtils.getLocationStringFromDouble(tag.location.lat) + ", " + FormatUtils.getLocationStringFromDouble(tag.location.lng)
        // roundToInt rounds to the nearest whole metre: an accuracy of 12.6 becomes 13, shown as
        // "13M"; a NaN value would make it throw.
        accuracy.text = tag.location.accuracy.roundToInt().toString() + "M"
        altitude.text = tag.location.altitude.roundToInt().toString() + "M"
        compass.text = FormatUtils.getDirectionFromDegrees(tag.polesDirection)
    }
}
