/*
 * Stand-in for Google Maps API v1 (com.google.android.maps, not served): no tiles are fetched; the
 * map is a plain surface on which the overlays draw their items around the centre point, with the
 * scale of the zoom level (Web Mercator, 256 px tiles). A tap goes to the overlays, top one first.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    int zoom = 1;
    GeoPoint center = new GeoPoint(0, 0);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        setClickable(true);
    }

    /**
     * Does nothing in this stub, unlike the Maps v1 MapView, which shows on-screen zoom controls
     * when this is true.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    private static double worldX(double lon, double scale) {
        return (lon + 180) / 360 * scale;
    }

    private static double worldY(double lat, double scale) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
    }

    /** Where the point lies on this view. */
    public Point pixelsOf(GeoPoint p) {
        double scale = 256 * Math.pow(2, zoom);
        double x = worldX(p.getLongitudeE6() / 1E6, scale) - worldX(center.getLongitudeE6() / 1E6, scale);
        double y = worldY(p.getLatitudeE6() / 1E6, scale) - worldY(center.getLatitudeE6() / 1E6, scale);
        return new Point((int) Math.round(x + getWidth() / 2.0), (int) Math.round(y + getHeight() / 2.0));
    }

    GeoPoint fromPixels(int px, int py) {
        double scale = 256 * Math.pow(2, zoom);
        double x = worldX(center.getLongitudeE6() / 1E6, scale) + px - getWidth() / 2.0;
        double y = worldY(center.getLatitudeE6() / 1E6, scale) + py - getHeight() / 2.0;
        double lon = x / scale * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale))));
        return new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, this, true);
            overlay.draw(canvas, this, false);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift is handled, as a tap on the overlays; unlike the Maps v1 MapView,
        // dragging does not pan the map.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint p = fromPixels((int) event.getX(), (int) event.getY());
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i).onTap(p, this)) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
