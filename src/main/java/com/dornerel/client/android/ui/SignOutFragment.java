/*
 * Shows the signed-in user id with Sign Out and Cancel buttons. Sign Out clears stored login
 * preferences, empties the network queue, zeroes four sync timestamps, deletes the cached
 * personalized deals, coupons, list and deal-match rows, zeroes two section badges, then calls the
 * host's onLogOut; Cancel only calls onLogOut. The host activity is expected to implement all
 * three listener interfaces, which onAttach casts.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.OmnitureTag;

/**
 * Facilitates SignOut. Fragment hosts 2 Buttons for logout and Cancel.
 */
public class SignOutFragment extends Fragment implements android.view.View.OnClickListener
{
	private OnSignOutListener mListener;
	private ClearBadgeSignOut mListenerList;
	private ClearBadgeMyCardSignOut mListenerCard;
	// Initialize Button.
	private Button mBtnSignOut = null;
	private Button mBtnCancel = null;
	private TextView mUserId = null;

	public SignOutFragment()
	{
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			mListener = (OnSignOutListener) activity;
			// The casts run in order; if one fails, the ones after it are skipped and stay null.
			mListenerCard = (ClearBadgeMyCardSignOut) activity;
			mListenerList = (ClearBadgeSignOut) activity;
		} catch (ClassCastException e)
		{
			// Listeners stay unset if the activity doesn't implement the interfaces
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState)
	{

		if (container == null) //Defines the xml file for the fragment
			return null;

		LinearLayout view = (LinearLayout) inflater.inflate(
				R.layout.logout_root,
				container,
				false);

		mUserId = (TextView) view.findViewById(R.id.textViewSignUserId);
    	// Read once when the view is built; it does not refresh while shown.
    	mUserId.setText(GlobalSettings.GetSingltone().getUser().getUid());
		mBtnSignOut = (Button) view.findViewById(R.id.buttonSignout);
		mBtnSignOut.setOnClickListener(this);

		mBtnCancel = (Button) view.findViewById(R.id.buttonCancelSignout);
		mBtnCancel.setOnClickListener(this);

		return view;
	}

	public void onClick(final View v)
	{
		if (v.getId() == mBtnSignOut.getId())
		{
			OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.SIGNOUT, "", "");
			//UNSET : login info
			GlobalSettings.GetSingltone().clearPreferences(false);
			// Pending network tasks are dropped right after the login preferences are cleared.
			ExternalNwTaskScheduler.getInstance().emptyQueue();
			
			// delete everything when user signing out
			GlobalSettings.GetSingltone().setPersonalizedDealTs(0);
			PersonalizedDealDbManager dbPd = new PersonalizedDealDbManager();
			dbPd.deletePersonalizedDealItemFromDb(null);
			
			GlobalSettings.GetSingltone().setManufactureCouponTs(0);
			ManufactureCouponDbManager dbMc = new ManufactureCouponDbManager();
			dbMc.deleteManufactureCouponItemFromDb(null);
			 
			GlobalSettings.GetSingltone().setMyCardTs(0);
			ShoppingListDbManager dbList =  new ShoppingListDbManager();
			dbList.deleteShoppingListItemFromDb(null);
			
			// Every timestamp ends at 0 and every table delete runs before the badges are touched.
			GlobalSettings.GetSingltone().setListTs(0);
			GlobalSettings.GetSingltone().setDealMatchCouponTs(0);
			DealMatchDbManager dbDM =  new DealMatchDbManager();
			dbDM.deleteDealMatchItemFromDb(null);
			
			// Both badges go through mListenerCard: once with the card section view and once with
			// the list section view, each set to 0.
			View mView =  getActivity().findViewById(R.id.my_card_section);
			mListenerCard.setNewAddedOfferCount(mView, 0);
			mView =  getActivity().findViewById(R.id.my_list_section);
			mListenerCard.setNewAddedOfferCount(mView, 0);
			// The host is told last, after all local state is cleared.
			mListener.onLogOut();

		} else if (v.getId() == mBtnCancel.getId())
		{
			// Cancel uses the same callback, so the host closes this screen the same way for both
			// buttons.
			mListener.onLogOut();
		}
	}

	public interface OnSignOutListener
	{
		public void onLogOut();
	}
	
	/**
	 * Implemented by the host to set the new-offer count on a section's badge view.
	 */
	public interface ClearBadgeSignOut
	{
		public void setNewAddedOfferCount(View mView, Integer NewAddedOfferCount);
	}
	
	/**
	 * Same signature as ClearBadgeSignOut; this one is the interface the sign-out path calls.
	 */
	public interface ClearBadgeMyCardSignOut
	{
		public void setNewAddedOfferCount(View mView, Integer NewAddedOfferCount);
	}

}
