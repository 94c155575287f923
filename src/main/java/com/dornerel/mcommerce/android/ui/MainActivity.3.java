package com.dornerel.mcommerce.android.ui;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obdaria.core.analytics.analytics.AnalyticsEngineKt;
import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.common.UMASystemPreference;
import com.gg.uma.util.LocationUtils;
import com.localytics.android.Localytics;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.authenticator.token.model.OktaAccessToken;
import com.dornerel.core.component.data.DataWrapper;
import com.dornerel.core.component.data.Event;
import com.dornerel.core.component.notifications.NotificationScheduler;
import com.dornerel.coreui.util.Banners;
import com.dornerel.coreui.util.ExtensionsKt;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.ProductListener;
import com.dornerel.mcommerce.android.model.AppUpdateSetting;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse;
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse;
import com.dornerel.mcommerce.android.model.order.EditOrder;
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse;
import com.dornerel.mcommerce.android.model.profile.ProfileData;
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.OktaPreferences;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.AnalyticsReporter;
import com.dornerel.mcommerce.android.util.AppUpdateAdvisor;
import com.dornerel.mcommerce.android.util.AppUpdateAlertBuilder;
import com.dornerel.mcommerce.android.util.Constants;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Host activity for the app's fragments, the navigation drawer and the bottom search bar. It also
 * receives sign-in, registration, arrival action bar and location callbacks.
 */
public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    MainActivityViewModel viewModel;
    public DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;
    public Toolbar toolbar;
    private LinearLayout mSearchContainer, bottom_seach_bar;
    private TextView editAlertLayout;
    private String pushSectionAfterSignIn;
    private boolean openCheckout = false;
    private boolean isFromUmaDashboard = false;
    private boolean isUpgradeFlow = false;
    private boolean isCameFromInside = false;
    private UMASystemPreference umaSystemPreference;
    private AlertDialog appUpdateDialog;
    private ImageView logoBanner;
    private AppUpdateSetting appUpdateSetting;


    public String getPushSectionAfterSignIn() {
        return pushSectionAfterSignIn;
    }

    public void setPushSectionAfterSignIn(String pushSectionAfterSignIn) {
        this.pushSectionAfterSignIn = pushSectionAfterSignIn;
    }

    public void setCameFromInside(boolean cameFromInside) {
        this.isCameFromInside = cameFromInside;
    }

    public FragmentManager fm;
    private int selectedSortPosition = 5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExtensionsKt.setupForAccessibility(getSupportFragmentManager());

        clearModifyPreference();

        Settings.GetSingltone().setUiContext(this);

        umaSystemPreference = UMASystemPreference.Companion.getInstance(this);
        LoginPreferences loginPreferences = new LoginPreferences(this);
        // Only an upgrade with a user still logged in forces the onboarding UI and the CCPA alert
        // to show again.
        if (OktaPreferences.isUpgradeScenario() && loginPreferences.getIsLoggedIn()) {
            umaSystemPreference.writeBoolean("SHOW_ONBOARDING_UI", true);
            umaSystemPreference.writeBoolean("SHOW_CCPA_ALERT", true);
            isUpgradeFlow = true;
        }
        initiateNotificationObservers();
        // Every observer is bound to this activity's lifecycle, so delivery stops when it is
        // destroyed. Re-registering on recreation gets the latest value again.
        viewModel = new ViewModelProvider(this, new MainActivityViewModel.Factory(this)).get(MainActivityViewModel.class);
        viewModel.getAccessTokenLiveData().observe(this, accessTokenAfterUpgradeObserver);
        viewModel.getOrderHistoryLiveData().observe(this, orderHistoryObserver);
        viewModel.getProfileLiveData().observe(this, profileObserver);
        viewModel.getPostSignInTokenLiveData().observe(this, postSignInTokenObserver);
        viewModel.getProductDetailsNav().observe(this, this::openProductDetails);
        viewModel.getOfferDetailsNav().observe(this, this::openOfferDetails);
        viewModel.getClipLiveData().observe(this, clipOfferResponseObserver);
        viewModel.getSimilarItemsNav().observe(this, this::openSimilarItems);
        viewModel.getBoxTopNav().observe(this, this::openBoxTopFragment);
        viewModel.getAbTestingLiveData().observe(this, abTestingResponseObserver);
        viewModel.getMultiOffersNav().observe(this, this::openMultiOffersFragment);
        viewModel.getValidateRecoveryTokenLiveData().observe(this, recoveryTokenObserver);
        viewModel.getEditOrder().observe(this, mEditOrdersObserver);

        // fm must be assigned before the click listeners below run, since they use it to commit
        // transactions.
        fm = getSupportFragmentManager();
        fm.addOnBackStackChangedListener(this);

        viewModel.syncTokenAndConfiguration();
        setContentView(R.layout.app_main);
        AnalyticsReporter.startListening(fm);

        toolbar = findViewById(R.id.my_toolbar);
        // Must run before setUpNavigationDrawer, which dereferences getSupportActionBar() without
        // a null check.
        setSupportActionBar(toolbar);
        logoBanner = findViewById(R.id.logo_banner);
        mSearchContainer = findViewById(R.id.searchHomeLayout);
        bottom_seach_bar = findViewById(R.id.bottom_seach_bar);
        editAlertLayout = findViewById(R.id.editAlertLayout);

        // The search screen replaces the main container under the tag "searchflow" and goes on the
        // back stack, so back returns to the previous screen.
        InstrumentationCallbacks.setOnClickListenerCalled((TextView) bottom_seach_bar.findViewById(R.id.search), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFragment searchFragment = new SearchFragment();
                fm.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_up, 0)
                        .replace(R.id.fragment_container, searchFragment, "searchflow")
                        .addToBackStack("searchflow")
                        .commit();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled((ImageButton) bottom_seach_bar.findViewById(R.id.imageScan), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchScanFromAnywhere();
            }
        });
        setSearchOnHome();

        setUpNavigationDrawer(toolbar);
        initSideBar(savedInstanceState);
        setUpBottomNavigation();

        // The banner disclaimer timestamp is reset to 0 on upgrade, whether or not the user is
        // logged in.
        if (OktaPreferences.isUpgradeScenario()) {
            TimeStampPreferences timeStampPreferences = new TimeStampPreferences(Settings.GetSingltone().getAppContext());
            timeStampPreferences.setBannerDisclaimer(0L);
        }

        makeRequiredNWcalls();
        viewModel.callABTestingRequests();

        // All the upgrade-scenario checks in this method run above this call. Keep any new one
        // above it too, so that it sees the upgrade state before it is marked complete.
        if (OktaPreferences.isUpgradeScenario()) {
            LogAdapter.verbose(TAG, "Marking upgrade scenario complete.");
            OktaPreferences.upgradeScenarioComplete();
        }

        UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        // The audit session gets a user id only when a customer GUID is stored.
        if (!TextUtils.isEmpty(userPreferences.getSafeCustGuID())) {
            AuditEngineKt.addSession("UserId", userPreferences.getSafeCustGuID());
        }

        Banners.setCurrentBanner(MainActivity.this, getString(R.string.safeway));
    }

    private void openMultiOffersFragment(ProductModel productModel) {
        // With the UMA container visible, the offers screen replaces the main container and goes
        // on the back stack. Otherwise it opens as an overlay only when the current fragment is a
        // BaseFragment. In every other case nothing is shown.
        if (findViewById(R.id.fragment_uma_container).getVisibility() == View.VISIBLE) {
            MultiOfferOverlayFragment multiOfferOverlayFragment = MultiOfferOverlayFragment.newInstance(productModel, true);
            isFromUmaDashboard = true;
            fm.beginTransaction().replace(R.id.fragment_container, multiOfferOverlayFragment, "multioffers_fragment").addToBackStack(MultiOfferOverlayFragment.class.getSimpleName()).commit();
        } else if (getCurrentFragment() instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) getCurrentFragment();
            MultiOfferOverlayFragment multiOfferOverlayFragment = MultiOfferOverlayFragment.newInstance(productModel, false);
            multiOfferOverlayFragment.setBaseFragment(baseFragment);
            baseFragment.addOverlayFragment(multiOfferOverlayFragment, "multioffers_fragment", false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            // Background UX :Battery related option activity response
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            powerManager.isIgnoringBatteryOptimizations(getPackageName());
        } else if (requestCode == 4) {
            // The doze check runs only on RESULT_OK. The result is still forwarded to the location
            // sharing fragment whatever the result code is.
            if (resultCode == RESULT_OK) {
                 checkDozeForMessage();
            }
            Fragment fragment=getCurrentFragment();
            if (fragment instanceof DugEnableLocationSharingFragment){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1234) {
            Fragment fragment=getCurrentFragment();
            if (fragment instanceof DugEnableLocationSharingFragment){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    public MainActivityViewModel getViewModel() {
        return viewModel;
    }

    private final ProductListener productListener;

    public ProductListener getProductListener() {
        return productListener;
    }

    private void updateStoreData() {
        UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        String storeId = userPreferences.getStoreId();
        // A null or blank store id skips both the progress dialog and the fetch.
        if (storeId != null && !storeId.trim().isEmpty()) {
            showProgressDialog(getString(R.string.loadingText));
            viewModel.fetchStoreDetails().observe(this, storeDetailsObserver);
        }
    }

    private void showDozePermission() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            // Asks for the exemption only when the app is not already ignoring battery
            // optimizations. Any failure to start the settings screen is swallowed, so the user
            // just sees nothing.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        } catch (Exception ex) {
        }

    }

    private void checkDozeForMessage() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // getSystemService can return null. In that case the battery prompt is skipped entirely.
        if (powerManager != null) {
            String packageName = getPackageName();

            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                showDozePermission();
            }
        }
    }

    public boolean checkLocationPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void launchLocation() {
        // Only fine location counts here, so a user who granted just coarse location is asked
        // again.
        if (!checkLocationPermissions()) {
            LocationUtils.INSTANCE.requestLocationAccess(this);
        } else {
            checkDozeForMessage();
        }
    }

    private void fetchOrderHistory() {
        viewModel.fetchOrderHistory();
    }

    private void fetchAemAppMessages(){
        viewModel.fetchAemAppMessages();
    }

    public void fetchFeatureFlags() {
        viewModel.fetchFeatureFlags();
    }

    private void checkAndAlertForAppUpdates() {
        // The advisor is invalidated before the setting is requested again.
        AppUpdateAdvisor.invalidate();
        AppUpdateAdvisor.getInstance().getAppUpdateSetting(new AppUpdateAdvisor.AppUpdateDelegate() {
            @Override
            public void settingCallback(final AppUpdateSetting setting) {
                // The advisor callback may arrive off the main thread. Both the drawer refresh and
                // the dialog touch views, so the work is posted to the UI thread. If this is
                // already the UI thread, it runs at once.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //update nav rail menu alert once we have update config details
                        refreshNavDrawer();

                        // Store last update setting obtained.  (In case it represents a mandatory update.)
                        MainActivity.this.appUpdateSetting = setting;

                        // The setting is stored before this check, so a later caller sees the
                        // newest level even while an earlier dialog is still open. No second
                        // dialog is stacked on top of a showing one.
                        if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                            return;
                        }
                        // Invoke the app update alert.
                        if (setting == null || setting.getLevel() == AppUpdateSetting.AppUpdateLevel.NO_UPDATE) {
                            Log.v(TAG, "No app updates");
                            TimeStampPreferences.getTimeStampPreferences().clearAppUpdateAlertTimestamp();
                            return;
                        }
                        Log.v(TAG, "Received a valid App Update Setting");
                        // Mandatory updates bypass the throttle and clear its timestamp. The
                        // progress dialog is stopped first so it cannot sit over the alert. Any
                        // other level falls through and is shown without touching the timestamp.
                        if (setting.getLevel() == AppUpdateSetting.AppUpdateLevel.MANDATORY_UPDATE) {
                            stopProgressDialog();
                            TimeStampPreferences.getTimeStampPreferences().clearAppUpdateAlertTimestamp();
                        } else if (setting.getLevel() == AppUpdateSetting.AppUpdateLevel.OPTIONAL_UPDATE) {
                            // Optional updates are shown at most once per stale window. The
                            // timestamp is written before the dialog is built, so if the builder
                            // returns null the alert stays suppressed until the window passes
                            // again.
                            if (!TimeStampPreferences.getTimeStampPreferences().isAppUpdateAlertStale()) {
                                // An optional update alert was shown recently. So avoid showing it again.
                                Log.v(TAG, "Suppressing optional app update dialog; less than 24 hours since last shown.");
                                return;
                            } else {
                                Log.v(TAG, "Showing optional app update dialog");
                                TimeStampPreferences.getTimeStampPreferences().setAppUpdateAlertTimestamp();
                            }

                        }

                        appUpdateDialog = AppUpdateAlertBuilder.buildAppUpdateAlert(setting, MainActivity.this);
                        if (appUpdateDialog != null) {
                            appUpdateDialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets up the navigation drawer in this activity.
     */
    private void setUpNavigationDrawer(Toolbar toolbar) {
        ActionBar actionBar = getSupportActionBar();
        // Non-null only because setSupportActionBar was called in onCreate before this method.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP);
        actionBar.setIcon(android.R.color.white);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(
                this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the drawer indicator is disabled, the toolbar icon acts as back instead of
                // toggling the drawer.
                if (toggle.isDrawerIndicatorEnabled()) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawers();
                    } else {
                        // A failure while opening the drawer is ignored and leaves it closed.
                        try {
                            drawer.openDrawer(GravityCompat.START);
                        } catch (Exception ex) {
                        }
                    }
                } else {
                    onBackPressed();
                }
            }
        });

        // Sync the toggle state after onRestoreInstanceState has occurred.
        toggle.syncState();
    }

    public void launchDrawerViewOnProfileClick() {
        // Refreshed before opening so the drawer shows the current state rather than what was
        // built earlier.
        refreshNavDrawer();
        drawer.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what lets processScheduledNotifications read the new
        // extras through getIntent(). Without it, the intent that first created the activity would
        // be read again.
        setIntent(intent);
        Localytics.onNewIntent(this, intent);
        processScheduledNotifications();
    }

    private void processScheduledNotifications() {
        //If clicks on Reservation reminder Notification
        LoginPreferences loginPreferences = new LoginPreferences(MainActivity.this);
        // The reminder notification is cancelled whether or not the user is signed in. Checkout is
        // only flagged for a signed-in user.
        if (getIntent().hasExtra("NOTIFICATION_SCHEDULER_TAG")
                && getIntent().getStringExtra("NOTIFICATION_SCHEDULER_TAG").equalsIgnoreCase("RESERVATION_REMINDER_TAG")) {
            if (loginPreferences.getIsLoggedIn()) {
                openCheckout = true;
            }
            NotificationScheduler.cancel(getIntent().getStringExtra("NOTIFICATION_SCHEDULER_TAG"));
        }
    }

    private void loadAdobeTargetRequests(final String adobeTarget, final String mboxName) {
        AdobeTargetPreferences preferences = new AdobeTargetPreferences(Settings.GetSingltone().getAppContext());
        AnalyticsEngineKt.loadABTest(adobeTarget, mboxName, (adobeTargetResponse) -> {
            // An unmatched target name is ignored. A null or empty response clears the stored
            // preference instead of keeping an old value.
            switch (adobeTarget) {
                case "ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL":
                    if (adobeTargetResponse != null && !adobeTargetResponse.isEmpty()) {
                        preferences.setDealsToggleTutorialCtaType(adobeTargetResponse);
                    } else {
                        preferences.clearDealsTutorialCta();
                    }
                    break;
                case "QA_DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER":
                    // The QA target is honoured only when BUILD_TYPE is not 0. It writes the same
                    // preference as the non-QA target, so whichever response arrives last wins.
                    if (Constants.BUILD_TYPE != 0) {
                        if (adobeTargetResponse != null && !adobeTargetResponse.isEmpty()) {
                            preferences.setAddLastOrderType(adobeTargetResponse);
                        } else {
                            preferences.clearAddLastOrder();
                        }
                    }
                    break;
                case "DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER":
                    if (adobeTargetResponse != null && !adobeTargetResponse.isEmpty()) {
                        preferences.setAddLastOrderType(adobeTargetResponse);
                    } else {
                        preferences.clearAddLastOrder();
                    }
                    break;
            }
            // The callback is a Kotlin function returning Unit, so a Java lambda has to return
            // null.
            return null;
        });
    }

    private final Observer<com.dornerel.mcommerce.android.repository.DataWrapper<EditOrder>> mEditOrdersObserver;

    public int getSelectedSortPosition() {
        return selectedSortPosition;
    }

    public void setSelectedSortPosition(int selectedSortPosition) {
        this.selectedSortPosition = selectedSortPosition;
    }

    Observer<Event<DataWrapper<ClipOfferResponse>>> clipOfferResponseObserver;

    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<OrderHistoryResponse>> orderHistoryObserver;

    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<ProfileData>> profileObserver;

    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<OktaAccessToken>> postSignInTokenObserver;

    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<String>> storeDetailsObserver;

    Observer<DataWrapper<ResetPasswordResponse>> recoveryTokenObserver;

    Observer<ABTestingResponse> abTestingResponseObserver;

    Observer<DataWrapper<OktaAccessToken>> accessTokenAfterUpgradeObserver;

    @Override
    public void setupActionBar(@NotNull Fragment fragment, @Nullable Menu menu, @NotNull String title, boolean isNeedLaunchDrawer) {
        // Hosted fragments get a plain title bar: bottom bar, logo, home search and the custom
        // action bar view are hidden first.
        showHideBottomBarWhenRequired(false);
        showHideLogoBanner(false);
        showHideSearchLayoutOnHome(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(false);
        }
        // A null menu skips hiding the cart, search and scan items. A non-null menu is expected to
        // contain all three.
        if (menu != null) {
            MenuItem cart = menu.findItem(R.id.menu_cart);
            MenuItem search = menu.findItem(R.id.menu_search);
            MenuItem menuScan = menu.findItem(R.id.menu_scan);
            cart.setVisible(false);
            search.setVisible(false);
            menuScan.setVisible(false);
        }
        ActionBarProperties actionBarProperties = new ActionBarProperties(0, View.GONE, View.GONE, title, false, isNeedLaunchDrawer);
        actionBarProperties.setCrossButtonVisible(false);
        // Inflated with no parent, so layout params on the layout's root element are not applied
        // here.
        View cartView = LayoutInflater.from(this).inflate(R.layout.shopping_cart_details, null);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setUpCustomActionBar(fragment, cartView, getSupportActionBar(), null, myToolbar, actionBarProperties);
    }
}
