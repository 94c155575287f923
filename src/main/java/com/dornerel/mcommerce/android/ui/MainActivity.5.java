package com.dornerel.mcommerce.android.ui;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.resetpassword.ui.ForgotPasswordFragment;
import com.dornerel.authenticator.resetpassword.ui.PasswordResetSentFragment;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordExpiredFragment;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordListener;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.fulfillment.geofence.GeoHelper;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.order.EditOrder;
import com.dornerel.mcommerce.android.nwhandler.HandleConfigurationService;
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.MYPurchasesPreferences;
import com.dornerel.mcommerce.android.preferences.OktaPreferences;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.BannerDisclaimerRepository;
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper;
import com.dornerel.mcommerce.android.util.Constants;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MainActivity extends AppCompatActivity implements
        FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private boolean isHomeAddedByPush = false;
    private boolean appsFlyerUserSignedIn = false;
    public FragmentManager fm;

    private boolean isBound = false;
    private final ServiceConnection geoServiceConnection;

    MainActivityViewModel viewModel;

    interface HandleConfig {
        void onOrientationChanged();
    }

    /**
     * ed is used without a null check, so the view model must already hold an edit-order value.
     */
    EditOrder getEditOrderDetail() {
        com.dornerel.mcommerce.android.repository.DataWrapper<EditOrder> ed = viewModel.getEditOrder().getValue();
        EditOrder editOrder = ed.getData();

        return editOrder;
    }

    public DrawerLayout drawer;

    private void launchRescheduleExpireFragment() {
        fm.beginTransaction().replace(
                R.id.fragment_container,
                RescheduleLinkExpiredFragment.newInstance(),
                "rescheduleExpireLink"
        ).addToBackStack("rescheduleExpireLink").commit();
    }

    public void handleResetPasswordFlow(String recoveryToken) {
        // This does nothing unless the feature is on, the banner is not newly added, and a token
        // is present. The progress dialog is shown before validation starts.
        if (Features.NATIVE_PASSWORD_RESET && !Utils.isNewlyAddedBanner(this) && recoveryToken != null) {
            showProgressDialog(getString(R.string.loadingText));
            viewModel.setRecoveryToken(recoveryToken);
            viewModel.validateRecoveryTokenForNativePasswordReset(recoveryToken);
            AppsFlyerWrapper.getInstance().resetDeepLinkMap();
        }
    }

    private void launchForgotPasswordScreen(String keepInBackstack, String username) {
        Fragment fragment = ForgotPasswordFragment.Companion.newInstance(username, viewModel.getForgotPasswordConfiguration(), new ResetPasswordListener() {
            @Override
            public void onForgotPasswordSuccessListener() {
                launchPasswordResetSentEmailScreen("nativeForgotPassword");
            }

            @Override
            public void onForgotPasswordUnRegisterUser() {
                NewToSafeway fragment = new NewToSafeway();
                Bundle bundle = new Bundle();
                // These flags tell NewToSafeway it was opened from the forgot-password flow. The
                // forgot-password entry stays in the back stack beneath it.
                bundle.putBoolean("IS_FROM_NEW_TO_SAFEWAY", true);
                bundle.putBoolean("IS_FROM_RESET_PASSWORD", true);
                fragment.setArguments(bundle);

                addFragment(fragment, NewToSafeway.class.getName(), "nativeForgotPassword");
            }

            @Override
            public void onForgotPasswordDeActivatedUser() {
                callDeActivatedUserFlow();
            }

            @Override
            public void setActionBarSettings(@NotNull Fragment fragment, @Nullable Menu menu) {
                setActionBar(fragment, menu, getResources().getString(R.string.forgot_password_title), false);
            }
        });

        addFragment(fragment, "nativeForgotPassword", keepInBackstack);
    }

    /**
     * With a menu, this hides cart, search and scan and sets the title. Without one, it hides the
     * bottom bar, home search layout and logo banner instead.
     */
    private void setActionBar(@NotNull Fragment fragment, @Nullable Menu menu, String resources, boolean isCrossButtonVisible) {
        if (menu != null) {
            menu.findItem(R.id.menu_cart).setVisible(false);
            menu.findItem(R.id.menu_search).setVisible(false);
            menu.findItem(R.id.menu_scan).setVisible(false);

            ActionBarProperties properties = new ActionBarProperties(0, 8, 8, resources);
            properties.isCrossButtonVisible = isCrossButtonVisible;
            setTitle(fragment, properties);
        } else {
            showHideBottomBar(false);
            showHideSearchLayoutOnHome(false);
            showHideLogoBanner(false);
        }
    }

    private void launchPasswordExpireScreen() {
        Fragment fragment = ResetPasswordExpiredFragment.Companion.newInstance("tomthumb", viewModel.getResetPasswordExpiryConfiguration(), new ResetPasswordListener() {
            @Override
            public void onResetPasswordExpiredSuccessListener() {
                launchPasswordResetSentEmailScreen("resetPasswordExpireLink");
            }

            @Override
            public void onForgotPasswordUnRegisterUser() {
                NewToSafeway fragment = new NewToSafeway();
                // Here the whole back stack is cleared and NewToSafeway replaces the container
                // without a back stack entry. This differs from the forgot-password path, which
                // adds it on top.
                fm.popBackStack(null, getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                fm.beginTransaction().replace(
                        R.id.fragment_container, fragment, NewToSafeway.class.getName()
                ).commit();
            }

            @Override
            public void onForgotPasswordDeActivatedUser() {
                callDeActivatedUserFlow();
            }

            @Override
            public void setActionBarSettings(Fragment fragment, @Nullable Menu menu) {
                setActionBar(fragment, menu, getResources().getString(R.string.reset_password_expired_title), false);
            }
        });

        // This pops the whole back stack, inclusive of the first entry, so the expired-link screen
        // sits directly above an empty stack.
        fm.popBackStack(null, getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(
                R.id.fragment_container, fragment, "resetPasswordExpireLink"
        ).addToBackStack("resetPasswordExpireLink").commit();
    }

    private void callDeActivatedUserFlow() {
        Uri webpage = Uri.parse(Constants.URL_CONTACT_US);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // The contact-us page opens only if some activity can handle the view intent. Otherwise
        // nothing happens, avoiding ActivityNotFoundException.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void launchPasswordResetSentEmailScreen(String keepInBackstack) {
        Fragment passwordResetSendEmail = PasswordResetSentFragment.Companion.newInstance("tomthumb", viewModel.getPasswordResetSentConfiguration(), new ResetPasswordListener() {
            @Override
            public void onBackToSignInClickListener() {
                launchSignIn();
            }

            @Override
            public void setActionBarSettings(Fragment fragment, @Nullable Menu menu) {
                setActionBar(fragment, menu, getResources().getString(R.string.reset_password_reset_email_sent_title), false);
            }
        });

        addFragment(passwordResetSendEmail, "passwordResetSentEmail", keepInBackstack);
    }

    protected void setTitle(Fragment fragment, ActionBarProperties actionBarProperties) {
        setUpCustomActionBar(fragment, null, null, null,
                findViewById(R.id.my_toolbar), actionBarProperties);
    }

    private void switchSection(String pushSection) {
        // The "ccunlimiteddeliveryaccount" check must come before "unlimiteddeliveryaccount",
        // because the first string contains the second. In the other order, a cc link would open
        // the plain delivery club flow.
        if (pushSection.toLowerCase().contains("ccunlimiteddeliveryaccount"))
            handleCCUDCWithSignInCheck(pushSection);
        else if (pushSection.toLowerCase().contains("unlimiteddeliveryaccount"))
            openUDCWithIDCheck(pushSection);
        else {
            // Sections match exactly after lowercasing, and unknown sections are ignored. "home"
            // and "rescheduleorder" share one branch.
            switch (pushSection.toLowerCase()) {
                case "lastorder":
                    launchMyPurchasePage(true);
                    break;
                case "home":
                case "rescheduleorder":
                    // This skips relaunching home when it is already the current screen.
                    if (!(getCurrentFragment() instanceof HomeFragment))
                        launchHomeFragment();
                    break;
                case "refundorder":
                    // The stacks are cleared first, and the refund screen is not added to the back
                    // stack, so it becomes the only screen.
                    clearAllStacks();
                    fm.beginTransaction()
                            .replace(R.id.fragment_container, RefundOrdersFragment.Companion.newInstance(), "refundorder")
                            .commit();
                    break;
                case "fulfillment":
                    launchFulfillmentFragment();
                    break;
                case "prebook":
                    launchOrderInfoPage(false);
                    break;
                case "editorderreservetime":
                    launchOrderInfoPage(true);
                    break;
                case "cart":
                    launchCartFragment(false);
                    break;
                case "editordercart":
                    launchCartFragment(true);
                    break;
                case "mypurchases":
                    launchMyPurchasePage(false);
                    break;
                case "clubcard":
                    launchClubCardPage();
                    break;
                case "aisles":
                    launchPlAisleFragment();
                    break;
                case "deals":
                    launchSpecialFragment();
                    break;
                case "orders":
                    onClickOfMyOrders();
                    break;
                case "account":
                    onClickOfMyAccount();
                    break;
                case "dugarrival":
                    launchHomeFragmentForDugArrival();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * If the user is logged in with the account given in the push link, open the delivery club page,
     * else navigate to onClickOfMyAccount
     */
    private void handleCCUDCWithSignInCheck(String pushSection) {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        if (loginPreferences.getIsLoggedIn()) {
            // Even a matching account goes to the account page while appsFlyerUserSignedIn is set.
            if (checkIfSameAccount(pushSection) && !appsFlyerUserSignedIn)
                openccUDCPage();
            else
                onClickOfMyAccount();
        } else {
            onClickOfMyAccount();
        }
    }

    /**
     * If the cid in the push uri is equal to the user's aggregate id then navigate to onClickOfDeliveryClub
     * else navigate to Home page
     */
    private void openUDCWithIDCheck(String pushSection) {
        if (checkIfSameAccount(pushSection))
            onClickOfDeliveryClub();
        else
            launchHomeFragment();
    }

    /**
     * True only when the section URI has a "cid" query parameter matching the stored aggregate id,
     * ignoring case. A missing cid always gives false.
     */
    private boolean checkIfSameAccount(String pushSection) {
        if (Uri.parse(pushSection).getQueryParameter("cid") != null) {
            String cId = Uri.parse(pushSection).getQueryParameter("cid");
            UserPreferences userPrefs = new UserPreferences(Settings.GetSingltone().getAppContext());
            return cId.equalsIgnoreCase(userPrefs.getAggregateId());
        }
        return false;
    }

    /**
     * If the user is loggedIn navigate to onClickOfDeliveryClub, else launch sign in with the account section
     */
    private void openccUDCPage() {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        if (loginPreferences.getIsLoggedIn())
            onClickOfDeliveryClub();
        else
            launchSignInWithPushSection("account");
    }

    private void launchSignInWithPushSection(String pushSection) {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

        // This does nothing when already logged in. The push section is stored before sign-in
        // launches, so navigation can resume afterwards.
        if (!loginPreferences.getIsLoggedIn()) {
            setPushSectionAfterSignIn(pushSection);

            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            String tag = getFragmentTag(fragment);
            Utils.launchSignin(fragment, tag);
        }
    }

    private void launchSignIn() {
        Fragment signInfragment = createNewLogInFragment(false, true);

        // Returning to sign-in clears the whole back stack, and the login screen is not added to
        // it, so back cannot return to the reset screens.
        fm.popBackStack(null, getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);

        fm.beginTransaction().replace(
                R.id.fragment_container, signInfragment, LoginFragment.class.getName()
        ).commit();
    }

    private void launchFulfillmentFragment() {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

        if (loginPreferences.getIsLoggedIn()) {
            if (getCurrentFragment() instanceof HomeFragment) {
                ((HomeFragment) getCurrentFragment()).editPreferenceClicked();
            } else {
                launchPageWhenNotOnHome("fulfillment");
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            String tag = getFragmentTag(fragment);
            Utils.launchSignin(fragment, tag);
        }
    }

    private void launchOrderInfoPage(boolean isEditOrder) {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

        if (loginPreferences.getIsLoggedIn()) {
            if (getCurrentFragment() instanceof HomeFragment) {

                ((HomeFragment) getCurrentFragment()).
                        openOrderInfoPage(isEditOrder,
                                viewModel.getEditOrder().getValue() != null ? viewModel.getEditOrder().getValue().getData() : null);
            } else {
                launchPageWhenNotOnHome("prebook");
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            String tag = getFragmentTag(fragment);
            Utils.launchSignin(fragment, tag);
        }
    }

    public void launchCartFragment(boolean isEditOrderCart) {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

        if (loginPreferences.getIsLoggedIn()) {
            // When a cart screen is already showing, this does nothing, unless an edit-order cart
            // is requested.
            if (!(getCurrentFragment() instanceof PLMyShoppingCartFragmentMVVM || getCurrentFragment() instanceof CartFragment) || isEditOrderCart) {
                if (getCurrentFragment() instanceof HomeFragment) {
                    showMyCartDialog("home", constructRevealSettings(findViewById(R.id.my_toolbar)
                            .findViewById(R.id.constraintBadge)), isEditOrderCart);
                } else {
                    launchPageWhenNotOnHome("shoppingcart");
                }
            }
        } else {
            // This avoids stacking a second sign-in on top of the login screen.
            if (!(getCurrentFragment() instanceof LoginFragment)) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                String tag = getFragmentTag(fragment);
                Utils.launchSignin(fragment, tag);
            }
        }
    }

    private void launchMyPurchasePage(Boolean isLastOrder) {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

        if (loginPreferences.getIsLoggedIn()) {
            if (getCurrentFragment() instanceof HomeFragment) {
                launchPurchaseFragment(true, isLastOrder);
            } else {
                if (isLastOrder)
                    launchPageWhenNotOnHome("lastorder");
                else
                    launchPageWhenNotOnHome("shopbyhistory");
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            String tag = getFragmentTag(fragment);
            Utils.launchSignin(fragment, tag);
        }
    }

    public void umaDeepLink(Map<String, String> pushData)   {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());

        if (loginPreferences.getIsLoggedIn()) {
            // The drawer is closed before the UMA home screen replaces the content.
            if(drawer.isDrawerOpen(GravityCompat.START)){
                drawer.closeDrawers();
            }
            launchUMAHomeFragment(null, pushData);
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            String tag = getFragmentTag(fragment);
            Utils.launchSignin(fragment, tag);
        }
    }

    public void launchPurchaseHistoryFromUma(Boolean isFromUMA) {
        if (isFromUMA)  {
            ShopByHistoryLandingFragmentMVVM shopByHistoryLandingFragmentMVVM = new ShopByHistoryLandingFragmentMVVM();
            // The tab is reset to the first one before the history screen opens. Both branches add
            // a "home" back stack entry.
            new MYPurchasesPreferences(this).setLastSelectedTab(0);
            fm.beginTransaction().replace(R.id.fragment_container, shopByHistoryLandingFragmentMVVM).addToBackStack("home").commit();
        }   else {
            PopularItemsFragment popularItemsFragment = new PopularItemsFragment();
            fm.beginTransaction().replace(R.id.fragment_container, popularItemsFragment).addToBackStack("home").commit();
        }
    }


    private void launchClubCardPage() {
        ClubCardSpecialsAislesFragment clubCardSpecialsAislesFragment = new ClubCardSpecialsAislesFragment();
        // This clears the back stack and the bottom menu's stack before the savings screen becomes
        // the only entry, named "specialPromoDeal".
        fm.popBackStack(null, getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        clearMenuBackStack(R.id.bb_menu_home);
        isHomeAddedByPush = true;

        fm.beginTransaction().replace(R.id.fragment_container, clubCardSpecialsAislesFragment, "savings")
                .addToBackStack("specialPromoDeal").commit();
    }

    /**
     * Launch the required page when user in not on homepage screen.
     * Whatever the section, this opens the cart.
     *
     * @param section
     */

    private void launchPageWhenNotOnHome(final String section) {
        navigateCartFragment();
    }

    /**
     * Reads the push id and campaign id from the intent extras.
     * The campaign id falls back to cmpid, then to an empty string.
     *
     */
    private Map<String, String> getPushIdMap(Intent intent) {
        final Map<String, String> pushIdMap = new HashMap<>();

        String pushID = intent.getStringExtra("pushID");
        String pushCampaignID = intent.getStringExtra("pushCampaignID");
        String cmpid = intent.getStringExtra("cmpid");

        // pushCampaignID wins over cmpid. For example, pushCampaignID "A" with cmpid "B" gives
        // "A"; only cmpid "B" gives "B"; neither gives "". Both map keys are always present and
        // never null.
        cmpid = pushCampaignID == null ? (cmpid == null ? "" : cmpid) : pushCampaignID;
        pushIdMap.put("pushCampaignID", cmpid);
        pushID = pushID == null ? "" : pushID;
        pushIdMap.put("pushID", pushID);

        return pushIdMap;
    }

    @Override
    protected void onStop() {
        stopProgressDialog();
        // The saved list position is reset on every stop.
        new MYPurchasesPreferences(Settings.GetSingltone().getAppContext()).setLastItemPosition(0);
        // Flushing writes pending HTTP cache entries to storage. This is skipped when no cache is
        // installed.
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            cache.flush();
        }
        // The service is unbound only while bound, and the flag is reset, so a later stop does not
        // unbind twice. unbindService throws for an unbound connection.
        if (isBound) {
            unbindService(geoServiceConnection);
            isBound = false;
        }
        if (isDugPhase2()) {
            GeoHelper.INSTANCE.getLocationState().removeObservers(this);
        }
        super.onStop();
    }

    private void deleteVersionNumber() {
        OrderPreferences orderPreferences = new OrderPreferences(Settings.GetSingltone().getAppContext());

        // The delete request runs only in modify-order mode. A failure is only logged, and success
        // needs no handling.
        if (orderPreferences.isInModifyOrderMode()) {
            //Create instance of NW Callback
            NWHandlerBaseNetworkModule.Delegate eRUMSDelegate = new NWHandlerBaseNetworkModule.Delegate() {
                @Override
                public void onSuccess(Object response) {
                }

                @Override
                public void onError(NetworkError error) {
                    LogAdapter.debug(TAG, "Edit Mode: Delete version number failed.");
                }
            };

            //make delete call
            NetworkFactory.getErumsFactoryInstance()
                    .setCallBack(eRUMSDelegate).
                    deleteOrderUpdateV2(orderPreferences.getEditModeOrderId()).
                    startNwConnection();
        }
    }

    /**
     * Clears modify-order state. deleteVersionNumber must run first: it reads the edit-mode order
     * id and the modify flag from OrderPreferences, which clear() wipes.
     */
    public void clearModifyPreference() {
        deleteVersionNumber();
        Context context = Settings.GetSingltone().getAppContext();
        OrderPreferences orderPreferences = new OrderPreferences(context);
        orderPreferences.clear();
    }

    public static boolean isInModifyOrderMode() {
        Context context = Settings.GetSingltone().getAppContext();
        OrderPreferences orderPreferences = new OrderPreferences(context);
        return orderPreferences.isInModifyOrderMode();
    }

    public String getModifyDisplayFormat() {
        Context context = Settings.GetSingltone().getAppContext();
        OrderPreferences orderPreferences = new OrderPreferences(context);
        return orderPreferences.getModifyDisplayDeliveryTime();
    }

    /**
     * Only lowercase "am" and "pm" are changed, e.g. "9:00am - 11:00pm" gives "9:00AM - 11:00PM".
     * Null gives "".
     */
    public String getAMPMInUpperCase(String amPMTime) {
        if (amPMTime != null) {
            String resultTime = amPMTime.replace("am", "AM");
            resultTime = resultTime.replace("pm", "PM");
            return resultTime;
        }
        return "";
    }

    private void makeRequiredNWcalls() {
        HandleConfigurationService.ConfigurationServiceNWDelegate nwDelegate;
        // When the config still needs retrieval, the remaining calls wait until the config request
        // reports back, whether it succeeds or fails. Otherwise they start at once, alongside the
        // request.
        boolean wait = (new OktaPreferences(this)).configNeedsRetrieval();

        final long startTime = System.currentTimeMillis();

        nwDelegate = new HandleConfigurationService.ConfigurationServiceNWDelegate() {

            @Override
            public void onError(NetworkError error) {
                Log.v(TAG, error.toString());
                // Even a failed config fetch lets the remaining calls go ahead, so startup is not
                // left stuck in the waiting case.
                if (wait) {
                    MainActivity.this._continueRequiredNWCalls();
                }
            }

            @Nullable
            @Override
            public Object onConfigReceived(@NotNull OktaPreferences oktaPreferences, @NotNull Continuation<? super Unit> continuation) {
                // Elapsed milliseconds become seconds with three decimals, e.g. 1234 ms gives
                // "1.234". String.format uses the default locale, so the separator may be a comma.
                double duration = ((double) (System.currentTimeMillis() - startTime)) / 1000;
                String time = String.format("%.3f", duration);

                Log.v(TAG, "CONFIG RECEVIED " + time + "s");
                if (wait) {
                    MainActivity.this._continueRequiredNWCalls();
                }
                return null;
            }
        };

        NetworkFactory.getNimbusFactoryInstance().setCallBack(nwDelegate).handleConfigurationService().startNwConnection();

        // In the non-waiting case the callbacks skip _continueRequiredNWCalls, so this is its only
        // trigger here.
        if (!wait) {
            this._continueRequiredNWCalls();
        }

        BannerDisclaimerRepository bannerDisclaimerRepository = new BannerDisclaimerRepository();

        bannerDisclaimerRepository.getBannerDisclaimers();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change is forwarded, not only rotation, and only to a current
        // fragment that implements HandleConfig.
        if(getCurrentFragment() instanceof HandleConfig) {
            ((HandleConfig) getCurrentFragment()).onOrientationChanged();
        }

    }
}
