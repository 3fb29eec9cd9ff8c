// Stand-in for Google Maps (com.google.android.gms.maps; the real map needs Play services and cannot draw here): told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
