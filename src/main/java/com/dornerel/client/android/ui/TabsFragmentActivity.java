/*
 * Hosts a five-tab screen where each tab shows one fragment in the TabHost's tabcontent area, and
 * five custom buttons switch the tabs in place of the TabHost's own indicators. initialiseTabHost
 * stores one TabInfo per tag in mapTabInfo. onTabChanged detaches the previous tab's fragment and
 * attaches or creates the new one, recording the current tab in mLastTab. Child fragments call
 * back through the implemented listener interfaces to pop the back stack after sign-in or
 * sign-out, reset the badge counts, return to the savings tab, or start AnimationActivity to fly
 * an offer image toward the My Card or My List button. Toast requests go through a Handler created
 * in onCreate, so they are shown on the UI thread.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.Toast;

import com.readystatesoftware.viewbadger.BadgeView;
import com.dornerel.client.android.AnimationActivity;
import com.dornerel.client.android.R;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class TabsFragmentActivity extends FragmentActivity implements TabHost.OnTabChangeListener,
		SignInFragment.OnAuthSuccessListener, SignOutFragment.OnSignOutListener,
		StoreDetailsFragment.OnTabChangeListener, View.OnClickListener, OfferItemFragment.OfferAnimationListener,
		TabMyListFragment.clearBadge, OfferItemFragment.clearBadgeMyCard, SignOutFragment.ClearBadgeMyCardSignOut,
		SignOutFragment.ClearBadgeSignOut {
	public static final String TAB_SAVINGS = "savings";
	public static final String TAB_MY_CARD = "my_card";
	public static final String TAB_MY_LIST = "my_list";
	public static final String TAB_FIND_A_STORE = "find_a_store";
	public static final String TAB_MORE = "more";
	private static final int SHOW_TOAST = 0;
	/**
	 * Public and static, and set to this activity in onCreate, so it points at the most recently
	 * created instance.
	 */
	public static Context context;
	private final String TAG = "TabsFragmentActivity";
	public TabHost mTabHost;
	/**
	 * Maps each tab tag to its TabInfo. It is filled once in initialiseTabHost and read by
	 * onTabChanged, where an unknown tag gives null and no new fragment is attached.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabsFragmentActivity.TabInfo>();
	/**
	 * The tab whose fragment is currently attached. It stays null until the first onTabChanged
	 * call.
	 */
	private TabInfo mLastTab = null;
	private Button savingsButton, myCardButton, myListButton, moreButton;
	private Button storeButton;
	/**
	 * True only while onTabChanged runs, and readable through getIsTabChange during that window.
	 */
	private boolean isTabChnge = false;

	/**
	 * The fragment that last asked for an offer animation. onActivityResult reports the finished
	 * animation to it.
	 */
	private androidx.fragment.app.Fragment fragment;

	public static final String FRG_STORE_DETAILS = "Store_details";
	public static final String FRG_SIGN_IN = "Sign_in";
	public static final String FRG_OFFER_ITEM = "Offer_Item";
	/**
	 * Created in onCreate. showToastMessage drops messages while it is still null.
	 */
	private Handler toast_handler = null;

	@Override
	protected void onDestroy() {
		// Clears the shared GlobalSettings state tied to this activity before teardown.
		GlobalSettings.storeMap = null;
		GlobalSettings.GetSingltone().setUiContext(null);
		// System.exit does not return, so super.onDestroy below is reached only when the activity
		// is being recreated for a configuration change such as rotation.
		if (!isChangingConfigurations())
			System.exit(0);
		super.onDestroy();
	}

	public Button getMyCardButton() {
		return myCardButton;
	}

	public Button getMyListButton() {
		return myListButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.APP_START, "", "");

		// The no-argument Handler binds to the Looper of the creating thread, which is the main
		// thread here. Only SHOW_TOAST messages are handled, and msg.obj must be a CharSequence,
		// because showToastMessage puts the text there.
		toast_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == SHOW_TOAST) {
					try {
						Toast.makeText(getApplicationContext(), (CharSequence) msg.obj, Toast.LENGTH_LONG).show();
					} catch (Exception e) {
					}
				}
			}
		};

		// GlobalSettings must exist before the UI context is set on it, and the layout must be
		// inflated before initialiseTabHost looks up android.R.id.tabhost.
		GlobalSettings.CreateSettings(getApplicationContext());
		GlobalSettings.GetSingltone().setUiContext(this);
		setContentView(R.layout.tabs_layout);
		initialiseTabHost(savedInstanceState);
		context = this;
		// Restores the tag saved by onSaveInstanceState under "tab". The listener is registered by
		// now, so a change away from savings also runs onTabChanged and swaps the fragment.
		if (savedInstanceState != null) {
			mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}

		savingsButton = (Button) findViewById(R.id.savings_button);
		myCardButton = (Button) findViewById(R.id.my_card_button);
		myListButton = (Button) findViewById(R.id.my_list_button);
		storeButton = (Button) findViewById(R.id.store_button);
		moreButton = (Button) findViewById(R.id.more_button);

		savingsButton.setOnClickListener(this);
		myCardButton.setOnClickListener(this);
		myListButton.setOnClickListener(this);
		storeButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);

		// A count of 0 hides each offer_count_holder, so both badges start hidden.
		setNewAddedOfferCount(findViewById(R.id.my_card_section), 0);
		setNewAddedOfferCount(findViewById(R.id.my_list_section), 0);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Read back in onCreate under the same "tab" key.
		outState.putString("tab", mTabHost.getCurrentTabTag());
		super.onSaveInstanceState(outState);
	}

	private void initialiseTabHost(Bundle args) {
		// setup() must be called before tabs are added to a TabHost found by id rather than
		// through a TabActivity.
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup();

		TabInfo tabInfo = null;

		// Each tab gets the indicator text "0" to "4" and is keyed by the same tag in the TabHost
		// and in mapTabInfo. The same args bundle is handed to every tab fragment.
		TabsFragmentActivity.addTab(this, mTabHost, mTabHost.newTabSpec(TAB_SAVINGS).setIndicator("0"),
				(tabInfo = new TabInfo(TAB_SAVINGS, TabSavingsFragment.class, args)));
		mapTabInfo.put(tabInfo.tag, tabInfo);

		TabsFragmentActivity.addTab(this, mTabHost, mTabHost.newTabSpec(TAB_MY_CARD).setIndicator("1"),
				(tabInfo = new TabInfo(TAB_MY_CARD, OfferItemFragment.class, args)));
		mapTabInfo.put(tabInfo.tag, tabInfo);

		TabsFragmentActivity.addTab(this, mTabHost, mTabHost.newTabSpec(TAB_MY_LIST).setIndicator("2"),
				(tabInfo = new TabInfo(TAB_MY_LIST, TabMyListFragment.class, args)));
		mapTabInfo.put(tabInfo.tag, tabInfo);

		TabsFragmentActivity.addTab(this, mTabHost, mTabHost.newTabSpec(TAB_FIND_A_STORE).setIndicator("3"),
				(tabInfo = new TabInfo(TAB_FIND_A_STORE, TabStoreLocatorFragment.class, args)));
		mapTabInfo.put(tabInfo.tag, tabInfo);

		TabsFragmentActivity.addTab(this, mTabHost, mTabHost.newTabSpec(TAB_MORE).setIndicator("4"),
				(tabInfo = new TabInfo(TAB_MORE, TabMoreFragment.class, args)));
		mapTabInfo.put(tabInfo.tag, tabInfo);

		// Shows the savings tab directly. The listener is registered only afterwards, so the
		// TabHost's automatic selection of the first added tab cannot call onTabChanged while
		// mapTabInfo is still incomplete.
		onTabChanged(TAB_SAVINGS);
		mTabHost.setOnTabChangedListener(this);
	}

	/**
	 * The spec gets an empty placeholder view, because the visible content is a fragment that
	 * onTabChanged places in tabcontent. A fragment already held under this tag, for example one
	 * restored after recreation, is kept in tabInfo and detached at once and synchronously. Later
	 * only the selected tab's fragment is attached again.
	 */
	private static void addTab(TabsFragmentActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		// Attach a Tab view factory to the spec
		tabSpec.setContent(activity.new TabFactory(activity));
		String tag = tabSpec.getTag();

		tabInfo.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
		if (tabInfo.fragment != null && !tabInfo.fragment.isDetached()) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.detach(tabInfo.fragment);
			ft.commit();
			activity.getSupportFragmentManager().executePendingTransactions();
		}

		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tag) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard so it does not stay open over the newly shown tab.
		imm.hideSoftInputFromWindow(mTabHost.getApplicationWindowToken(), 0);

		isTabChnge = true;
		// A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. Screens pushed
		// inside a tab, such as a WebViewFragment opened from TermsAndPoliciesFragment, are
		// discarded on each switch, even when the same tab is chosen again.
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		TabInfo newTab = this.mapTabInfo.get(tag);
		// Choosing the current tab skips the transaction, so only the pop above has an effect. For
		// example, tapping Savings while on Savings returns to the savings root screen.
		if (mLastTab != newTab) {
			try {

				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				if (mLastTab != null) {
					if (mLastTab.fragment != null) {
						// The fragment is detached, not removed, so its instance and state remain
						// in TabInfo and can be re-attached later.
						ft.detach(mLastTab.fragment);
					}
				}
				if (newTab != null) {
					if (newTab.fragment == null) {
						// On the first visit the fragment is built from the TabInfo class and
						// args. It is added under the tab tag, which is the tag addTab later
						// searches for after recreation.
						newTab.fragment = Fragment.instantiate(this, newTab.clss.getName(), newTab.args);
						ft.add(android.R.id.tabcontent, newTab.fragment, newTab.tag);
					} else {
						ft.attach(newTab.fragment);
					}
				}
				mLastTab = newTab;
				ft.commit();
				// Runs the swap synchronously, so it has finished when onTabChanged returns.
				getSupportFragmentManager().executePendingTransactions();
			} catch (RuntimeException e) {
				// A RuntimeException from the transaction, such as a commit after the state was
				// saved, is only logged.
				LogAdapter.error("App", "ScreenChange Exception");
			}
		}
		isTabChnge = false;
	}

	public boolean getIsTabChange() {
		return isTabChnge;
	}

	/**
	 * TabHost needs a content view for each tab. This factory returns an empty zero-size View
	 * because the real content is a fragment.
	 */
	class TabFactory implements TabHost.TabContentFactory {

		private final Context mContext;

		public TabFactory(Context context) {
			mContext = context;
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see android.widget.TabHost.TabContentFactory#createTabContent(java.lang.String)
		 */
		@Override
		public View createTabContent(String tag) {
			View v = new View(mContext);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}

	}

	/**
	 * One record per tab: the tag, plus the class and args for creating the fragment on first use,
	 * and the fragment once it has been created or found.
	 */
	private class TabInfo {
		private String tag;
		@SuppressWarnings("rawtypes")
		private Class clss;
		private Bundle args;
		private androidx.fragment.app.Fragment fragment;

		@SuppressWarnings("rawtypes")
		TabInfo(String tag, Class _class, Bundle _args) {
			this.tag = tag;
			this.clss = _class;
			this.args = _args;
		}
	}

	public static interface OfferAnimationListener {
		public void offerAnimationFinished(TabsFragmentActivity activity);
	}

	@Override
	public void onLogOut() {
		FragmentManager fm = getSupportFragmentManager();
		fm.popBackStack();
		setNewAddedOfferCount(findViewById(R.id.my_card_section), 0);
		setNewAddedOfferCount(findViewById(R.id.my_list_section), 0);
	}

	@Override
	public void onAuthSuccess(int mode) {
		FragmentManager fm = getSupportFragmentManager();
		fm.popBackStack();
	}

	@Override
	public void onClick(View v) {
		String tab = null;
		int id = v.getId();
		if (id == R.id.savings_button) {
			tab = TAB_SAVINGS;
		} else if (id == R.id.my_card_button) {
			tab = TAB_MY_CARD;
		} else if (id == R.id.my_list_button) {
			tab = TAB_MY_LIST;
		} else if (id == R.id.store_button) {
			tab = TAB_FIND_A_STORE;
		} else if (id == R.id.more_button) {
			tab = TAB_MORE;
		}
		onTabChanged(tab);
		Button selected = (Button) v;

		savingsButton.setBackgroundResource(android.R.color.transparent);
		savingsButton.setCompoundDrawablesWithIntrinsicBounds(0,
				(selected.getId() == R.id.savings_button) ? R.drawable.savings_icon_red : R.drawable.savings_icon, 0, 0);
		savingsButton.setTextColor(0xFFFFFFFF);
		myCardButton.setBackgroundResource(android.R.color.transparent);
		myCardButton.setCompoundDrawablesWithIntrinsicBounds(0,
				(selected.getId() == R.id.my_card_button) ? R.drawable.my_card_icon_red : R.drawable.my_card_icon, 0, 0);
		myCardButton.setTextColor(0xFFFFFFFF);
		myListButton.setBackgroundResource(android.R.color.transparent);
		myListButton.setCompoundDrawablesWithIntrinsicBounds(0,
				(selected.getId() == R.id.my_list_button) ? R.drawable.my_list_icon_red : R.drawable.my_list_icon, 0, 0);
		myListButton.setTextColor(0xFFFFFFFF);
		storeButton.setBackgroundResource(android.R.color.transparent);
		storeButton.setCompoundDrawablesWithIntrinsicBounds(0,
				(selected.getId() == R.id.store_button) ? R.drawable.store_icon_red : R.drawable.store_icon, 0, 0);
		storeButton.setTextColor(0xFFFFFFFF);
		moreButton.setBackgroundResource(android.R.color.transparent);
		moreButton.setCompoundDrawablesWithIntrinsicBounds(0,
				(selected.getId() == R.id.more_button) ? R.drawable.more_icon_red : R.drawable.more_icon, 0, 0);
		moreButton.setTextColor(0xFFFFFFFF);

		selected.setBackgroundResource(R.drawable.active_navigation_bar_background);
		selected.setTextColor(getResources().getColor(R.color.tab_highlight));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK result notifies the stored fragment, and the call is chosen by its
		// concrete type. Exceptions are logged.
		if (resultCode == Activity.RESULT_OK) {
			try {
				if (fragment instanceof OfferItemFragment) {
					((OfferItemFragment) fragment).offerAnimationFinished(TabsFragmentActivity.this);
				}
				if (fragment instanceof OfferItemDetailFragment) {
					((OfferItemDetailFragment) fragment).offerAnimationFinished(TabsFragmentActivity.this);
				}
			} catch (Exception e) {
				LogAdapter.error("InstanceMapFailed", LogAdapter.stack2string(e));
			}
		}
	}

	@Override
	public void playOfferAnimation(androidx.fragment.app.Fragment fragment, Object offer, View source) {
		this.fragment = fragment;
		View destination = null;
		Offer.OfferStatus offerStatus = Offer.OfferStatus.NotAdded;
		if (offer instanceof Offer)
			offerStatus = ((Offer) offer).getStatus();
		else if (offer instanceof DealMatchEntity)
			offerStatus = ((DealMatchEntity) offer).getStatus();
		if (offerStatus == Offer.OfferStatus.NotAdded) {
			destination = getMyCardButton();
		} else if (offerStatus == Offer.OfferStatus.AddedToCard) {
			destination = getMyListButton();
		}
		if (source != null && destination != null) {
			int[] d_loc = new int[2];
			int[] s_loc = new int[2];
			// getLocationOnScreen fills [x, y] in screen pixels for both views.
			source.getLocationOnScreen(s_loc);
			destination.getLocationOnScreen(d_loc);

			Intent intent = new Intent(this, AnimationActivity.class);
			intent.putExtra("start_position_x", s_loc[0]);
			intent.putExtra("start_position_y", s_loc[1]);
			intent.putExtra("finish_position_x", d_loc[0]);
			// The end point is 60 pixels above the destination button's top-left corner. For
			// example, a button at y = 1800 gives finish_position_y = 1740.
			intent.putExtra("finish_position_y", d_loc[1] - 60);

			Bitmap item_bmp = null;
			Drawable item_drawable = null;

			if (source != null) {
				// source must be an ImageView, or this cast throws.
				ImageView iv = (ImageView) source;
				item_drawable = iv.getDrawable();
			}

			Drawable def_image = getResources().getDrawable(R.drawable.noimage);

			// Uses the source image's bitmap when its drawable is a BitmapDrawable, and otherwise
			// the noimage resource's bitmap. If neither cast works, the intent carries no
			// offer_image.
			if ((item_drawable) != null) {
				try {
					item_bmp = ((BitmapDrawable) item_drawable).getBitmap();
					LogAdapter.verbose(TAG, "#################Got Bitmap for animation!!!");
				} catch (Exception e) {
				}
				if (item_bmp != null) {
					intent.putExtra("offer_image", item_bmp);
				} else {
					if (def_image != null) {
						try {
							intent.putExtra("offer_image", ((BitmapDrawable) def_image).getBitmap());
						} catch (Exception e) {
						}
					}
				}
			} else {
				if (def_image != null) {
					try {
						intent.putExtra("offer_image", ((BitmapDrawable) def_image).getBitmap());
					} catch (Exception e) {
					}
				}
			}

			// The result comes back in onActivityResult, which notifies the stored fragment.
			startActivityForResult(intent, 0);
		}
	}

	@Override
	public void setNewAddedOfferCount(View view, Integer count) {
		view.findViewById(R.id.offer_count_holder).setVisibility(count == 0 ? View.GONE : View.VISIBLE);

		if (count >= 0) {
			BadgeView badge = (BadgeView) view.findViewById(R.id.badge);
			badge.setText(count > 99 ? "..." : String.valueOf(count));
		}
	}

	/**
	 * From the caller class, message will be send to show the toast in Ui-Thread, Send it as Message to Toast Handler
	 * 
	 * @param str message to show
	 * @param statusCode the request's status code, or -1; 401 and 503 replace the message with a fixed text
	 */
	public void showToastMessage(String str, int statusCode) {
		// A 401 or 503 status replaces the caller's text. Any other code, including -1, keeps it.
		Message msg = new Message();
		msg.what = SHOW_TOAST;
		switch (statusCode) {
		case 401:
			str = "Can not connect to server,Please try again";
			break;
		case 503:
			str = "Server is down for maintenance, please try later";
			break;
		}
		msg.obj = str;
		if (toast_handler != null)
			toast_handler.sendMessage(msg);

	}

	@Override
	public void OnTabChange(String str) {
		// Ignores the string and simulates a tap on the savings button. That runs onClick, which
		// switches to savings and updates the button highlighting.
		savingsButton.performClick();
	}
}
