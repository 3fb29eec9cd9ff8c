// Stand-in for Google Maps (com.google.android.gms.maps; the real map needs Play services and cannot draw here): the region of the map that a camera position shows on a screen of the map view's size, with 256 dp
// across the world at zoom 0 (a flat approximation of Mercator).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final float widthDp;
    private final float heightDp;

    Projection(CameraPosition camera, float widthDp, float heightDp) {
        this.camera = camera;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public VisibleRegion getVisibleRegion() {
        double degreesPerDp = 360.0 / (256.0 * Math.pow(2, camera.zoom));
        double halfWidth = widthDp * degreesPerDp / 2;
        double halfHeight = heightDp * degreesPerDp / 2;
        LatLng target = camera.target;
        return new VisibleRegion(new LatLngBounds(
                new LatLng(Math.max(-90, target.latitude - halfHeight), Math.max(-180, target.longitude - halfWidth)),
                new LatLng(Math.min(90, target.latitude + halfHeight), Math.min(180, target.longitude + halfWidth))));
    }
}
