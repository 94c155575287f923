/*
 * Shows one store's name and address in a map balloon and routes its details button to the tapped
 * item. setupView inflates the layout and caches the three child views. setBalloonData then writes
 * into those cached views, so it depends on setupView having run first.
 */
package com.dornerel.client.android.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.maps.OverlayItem;
import com.readystatesoftware.mapviewballoons.BalloonOverlayView;
import com.dornerel.client.android.R;

public class StoreBalloonOverlayView<Item extends OverlayItem> extends BalloonOverlayView<StoreOverlayItem> {

	private TextView storeTitle;

	private TextView storeAddress;

	private ImageButton storeDetailsButton;
	
	public StoreBalloonOverlayView(Context context, int balloonBottomOffset) {
		super(context, balloonBottomOffset);
	}
	
	@Override
	protected void setupView(Context context, final ViewGroup parent) {
        // setup our balloon view for later
		// inflate our custom layout into this BallonOverlayView
		LayoutInflater inflater = LayoutInflater.from(context);
        // Because a non-null root is passed, inflate attaches the layout to parent and returns
        // parent, so the lookups below search the whole parent.
        View v = inflater.inflate(R.layout.store_balloon_view, parent);

        storeTitle = (TextView) v.findViewById(R.id.store_title);
        storeAddress = (TextView) v.findViewById(R.id.store_address);
        storeDetailsButton = (ImageButton) v.findViewById(R.id.store_details_button);
	}

	@Override
	protected void setBalloonData(StoreOverlayItem item, ViewGroup parent) {
		storeTitle.setText(item.getStore().getName());
		storeAddress.setText(item.getStore().getAddress());
		
		// Each call replaces the listener, so the button reports the item shown most recently.
		storeDetailsButton.setOnClickListener(item);
	}

}
