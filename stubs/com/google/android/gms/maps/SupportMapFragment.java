// Stand-in for Google Maps (com.google.android.gms.maps; the real map needs Play services and cannot draw here): the fragment shows a plain map (a colour per map type) with its markers' icons, and hands its
// GoogleMap to each getMapAsync callback on the main thread once its view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new GoogleMap(view);
        view.map = map;
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            GoogleMap ready = map;
            new Handler(Looper.getMainLooper()).post(() -> { if (isAdded()) callback.onMapReady(ready); });
        }
    }

    private static final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        GoogleMap map;

        MapView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Draws no map tiles, only a flat colour for the map type plus the visible markers. An
            // iconless marker becomes a red circle, and titles, snippets and info windows are
            // never drawn, unlike Google Maps.
            switch (map.getMapType()) {
                case GoogleMap.MAP_TYPE_SATELLITE: canvas.drawColor(Color.rgb(47, 79, 47)); break;
                case GoogleMap.MAP_TYPE_HYBRID: canvas.drawColor(Color.rgb(85, 107, 47)); break;
                case GoogleMap.MAP_TYPE_TERRAIN: canvas.drawColor(Color.rgb(200, 216, 168)); break;
                default: canvas.drawColor(Color.rgb(232, 228, 216));
            }
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
            double width = bounds.northeast.longitude - bounds.southwest.longitude;
            double height = bounds.northeast.latitude - bounds.southwest.latitude;
            for (Marker marker : map.getMarkers()) {
                LatLng position = marker.getPosition();
                if (!marker.isVisible() || position == null || !bounds.contains(position)) continue;
                float x = (float) ((position.longitude - bounds.southwest.longitude) / width * getWidth());
                // Latitude maps to y in a straight line across the visible bounds, while Google
                // Maps draws in Mercator, so markers far from the equator land at other heights.
                float y = (float) ((bounds.northeast.latitude - position.latitude) / height * getHeight());
                Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
                if (icon != null) {
                    canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
                } else {
                    paint.setColor(Color.rgb(211, 47, 47));
                    canvas.drawCircle(x, y, 12 * getResources().getDisplayMetrics().density, paint);
                }
            }
        }
    }
}
