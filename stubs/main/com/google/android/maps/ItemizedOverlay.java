/*
 * Stand-in for Google Maps API v1 (com.google.android.maps, not served): a list of items drawn
 * with one marker each; a tap near a marker selects its item.
 */
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable marker;
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker) {
        marker = defaultMarker;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    /** Re-reads every item through createItem after the subclass changed its list. */
    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow || marker == null) {
            return;
        }
        for (Item item : items) {
            Point p = mapView.pixelsOf(item.getPoint());
            canvas.save();
            canvas.translate(p.x, p.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        Point tap = mapView.pixelsOf(point);
        for (int i = 0; i < items.size(); i++) {
            Point p = mapView.pixelsOf(items.get(i).getPoint());
            if (marker != null && marker.getBounds().contains(tap.x - p.x, tap.y - p.y)) {
                return onTap(i);
            }
        }
        return false;
    }

    protected boolean onTap(int index) {
        return false;
    }
}
