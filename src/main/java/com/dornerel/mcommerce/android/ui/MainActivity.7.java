package com.dornerel.mcommerce.android.ui;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.authenticator.sso.config.SSOAccountListSettings;
import com.dornerel.authenticator.sso.model.AppsAccount;
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment;
import com.dornerel.authenticator.token.model.ClientMap;
import com.dornerel.authenticator.util.UserSession;
import com.dornerel.core.component.data.DataWrapper;
import com.dornerel.coreui.util.Banners;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.fulfillment.geofence.GeoHelper;
import com.dornerel.fulfillment.geofence.LocationState;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.preferences.CartPreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.OktaPreferences;
import com.dornerel.mcommerce.android.preferences.OneTimePreferences;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper;
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.RevealAnimationSetting;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import com.dornerel.pharmacy.pharmacylist.ui.PharmacyHomeFragment;
import java.util.Date;
import java.util.List;

/**
 * Host activity for the single fragment container R.id.fragment_container. Tabs, the action bar
 * items, the drawer, the cart dialog and sign-in all navigate by replacing fragments there and by
 * popping named back stack entries.
 */
public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {

    public Toolbar toolbar;
    public BottomNavigationBar mBottomBar;
    MainActivityViewModel viewModel;

    private final String TAG = getClass().getSimpleName();

    public FragmentManager fm;
    private ImageView logoBanner;

    private LiveData<DataWrapper<List<AppsAccount>>> ssoLiveData;

    public DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    void clearMenuBackStack(int id) {
        // Ids other than these four leave the back stack unchanged. The try blocks only print
        // failures, so a failed pop never stops the tab switch.
        switch (id) {
            // Each tab's list leaves out the tag of the tab being opened, so that tab keeps its
            // own history while the other tabs' entries are cleared.
            case R.id.bb_menu_delivery:
                try {
                    if (fm.getBackStackEntryCount() > 0) {
                        // Each named pop with POP_BACK_STACK_INCLUSIVE removes that entry and
                        // every entry added after it. A name that is not on the stack does
                        // nothing. Once the lowest matching name is popped, the later calls find
                        // nothing left to remove. These strings must match the addToBackStack
                        // names exactly, including "delivary".
                        fm.popBackStack("more", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("scan", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("scan_results", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("savings", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopbyhistory", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("home", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopByAisle", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("checkout", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shoppingcart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("pickupDelivery", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflownarrow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("customdialog", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("signAgain", FragmentManager.POP_BACK_STACK_INCLUSIVE);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Home is the only tab that also pops "driveUpAndGo". It leaves "home" and
            // "shopByAisle" on the stack.
            case R.id.bb_menu_home:
                try {
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack("more", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("scan", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("scan_results", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("savings", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("delivary", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopbyhistory", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("checkout", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shoppingcart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("account", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("order", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("orderupdatetime", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("pickupDelivery", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflownarrow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("customdialog", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("driveUpAndGo", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("signAgain", FragmentManager.POP_BACK_STACK_INCLUSIVE);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bb_menu_savings:
                try {
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack("more", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("scan", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("scan_results", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("home", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopByAisle", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("delivary", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopbyhistory", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("checkout", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shoppingcart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("account", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("order", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("orderupdatetime", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("pickupDelivery", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflownarrow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("customdialog", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("signAgain", FragmentManager.POP_BACK_STACK_INCLUSIVE);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bb_menu_scan:
                try {
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack("more", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("home", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopByAisle", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("savings", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("delivary", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shopbyhistory", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("checkout", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("shoppingcart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("account", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("order", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("orderupdatetime", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("pickupDelivery", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("searchflownarrow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("customdialog", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fm.popBackStack("signAgain", FragmentManager.POP_BACK_STACK_INCLUSIVE);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void showHideLogoBanner(boolean isShow){
        if(isShow) {
            logoBanner.setVisibility(View.VISIBLE);
        } else {
            logoBanner.setVisibility(View.GONE);
        }
    }

    public void showHideBottomBar(boolean showHide) {
        setDrawerState(showHide);
        showHideBottomSearchBar(showHide);
        if(showHide) {
            // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. Each
            // time the bar is shown, the user's whole navigation history is dropped and the root
            // fragment is shown again.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            mBottomBar.showBar();
        }  else {
            mBottomBar.hideBar();
        }
    }

    private void setDrawerState(boolean isEnabled) {
        if ( isEnabled ) {
            // Reconfigures only when the indicator is off, so repeated calls with true do not
            // replace the listener again. toggle and drawer must already be set, because only the
            // false branch checks them for null.
            if(!toggle.isDrawerIndicatorEnabled()) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                toggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_UNLOCKED);
                toggle.setDrawerIndicatorEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.closeDrawers();
                        } else {
                            try {

                                // Any exception from opening the drawer is ignored and the drawer
                                // stays closed.
                                drawer.openDrawer(GravityCompat.START);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                toggle.syncState();
            }
        } else {
            if(toggle != null && drawer != null) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                toggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                toggle.setDrawerIndicatorEnabled(false);

                // With the drawer locked, the navigation icon acts as a back button.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                            onBackPressed();
                    }
                });
                toggle.syncState();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actn_bar_menu, menu);
        // Items with a custom action view get their clicks on that view, not through the menu. The
        // click is forwarded to onOptionsItemSelected so cart, search and scan behave the same
        // either way.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            View actionView = MenuItemCompat.getActionView(item);
            if (item.getItemId() == R.id.menu_cart || item.getItemId() == R.id.menu_search || item.getItemId() == R.id.menu_scan) {
                if (actionView != null) {
                    InstrumentationCallbacks.setOnClickListenerCalled(actionView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOptionsItemSelected(item);
                        }
                    });
                }
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if (!(getCurrentFragment() instanceof LoginFragment)) {
            LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

            switch (item.getItemId()) {

                case R.id.menu_scan:
                    launchScanFromAnywhere();
                    break;

                case R.id.menu_cart:
                    // In modify-order mode the cart button closes the edit cart. That cart was
                    // shown under "checkoutshoppingcart" by showMyCartDialog with isInEditMode
                    // true, so both places must use the same tag.
                    if (MainActivity.isInModifyOrderMode()) {
                        getSupportFragmentManager().popBackStack("checkoutshoppingcart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else {
                        new CartPreferences(Settings.GetSingltone().getAppContext());
                        if (loginPreferences.getIsLoggedIn()) {

                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            View toolbarView = null;
                            // SearchFragment has its own badge layout. Every other screen uses the
                            // badge in the activity toolbar as the origin of the reveal animation.
                            if (fragment instanceof SearchFragment){
                                toolbarView = ((SearchFragment) fragment).badgeCountLayout;
                            }else {
                                toolbarView = findViewById(R.id.my_toolbar).findViewById(R.id.constraintBadge);
                            }
                            showMyCartDialog(getFragmentTag(fragment),constructRevealSettings(toolbarView), false);

                        } else {
                            // Signed-out users are sent to sign-in, tagged with the current
                            // fragment so the flow can return there.
                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            Utils.launchSignin(fragment, getFragmentTag(fragment));

                        }
                    }
                    break;
                case R.id.menu_search:
                    SearchFragment searchFragment = new SearchFragment();
                    String backStackTag = "searchflow";
                    // The search entry is named after the fragment it covers, so popping that
                    // fragment's tag also removes the search. "searchflow" is used only when the
                    // container is empty.
                    if (getCurrentFragment() != null) {
                        backStackTag = getCurrentFragment().getTag();
                    }
                    fm.beginTransaction().replace(R.id.fragment_container, searchFragment, "searchflow").addToBackStack(backStackTag).commit();
                    break;
                case R.id.menu_skip:
                    if(getCurrentFragment() != null && getCurrentFragment() instanceof PharmacyHomeFragment) {
                        ((PharmacyHomeFragment)getCurrentFragment()).onOptionItemSelected(item);
                    }
                    break;
                default:
                    break;

            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void showMyCartDialog(String tag) {
        showMyCartDialog(tag, null, false);
    }

    /**
     * Nothing is shown when the container holds no fragment. It must hold a BaseFragment, or the
     * cast fails. The redesigned cart ignores revealAnimationSetting, and the legacy cart ignores
     * isInEditMode. The back stack tag is "checkoutshoppingcart" only for the redesigned cart in
     * edit mode.
     */
    public void showMyCartDialog(String tag, RevealAnimationSetting revealAnimationSetting, boolean isInEditMode) {

        BaseFragment baseFragment = (BaseFragment) fm.findFragmentById(R.id.fragment_container);

        if (Features.CART_REDESIGN) {
            if (baseFragment != null) {
                baseFragment.setShoppingCartOpen(true);

                CartFragment cartFragment = CartFragment.newInstance(baseFragment);

                if (!TextUtils.isEmpty(tag)) {
                    cartFragment.setCurrentFragmentTAG(tag);
                }

                if (isInEditMode) {
                    Bundle bundle = new Bundle();
                    // The FLOW_ARG value "editordercart" is the same string as the deep-link
                    // section handled in onResume.
                    bundle.putString("FLOW_ARG", "editordercart");
                    cartFragment.setArguments(bundle);
                }

                baseFragment.showFragmentAsDialog(cartFragment, isInEditMode ? "checkoutshoppingcart" : "shoppingcart", tag);
            }
        } else {
            PLMyShoppingCartFragmentMVVM shoppingCartDialog = new PLMyShoppingCartFragmentMVVM();

            if (baseFragment != null) {
                baseFragment.setShoppingCartOpen(true);
                shoppingCartDialog.setBaseFragment(baseFragment);

                if (!TextUtils.isEmpty(tag)) {
                    shoppingCartDialog.setBackFragmentTag(tag);
                    shoppingCartDialog.setCurrentFragmentTAG(tag);

                }
                if (revealAnimationSetting != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ARG_REVEAL_ANIMATION_SETTINGS", revealAnimationSetting);
                    shoppingCartDialog.setArguments(bundle);
                }

                baseFragment.showFragmentAsDialog(shoppingCartDialog, "shoppingcart", tag);
            }
        }
    }

    /**
     * The reveal starts at the horizontal center of the anchor's top edge, in window coordinates.
     * For example, an anchor at (900, 60) that is 120 wide gives (960, 60). The root view's width
     * and height bound the reveal. A null anchor returns null, and the legacy cart then gets no
     * arguments.
     */
    public RevealAnimationSetting constructRevealSettings(View anchorView) {

        if (anchorView == null) return null;

        int location[] = new int[2];
        anchorView.getLocationInWindow(location);
        int centerX = location[0] + (anchorView.getWidth() / 2);
        int centerY = location[1];

        View decorView = getWindow().getDecorView();
        View rootView = decorView.getRootView();

        return RevealAnimationSetting.with(centerX, centerY, rootView.getWidth(), rootView.getHeight());
    }

    private boolean activityInForeground = false;
    private boolean onPauseCalled = false;

    public boolean isInForeground() {
        return activityInForeground;
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityInForeground = false;
        isDugArrivalEnabled();
        // After the first pause, later launches are no longer treated as the first launch.
        new OneTimePreferences(Settings.GetSingltone().getAppContext()).setIsFirstLaunch(false);
        onPauseCalled = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityInForeground = true;
        Settings.GetSingltone().setUiContext(this);
        isDugArrivalEnabled();

        // A pending deep link is handled right away if the user is logged in, if it has no push
        // section, or if its section is one of the listed ones. These section names are compared
        // without regard to case. Any other section first goes to sign-in. The map is then reset
        // so the same link is not handled again on the next resume.
        if (AppsFlyerWrapper.getInstance().getDeepLinkDataMap() != null) {
            if (new LoginPreferences(Settings.GetSingltone().getAppContext()).getIsLoggedIn()
                    || AppsFlyerWrapper.getInstance().getPushSection() == null ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("editordercart") ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("editorderreservetime") ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("rescheduleorder") ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("resetpwd") ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("weeklyad") ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("rewards") ||
                    AppsFlyerWrapper.getInstance().getPushSection().equalsIgnoreCase("offer")) {
                AppsFlyerWrapper.getInstance().handleDelayedDeepLinkWithParams();
            } else {
                launchSignInWithPushSection(AppsFlyerWrapper.getInstance().getPushSection());
                AppsFlyerWrapper.getInstance().resetDeepLinkMap();
            }
        }

        // Because the LiveData field is checked for null, the SSO observer is registered at most
        // once for this activity instance, and later resumes do not repeat it. The observer is
        // attached only while the user is logged out. It is skipped entirely when OKTA_MFA is on.
        if (!Features.OKTA_MFA && ssoLiveData == null) {
            ssoLiveData = viewModel.getSsoLiveData();

            if (!UserSession.getInstance().isLoggedIn(MainActivity.this)) {
                //hide toolbar
                findViewById(R.id.my_toolbar).setVisibility(View.GONE);
                showProgressDialog("Please wait...");
                ssoLiveData.observe(this, new Observer<DataWrapper<List<AppsAccount>>>() {
                    @Override
                    public void onChanged(DataWrapper<List<AppsAccount>> listDataWrapper) {
                        // The progress dialog stops on every emission. The account list appears
                        // only for a SUCCESS result with a non-empty list.
                        stopProgressDialog();
                        if (listDataWrapper != null && listDataWrapper.getStatus() != null &&
                                listDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS && listDataWrapper.getData() != null && !listDataWrapper.getData().isEmpty()) {
                            try {
                                // To get okta pref settings.
                                OktaPreferences oktaPreferences = new OktaPreferences(Settings.GetSingltone().getAppContext());
                                ClientMap clientMap = new ClientMap(oktaPreferences.getOktaHostName(), oktaPreferences.getOktaUri(), oktaPreferences.getOktaAuthnUrl(), oktaPreferences.getClientId(), oktaPreferences.getClientSecret(), false);
                                SSOAccountListSettings accountListSettings = new SSOAccountListSettings(Banners.findByBannerName(MainActivity.this, getString(R.string.safeway)), true, clientMap, null);

                                SSOAccountListFragment ssoAccountListFragment = SSOAccountListFragment.newInstance(listDataWrapper.getData(), accountListSettings,
                                        new SSOAccountListFragment.SSOAuthenticateListener() {
                                            @Override
                                            public void authenticated() {
                                                //show hidden toolbar
                                                findViewById(R.id.my_toolbar).setVisibility(View.VISIBLE);
                                                // Either outcome shows the toolbar again and
                                                // replaces the account list with NewToSafeway. That
                                                // replacement is not added to the back stack.
                                                fm.beginTransaction().replace(R.id.fragment_container, new NewToSafeway(), NewToSafeway.class.getName()).commit();
                                            }

                                            @Override
                                            public void notAuthenticated() {
                                                //show hidden toolbar
                                                findViewById(R.id.my_toolbar).setVisibility(View.VISIBLE);
                                                fm.beginTransaction().replace(R.id.fragment_container, new NewToSafeway(), NewToSafeway.class.getName()).commit();
                                            }
                                        });

                                // The account list is added to the back stack under its class
                                // name, so back returns to the previous fragment.
                                fm.beginTransaction().replace(R.id.fragment_container, ssoAccountListFragment, SSOAccountListFragment.class.getName()).addToBackStack(SSOAccountListFragment.class.getName()).commit();

                            } catch (Exception e) {
                                LogAdapter.error(TAG, "Exception while fetching and displaying SSO accounts list");
                                fm.beginTransaction().replace(R.id.fragment_container, new NewToSafeway(), NewToSafeway.class.getName()).commit();
                            }
                        }
                    }
                });
            }
        }

        OneTimePreferences oneTimePreferences = new OneTimePreferences(Settings.GetSingltone().getAppContext());

        // The flag is read and then always set back to false. A true value therefore skips the
        // feature flag fetch for exactly one resume, and later resumes fetch again.
        if (!oneTimePreferences.getIsFeaturesFetched()) {
            fetchFeatureFlags();
        }
        oneTimePreferences.setIsFeaturesFetched(false);

        fetchAemAppMessages();
        checkAndAlertForAppUpdates();
        checkIfPopularSearchesNeeded();
        updateStoreData();

        checkForPushIntent();
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        if (loginPreferences.getIsLoggedIn()) {
            long current = new Date().getTime();
            // Order history update based on last fetched time stamp, refreshed after 1hr.
            if ((current - new TimeStampPreferences(Settings.GetSingltone().getAppContext()).getOrderHistoryTS()) > 3600000) {
                fetchOrderHistory();
            } else if (viewModel.fireLiveTimeSurvey(new OneTimePreferences(Settings.GetSingltone().getAppContext()).getDisplayEndTimeTS())) {
                AnalyticsModuleHelper.fireTag("real_time_survey");
            }
        }


        try {
            // The DUG screen check is skipped while the order type selection screen is already
            // showing.
            if (!(getCurrentFragment() instanceof SelectOrderTypeFragment)) {
                checkIfDUGScreenNeeded();
            }
        } catch (Exception ex) {
            Log.i(TAG, "HTTP response cache installation failed:" + ex);
        }

        try {

            Fragment currentFragment = getCurrentFragment();

            // With an invalid session, a logged-in user looking at order history gets a fresh
            // fetch of that screen's data.
            if (!Settings.GetSingltone().isSessionValid()) {
                if (loginPreferences.getIsLoggedIn() && currentFragment instanceof OrderHistoryFragment) {
                    OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) currentFragment;
                    orderHistoryFragment.fetchData();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (isDugPhase2()) {
            // The arrival state comes from the launch intent extra. The extra is not removed here,
            // so every resume of this intent applies it again.
            if (getIntent().hasExtra("com.dornerel.fulfillment.extra.STATE")) {
                LocationState.DugArrivalPage nextDestination = getIntent().getParcelableExtra("com.dornerel.fulfillment.extra.STATE");
                if (nextDestination != null) {
                    GeoHelper.INSTANCE.updateGeoEvent(this, nextDestination);
                }
            }
            // The method reference creates a new observer on each resume. Removing this activity's
            // observers first keeps exactly one observer attached.
            GeoHelper.INSTANCE.getLocationState().removeObservers(this);
            GeoHelper.INSTANCE.getLocationState().observe(this, this::handleLocationState);

        }
    }

    public void launchLoginScreen() {

        final LoginFragment loginFragment = createNewLogInFragment(true, false);

        // The no-argument Handler posts to the calling thread's Looper. The login fragment
        // replaces the container one second later.
        new Handler().postDelayed(() -> fm.beginTransaction().replace(R.id.fragment_container,
                loginFragment, LoginFragment.class.getName()).commit(), 1000);
    }
}
