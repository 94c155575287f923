package com.dornerel.mcommerce.android.ui;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import com.gg.uma.common.UMASystemPreference;
import com.gg.uma.feature.scan.GlobalScanFragment;
import com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.MfaAuthCallbacks;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.core.component.configuration.ModuleConfig;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.NavDrawerListAdapter;
import com.dornerel.mcommerce.android.model.AppUpdateSetting;
import com.dornerel.mcommerce.android.model.Cart;
import com.dornerel.mcommerce.android.model.J4UOffersResponse;
import com.dornerel.mcommerce.android.nwhandler.ExternalNWCartDelegate;
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.OktaMfaEnvPreferences;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.preferences.PaymentPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements
		FragmentManager.OnBackStackChangedListener,
		SignInActions,
		RegistrationActions,
		DugArrivalActionBarListener,
		OnTheWayLocationListener {
	/**
	 * The name comes from the runtime class, so a subclass logs under its own name.
	 */
	private final String TAG = this.getClass().getSimpleName();

	public FragmentManager fm;
	public BottomNavigationBar mBottomBar;
	public NavDrawerListAdapter navDrawerListAdapter;

	private boolean newUserFlow = false;
	
	private TextView editAlertLayout;

	MainActivityViewModel viewModel;

	private UMASystemPreference umaSystemPreference;


	private boolean isSsoOrOtpFlow = false;

	private boolean isDeepLinkDelayed;
	private ProgressDialog dialog;
	private AppUpdateSetting appUpdateSetting;


	private NWHandlerBaseNetworkModule.Delegate<String> nextSlotsDelegate;

	Observer<com.dornerel.mcommerce.android.repository.DataWrapper<J4UOffersResponse>> j4uResponseObserver;



	public void fetchCart() {
		OrderPreferences orderPreferences = new OrderPreferences(this);
		// In modify-order mode the cart is not refreshed at all, so no badge or UMA count update
		// follows.
		if (orderPreferences.isInModifyOrderMode()) return;

		ExternalNWCartDelegate cartDelegate = new ExternalNWCartDelegate() {
			@Override
			public void onSuccess(Cart cart) {
				Log.v(TAG, "Cart data refreshed.");
				if (getCurrentFragment() instanceof BaseFragment) {
					((BaseFragment) getCurrentFragment()).showOrHideBadge();
					((BaseFragment) getCurrentFragment()).refreshAdapter();
				}
				// The UMA cart count is updated on every successful load, even when the visible
				// fragment is not a BaseFragment.
				updateCartQuantityForUMA();
			}

			@Override
			public void onError(NetworkError error) {

			}
		};


		UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
		// The cart is requested only once a store is chosen; an empty or null store id skips the
		// call silently.
		if(!TextUtils.isEmpty(userPreferences.getStoreId())){
				//get cart details
				NetworkFactory.getErumsFactoryInstance()
						.setCallBack(cartDelegate)
						.getCartLegacy()
						.startNwConnection();
		}
	}
	

	private void _continueRequiredNWCalls() {
		LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
		if(loginPreferences.getIsLoggedIn()){
			OrderPreferences orderPreferences = new OrderPreferences(Settings.GetSingltone().getAppContext());
			if(orderPreferences.isInModifyOrderMode()){
				orderPreferences.getModifyOrderNumber();
			}

			UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());

			if(userPreferences.getStoreId()!=null && viewModel.callErumsForNextAvailableSlots()) {
				viewModel.nextAvailableSlotsSync();
			}else {
				NetworkFactory.getGenericFactoryInstance()
						.setCallBack(nextSlotsDelegate)
						.fetchNextAvailableDeliverySlots(userPreferences.getStoreId())
						.startNwConnection();
			}
		}

	}

	public void refreshNavDrawer() {
		if (null != getSideBarList() && null != navDrawerListAdapter) {
			navDrawerListAdapter.setNavDrawerItems(getSideBarList());
			navDrawerListAdapter.notifyDataSetChanged();
		}
	}

	public void onSignInValidated(boolean didLaunchNewToSafewayPage) {
		onSignInValidated(new DeliveryTypePreferences(Settings.GetSingltone().getAppContext()), didLaunchNewToSafewayPage);
	}

	public void onSignInValidated(DeliveryTypePreferences deliveryTypePreferences, boolean didLaunchNewToSafewayPage) {
		//do silent refresh on Home page
		refreshNavDrawer();
		if (getCurrentFragment() instanceof HomeFragment) {
			HomeFragment homeFragment = (HomeFragment) getCurrentFragment();
			homeFragment.handleSilentRefresh();
		}

		//fetch cart info
		fetchCart();

		// The zip-filter and drive-up checks apply only outside modify-order mode. Offer sync and
		// deep-link handling are the same in both branches.
		if (!isInModifyOrderMode()) {
			deliveryTypePreferences.getHomeAddressZipCode();
			// A filtered delivery zip ends the flow here, before offers are synced or any delayed
			// deep link is handled.
			if (deliveryTypePreferences.isDeliveryZipFiltered())
				return;
			// The flag is cleared first. It is set back to true only when the onboarding UI is
			// off, which also starts the new-user flow. Either way the method returns without
			// syncing offers.
			if (deliveryTypePreferences.getDriveUpAndGoShowFlag()) {
				deliveryTypePreferences.setDriveUpAndGoShowFlag(false);

				if (umaSystemPreference.getBoolean("SHOW_ONBOARDING_UI",
						false)) {
					deliveryTypePreferences.setDriveUpAndGoShowFlag(false);
				} else {
					deliveryTypePreferences.setDriveUpAndGoShowFlag(true);
					newUserFlow = true;
					launchNewToSafewayIfNewUser(viewModel.getZipCode());
				}
				return;
			}
			if (didLaunchNewToSafewayPage || viewModel.shouldSyncOffers()) {
				fetchFeatureFlags();
				// A delayed non-offer push is handled at once. An offer push only gets a loading
				// dialog here and is not dispatched by this method, so it waits on the offers
				// fetch below.
				if (isDeepLinkDelayed && !isDeepLinkAnOfferPush())
					checkForPushIntent();
				else if (isDeepLinkDelayed)
					showProgressDialog(getString(R.string.loadingText));
				fetchJ4UOffers();
			} else if (isDeepLinkDelayed)
				checkForPushIntent();
		} else {
			if (didLaunchNewToSafewayPage || viewModel.shouldSyncOffers()) {
				fetchFeatureFlags();
				if (isDeepLinkDelayed && !isDeepLinkAnOfferPush())
					checkForPushIntent();
				else if (isDeepLinkDelayed)
					showProgressDialog(getString(R.string.loadingText));

				fetchJ4UOffers();
			} else if (isDeepLinkDelayed)
				checkForPushIntent();
		}
	}

	public void stopProgressDialog() {
		if (null != dialog && dialog.isShowing())
			dialog.dismiss();
	}

	public void showProgressDialog(final String message) {
		// While a mandatory update is pending, no progress dialog is shown, so it cannot cover the
		// update prompt.
		if (null != appUpdateSetting) {
			if (appUpdateSetting.getLevel() == AppUpdateSetting.AppUpdateLevel.MANDATORY_UPDATE) {
				Log.v(TAG, "Not showing progress dialog due to mandatory app update");
				return;
			}
		}

		// A null or empty message falls back to the generic please-wait text.
		String messageToShow =  TextUtils.isEmpty(message) ? getString(R.string.please_wait)  : message;


		// At most one dialog is kept. A visible one just gets the new message instead of a second
		// dialog stacking on top.
		if (null != dialog && dialog.isShowing()) {
			dialog.setMessage(messageToShow);
			return;
		}
		// The dialog is indeterminate and cannot be cancelled by back or an outside touch. Only
		// stopProgressDialog removes it.
		dialog = ProgressDialog.show(this, "", messageToShow, true);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	}

	public void endEditMode() {
		editAlertLayout.setVisibility(View.GONE);

		// Modify-order state is cleared before any of the cart reloads below run.
		clearModifyPreference();

		// Both cart screen types share the "shoppingcart" tag. Only a visible one is told to
		// reload.
		Fragment shoppingCartFragment = fm.findFragmentByTag("shoppingcart");
		if (shoppingCartFragment instanceof PLMyShoppingCartFragmentMVVM && shoppingCartFragment.isVisible()) {
			((PLMyShoppingCartFragmentMVVM) shoppingCartFragment).fetchData();
		}
		if (shoppingCartFragment instanceof CartFragment && shoppingCartFragment.isVisible()) {
			((CartFragment) shoppingCartFragment).fetchData();
		}

		onClickOfMyOrders();

		Fragment containerFragment = fm.findFragmentById(R.id.fragment_container);
		if(null != containerFragment && containerFragment instanceof BaseFragment){
			BaseFragment baseFragment = (BaseFragment) containerFragment;

			// This reload uses the fragment's own cart delegate and skips the store-id check that
			// fetchCart applies.
			NetworkFactory.getErumsFactoryInstance()
					.setCallBack(baseFragment.getCartNwDelegate())
					.getCartLegacy()
					.startNwConnection();
		}


	}

	public void launchInitialNavigationFlow(Bundle savedInstanceState) {
		Utils.hideKeyboard(MainActivity.this,findViewById(android.R.id.content).getRootView());
		LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

		// Order of checks: Okta MFA for signed-out users when the feature is on, home for
		// signed-in users, otherwise the onboarding or login screen.
		if (Features.OKTA_MFA && !loginPreferences.getIsLoggedIn()) {
			launchOktaMfaScreen();
		} else if (loginPreferences.getIsLoggedIn()) {
			Map<String, String> data = new HashMap<>();
			data.put("pushsection",getPushSectionAfterSignIn());
			launchUMAHomeFragment(null, data);
		} else {
			showHideBottomBarWhenRequired(false);
			// The new-to-Safeway screen appears only on a fresh start by a user who has never
			// signed in. A recreated activity or a returning user gets the login screen.
			if (savedInstanceState == null && !LoginPreferences.is_logged_in_once) {
				//user not signed in.
				NewToSafeway newToSafeway = new NewToSafeway();
				fm.beginTransaction()
						.replace(R.id.fragment_container, newToSafeway, NewToSafeway.class.getName())
						.commit();

				//handle for forgot password
				if (AppsFlyerWrapper.getInstance().getDeepLinkDataMap() != null
						&& AppsFlyerWrapper.getInstance().getDeepLinkDataMap().containsKey("pushsection")
						&& ((String) AppsFlyerWrapper.getInstance().getDeepLinkDataMap().get("pushsection")).equalsIgnoreCase("resetpwd")) {
					AppsFlyerWrapper.getInstance().handleDelayedDeepLinkWithParams();
					AppsFlyerWrapper.getInstance().resetDeepLinkMap();
				}

			} else {
				LoginFragment loginFragment = createNewLogInFragment(false, false);
				fm.beginTransaction()
						.replace(R.id.fragment_container, loginFragment, LoginFragment.class.getName())
						.commit();
			}
		}
	}

	private void launchOktaMfaScreen() {
		if (getSupportActionBar() != null)
			getSupportActionBar().hide();

		OktaMfaEnvPreferences mfaEnvPrefs = new OktaMfaEnvPreferences(this);
		mfaEnvPrefs.setMfaUser(true);

		ModuleConfig moduleConfig = Utils.getMfaModuleConfig();
		// The dialog is shown for every callback, but sign-in proceeds only when a token arrives.
		// The MFA path, unlike SSO, marks the new-user flow.
		moduleConfig.setCallbackListener((MfaAuthCallbacks) (accessTokenParam, data, isMfaSsoFlow, isUserNotExisted) -> {
			showProgressDialog("Please wait...");
			if (accessTokenParam != null) {
				isSsoOrOtpFlow = true;
				viewModel.setMfaSsoFlow(isMfaSsoFlow);
				viewModel.setUserNotExisted(isUserNotExisted);
				viewModel.setAnalyticsMfaContextData(data);
				viewModel.setFromRegistrationFlow(false);
				viewModel.postSignIn(accessTokenParam, "", "");
				if (!isMfaSsoFlow) //MFA Flow
					newUserFlow = true;
			}
		});
		fm.beginTransaction()
				.replace(R.id.fragment_container, OktaMfaSignUpFragment.newInstance(moduleConfig), OktaMfaSignUpFragment.class.getSimpleName())
				.commit();
	}

	public void fetchJ4UOffers() {
		// Each call adds another observation of the returned LiveData with the same observer,
		// bound to this activity's lifecycle.
		viewModel.fetchJ4UOffers().observe(this, j4uResponseObserver);
	}

	private void setUpBottomNavigation() {
		mBottomBar = new BottomNavigationBar(this);
		mBottomBar.mItemContainer = (ViewGroup) findViewById(R.id.bottom_bar_item_container);
		mBottomBar.mBackgroundView = (ViewGroup) findViewById(R.id.bnb_bottom_bar_frame_layout);
		// The scan tab opens purchase history with a purged back stack, savings opens aisles, and
		// delivery opens deals. Reselecting a tab does nothing.
		mBottomBar.setItemsFromMenuRes(R.menu.bottombar_menu, new BottomNavigationBar.OnMenuTabClickListener() {
			@Override
			public void onMenuTabSelected(@IdRes int menuItemId) {
				if (menuItemId == R.id.bb_menu_home) {
					clearMenuBackStack(R.id.bb_menu_home);
					launchHomeFragment();
				} else if (menuItemId == R.id.bb_menu_scan) {
					launchPurchaseFragment(true, false);
				} else if (menuItemId == R.id.bb_menu_savings) {
					launchPlAisleFragment();
				} else if (menuItemId == R.id.bb_menu_delivery) {
					launchSpecialFragment();
				}
			}

			@Override
			public void onMenuTabReSelected(@IdRes int menuItemId) {

			}
		});
		// The bar starts hidden and is shown later by other flows.
		showHideBottomBar(false);
	}

	public void launchSpecialFragment() {
		Fragment currentFragment = getCurrentFragment();
		// Nothing happens when there is no current fragment or deals is already showing. Otherwise
		// the whole back stack is dropped first.
		if (currentFragment != null && !(currentFragment instanceof DealsFragment)) {
			fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			DealsFragment fragment = new DealsFragment();
			fm.beginTransaction()
					.replace(R.id.fragment_container, fragment, "specialPromoDeal")
					.commit();
		}
	}

	public void launchScanFromAnywhere() {
		launchScanFragment();
	}

	public void launchCheckoutFragment() {
		//Clear the payment session so that next time preferences are set with default values
		PaymentPreferences.getInstance().clear();
		CheckoutNativeFragment fragment = new CheckoutNativeFragment();
		fragment.setFromOutside(true);
		addFragment(fragment, "checkout", "shoppingcart");
	}

	/**
	 * The first matching type wins, so a subclass gets its parent's tag. Both aisle types map to
	 * "savings", cart fragments keep the tag they were added with, and any other type yields "".
	 */
	private String getFragmentTag(Fragment fragment) {
		if (fragment instanceof ProductDetailsFragment) {
			return "productdetail";
		} else if (fragment instanceof SearchFragment) {
			return "searchflow";
		} else if (fragment instanceof ShopByAisleFragment) {
			return "shopByAisle";
		} else if (fragment instanceof HomeFragment) {
			return "home";
		} else if (fragment instanceof DealsFragment) {
			return "specialPromoDeal";
		} else if (fragment instanceof PromoCodeDetailsFragment) {
			return "promolistdetails";
		} else if (fragment instanceof PromoCodeFragmentMVVM) {
			return "promoDeal";
		} else if (fragment instanceof ShopByHistoryLandingFragmentMVVM) {
			return "shopbyhistory";
		} else if (fragment instanceof BogoAisleFragment || fragment instanceof ClubCardSpecialsAislesFragment) {
			return "savings";
		} else if (fragment instanceof BogoProductListFragment) {
			return "bogodetails";
		} else if (fragment instanceof ClubCardSpecialsDetailFragment) {
			return "clubcarddetails";
		} else if (fragment instanceof com.dornerel.authenticator.resetpassword.ui.PasswordResetSentFragment) {
			return "passwordResetSentEmail";
		} else if (fragment instanceof  PLMyShoppingCartFragmentMVVM  ||  fragment instanceof CartFragment) {
			return fragment.getTag();
		}
		return "";
	}

	public void launchHomeFragment() {
		Fragment currentFragment = getCurrentFragment();
		launchUMAHomeFragment(currentFragment, null);
		showModiyOrderView(MainActivity.isInModifyOrderMode());
	}

	public void launchHomeFragment(boolean arg) {
		Fragment currentFragment = getCurrentFragment();

		if (currentFragment != null && !(currentFragment instanceof HomeFragment)) {
			fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			clearMenuBackStack(R.id.bb_menu_home);
			launchTab(BottomNavigationBar.BNB_HOME_ITEM_POSITION);

			HomeFragment homeFragment = new HomeFragment();
			Bundle args = new Bundle();
			// The flag reaches HomeFragment under the "openMenu" key.
			args.putBoolean("openMenu", arg);
			homeFragment.setArguments(args);
			fm.beginTransaction()
					.replace(R.id.fragment_container, homeFragment, "home")
					.commit();
		}
	}

	public void launchHomeFragmentForDugArrival() {
		Fragment currentFragment = getCurrentFragment();

		if (currentFragment != null && !(currentFragment instanceof HomeFragment)) {
			fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			clearMenuBackStack(R.id.bb_menu_home);
			launchTab(BottomNavigationBar.BNB_HOME_ITEM_POSITION);

			HomeFragment homeFragment = new HomeFragment();
			Bundle args = new Bundle();
			args.putBoolean("ARG_DUG_ARRIVAL_DEEPLINK", true);
			homeFragment.setArguments(args);
			fm.beginTransaction()
					.replace(R.id.fragment_container, homeFragment, "home")
					.commit();
		} else if (currentFragment instanceof HomeFragment) {
			HomeFragment homeFragment = (HomeFragment)currentFragment;
			homeFragment.dugArrivalTriggeredAutomatically = false;

			if(homeFragment.ossApiExecuted){
				homeFragment.handleDugArrival(true);
			}else{
				homeFragment.dugArrivalDeeplink = true;
			}
		}
	}


	public void launchPurchaseFragment(boolean shouldPurge, boolean shouldLauchLastOrderView) {
		boolean isLoggedIn=new LoginPreferences(Settings.GetSingltone().getAppContext()).getIsLoggedIn();
		if(isLoggedIn){
			Fragment currentFragment = getCurrentFragment();
			if (currentFragment != null && !(currentFragment instanceof ShopByHistoryLandingFragmentMVVM)) {
				ShopByHistoryLandingFragmentMVVM shpByHistoryFragment = new ShopByHistoryLandingFragmentMVVM();
				if (shouldLauchLastOrderView)
					shpByHistoryFragment.setChangeViewTypeToLastOrderProgrammatically(true);
				// Purging drops the back stack so history becomes the tab root. Otherwise history
				// is pushed, and back returns to the current screen.
				if (shouldPurge) {
					fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
					clearMenuBackStack(R.id.bb_menu_scan);
					fm.beginTransaction()
							.replace(R.id.fragment_container, shpByHistoryFragment, "shopbyhistory")
							.commit();
				} else {
					fm.beginTransaction()
							.replace(R.id.fragment_container, shpByHistoryFragment, "shopbyhistory")
							.addToBackStack(currentFragment.getTag())
							.commit();
				}
			}

		}else{

			Fragment currentFragment = getCurrentFragment();
			String tag=null;

			// Signed out, only home, deals and aisle screens pass a tag to the sign-in flow. The
			// tag stays null for any other screen.
			if(null!=currentFragment && currentFragment instanceof  HomeFragment ){
				tag="home";
			}else  if(null!=currentFragment && currentFragment instanceof  DealsFragment){
				tag="specialPromoDeal";
			}
			else  if(null!=currentFragment && currentFragment instanceof  ShopByAisleFragment){
				tag="shopByAisle";
			}

			Utils.launchSigninFromPurchase((BaseFragment) currentFragment,tag);

		}
	}

	private void launchPlAisleFragment() {
		Fragment currentFragment = getCurrentFragment();
		if (currentFragment != null) {
			BaseFragment aisleFragment = null;

			// Re-selecting while aisles are showing leaves the stack untouched.
			if (currentFragment instanceof ShopByAisleFragment) {
				//already active, so do nothing
			} else {
				//First time creation of PL aisle
				aisleFragment = new ShopByAisleFragment();
			}

			if (null != aisleFragment) {
				fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				fm.beginTransaction().replace(R.id.fragment_container, aisleFragment, "shopByAisle")
						.commit();
				// commit() runs asynchronously, so this tag is set before the fragment attaches.
				aisleFragment.setCurrentFragmentTAG("shopByAisle");
			}

		}
	}

	private void askForPermissions(String permission, int reqCode) {
		ActivityCompat.requestPermissions(MainActivity.this, new String[]{permission}, reqCode);
	}

	private void launchScanFragment() {
		GlobalScanFragment scanFragment = new GlobalScanFragment();
		// The fragment is not yet added, so getTag() returns null and the back-stack entry has no
		// name.
		fm.beginTransaction()
				.replace(R.id.fragment_container, scanFragment, "scan")
				.addToBackStack(scanFragment.getTag())
				.commit();
	}

	private boolean checkPermissions(String permission) {
		int permissionState = ActivityCompat.checkSelfPermission(MainActivity.this, permission);
		// Any state other than granted, including denied, counts as not granted.
		return permissionState == PackageManager.PERMISSION_GRANTED;
	}
}
