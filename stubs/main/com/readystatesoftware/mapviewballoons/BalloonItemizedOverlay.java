/*
 * Stand-in for the android-mapviewballoons library (not served): an item overlay that opens a
 * balloon above the item tapped and hides it on request.
 */
package com.readystatesoftware.mapviewballoons;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

public abstract class BalloonItemizedOverlay<Item extends OverlayItem> extends ItemizedOverlay<Item> {
    private final MapView mapView;
    private BalloonOverlayView<Item> balloonView;
    private int viewOffset;

    public BalloonItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        super(defaultMarker);
        this.mapView = mapView;
        viewOffset = defaultMarker.getIntrinsicHeight();
    }

    public MapView getMapView() {
        return mapView;
    }

    public int getBalloonBottomOffset() {
        return viewOffset;
    }

    /**
     * Null here, unlike the library's default balloon view, so without an override onTap shows
     * nothing and returns false.
     */
    protected BalloonOverlayView<Item> createBalloonOverlayView() {
        return null;
    }

    protected void hideBalloon() {
        if (balloonView != null) {
            balloonView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean onTap(int index) {
        if (balloonView == null) {
            balloonView = createBalloonOverlayView();
            if (balloonView == null) {
                return false;
            }
            mapView.addView(balloonView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        Item item = getItem(index);
        balloonView.setData(item);
        balloonView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Point p = getPixels(item);
        balloonView.setTranslationX(p.x - balloonView.getMeasuredWidth() / 2f);
        // The balloon's bottom sits on the item's point, not raised by the bottom offset as in the
        // library.
        balloonView.setTranslationY(p.y - balloonView.getMeasuredHeight());
        balloonView.setVisibility(View.VISIBLE);
        return true;
    }

    private Point getPixels(Item item) {
        return mapView.pixelsOf(item.getPoint());
    }
}
