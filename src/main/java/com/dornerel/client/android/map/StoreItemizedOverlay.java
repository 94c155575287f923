package com.dornerel.client.android.map;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.readystatesoftware.mapviewballoons.BalloonItemizedOverlay;
import com.readystatesoftware.mapviewballoons.BalloonOverlayView;

import java.util.ArrayList;

/**
 * Customized ItemizedOverlay with BalloonOverlayView
 */
public class StoreItemizedOverlay<Item extends OverlayItem> extends BalloonItemizedOverlay<StoreOverlayItem> {
	
	private ArrayList<StoreOverlayItem> overlays = new ArrayList<StoreOverlayItem>();
	/**
	 * Constructor
	 * @param defaultMarker
	 * @param mapView
	 */
	public StoreItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		// Bounds must be set before the base class takes the marker. For a 20 by 30 px marker the
		// bounds become (-10, 0, 10, 30), so the top edge sits on the point.
		super(boundCenterTop(defaultMarker), mapView);
	}

	protected static Drawable boundCenterTop(Drawable marker) {
		// return the marker specifying that the image should be bound to the point such that 
		// the top edge of the image (not the bottom) is about the point and 
		// the marker being half the width to the left and half to the right of the point
		marker.setBounds(-marker.getIntrinsicWidth()/2, 0, marker.getIntrinsicWidth()/2, marker.getIntrinsicHeight());
		return marker;
	}
	
	/**
	 * Draw the overlay
	 * @param canvas The canvas
	 * @param mapView The mapview
	 * @param shadow Is it a shadow
	 */
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// The shadow pass is skipped, so markers are drawn without shadows.
		if(!shadow)
			super.draw(canvas, mapView, shadow);
	}

    /**
     * Hides Google map overlay balloon
     */
    public void hideOverlayBallon(){
        hideBalloon();
    }

	public void clearOverlays() {
		overlays.clear();
		// populate() must follow every change to the list so the base class re-reads size() and
		// createItem(); without it the map keeps showing the old items.
		populate();
	}

	public void addOverlay(StoreOverlayItem overlay) {
		overlays.add(overlay);
	    // Each add repopulates every item, so adding n items one at a time reads the list about
	    // n*n/2 times.
	    populate();
	}

	@Override
	protected StoreOverlayItem createItem(int i) {
		// i runs from 0 to size()-1, in the order in which items were added.
		return overlays.get(i);
	}

	public int size(){
		return overlays.size();
	}
	
	@Override
	protected BalloonOverlayView<StoreOverlayItem> createBalloonOverlayView() {
		// The balloon takes the map view's context and the offset configured on this overlay.
		return new StoreBalloonOverlayView<StoreOverlayItem>(getMapView().getContext(), getBalloonBottomOffset());
	}
}
