/*
 * Lists account and information entries in a ListFragment and opens a screen for the tapped row.
 * onActivityCreated builds the rows from string resources, choosing sign in or sign out from the
 * login state in GlobalSettings. onListItemClick matches the tapped row's text against the title
 * constants and hands the chosen fragment to executeTransaction. executeTransaction replaces the
 * tab content and records the change on the back stack so back returns here.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.net.AllURLs;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.util.ArrayList;

public class TabMoreFragment extends ListFragment {
	
	/**
	 * Bundle key under which WebViewFragment receives the page address for help and feedback.
	 */
	public static final String URL = "url";
	
	private static final String TAG = "TabMoreFragment: ";
	
	/**
	 * Taps are matched by comparing row text with these constants, so a row acts only when its
	 * resource string equals one of them exactly.
	 */
	public static final String TERMS_AND_POLICIES = "Terms and Policies";
	
	public static final String SIGN_IN = "Sign In";
	
	public static final String SIGN_OUT = "Sign Out";
	
	public static final String ABOUT = "About";
	
	public static final String HELP_AND_SUPPORT = "Help and Support";
	
	public static final String FEEDBACK = "Feedback";
	
	/**
	 * Rebuilt from scratch on each onActivityCreated, so the sign in or sign out row follows the
	 * login state at that moment.
	 */
	private ArrayList<String> items=null;
	
	private FragmentManager fm;
	
	private Fragment fragmentSignIn;
	
	private Fragment fragmentSignOut;
	
	private Fragment fragmentTermsAndPolicies;
	
	private Fragment fragmentAbout;
	
	private Fragment fragmentURLS;
	
	private FragmentTransaction transaction;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		OmnitureTag.getInstance().sendPageViewOnly(
				OmnitureTag.MORE, "", "");

		items = new ArrayList<String>();
		if(GlobalSettings.GetSingltone().getIsLoggedIn() == false)
			items.add(getString(R.string.tab_sign_in_title));
		else
			items.add(getString(R.string.tab_sign_out_title));
		items.add(getString(R.string.tab_terms_title));
		items.add(getString(R.string.tab_about_title));
		items.add(getString(R.string.tab_help_title));
		items.add(getString(R.string.tab_feedback_title));
		
		// ArrayAdapter given only a layout id requires that layout's root to be a TextView, which
		// is also what onListItemClick casts each row to.
		setListAdapter(new ArrayAdapter<String> (getActivity(), R.layout.more_screen_item, items));
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		TextView TxtView = null;
		
		TxtView = 	(TextView) v;
		// Rows with empty text are ignored.
		if (TxtView != null && !TextUtils.isEmpty(TxtView.getText().toString())) {
			
			String txtValue = TxtView.getText().toString();
			
			// The SIGN_IN test stands apart from the chain that starts at SIGN_OUT, but since the
			// texts differ, at most one branch runs per tap.
			if (txtValue.equals(SIGN_IN)) {
				LogAdapter.verbose(TAG, SIGN_IN);
				fragmentSignIn = new SignInFragment(null);
				executeTransaction (transaction, fragmentSignIn, SIGN_IN);
			} 
			if (txtValue.equals(SIGN_OUT)) {
				LogAdapter.verbose(TAG,SIGN_OUT);
				fragmentSignOut = new SignOutFragment();
				executeTransaction (transaction, fragmentSignOut, SIGN_OUT);
			} else if (txtValue.equals(ABOUT)) {
				LogAdapter.verbose(TAG,ABOUT);
				fragmentAbout = new AboutFragment();
				executeTransaction (transaction, fragmentAbout, ABOUT);
			} else if (txtValue.equals(HELP_AND_SUPPORT)) {
				LogAdapter.verbose(TAG,HELP_AND_SUPPORT);
				fragmentURLS = new WebViewFragment ();
				// The help page address travels to WebViewFragment as fragment arguments under the
				// URL key.
				Bundle bundle = new Bundle ();
				bundle.putCharSequence(URL, AllURLs.getHelpURL());
				fragmentURLS.setArguments(bundle);
				LogAdapter.verbose(TAG,"URL for Help and Support: " + AllURLs.getHelpURL());
				executeTransaction (transaction, fragmentURLS, HELP_AND_SUPPORT);
			} else if (txtValue.equals(FEEDBACK)) {
				LogAdapter.verbose(TAG,FEEDBACK);
				fragmentURLS = new WebViewFragment ();
				Bundle bundle = new Bundle ();
				bundle.putCharSequence(URL, AllURLs.getFeedbackURL());
				fragmentURLS.setArguments(bundle);
				LogAdapter.verbose(TAG,"Feedback URL : " + AllURLs.getFeedbackURL());
				executeTransaction (transaction, fragmentURLS, FEEDBACK);
			} else if (txtValue.equals(TERMS_AND_POLICIES)) {
				LogAdapter.verbose(TAG,TERMS_AND_POLICIES);
				fragmentTermsAndPolicies = new TermsAndPoliciesFragment();
				LogAdapter.verbose(TAG,"Terms and Polices : ");
				executeTransaction (transaction, fragmentTermsAndPolicies, TERMS_AND_POLICIES);
			}
			LogAdapter.verbose(TAG,"[onListItemClick] Selected Position " + position);
	
		}
		
	}
	
	/**
	 * Begins a fresh transaction from the current FragmentManager, overwriting the transaction
	 * argument, and replaces the tab host's android.R.id.tabcontent area with the fragment. It
	 * sets the flipper animations for enter, exit and both pop directions, and records the step on
	 * the back stack under fragmentTile.
	 */
	public void executeTransaction (FragmentTransaction transaction, Fragment fragment, String fragmentTile) {
		
		fm = getFragmentManager();
		transaction = (FragmentTransaction) fm.beginTransaction();
		transaction.setCustomAnimations(R.anim.flipper_in_animation,
				R.anim.flipper_out_animation, R.anim.flipper_in_animation,
				R.anim.flipper_out_animation);
		transaction.addToBackStack(fragmentTile);
		transaction.replace(android.R.id.tabcontent, fragment);
		transaction.commit();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

		// A null container means no view is wanted, so nothing is inflated.
		if (container == null) {
			return null;
		}
				
		inflater.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The root layout is inflated without attaching it to the container, then the list
		// fragment builds its own list view.
		inflater.inflate(R.layout.tab_more_root_layout, container, false);
		
		return super.onCreateView(inflater, container, savedInstanceState);
    }
}
