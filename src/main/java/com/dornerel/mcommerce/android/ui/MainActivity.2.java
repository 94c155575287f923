package com.dornerel.mcommerce.android.ui;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.registration.ui.RegistrationFragment;
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordFragment;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordListener;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment;
import com.dornerel.authenticator.token.model.OktaAccessToken;
import com.dornerel.core.component.data.DataWrapper;
import com.dornerel.core.component.data.Event;
import com.dornerel.coreui.customviews.BaseStepperView;
import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.fulfillment.geofence.ForegroundOnlyLocationService;
import com.dornerel.fulfillment.geofence.GeoHelper;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.ProductListener;
import com.dornerel.mcommerce.android.model.Cart;
import com.dornerel.mcommerce.android.model.J4UOffersResponse;
import com.dornerel.mcommerce.android.model.OrderObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse;
import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel;
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse;
import com.dornerel.mcommerce.android.model.order.EditOrder;
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse;
import com.dornerel.mcommerce.android.model.profile.ProfileData;
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.OneTimePreferences;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.util.AdobeAnalytics;
import com.dornerel.mcommerce.android.util.AnalyticsAction;
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper;
import com.dornerel.mcommerce.android.util.AnalyticsReporter;
import com.dornerel.mcommerce.android.util.AppsFlyerEvent;
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.LocalyticsUtils;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.util.WebUtils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hosts the app's fragments in fragment_container and receives sign-in, registration, DUG-arrival
 * action-bar and on-the-way location callbacks. Network results arrive through the observers
 * declared below.
 */
public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, SignInActions,
        RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {
    private final String TAG = getClass().getSimpleName();
    public FragmentManager fm;
    private boolean isUpgradeFlow = false;
    private ForegroundOnlyLocationService mService = null;
    private final ServiceConnection geoServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            ForegroundOnlyLocationService.LocalBinder binder = (ForegroundOnlyLocationService.LocalBinder) service;
            mService = binder.getService();
            isBound = true;
            // Gives the location service an intent that reopens this activity.
            mService.launchActivityIntent = new Intent(mService, MainActivity.class);
            DugArrivalModel fenceData = getDugArrivalModel();
            // The geofence radius and location-share frequency both come from the current DUG
            // arrival model.
            GeoHelper.INSTANCE.loadGeoFence(MainActivity.this, mService, fenceData.getGeoFenceCircleRadius(),
                    fenceData.getLocationShareApiCallFrequency().intValue());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared. mService keeps its last reference.
            isBound = false;
        }
    };
    private boolean isBound = false;
    private boolean isSsoOrOtpFlow = false;
    private final int DOZE_LOCATION_OPTIMIZATION_REQUEST = 1000;
    /**
     * When true, deep-link handling waits until the sign-in, profile or J4U observers call
     * checkForPushIntent.
     */
    private boolean isDeepLinkDelayed = false;

    MainActivityViewModel viewModel;

    /**
     * Handles the result of the post sign-in call.
     */
    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<OktaAccessToken>> postSignInTokenObserver = token -> {
        // The dialog is dismissed on both outcomes. A success may show it again through the
        // blocking-call count below.
        stopProgressDialog();
        if (token.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS) {
            //Fetch Store/ERUMS details
            viewModel.fetchStoreDetails().observe(this, datawrapper -> {
                viewModel.setBlockingCalls(viewModel.getBlockingCalls() - 1);
                if (viewModel.getBlockingCalls() <= 0) {
                    stopProgressDialog();
                }
                // The cart is fetched whether the store lookup succeeded or failed. On failure the
                // cached cart array is cleared after the fetch has started.
                fetchCart();
                if (datawrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.FAILED) {
                    com.dornerel.mcommerce.android.util.Settings.clearCartArray();
                }
            });

            // These checks read the fragment still on screen (the sign-in, SSO or registration
            // screen), so they must stay ahead of launchInitialNavigationFlow, which replaces that
            // fragment.
            if (getCurrentFragment() instanceof SSOAccountListFragment) {
                AnalyticsReporter.reportAction(AnalyticsAction.SSO_LOGIN_SUCCESS);
            } else if (getCurrentFragment() instanceof RegistrationFragment) {
                AnalyticsReporter.reportAction(AnalyticsAction.REGISTRATION_SUCCESS);
                AppsFlyerEvent.trackEvent(AnalyticsAction.APPSFLER_COMPLETE_REGISTRATION);
            }
            // Generic LOGIN_SUCCESS is skipped for SSO/OTP sign-ins. The flag is cleared right
            // after, so the next sign-in reports normally.
            if (!isSsoOrOtpFlow) {
                AnalyticsReporter.reportAction(AnalyticsAction.LOGIN_SUCCESS);
            }
            isSsoOrOtpFlow = false;

            AppsFlyerEvent.trackEvent(AnalyticsAction.APPSFLYER_LOGIN);
            LocalyticsUtils.setCustomerTag(true);
            LocalyticsUtils.setAllAttributesToLocalytics();

            // J4U offers are requested only when the stored preferences mark the user as logged
            // in.
            if (new LoginPreferences(Settings.GetSingltone().getAppContext()).getIsLoggedIn()) {
                fetchJ4UOffers();
            }
            // A delayed deep link takes precedence over the initial navigation. In the upgrade
            // flow the initial navigation is skipped once and the flag is cleared.
            if (isDeepLinkDelayed) {
                checkForPushIntent();
            } else {
                if (!isUpgradeFlow) {
                    launchInitialNavigationFlow(null);
                } else {
                    isUpgradeFlow = false;
                }
            }
            // Deep links carrying a "pushofferid" key are not replayed here. j4uResponseObserver
            // replays the stored map once offers have loaded, so an offer push does not open
            // before its offer data is available.
            if (AppsFlyerWrapper.getInstance().getDeepLinkDataMap() != null) {
                if (!AppsFlyerWrapper.getInstance().getDeepLinkDataMap().containsKey("pushofferid")) {
                    AppsFlyerWrapper.getInstance().handleDelayedDeepLinkWithParams();
                }
            }
        } else {
            AdobeAnalytics.trackState("sign in error");
            //Post Sign In failed: reset progress on the sign-in screens.
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof LoginFragment) {
                ((LoginFragment) fragment).onPostLoginCompleted();
            } else if (fragment instanceof SSOAccountListFragment) {
                ((SSOAccountListFragment) fragment).onPostLoginCompleted();
            }
            // The error dialog is suppressed for sign-ins started from registration. The sign-in
            // screens still get their progress reset.
            if (!viewModel.isFromRegistrationFlow()) {
                DialogButton dialogButton = new DialogButton(getString(android.R.string.ok), null);
                Utils.showMessageDialog(getString(R.string.service_problem), token.getMessage(), dialogButton, null, null, 0);
            }
        }
    };
    Observer<DataWrapper<OktaAccessToken>> accessTokenAfterUpgradeObserver = token -> {
        stopProgressDialog();
        if (token.getStatus() == DataWrapper.STATUS.SUCCESS && token.getData() != null) {
            // After an upgrade the new token is posted without a username or password.
            viewModel.postSignIn(token.getData(), "", "");
        }
    };
    View.OnClickListener searchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            launchSearchFragment();
        }
    };
    Observer<ABTestingResponse> abTestingResponseObserver = abTestingResponse -> {
        // Only these four exact campaign ids trigger anything. All other campaigns are ignored.
        if (abTestingResponse.getCampaignId().equals("ShopApp_ProdCard_EOT-891_QA") || abTestingResponse.getCampaignId().equals("ShopApp_ProdCard_EOT-891_PROD") || abTestingResponse.getCampaignId().equals("APP_Test_WYSIWYG_EOT-1013_QA") || abTestingResponse.getCampaignId().equals("APP_Test_WYSIWYG_EOT-1013_PROD")) {
            // The dialog stays up while other blocking calls are still pending.
            if (viewModel.getBlockingCalls() <= 0) {
                stopProgressDialog();
            }

            Fragment fragment = getCurrentFragment();

            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).initProductObservers();
            }
        }

    };
    Observer<Event<DataWrapper<ClipOfferResponse>>> clipOfferResponseObserver = clipOfferResponseEvent -> {
        // A null from getIfPending is handled like a failure and shows the clip error toast.
        DataWrapper<ClipOfferResponse> clipOfferResponseDataWrapper = clipOfferResponseEvent.getIfPending();
        if (clipOfferResponseDataWrapper == null || clipOfferResponseDataWrapper.getStatus() == DataWrapper.STATUS.FAILED || clipOfferResponseDataWrapper.getData() == null) {
            Toast.makeText(Settings.GetSingltone().getAppContext(), Settings.GetSingltone().getAppContext().getString(R.string.clip_error), Toast.LENGTH_SHORT).show();
        } else {
            //clipped successfully, refresh the list
            if (getCurrentFragment() instanceof BaseFragment) {
                ((BaseFragment) getCurrentFragment()).refreshAdapter();
            }

        }
    };
    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<String>> storeDetailsObserver = storeDataWrapper -> {
        // This decrements the same blocking-call counter as the post-sign-in store fetch. A
        // failure here is only logged.
        viewModel.setBlockingCalls(viewModel.getBlockingCalls() - 1);
        if (viewModel.getBlockingCalls() <= 0) {
            stopProgressDialog();
        }
        if (storeDataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.FAILED) {
            LogAdapter.verbose(TAG, "HandleStoreERumsDetails - on Upgrade: " + storeDataWrapper.getMessage());
        }
    };
    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<ProfileData>> profileObserver = dataWrapper -> {
        if (dataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS) {
            onSignInValidated(dataWrapper.getData().getStoreChanged());
        } else {
            // A delayed deep link is released even when the profile call fails, so it is not held
            // indefinitely.
            if (isDeepLinkDelayed) {
                checkForPushIntent();
            }
        }
    };
    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<J4UOffersResponse>> j4uResponseObserver = j4uResponseDataWrapper -> {
        if (j4uResponseDataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS && j4uResponseDataWrapper.getData() != null) {
            LogAdapter.verbose(TAG, "J4UOffers recveived.");

            if (isDeepLinkDelayed) {
                if (isDeepLinkAnOfferPush()) {
                    // Posted to the UI thread because checkForPushIntent drives navigation.
                    runOnUiThread(() -> checkForPushIntent());
                }
            }
            if (AppsFlyerWrapper.getInstance().getDeepLinkDataMap() != null) {
                AppsFlyerWrapper.getInstance().handleDelayedDeepLinkWithParams();
            }
        } else {
            // The J4U timestamp is reset to 0 so a failed fetch is not recorded as a recent one.
            new TimeStampPreferences(Settings.GetSingltone().getAppContext()).setJ4UOfferts(0L);
            LogAdapter.verbose(TAG, "J4UOffers were not retrieved due to error: " + j4uResponseDataWrapper.getMessage());

            // A waiting offer push is still delivered when offers fail to load, just without them.
            if (isDeepLinkDelayed) {
                if (isDeepLinkAnOfferPush()) {
                    checkForPushIntent();
                }
            }
        }
    };
    /**
     * To load orders and fire Survey if all conditions are satisified
     */
    Observer<com.dornerel.mcommerce.android.repository.DataWrapper<OrderHistoryResponse>> orderHistoryObserver = orderHistoryDataWrapper -> {
        if (orderHistoryDataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS) {
            if (orderHistoryDataWrapper.getData() != null) {
                //set the timestamp
                if (orderHistoryDataWrapper.getData().getPastOrders() != null && !orderHistoryDataWrapper.getData().getPastOrders().isEmpty()) {
                    if (orderHistoryDataWrapper.getData().getPastOrders().get(0) != null && orderHistoryDataWrapper.getData().getPastOrders().get(0).getDisplayEndTS() != null) {
                        new OneTimePreferences(com.dornerel.mcommerce.android.util.Settings.GetSingltone().getAppContext()).setDisplayEndTimeTs(orderHistoryDataWrapper.getData().getPastOrders().get(0).getDisplayEndTS());
                    }
                }
            }
            // The fetch time is recorded on every successful response, even an empty one. The
            // survey check then uses whatever end time is stored, which may come from an earlier
            // fetch.
            new TimeStampPreferences(Settings.GetSingltone().getAppContext()).setOrderHistoryTs(System.currentTimeMillis());
            if (viewModel.fireLiveTimeSurvey(new OneTimePreferences(Settings.GetSingltone().getAppContext()).getDisplayEndTimeTS())) {
                AnalyticsModuleHelper.fireTag("real_time_survey");
            }
        }
    };
    Observer<DataWrapper<ResetPasswordResponse>> recoveryTokenObserver = resetPasswordResponseDataWrapper -> {
        stopProgressDialog();
        if (resetPasswordResponseDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS && resetPasswordResponseDataWrapper.getData() != null) {
            ResetPasswordFragment resetPasswordFragment = ResetPasswordFragment.newInstance(viewModel.getResetPasswordConfiguration(resetPasswordResponseDataWrapper.getData().getExpiresAt(), resetPasswordResponseDataWrapper.getData().getStateToken()), new ResetPasswordListener() {
                @Override
                public void onResetPasswordFailureListener(@Nullable String errorMsg) {
                    launchPasswordExpireScreen();
                }

                @Override
                public void onPostResetPasswordSignInSuccess(@NotNull OktaAccessToken oktaAccessToken, @NotNull String userName, @NotNull String password) {
                    AnalyticsReporter.reportAction(AnalyticsAction.PASSWORD_RESET_SUCCESS);
                    onLoginSuccess(oktaAccessToken, userName, password);
                }

                @Override
                public void onPostResetPasswordSignInFail(@NotNull String statusCode, @NotNull String oktaError) {
                    showSignInFailErrorDialog();
                }

                @Override
                public void setActionBarSettings(Fragment fragment, @Nullable Menu menu) {
                    setActionBar(fragment, menu, getResources().getString(R.string.reset_password_title),true);
                }
            });
            // The whole back stack is cleared first, so Back from the reset-password screen does
            // not return to the screens that led to it.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.beginTransaction().replace(R.id.fragment_container, resetPasswordFragment, "resetPasswordValidLink").addToBackStack("resetPasswordValidLink").commit();
        } else {
            // A failed or empty recovery-token response falls back to the expired-link screen.
            launchPasswordExpireScreen();
        }
    };
    /**
     * The order of steps matters here. Edit mode is entered before showModiyOrderView reads
     * isInModifyOrderMode(), and openSection reads the AppsFlyer push section before
     * resetAppsFlyerMapNSection clears it. Integer.parseInt throws NumberFormatException unless
     * the order id is a plain decimal integer.
     */
    private final Observer<com.dornerel.mcommerce.android.repository.DataWrapper<EditOrder>> mEditOrdersObserver = orderDataWrapper -> {
        stopProgressDialog();
        if (orderDataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS && orderDataWrapper.getData() != null) {

            OrderObject orderObject = new OrderObject();
            orderObject.setOrderNumber(Integer.parseInt(orderDataWrapper.getData().getOrderId()));
            orderObject.setStoreId(orderDataWrapper.getData().getStoreId());
            viewModel.enterEditOrderMode(orderObject, true);
            showModiyOrderView(isInModifyOrderMode());
            openSection(AppsFlyerWrapper.getInstance().getPushSection());
            viewModel.resetAppsFlyerMapNSection();

        }
        if (orderDataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.FAILED) {
            Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            if (currentFragment != null && currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).displayError(orderDataWrapper.getErrorCode()
                        , orderDataWrapper.getMessage(),
                        (dialogInterface, i) -> AppsFlyerWrapper.getInstance().handleDelayedDeepLinkWithParams()
                        , (dialogInterface, i) -> {dialogInterface.dismiss(); viewModel.resetAppsFlyerMapNSection();}
                        , Gravity.CENTER);

            }

        }
    };
    private NWHandlerBaseNetworkModule.Delegate<String> nextSlotsDelegate = new NWHandlerBaseNetworkModule.Delegate<String>() {
        @Override
        public void onSuccess(String nullResponse) {
            LogAdapter.verbose(TAG, "Order Preferences updated");
        }

        @Override
        public void onError(NetworkError networkError) {
            LogAdapter.verbose(TAG, "Next Available slots were not retrieved due to error: " + networkError.getErrorString());
        }
    };

    private final MessageExperience.LinkHandler messageExperienceHandler = new MessageExperience.LinkHandler() {
        @Override
        public void deepLink(@Nullable String deepLink, @Nullable String oldVersion) {
            Map<String, String> map = new HashMap<>();
            // A message-experience deep link is routed through the same path as a push, keyed as
            // "pushsection".
            map.put("pushsection", deepLink);
            umaDeepLink(map);
        }

        @Override
        public void internalLink(@Nullable String route, @Nullable String title) {
            final String routeURL = WebUtils.getValidURLString(route);

            // An unusable route is logged and ignored, with no navigation.
            if (routeURL == null) {
                LogAdapter.warning(TAG, "Failed to load the URL: \"" + route + "\" in a WebView, no action is required.");
                return;
            }

            final StaticWebViewFragment fragment = new StaticWebViewFragment();
            final Bundle args = new Bundle();
            args.putString("URL", routeURL);
            // A null title is passed as an empty string so the fragment always receives a TITLE
            // value.
            args.putString("TITLE", title == null ? "" : title);
            fragment.setArguments(args);

            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.fragment_container, fragment, "msgexpwebview").
                    addToBackStack("msgexpwebview").
                    commit();

        }

        @Override
        public void externalLink(@Nullable String route) {
            final Uri URI = WebUtils.getValidURI(route);

            // An unusable URL is logged and ignored instead of opening Custom Tabs.
            if (URI == null) {
                LogAdapter.warning(TAG, "Failed to load the URL: \"" + route + "\" in CustomTabs, no action is required.");
                return;
            }

            new CustomTabsIntent.Builder().build().launchUrl(MainActivity.this, URI);

        }

    };
    private final ProductListener productListener = new ProductListener() {

        public void updateGlobalSubValue(boolean isNoSubsChecked) {
            if (getCurrentFragment() != null && getCurrentFragment() instanceof CartFragment) {
                ((CartFragment) getCurrentFragment()).updateCartSubsValue(isNoSubsChecked);
            }

        }

        @Override
        public void onNoSubsValueChange(boolean isNoSubsChecked, @NotNull ProductModel product, @NotNull Function1<? super Boolean, Unit> onPreferenceUpdate) {
            setAnalytics(product);
            // The toggle maps to "NS" (no substitution) when checked and "TS" otherwise.
            String subValue = isNoSubsChecked ? "NS" : "TS";
            viewModel.updateItemInCart(product, product.getComment(), subValue).observe(MainActivity.this, dataWrapper -> {
                if (dataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS && dataWrapper.getData() != null) {
                    // The product model is changed only after the server confirms.
                    // onPreferenceUpdate reports true or false so the caller can keep or revert
                    // its toggle.
                    product.setSubstitutionValue(Utils.getSubstitutionValueLongForm(subValue));
                    product.setNoSubstitutionChecked(subValue.equalsIgnoreCase("NS")); //NS : No Substitution
                    onPreferenceUpdate.invoke(true);
                    updateGlobalSubValue(isNoSubsChecked);

                } else {
                    onPreferenceUpdate.invoke(false);
                    if (getCurrentFragment() instanceof BaseFragment) {
                        // The server's generic service-problem text is swapped for the newer
                        // wording. Any other message is shown unchanged.
                        String strMessage = (dataWrapper.getMessage() != null && getString(R.string.service_problem_text).equals(dataWrapper.getMessage())) ? getString(R.string.service_problem_text_new) : dataWrapper.getMessage();
                        ((BaseFragment) getCurrentFragment()).displayError(getString(R.string.service_problem_title), strMessage, null, (dialogInterface, i) -> dialogInterface.dismiss(), Gravity.CENTER);
                    }

                }
            });

        }

        @Override
        public void onSaveNotes(@NotNull RadioGroup mSubstitutionsRadioGrp, @NotNull ProductModel product, @NotNull String strNote, @NotNull Function0<Unit> onSave) {
            setAnalytics(product);
            String subValue;

            // getCheckedRadioButtonId returns -1 when nothing is checked, so no selection falls
            // through to "TS" just like any unlisted button.
            switch (mSubstitutionsRadioGrp.getCheckedRadioButtonId()) {
                case R.id.rb_no_sub:
                    subValue = "NS";
                    break;
                case R.id.rb_same_size:
                    subValue = "MC";
                    break;
                default:
                    subValue = "TS";
                    break;
            }

            viewModel.updateItemInCart(product, strNote, subValue).observe(MainActivity.this, dataWrapper -> {
                if (dataWrapper.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS && dataWrapper.getData() != null) {
                    product.setComment(strNote);
                    product.setSubstitutionValue(Utils.getSubstitutionValueLongForm(subValue));
                    product.setNoSubstitutionChecked(subValue.equalsIgnoreCase("NS")); //NS : No Substitution
                    product.setPreferenceViewExpanded(false);
                    onSave.invoke();
                    updateGlobalSubValue(product.getNoSubstitutionChecked());

                } else {
                    if (null != getCurrentFragment() && getCurrentFragment() instanceof BaseFragment) {
                        String strMessage = (dataWrapper.getMessage() != null && getString(R.string.service_problem_text).equals(dataWrapper.getMessage())) ? getString(R.string.service_problem_text_new) : dataWrapper.getMessage();
                        ((BaseFragment) getCurrentFragment()).displayError(getString(R.string.service_problem_title), strMessage, null, (dialogInterface, i) -> dialogInterface.dismiss(), Gravity.CENTER);
                    }

                }


            });

        }


        @Override
        public void onQuantityUpdate(@NotNull BaseStepperView stepper, @NonNull List<ProductModel> item, @NotNull ProductModel listProduct, int type, int increment) {

            setAnalytics(listProduct);
            // This is true only on the first add from zero. For example, qty 0 with type 1 tags
            // evar14, while qty 0 with type 0 or qty 2 does not.
            if (listProduct.getQty() == 0 && listProduct.getQty() < type) {
                setEvar14ForAnalytics(listProduct, item);
            }


            // When offline, no request is sent. The stepper is restored from the current model
            // values and released by onApiFinished.
            if (Utils.showNetworkNotAvailableError()) {
                stepper.setTotal(viewModel.getTotalItemsInCart());
                stepper.setQuantity(listProduct.getQty());
                stepper.setMaxQuantity(listProduct.getMaxQty());
                stepper.onApiFinished();
                return;
            }

            viewModel.updateItemInCart(item, type, increment).observe(MainActivity.this, observer -> {
                stepper.setTotal(viewModel.getTotalItemsInCart());
                updateCartQuantityForUMA();
                if (getCurrentFragment() instanceof BaseFragment) {
                    (((BaseFragment) getCurrentFragment())).updateCartBadge();
                }

                // The product model is refreshed before listProduct's quantity is read back into
                // the stepper below.
                viewModel.updateProductModel(listProduct);
                if (observer.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.FAILED || observer.getData() == null) {
                    stepper.setQuantity(listProduct.getQty());
                    ((BaseFragment) getCurrentFragment()).displayError(observer.getErrorCode(), observer.getMessage(), (dialogInterface, i) -> dialogInterface.dismiss(), null, Gravity.CENTER);
                } else if (observer.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS && observer.getData() != null) {
                    // A Cart response sets the stepper quantity directly. Any other payload is
                    // broadcast as a cart update for this single product id.
                    if (observer.getData() instanceof Cart) {
                        stepper.setQuantity(listProduct.getQty());
                    } else {
                        viewModel.sendCartUpdateEvent(observer.getData(), Collections.singletonList(listProduct.getId()));
                    }
                    if (Features.WYSIWYG1B) {
                        if (getCurrentFragment() instanceof BaseFragment) {
                            ((BaseFragment) getCurrentFragment()).refreshAdapter();
                        }
                    }


                }
                // These run on every outcome, so the stepper is never left waiting for the API.
                stepper.setMaxQuantity(listProduct.getMaxQty());
                stepper.onApiFinished();

                // In the cart screen, a quantity of 0 after the update is treated as a removal
                // rather than an update.
                if (getCurrentFragment() instanceof CartFragment) {
                    if (listProduct.getQty() == 0) {
                        ((BaseFragment) getCurrentFragment()).announceItemRemoved();
                        ((CartFragment) getCurrentFragment()).onItemRemoved(Collections.singletonList(listProduct), viewModel.getCartSummaryFromDataWrapper(observer.getData()));
                    } else {
                        ((CartFragment) getCurrentFragment()).onItemUpdate(viewModel.getCartSummaryFromDataWrapper(observer.getData()));
                    }
                }

            });
        }

        @Override
        public void onItemRemoved(@NotNull List<ProductModel> products, int position) {
            // NonSnapCartFragment deletes the item itself. Every other screen removes it through
            // the view model.
            if (getCurrentFragment() instanceof NonSnapCartFragment) {
                ((NonSnapCartFragment) getCurrentFragment()).deleteItem(products.get(position).getId());
            } else {
                viewModel.updateItemInCart(products, 0, position).observe(MainActivity.this, observer -> {
                    updateCartQuantityForUMA();
                    if (getCurrentFragment() instanceof BaseFragment) {
                        ((BaseFragment) getCurrentFragment()).updateCartBadge();
                        ((BaseFragment) getCurrentFragment()).announceItemRemoved();

                    }

                    if (observer.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.FAILED || observer.getData() == null) {
                        if (getCurrentFragment() instanceof BaseFragment) {
                            String strMessage = (observer.getMessage() != null && getString(R.string.service_problem_text).equals(observer.getMessage())) ? getString(R.string.service_problem_text_new) : observer.getMessage();
                            ((BaseFragment) getCurrentFragment()).displayError(getString(R.string.service_problem_title), strMessage, (dialogInterface, i) -> dialogInterface.dismiss(), null, Gravity.CENTER);
                        }
                    } else if (observer.getStatus() == com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS && observer.getData() != null) {
                        //fire cart updated event
                        viewModel.postCartItemRemoved(products, position, observer.getData());
                        if (getCurrentFragment() instanceof CartFragment) {
                            // When the removed entry stands for unavailable items, every id from
                            // getRemovedItemsID is removed, not just the one at position.
                            if (viewModel.isUnavailableItems(products, position)) {
                                ((CartFragment) getCurrentFragment()).onItemRemoved(viewModel.getRemovedItemsID(products, position), viewModel.getCartSummaryFromDataWrapper(observer.getData()));
                            } else {
                                ((CartFragment) getCurrentFragment()).onItemRemoved(Collections.singletonList(products.get(position)), viewModel.getCartSummaryFromDataWrapper(observer.getData()));
                            }
                        }
                    }
                });
            }
        }

        // This returns true as soon as enableQuantityUpdate() allows it. Otherwise it starts
        // sign-in, tagged with the current screen, and returns false. It returns false without
        // starting sign-in when the current fragment is not a BaseFragment.
        @Override
        public boolean isSignInRequired() {

            if (viewModel.enableQuantityUpdate()) {
                return true;
            }

            if (!(getCurrentFragment() instanceof BaseFragment)) return false;

            BaseFragment currentFragment = (BaseFragment) getCurrentFragment();
            if (currentFragment instanceof HomeFragment) {
                Utils.launchSignin(currentFragment, "home");
            } else if (currentFragment instanceof PromoCodeDetailsFragment) {
                Utils.launchSignin(currentFragment, "promolistdetails");
            } else if (currentFragment instanceof SearchFragment) {
                Utils.launchSignin(currentFragment, "searchflow");
            } else if (currentFragment instanceof ClubCardSpecialsDetailFragment) {
                Utils.launchSignin(currentFragment, "clubcarddetails");
            } else if (currentFragment instanceof BogoProductListFragment) {
                Utils.launchSignin(currentFragment, "bogodetails");
            } else if (currentFragment instanceof ProductDetailsFragment) {
                Utils.launchSignin(currentFragment, "productdetail");
            } else if (currentFragment instanceof ShopByHistoryLandingFragmentMVVM) {
                Utils.launchSignin(currentFragment, "shopbyhistory");
            } else {
                // Any BaseFragment not listed above is tagged "shopbyaislepod".
                Utils.launchSignin(currentFragment, "shopbyaislepod");
            }
            return false;
        }

    };
}
