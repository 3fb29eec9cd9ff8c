// Stand-in for Google Maps (com.google.android.gms.maps; the real map needs Play services and cannot draw here): the part of the map on the screen.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
