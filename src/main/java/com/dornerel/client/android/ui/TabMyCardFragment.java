/*
 * Shows the My Card tab and, on a click while the user is signed out, pushes a sign-in screen into
 * the tab content. onCreateView records a page view, inflates tab_frag_mycard and clears
 * isSignFragmentShown. onClick reads the login state from GlobalSettings and uses that flag to
 * guard the push.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornerel.client.android.R;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

public class TabMyCardFragment extends BaseFragment implements View.OnClickListener{
	
	private static final String TAG = "MYCARD";
	/**
	 * Guards onClick against pushing a second sign-in screen; cleared in onCreateView.
	 */
	private boolean isSignFragmentShown=false;
	private clearBadgeMyCard mListener;
	
	@Override
	public void onAttach (Activity activity) {
		super.onAttach(activity);
		try {
			// Assigned only when the host activity implements clearBadgeMyCard; otherwise the
			// exception is caught.
			mListener = (clearBadgeMyCard) activity;
		} catch (ClassCastException cce) {
			
		}
	}
			
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
		OmnitureTag.getInstance().sendPageViewOnly(
				OmnitureTag.MYCARDOFFERS, "", "");
		
		if (container == null) {
            return null;
		}
		isSignFragmentShown = false;
		LinearLayout myCardLlayout = null; 
		 myCardLlayout = (LinearLayout) inflater.inflate(R.layout.tab_frag_mycard, container,
	                false);
		
		return myCardLlayout; 
	}

	@Override
	public void onClick(View v) {
		// Show the sign-in screen once when the user is not logged in
		if (GlobalSettings.GetSingltone().getIsLoggedIn() == false) {
			// The flag is reset when the view is recreated, so each view pushes the sign-in screen
			// at most once.
			if (isSignFragmentShown == false) {
				isSignFragmentShown = true;
				Fragment newFragment = new SignInFragment(null);
				fm = getFragmentManager();
	    		FragmentTransaction transaction=null;
	    		LogAdapter.verbose(TAG,"My Card Login ");
	    		transaction = (FragmentTransaction) fm.beginTransaction();
	    		
	    		// The same flipper animations as the More tab; the back-stack name "Login_My_list"
	    		// lets back return to this tab's content.
	    		transaction.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation,R.anim.flipper_in_animation,R.anim.flipper_out_animation);
	    		transaction.addToBackStack("Login_My_list");
	    		transaction.replace(android.R.id.tabcontent, newFragment);
	    		transaction.commit();
			}
		}
	}
	
	/**
	 * Contract for the host activity to receive a view and the number of newly added offers.
	 */
	public interface clearBadgeMyCard {
		public void setNewAddedOfferCount (View view, Integer newAddedOfferCount);
	}
	
}
