// Stand-in for Google Maps (com.google.android.gms.maps; the real map needs Play services and cannot draw here): where the camera looks and how near.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
