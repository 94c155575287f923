/*
 * Builds the savings tab: it inflates the layout, gives the offer buttons one shared gradient text
 * shader, and sends their taps to an offer list, a sign-in screen or a store finder. onClick picks
 * the target from the global login and selected-store state. Each show method wraps the target in
 * a fragment transaction through the base class and passes the chosen Offer.Type to the new
 * fragment.
 */
package com.dornerel.client.android.ui;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.OmnitureTag;

public class TabSavingsFragment extends BaseFragment implements
		View.OnClickListener {

	private Button mWeeklySpecialsButton = null;
	private Button exclusiveOffers = null;
	private Button couponCenterButton = null;
	private Button allOffers = null;
	private Button dealmatchButton = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Track current view.
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.SAVINGS, "", "");
		// The page view is sent before this check, so it is tagged even when there is no container
		// and no view is built.
		if (container == null) {
			return null;
		}

		LinearLayout linearLayout = (LinearLayout) inflater.inflate(
				R.layout.tab_frag1_layout, container, false);
		mWeeklySpecialsButton = (Button) linearLayout
				.findViewById(R.id.weekly_specials_button);
		exclusiveOffers = (Button) linearLayout
				.findViewById(R.id.exclusive_offers_button);
		couponCenterButton = (Button) linearLayout
				.findViewById(R.id.coupon_center_button);
		allOffers = (Button) linearLayout
				.findViewById(R.id.see_all_offers_button);
		dealmatchButton = (Button) linearLayout
				.findViewById(R.id.deal_match_button);
		// One shader serves every button. It runs top to bottom over the weekly specials button's
		// text size in pixels: light grey at the top, mid grey halfway and black at the bottom,
		// clamped beyond. With a 30 px text size the mid grey falls at y = 15, and everything
		// below y = 30 is black.
		Shader textShader = new LinearGradient(0, 0, 0, 	mWeeklySpecialsButton.getTextSize()
				, new int[] { Color.rgb(230, 230, 230),
						Color.rgb(110, 110, 110), Color.BLACK }, new float[] {
						0, 0.5f, 1 }, Shader.TileMode.CLAMP);
		mWeeklySpecialsButton.getPaint().setShader(textShader);
		couponCenterButton.getPaint().setShader(textShader);
		exclusiveOffers.getPaint().setShader(textShader);
		allOffers.getPaint().setShader(textShader);
		mWeeklySpecialsButton.setOnClickListener(this);
		exclusiveOffers.setOnClickListener(this);
		couponCenterButton.setOnClickListener(this);
		allOffers.setOnClickListener(this);

		// Using static variable from the settings file to track feature availability
		if (!GlobalSettings.is_dealmatch_enabled) {
			// Disabling deal match button
			dealmatchButton.setVisibility(View.GONE);
		} else {
			// Enabling deal match button
			dealmatchButton.getPaint().setShader(textShader);
			dealmatchButton.setOnClickListener(this);
		}

		return linearLayout;
	}

	@Override
	public void onClick(View view) {

		// These checks are independent, and only one can match a given view id. Weekly specials
		// need a chosen store but not a login.
		if (view.getId() == R.id.weekly_specials_button) {
			if (GlobalSettings.GetSingltone().getSelectedStore() == null)
				showFindAStoreFragment(Offer.Type.WeeklySpecial);
			else {
				showOfferFragment(Offer.Type.WeeklySpecial);
			}
		}

		if (view.getId() == R.id.exclusive_offers_button) {
			if (!GlobalSettings.GetSingltone().getIsLoggedIn()) {
				showSigninFragment(Offer.Type.ExclusiveOffer);
			} else {
				showOfferFragment(Offer.Type.ExclusiveOffer);
			}
		}

		if (view.getId() == R.id.coupon_center_button) {
			if (!GlobalSettings.GetSingltone().getIsLoggedIn()) {
				showSigninFragment(Offer.Type.ManufacturerCoupon);
			} else {
				showOfferFragment(Offer.Type.ManufacturerCoupon);
			}
		}

		// All offers need both a login and a store. Login is checked first, so a signed-out user
		// with no store sees sign-in, not the store finder.
		if (view.getId() == R.id.see_all_offers_button) {
			if (!GlobalSettings.GetSingltone().getIsLoggedIn()) {
				showSigninFragment(Offer.Type.AllOffers);
			} else if (GlobalSettings.GetSingltone().getSelectedStore() == null)
				showFindAStoreFragment(Offer.Type.AllOffers);
			else {
				showOfferFragment(Offer.Type.AllOffers);
			}
		}

		// Send to the OfferFragment if DealmatchButton is pressed
		if (view.getId() == R.id.deal_match_button) {
			if (!GlobalSettings.GetSingltone().getIsLoggedIn()) {
				showSigninFragment(Offer.Type.DealMatch);
			} else {
				showOfferFragment(Offer.Type.DealMatch);
			}
		}
	}

	private void showOfferFragment(Offer.Type offerType) {

		// OnMyCard is the status mode used for every offer type opened from this tab.
		Fragment fragmentOffer = new OfferItemFragment(this, getActivity(),
				OfferAdapter.OfferStatusMode.OnMyCard,
				offerType);
		executeTransaction(getFragmentManager(), fragmentOffer,
				"Offer_Item", true);
	}

	private void showSigninFragment(Offer.Type offerType) {
		Fragment fragmentSignin = new SignInFragment(offerType);
		executeTransaction(getFragmentManager(), fragmentSignin,
				"Sign_in", false);
	}

	/**
	 * The locator gets this fragment as its base and the offer type, which it later passes on to
	 * the store details screen.
	 */
	private void showFindAStoreFragment(Offer.Type offerType) {
		Fragment fragmentFindStore = new TabStoreLocatorFragment(this,
				offerType);
		executeTransaction(getFragmentManager(), fragmentFindStore,
				"find_a_store", false);
	}

}
