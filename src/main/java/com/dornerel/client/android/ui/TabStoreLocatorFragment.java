/*
 * Shows stores as a list and as map pins in one view flipper, and lets the user pick one as the
 * selected store. A search starts from the location button, the keyboard action key or each
 * onResume. Empty text uses the last known network location and HandleStoreInfo, while typed text
 * goes to HandleGeoLocationInfo; onNetworkResult then fills the adapter and the overlay from the
 * returned stores. The MapView is a static in GlobalSettings that moves into each new flipper.
 * Picking a store from the list or a pin saves it globally and opens store details through the
 * base fragment.
 */
package com.dornerel.client.android.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.StoreAdapter;
import com.dornerel.client.android.map.StoreItemizedOverlay;
import com.dornerel.client.android.map.StoreOverlayItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.net.HandleGeoLocationInfo;
import com.dornerel.client.android.net.HandleStoreInfo;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TabStoreLocatorFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		StoreOverlayItem.OnStoreDetailsClickListener, LocationListener {
	/**
	 * This is the shared map's live overlay list. onCreateView empties it and adds only
	 * storeOverlay, which onNetworkResult relies on when it casts each entry.
	 */
	private List<Overlay> mapOverlays;
	private Context context;
	private MapController mapController;
	private StoreItemizedOverlay<StoreOverlayItem> storeOverlay;
	private ArrayList<Store> storesArr = new ArrayList<Store>();
	private Drawable storePin;
	private final String TAG = "TabStoreLocatorFragment";
	private Fragment fragmentStoreDetails;
	/**
	 * Offer type from the savings tab, passed through to the store details screen; it is null when
	 * the no-argument constructor is used.
	 */
	private Offer.Type nParentType;

	/**
	 * Zoom set on each view creation before any stores are shown; once results arrive, the map is
	 * zoomed to 10 and centred on the first store.
	 */
	private final int ZOOM_LEVEL_INIT = 5;
	private final int ZOOM_LEVEL_OVERLAY = 10;

	private RelativeLayout mapSwitcher;
	private ViewFlipper storeFlipper = null;
	private LinearLayout lastSelectedStoreButton;
	private LinearLayout noSelectedStoreSection;
	private TextView storeInfoName, storeInfoAddress, storeInfoCity;
	private EditText searchStoreLocation;
	private RelativeLayout phoneLocationButton;
	private ListView storeList;
	/**
	 * Static, so every instance shares it; it is assigned in onCreateView and read when searching
	 * by phone location.
	 */
	protected static LocationManager locationManager;

	@Override
	public void onDestroy() {
		// Leaves the static menu-visibility flag in OfferItemFragment set to true once this
		// locator is destroyed.
		OfferItemFragment.boolSetMenuVisiblity = true;
		super.onDestroy();
	}

	public TabStoreLocatorFragment() {

	}

	public TabStoreLocatorFragment(BaseFragment parentFragment, Offer.Type parentType) {
		setBaseFragment(parentFragment);
		nParentType = parentType;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.FIND_STORE,
                                OmnitureTag.MOBILE_SAVINGS, "");

		if (container == null) {
			return null;
		}

		LinearLayout linearLayoutStoreLocator = (LinearLayout) inflater
				.inflate(R.layout.tab_store_locator_layout, container, false);
		
		context = getActivity();
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Registers the network provider with zero time and distance limits. The callbacks do
		// nothing, and searches read getLastKnownLocation instead; onDestroyView removes this
		// registration.
		locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 0, 0, this); 

		// The map view is shared; detach it from its previous flipper before reuse
		if ( GlobalSettings.storeMap == null){
			// On first use the map is inflated with no parent and its zoom controls are turned on.
			GlobalSettings.storeMap = (MapView) inflater.inflate(R.layout.store_map, null);
			GlobalSettings.storeMap.setBuiltInZoomControls(true);
		}else{
			// A MapView can have only one parent, and adding it below while still attached would
			// throw, so on later uses it is taken out of the flipper it was left in.
			// removeAllViews also drops the older list from that flipper.
			ViewFlipper flipperParent = (ViewFlipper) GlobalSettings.storeMap.getParent();
			flipperParent.removeAllViews();
		}
		
		if ( storeList == null ){
			storeList = (ListView) inflater.inflate(R.layout.store_list,null);
			StoreAdapter stoteAdapter = new StoreAdapter(context.getApplicationContext(), R.layout.store_list_item); 
			storeList.setAdapter(stoteAdapter);
			storeList.setOnItemClickListener(this);
		}

		mapController = GlobalSettings.storeMap.getController();
		mapController.setZoom(ZOOM_LEVEL_INIT);

		mapSwitcher = (RelativeLayout) linearLayoutStoreLocator
				.findViewById(R.id.switch_state_button);

		lastSelectedStoreButton = (LinearLayout) linearLayoutStoreLocator
				.findViewById(R.id.last_selected_store_button);

		noSelectedStoreSection = (LinearLayout) linearLayoutStoreLocator
				.findViewById(R.id.no_selected_store);

		storeInfoName = (TextView) linearLayoutStoreLocator
				.findViewById(R.id.store_name);

		storeInfoAddress = (TextView) linearLayoutStoreLocator
				.findViewById(R.id.store_address);

		storeInfoCity = (TextView) linearLayoutStoreLocator
				.findViewById(R.id.store_city);

		searchStoreLocation = (EditText) linearLayoutStoreLocator
				.findViewById(R.id.search_store);

		phoneLocationButton = (RelativeLayout) linearLayoutStoreLocator
				.findViewById(R.id.phone_location_button);

		storeFlipper = (ViewFlipper) linearLayoutStoreLocator
				.findViewById(R.id.store_flipper);
		
		// Child order sets the flipper pages: the list comes first and is shown at the start, and
		// the map comes second.
		storeFlipper.addView(storeList);
		storeFlipper.addView(GlobalSettings.storeMap);

		mapSwitcher.setOnClickListener(this);
		lastSelectedStoreButton.setOnClickListener(this);
		phoneLocationButton.setOnClickListener(this);
		 // Any editor action, such as the keyboard's search key, runs the same search as the
		 // location button. Returning false leaves the default action handling in place.
		 searchStoreLocation.setOnEditorActionListener(new
		 TextView.OnEditorActionListener() {
		 @Override
		 public boolean onEditorAction(TextView v, int actionId, KeyEvent
		 event) {
		 phoneLocationButton.performClick();
		 return false;
		 }
		 });

		// Check for store persisted
		if (GlobalSettings.GetSingltone().getSelectedStore() == null) {
			// User hasn't selected a store, hide the last selected store
			// section
			lastSelectedStoreButton.setVisibility(View.GONE);
			noSelectedStoreSection.setVisibility(View.VISIBLE);

		} else {
			// User already has selected a store, show the information in the
			// top
			lastSelectedStoreButton.setVisibility(View.VISIBLE);
			noSelectedStoreSection.setVisibility(View.GONE);

			// Restore last selected Store info
			Store persistStore = GlobalSettings.GetSingltone()
					.getSelectedStore();
			// The header is filled from the saved store, and the city line reads city, comma,
			// state, zip, for example Springfield, IL 62701.
			storeInfoName.setText(Utils.getDisplayNameByBanner(persistStore
					.getName()));
			storeInfoAddress.setText(persistStore.getAddress());
			storeInfoCity.setText(persistStore.getCity() + ", "
					+ persistStore.getState() + " "
					+ persistStore.getZipCode());
                        OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.STORE_SELECTION, "", "");
		}

		// Set marker pin
		storePin = context.getResources().getDrawable(R.drawable.store_pin);
		mapOverlays = GlobalSettings.storeMap.getOverlays();

		storeOverlay = new StoreItemizedOverlay<StoreOverlayItem>(storePin,
				GlobalSettings.storeMap);
		// The overlay list belongs to the shared map, so it is cleared before this instance's
		// overlay is added; otherwise overlays from an earlier fragment would remain.
		mapOverlays.clear();
		mapOverlays.add(storeOverlay);
		storeOverlay.clearOverlays();
		
		return linearLayoutStoreLocator;
	}

	@Override
	public void onDestroyView() {
		// Pairs with the registration in onCreateView so the static manager stops calling back
		// into a fragment whose view is gone.
		if (locationManager != null)
			locationManager.removeUpdates(this);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// If text is left in the search box, focus returns to it with the keyboard shown. Every
		// resume then repeats the search through the location button.
		if (!TextUtils.isEmpty(searchStoreLocation.getText())) {
			searchStoreLocation.requestFocus();
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(searchStoreLocation, 0);
		}
		// Search store with my phone location
		phoneLocationButton.performClick();
	}

    /**
     * Updates are ignored here; searches read the provider's last known location when the button
     * is clicked.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
    
	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	
	@Override
	public void onItemClick(AdapterView<?> listView, View view, int adapterPos,
			long id) {
		// The store is saved globally first and then read back, so showStoreDetails gets whatever
		// the settings now hold. A pin tap in onStoreDetailsClick follows the same steps with the
		// pin's store.
		StoreAdapter sa = (StoreAdapter) storeList.getAdapter();
		GlobalSettings.GetSingltone().setSelectedStore(sa.getItem(adapterPos),
				true);
		lastSelectedStoreButton.setVisibility(View.VISIBLE);
		noSelectedStoreSection.setVisibility(View.GONE);
		showStoreDetails(GlobalSettings.GetSingltone().getSelectedStore());
	}

	@Override
	public void onStoreDetailsClick(StoreOverlayItem item, View view, Store st) {
		GlobalSettings.GetSingltone().setSelectedStore(st, true);
		lastSelectedStoreButton.setVisibility(View.VISIBLE);
		noSelectedStoreSection.setVisibility(View.GONE);
		showStoreDetails(GlobalSettings.GetSingltone().getSelectedStore());
	}

	// it is used to track stores when searching for the first time..
	private void searchStoreLocations(String mylat, String mylongt) {
		OmnitureTag.getInstance().trackFirstStoreLookup(mylat, mylongt);
		if (Utils.isNetworkActive(context.getApplicationContext())) {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchStoreLocation.getWindowToken(), 0);
			NWTaskObj param = new NWTaskObj();
			param.setLatitude(mylat);
			param.setLongitude(mylongt);
			param.setObject(this);
			new HandleStoreInfo().execute(param);
			// The progress dialog and the disabled search box stay until onNetworkResult dismisses
			// the dialog and re-enables the box, which each of its branches does.
			dialog = ProgressDialog
					.show(context, "",
							context.getString(R.string.progress_dialog_label),
							true);
			searchStoreLocation.setEnabled(false);
		} else {
			Utils.showMessage(
					context,
					context.getString(R.string.no_network_title_label),
					context.getString(R.string.no_network_description_label));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.last_selected_store_button:
			// View a detail page for last selected store
			Utils.disableView(view, 500);
			showStoreDetails(GlobalSettings.GetSingltone().getSelectedStore());
			break;
		case R.id.switch_state_button:
			// The button's selected state tracks which page is showing: selecting it moves to the
			// map, and deselecting goes back to the list.
			view.setSelected(!view.isSelected());

			if (view.isSelected()) {
				storeFlipper.showNext();
			} else {
				storeFlipper.showPrevious();
			}
			break;
		case R.id.phone_location_button:
			// Search button hits to find a store
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

			Utils.disableView(view, 500);
			// Empty search text means searching near the phone; any text is treated as a place to
			// look up.
			if (TextUtils.isEmpty(searchStoreLocation.getText())) {
            	
				// Only a cached network fix is used. With no fix yet, the user gets the
				// no-location message and no request is sent.
				Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if ( location != null ){
					LogAdapter.verbose(TAG, "Location is not null");
					Double locationLatitude = location.getLatitude();
					Double locationLongtitude = location.getLongitude();
					String mylat = locationLatitude.toString();
					String mylongt = locationLongtitude.toString();
				
					searchStoreLocations(mylat, mylongt);
				}
				else{
					Utils.showMessage(context,"",context.getString(R.string.no_location_label));
					
				}	
			} else {
				NWTaskObj param = new NWTaskObj();
				// Encoded so that spaces and commas in a typed address fit in a URL query.
				param.setId(URLEncoder.encode(searchStoreLocation.getText()
						.toString()));
				param.setObject(this);
				new HandleGeoLocationInfo().execute(param);
				dialog = ProgressDialog
						.show(context,
								"",
								context.getString(R.string.progress_dialog_label),
								true);
				searchStoreLocation.setEnabled(false);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Handles three cases: null for a failed request, a non-empty list that is drawn, and an empty
	 * list that only shows the no-store message. Each case dismisses the progress dialog and
	 * re-enables the search box.
	 */
	public void onNetworkResult(ArrayList<Store> sArr) {

		if (sArr == null) {
			searchStoreLocation.setEnabled(true);
			if (dialog != null)
				dialog.dismiss();
			Utils.showMessage(
					context,
					"",
					context.getString(R.string.no_network_description_label));
		} else if (sArr.size() != 0) {
			// The adapter and the pins are rebuilt from scratch, so earlier results do not mix
			// with these.
			storesArr = sArr;
			updateAdapter(storesArr);
			GeoPoint tmp;
			storeOverlay.clearOverlays();
			for (Store itr : sArr) {
				// GeoPoint takes microdegrees, so a latitude of 40.7128 becomes 40712800; the int
				// cast truncates toward zero.
				tmp = new GeoPoint((int) (itr.getLatitude() * 1E6),
						(int) (itr.getLongitude() * 1E6));
				StoreOverlayItem o = new StoreOverlayItem(tmp, itr);
				o.setListener(this);
				storeOverlay.addOverlay(o);
			}

			if (sArr.size() > 0) {
				// The map zooms in and pans to the first store returned, which is the only store
				// used for centring.
				mapController.setZoom(10);
				mapController.animateTo(new GeoPoint((int) (sArr.get(0)
						.getLatitude() * 1E6), (int) (sArr.get(0)
						.getLongitude() * 1E6)));
			}

			GlobalSettings.storeMap.invalidate();
			// Each overlay is cast to StoreItemizedOverlay, which holds because onCreateView
			// leaves only storeOverlay in the list. hideOverlayBallon runs after the new pins are
			// added.
			for (Overlay itr : mapOverlays) {
				((StoreItemizedOverlay) itr).hideOverlayBallon();
			}
			if (dialog != null)
				dialog.dismiss();
			searchStoreLocation.setEnabled(true);
		} else {
			Utils.showMessage(context, "",
					context.getString(R.string.no_store_info));
			if (dialog != null)
				dialog.dismiss();
			searchStoreLocation.setEnabled(true);
		}

	}

	private void updateAdapter(ArrayList<Store> sArr) {
		// The adapter set in onCreateView is reused: its items are replaced and the list's rows
		// redrawn.
		StoreAdapter sa = (StoreAdapter) storeList.getAdapter();
		sa.clear();
		for (Store itr : sArr) {
			sa.add(itr);
		}
		sa.notifyDataSetChanged();
		storeList.invalidateViews();
	}

	// Display store details in it's tab
	private void showStoreDetails(Store storeInDetails) {

		// Update the last selected store section
		storeInfoName.setText(Utils.getDisplayNameByBanner(storeInDetails
				.getName()));
		// The header is refreshed before the details open, so it already shows this store.
		storeInfoAddress.setText(storeInDetails.getAddress());
		storeInfoCity.setText(storeInDetails.getCity() + ", "
				+ storeInDetails.getState() + " "
				+ storeInDetails.getZipCode());

		// The details fragment gets the savings tab's base fragment, not this locator, plus the
		// stored offer type, and the transaction runs on that base fragment.
		fragmentStoreDetails = new StoreDetailsFragment(getBaseFragment(),
				context, nParentType);
		getBaseFragment().executeTransaction(getFragmentManager(),
				fragmentStoreDetails, "Store_details", false);
	}

}
