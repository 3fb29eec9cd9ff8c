package corp.gps.gpsphoto.ui.main.camera

import android.graphics.Bitmap
import app.binding.util.overlay
import app.binding.util.overlayOnBottom
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality

/**
 * The device copy of a shot: as taken for ORIGINAL; for STAMP the geo-stamp drawn over it and the
 * address strip along its bottom, both rendered at the photo's width only when needed.
 */
fun stampPhoto(photo: Bitmap, quality: CameraQuality, geoStamp: (Int) -> Bitmap, address: (Int) -> Bitmap): Bitmap =
    when (quality) {
        CameraQuality.STAMP -> photo.overlay(geoStamp(photo.width)).overlayOnBottom(address(photo.width))
        CameraQuality.ORIGINAL -> photo
    }
