/*
 * Stand-in for Google Maps API v1 (com.google.android.maps, not served): something drawn over the
 * map, told of taps on the map.
 */
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    public boolean onTap(GeoPoint p, MapView mapView) {
        return false;
    }
}
