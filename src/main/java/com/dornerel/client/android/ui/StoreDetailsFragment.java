/*
 * Shows the store currently selected in GlobalSettings and offers four actions on it: opening the
 * savings tab with an offer list, calling the store or its pharmacy, and opening map directions
 * from the device's last known network location. onCreateView inflates the layout, binds every
 * view, styles the ad button from the parent offer type, then fills the views through
 * setStoreDetails. onClick dispatches the actions by view id. The call and map actions read the
 * selected store again at click time, so a store must still be selected when a button is pressed.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.net.URLEncoder;
import java.text.NumberFormat;

/**
 * Registered as the click listener of all four action views; parentType decides both the ad
 * button's look and which offer list the ad button opens.
 */
public class StoreDetailsFragment extends BaseFragment implements
		View.OnClickListener {

	private static final String TAG = "StoreDetailsFragment";

	/**
	 * Assigned in onAttach only when the host activity implements OnTabChangeListener; onClick
	 * uses it to switch to the "savings" tab before pushing the offer list.
	 */
	private OnTabChangeListener mListener;

	private LocationManager locationManager;

	/**
	 * Offer list this screen was opened from, or null when built by the no-argument constructor.
	 * WeeklySpecial or AllOffers give the red ad button, and any non-null value makes
	 * showOfferFragment clear the store screens off the stack.
	 */
	private Offer.Type parentType;

	// Store details labels
	private TextView storeDetailsName;
	private TextView storeDetailsAddress;
	private TextView storeDetailsCity;
	private TextView storeDetailsDistance;
	private TextView storeDetailsPhone;
	private TextView storeDetailsHours;
	private TextView storeDetailsPharmacyPhone;
	private TextView storeDetailsPharmacyFax;
	private TextView storeDetailsPharmacyHours;
	private TextView storeDetailsFuelPhone;
	private TextView storeDetailsFuleHours;
	private TextView storeDetailsInfo;

	// Store details containers
	private LinearLayout storeDetailsPharmacyBlock;
	private LinearLayout storeDetailsFuelBlock;

	// Action buttons
	private Button weeklyAdButton;
	private RelativeLayout callStoreButton;
	private RelativeLayout callPharmacyButton;
	private RelativeLayout mapItButton;

	/**
	 * For the system, which recreates the fragment after rotation or process restore. The parent
	 * fragment is then this one and the parent type null.
	 */
	public StoreDetailsFragment() {

	}

	/**
	 * The context argument is not kept; only the parent fragment and the offer type are stored.
	 */
	public StoreDetailsFragment(BaseFragment parent, Context context,
			Offer.Type type) {
		setBaseFragment(parent);
		this.parentType = type;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Sent before the container check, so the page view is recorded even when no view is
		// created.
		OmnitureTag.getInstance().sendPageViewOnly(
				OmnitureTag.STORE_SELECTION, "", "");

		// A null container means no view is wanted; the fields stay unbound and setStoreDetails is
		// not run.
		if (container == null) {
			return null;
		}

		// Taken from TabStoreLocatorFragment's static field each time the view is created; the map
		// action calls getLastKnownLocation on whatever that field held at this moment.
		locationManager = TabStoreLocatorFragment.locationManager;

		// Inflate the layout for this fragment
		ScrollView layout = (ScrollView) inflater.inflate(
				R.layout.store_details, container, false);

		// Setup labels
		storeDetailsName = (TextView) layout.findViewById(R.id.store_name);
		storeDetailsAddress = (TextView) layout
				.findViewById(R.id.store_address);
		storeDetailsCity = (TextView) layout.findViewById(R.id.store_city);
		storeDetailsDistance = (TextView) layout
				.findViewById(R.id.store_distance);
		storeDetailsPhone = (TextView) layout.findViewById(R.id.store_phone);
		storeDetailsHours = (TextView) layout.findViewById(R.id.store_hours);
		storeDetailsPharmacyPhone = (TextView) layout
				.findViewById(R.id.store_pharmacy_phone);
		storeDetailsPharmacyFax = (TextView) layout
				.findViewById(R.id.store_pharmacy_fax);
		storeDetailsPharmacyHours = (TextView) layout
				.findViewById(R.id.store_pharmacy_hours);
		storeDetailsFuelPhone = (TextView) layout
				.findViewById(R.id.store_fuel_station_phone);

		storeDetailsFuleHours = (TextView) layout
				.findViewById(R.id.store_fuel_station_kiosk_hours);
		storeDetailsInfo = (TextView) layout.findViewById(R.id.store_details);

		// Setup containers
		storeDetailsPharmacyBlock = (LinearLayout) layout
				.findViewById(R.id.store_pharmacy_block);
		storeDetailsFuelBlock = (LinearLayout) layout
				.findViewById(R.id.store_fuel_station_block);

		// Setup buttons
		weeklyAdButton = (Button) layout.findViewById(R.id.store_weekly_ad);
		callStoreButton = (RelativeLayout) layout
				.findViewById(R.id.store_call_store);
		callPharmacyButton = (RelativeLayout) layout
				.findViewById(R.id.store_call_pharmacy);
		mapItButton = (RelativeLayout) layout.findViewById(R.id.store_map_it);

		// When opened from an offer list, the button gets the "from offer" text, a red background
		// and white text; any other type, including null, keeps the layout's own style with the
		// plain ad text.
		if (this.parentType == Offer.Type.WeeklySpecial
				|| this.parentType == Offer.Type.AllOffers) {
			weeklyAdButton
					.setText(getString(R.string.store_details_ad_button_from_offer));
			weeklyAdButton.setBackgroundResource(R.drawable.red_button);
			weeklyAdButton.setTextColor(Color.WHITE);
		} else {
			weeklyAdButton.setText(getString(R.string.store_details_ad_button));
		}

		// Set listeners
		weeklyAdButton.setOnClickListener(this);
		callStoreButton.setOnClickListener(this);
		callPharmacyButton.setOnClickListener(this);
		mapItButton.setOnClickListener(this);

		// Setup data on the screen
		setStoreDetails(GlobalSettings.GetSingltone().getSelectedStore());

		return layout;
	}

	/**
	 * Implemented by the host activity to switch tabs by tag; onClick passes "savings".
	 */
	public interface OnTabChangeListener {
		public void OnTabChange(String tabTag);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast is the only check that the activity implements the interface; on
			// ClassCastException the field is left as it was.
			mListener = (OnTabChangeListener) activity;
		} catch (ClassCastException e) {
		}
	}

	/**
	 * When parentType is set, the fragment tagged "find_a_store" and then this fragment are
	 * removed before the offer list is pushed. The new OfferItemFragment, in OnMyCard mode for the
	 * given type, goes onto the back stack under "savings". This relies on the fm field that
	 * onClick assigns before calling.
	 */
	private void showOfferFragment(Offer.Type type, Activity host) {

		if (this.parentType != null) {
			Fragment offerFragment = getFragmentManager().findFragmentByTag(
					"find_a_store");
			if (offerFragment != null) {
				removeFragmentByTag(offerFragment.getId());
				LogAdapter.verbose(TAG, "***** Removing fragment from the stack");
			}

			// Remove this fragment
			removeFragmentByTag(getId());
		}
		// Uses the activity captured in onClick rather than getActivity(), since the tab change
		// has already run by now.
		Fragment offerItemFragment = new OfferItemFragment(this, host,
				OfferAdapter.OfferStatusMode.OnMyCard, type);
		executeTransaction(fm, offerItemFragment,
				"savings", true);
	}

	@Override
	public void onClick(View v) {
		Utils.disableView(v, 500);

		switch (v.getId()) {
		case R.id.store_weekly_ad:
			// Taken first: opened in another tab, this fragment is removed by the tab change.
			fm = getFragmentManager();
			// fm and host are captured before OnTabChange because, as noted above, the tab change
			// removes this fragment.
			Activity host = getActivity();
			mListener.OnTabChange("savings");

			// Only AllOffers is passed on as is; every other parentType, including null, opens the
			// weekly specials.
			if (this.parentType == Offer.Type.AllOffers) {
				showOfferFragment(Offer.Type.AllOffers, host);
			} else {
				showOfferFragment(Offer.Type.WeeklySpecial, host);
			}
			break;

		case R.id.store_call_store:
			String phoneNumber = GlobalSettings.GetSingltone()
					.getSelectedStore().getPhoneNumber();
			// A null or empty number does nothing; equalsIgnoreCase against "" only tests for
			// emptiness.
			if (phoneNumber != null && !"".equalsIgnoreCase(phoneNumber)) {
				// Try to call
				callPhoneNumber(phoneNumber);
			}
			break;

		case R.id.store_call_pharmacy:
			// The pharmacy number lives in the store's metadata map under "PharmacyPhone" and is
			// cast to String.
			phoneNumber = (String) GlobalSettings.GetSingltone().getSelectedStore()
					.getMetadata().get("PharmacyPhone");
			if (phoneNumber != null && !"".equalsIgnoreCase(phoneNumber)) {
				// Try to call
				callPhoneNumber(phoneNumber);
			}
			break;

		case R.id.store_map_it:
			// Returns the cached network-provider fix, which is null when none exists; that case
			// only shows the no-location message.
			Location location = locationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

			if (location == null) {
				Utils.showMessage(getActivity(), "",
						getActivity().getString(R.string.no_location_label));
			} else {

				// Each replaceFirst fills the next "%@" in order: latitude, longitude, then the
				// URL-encoded "address city zip" as the destination. For example, latitude 40.5,
				// longitude -74.25 and "1 Main St", "Springfield", "12345" give
				// saddr=40.5,-74.25&daddr=1+Main+St+Springfield+12345,&dirflg=d, because
				// URLEncoder turns spaces into '+'.
				String tempURL = "http://maps.google.com/maps?saddr=%@,%@&daddr=%@,&dirflg=d"
						.replaceFirst("%@",
								Double.valueOf(location.getLatitude())
										.toString())
						.replaceFirst(
								"%@",
								Double.valueOf(location.getLongitude())
										.toString())
						.replaceFirst(
								"%@",
								URLEncoder.encode(GlobalSettings
										.GetSingltone().getSelectedStore()
										.getAddress().toString()
										+ " "
										+ GlobalSettings.GetSingltone()
												.getSelectedStore().getCity()
										+ " "
										+ GlobalSettings.GetSingltone()
												.getSelectedStore()
												.getZipCode()));
				GlobalSettings.GetSingltone().getSelectedStore();

				// ACTION_VIEW on an http URI is handled by whichever installed app accepts the
				// link, such as a browser or a maps app.
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse(tempURL));
				getActivity().startActivity(i);
			}
			break;
		}
	}

	private void callPhoneNumber(String phoneNumber) {
		// Hyphens, whitespace and parentheses are stripped, so "(555) 123-4567" becomes
		// "tel:5551234567". ACTION_CALL dials at once and requires the CALL_PHONE permission on
		// Android.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ phoneNumber.replaceAll("[\\-\\s\\(\\)]", "")));
		getActivity().startActivity(intent);
	}

	/**
	 * Each text is set only when its value is non-null, so a null value leaves the layout's
	 * default text. An optional row is hidden only when its value is exactly "", so a null value
	 * keeps the row visible. getMetadata() is read without a null check, so it must return a map.
	 */
	private void setStoreDetails(Store store) {
		if (store.getName() != null)
			storeDetailsName.setText(Utils.getDisplayNameByBanner(store
					.getName()));

		if (store.getAddress() != null)
			storeDetailsAddress.setText(store.getAddress());

		// The city line is filled only when city, state and zip are all present, as "Springfield,
		// ST 12345".
		if (store.getCity() != null && store.getState() != null
				&& store.getZipCode() != null)
			storeDetailsCity.setText(store.getCity() + ", " + store.getState()
					+ " " + store.getZipCode());

		if (store.getDistance() != null) {
			// Formats with exactly two fraction digits, no grouping and the default locale. With a
			// dot decimal separator, 1234.5 becomes "1234.50" between the prefix and postfix
			// strings.
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMinimumFractionDigits(2);
			nf.setMaximumFractionDigits(2);
			nf.setGroupingUsed(false);
			storeDetailsDistance.setText(getActivity().getString(
					R.string.store_details_distance_prefix)
					+ nf.format(Double.valueOf(store.getDistance()))
					+ getActivity().getString(
							R.string.store_details_distance_postfix));
		}

		// The label is wrapped in <b> through Html.fromHtml, and the value is inserted into the
		// same HTML unescaped.
		if (store.getPhoneNumber() != null)
			storeDetailsPhone.setText(Html
					.fromHtml("<b>"
							+ getActivity().getString(
									R.string.store_details_phone) + "</b> "
							+ store.getPhoneNumber()));

		if (store.getStandardHours() != null)
			storeDetailsHours.setText(Html
					.fromHtml("<b>"
							+ getActivity().getString(
									R.string.store_details_hours)
							+ "</b><br/>" + store.getStandardHours()));

		// Pharmacy
		storeDetailsPharmacyBlock.setVisibility("1".equals(store.getMetadata()
				.get("HasPharmacy")) ? View.VISIBLE : View.GONE);
		// The pharmacy block and its call button are shown only when "HasPharmacy" is exactly "1";
		// a null value or any other value hides both.
		callPharmacyButton.setVisibility("1".equals(store.getMetadata().get(
				"HasPharmacy")) ? View.VISIBLE : View.GONE);

		if (store.getMetadata().get("PharmacyPhone") != null)
			storeDetailsPharmacyPhone.setText(Html.fromHtml("<b>"
					+ getActivity().getString(
							R.string.store_details_pharmacy_phone) + "</b> "
					+ store.getMetadata().get("PharmacyPhone")));

		// The row is hidden only for an empty string; a missing key (null) keeps it visible with
		// the layout's text.
		storeDetailsPharmacyPhone.setVisibility(""
				.equals(store.getMetadata().get("PharmacyPhone")) ? View.GONE
				: View.VISIBLE);

		if (store.getMetadata().get("PharmacyFax") != null)
			storeDetailsPharmacyFax.setText(Html.fromHtml("<b>"
					+ getActivity().getString(
							R.string.store_details_pharmacy_fax) + "</b> "
					+ store.getMetadata().get("PharmacyFax")));

		storeDetailsPharmacyFax.setVisibility(""
				.equals(store.getMetadata().get("PharmacyFax")) ? View.GONE
				: View.VISIBLE);

		if (store.getMetadata().get("PharmacyHours") != null)
			storeDetailsPharmacyHours.setText(Html.fromHtml("<b>"
					+ getActivity().getString(
							R.string.store_details_pharmacy_hours)
					+ "</b><br/>" + store.getMetadata().get("PharmacyHours")));

		storeDetailsPharmacyHours.setVisibility(""
				.equals(store.getMetadata().get("PharmacyHours")) ? View.GONE
				: View.VISIBLE);

		// Fuel
		storeDetailsFuelBlock.setVisibility("1".equals(store.getMetadata().get(
				"HasFuel")) ? View.VISIBLE : View.GONE);
		// The fuel block follows the same "1" rule via "HasFuel", but it has no call button of its
		// own.
		if (store.getMetadata().get("FuelStationPhone") != null)
			storeDetailsFuelPhone.setText(Html.fromHtml("<b>"
					+ getActivity().getString(R.string.store_details_fuel_phone)
					+ "</b> " + store.getMetadata().get("FuelStationPhone")));

		storeDetailsFuelPhone.setVisibility(""
				.equals(store.getMetadata().get("FuelStationPhone")) ? View.GONE
				: View.VISIBLE);

		if (store.getMetadata().get("FuelStationHours") != null)
			storeDetailsFuleHours.setText(Html.fromHtml("<b>"
					+ getActivity().getString(
							R.string.store_details_fuel_kiosk_hours)
					+ "</b><br/>" + store.getMetadata().get("FuelStationHours")));

		storeDetailsFuleHours.setVisibility(""
				.equals(store.getMetadata().get("FuelStationHours")) ? View.GONE
				: View.VISIBLE);

		// Other info
		if (store.getDetails() != null)
			storeDetailsInfo.setText(Html.fromHtml("<b>"
					+ getActivity().getString(R.string.store_details_info)
					+ "</b><br/>" + store.getDetails()));

		// Same rule as the metadata rows: only an exactly empty details string hides the row.
		storeDetailsInfo.setVisibility("".equals(store.getDetails()) ? View.GONE
				: View.VISIBLE);
	}
}
