package com.dornerel.client.android.map;

import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;
import com.dornerel.client.android.model.Store;

/**
 * StoreOverlayItem is an extension of OverlayItem with a Store object and onclick event support
 * 
 */
public class StoreOverlayItem extends OverlayItem implements View.OnClickListener{
	
	/**
	 * model for store
	 */
	private Store store;
	/**
	 * listener for store details
	 */
	private OnStoreDetailsClickListener listener;
	
	
	/**
	 * @return listener object
	 */
	public OnStoreDetailsClickListener getListener() {
		return listener;
	}

	/**
	 * @param listener to set
	 */
	public void setListener(OnStoreDetailsClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 
	 * @param point
	 * @param store
	 */
	public StoreOverlayItem(GeoPoint point, Store store) {
		// The title is the city and the snippet is the address. store must not be null, because it
		// is dereferenced here.
		super(point, store.getCity(), store.getAddress());
		this.store = store;
	}
	
	/**
	 * @return store object
	 */
	public Store getStore() {
		return store;
	}

	/**
	 * 
	 * @param store
	 */
	public void setStore(Store store) {
		// Only the store reference changes; the title and snippet keep the values from the store
		// given to the constructor.
		this.store = store;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, clicks on the details button are ignored.
		if (listener != null) {
			listener.onStoreDetailsClick(this, v, getStore());
		}
	}
	
	/**
	 * OnStoreDetailsClickListener interface
	 */
	public interface OnStoreDetailsClickListener {
		public void onStoreDetailsClick(StoreOverlayItem item, View view, Store store);
	}

}
