/*
 * Lists three policy titles from string resources. A tapped row whose text equals one of the three
 * title constants opens a WebViewFragment for the matching AllURLs address in the tabcontent
 * container. The URL travels in the fragment's arguments under the URL key, which WebViewFragment
 * reads back. Each page is pushed onto the back stack with flip animations, so Back returns to the
 * list. A row whose text matches no constant only logs its position.
 */
package com.dornerel.client.android.ui;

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
import com.dornerel.client.android.util.LogAdapter;

import java.util.ArrayList;

public class TermsAndPoliciesFragment extends ListFragment {
	private static final String TAG = "Terms and Policies: ";
	private ArrayList<String> items;

	private FragmentTransaction transaction;
	private FragmentManager fm;
	private androidx.fragment.app.Fragment fragmentURLS;

	private static final String TERMS_OF_USE = "Terms of Use";
	private static final String PRIVACY_POLICY = "Privacy Policy";
	private static final String COUPON_POLICIES = "Coupon Policies";
	/**
	 * Bundle key shared with WebViewFragment.onCreateView.
	 */
	public static final String URL = "url";

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// Rows appear as privacy policy, terms of use, then coupon policies. The more_screen_item
		// row must be a TextView, because onListItemClick casts the clicked row.
		items = new ArrayList<String>();
		items.add(getString(R.string.tab_privacy_policy_title));
		items.add(getString(R.string.tab_terms_of_use_title));
		items.add(getString(R.string.tab_coupon_policies_title));
		setListAdapter(new ArrayAdapter<String>(getActivity(), R.layout.more_screen_item, items));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returns null when there is no container. Otherwise the returned view comes from
		// ListFragment's own onCreateView, which supplies the list that setListAdapter fills.
		View result = null;
		if (container != null) {
			Context context = inflater.getContext();
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			result = inflater.inflate(R.layout.tab_more_root_layout, container, false);
			result = super.onCreateView(inflater, container, savedInstanceState);
		}
		return result;
	}

	@Override
	public void onListItemClick(ListView lv, View v, int position, long id) {
		super.onListItemClick(lv, v, position, id);
		TextView vg = (TextView) v;
		// The row's displayed text selects the page, so a resource title that differs from these
		// constants opens nothing.
		if (vg != null && !TextUtils.isEmpty(vg.getText().toString())) {
			String txtValue = vg.getText().toString();
			if (txtValue.equals(PRIVACY_POLICY)) {

				fragmentURLS = new WebViewFragment();
				Bundle b = new Bundle();
				b.putCharSequence(URL, AllURLs.getPrivacyPolicyURL());
				fragmentURLS.setArguments(b);
				LogAdapter.verbose(TAG, "Feedback URL : " + AllURLs.getPrivacyPolicyURL());
				executeTransaction(transaction, fragmentURLS, PRIVACY_POLICY);
			} else if (txtValue.equals(TERMS_OF_USE)) {
				fragmentURLS = new WebViewFragment();
				Bundle b = new Bundle();
				b.putCharSequence(URL, AllURLs.getTermsOfUseURL());
				fragmentURLS.setArguments(b);
				LogAdapter.verbose(TAG, "Terms and Polices : " + AllURLs.getTermsOfUseURL());
				executeTransaction(transaction, fragmentURLS, TERMS_OF_USE);
			} else if (txtValue.equals(COUPON_POLICIES)) {
				fragmentURLS = new WebViewFragment();

				Bundle b = new Bundle();
				b.putCharSequence(URL, AllURLs.getCouponPolicyURL());
				fragmentURLS.setArguments(b);
				LogAdapter.verbose(TAG, "Terms and Polices : ");
				executeTransaction(transaction, fragmentURLS, COUPON_POLICIES);
			}
			LogAdapter.verbose(TAG, "[onListItemClick] Selected Position " + position);
		}
	}

	/**
	 * A new transaction is begun here, replacing the ft argument. replace swaps frag into the
	 * activity's tabcontent, and the back-stack entry is named label. The four animations cover
	 * enter and exit on push and again on pop. TabsFragmentActivity.onTabChanged pops every such
	 * entry when the tab changes.
	 */
	public void executeTransaction(FragmentTransaction ft, androidx.fragment.app.Fragment frag, String label) {
		fm = getFragmentManager();
		ft = fm.beginTransaction();

		ft.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation, R.anim.flipper_in_animation,
				R.anim.flipper_out_animation);
		// add the transaction to the back stack so the user can navigate back
		ft.addToBackStack(label);
		ft.replace(android.R.id.tabcontent, frag);

		// commit the transaction
		ft.commit();
	}
}
