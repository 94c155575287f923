package com.dornerel.mcommerce.android.ui;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.gg.uma.common.UMASystemPreference;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.core.component.data.DataWrapper;
import com.dornerel.core.component.notifications.NotificationScheduler;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails;
import com.dornerel.mcommerce.android.nwhandler.PushRepositoryFactory;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.NotificationPreferences;
import com.dornerel.mcommerce.android.preferences.OktaPreferences;
import com.dornerel.mcommerce.android.preferences.OneTimePreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.LegacyOfferRepository;
import com.dornerel.mcommerce.android.repository.PromoRepository;
import com.dornerel.mcommerce.android.repository.RepositoryDelegate;
import com.dornerel.mcommerce.android.util.AnalyticsAction;
import com.dornerel.mcommerce.android.util.AnalyticsReporter;
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.ExtensionsKt;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.util.analytics.DataKeys;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity
        implements FragmentManager.OnBackStackChangedListener,
        SignInActions,
        RegistrationActions,
        DugArrivalActionBarListener,
        OnTheWayLocationListener {
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    MainActivityViewModel viewModel;
    private UMASystemPreference umaSystemPreference;
    public void displayCCPACompliantAlert() {
        boolean showCCPAAndCCAAlert;
        OneTimePreferences oneTimePreferences = new OneTimePreferences(Settings.GetSingltone().getAppContext());

        // Shown on an upgrade, on first launch, or when SHOW_CCPA_ALERT was set. Only the
        // preference flag is cleared here, so the other two conditions can show it again until
        // they change elsewhere.
        showCCPAAndCCAAlert = OktaPreferences.isUpgradeScenario() || oneTimePreferences.getIsFirstLaunch() || umaSystemPreference.getBoolean("SHOW_CCPA_ALERT", false);
        if (showCCPAAndCCAAlert) {
            umaSystemPreference.writeBoolean("SHOW_CCPA_ALERT" , false);
            DialogButton learnMorePositive = new DialogButton(getString(R.string.learn_more), (dialog, which) -> {
                dialog.dismiss();
                final String privacyPolicyUrl = getString(R.string.privacy_policy_url);
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(this, Uri.parse(privacyPolicyUrl));
            });
            DialogButton cancelText = new DialogButton(getString(R.string.continue_text), (dialog, which) -> dialog.dismiss());
            Utils.showMessageDialog(null, getString(R.string.ccpa_compliant_message), cancelText, learnMorePositive, null, Gravity.CENTER);
        }
    }
    public FragmentManager fm;
    public void initiateNotificationObservers() {
        NotificationScheduler.setListener("RESERVATION_REMINDER_TAG", this, notificationInfo -> {
            DialogButton positiveButtonName = new DialogButton(MainActivity.this.getString(R.string.reservation_popup_complete_order),
                    (dialog, which) -> {
                        dialog.dismiss();
                        LoginPreferences loginPreferences = new LoginPreferences(this);
                        // The checkout page opens only for a signed-in user; otherwise the button
                        // just closes the dialog.
                        if (loginPreferences.getIsLoggedIn()) {
                            launchCheckoutFragment();
                        }
                    });
            DialogButton negativeButtonName = new DialogButton(MainActivity.this.getString(R.string.reservation_popup_cancel), (dialog, which) ->
                    dialog.dismiss());
            final String fulfillmentType = getOrderTypeLabel();
            if(!fulfillmentType.isEmpty()) {
                Utils.showMessageDialog(getString(R.string.reservation_popup_title), getString(R.string.reservation_popup_body, fulfillmentType), positiveButtonName, negativeButtonName, null, Gravity.CENTER);
            }
        });
    }

    public void scheduleReservationReminder(long timMillis) {
        // Cancelling first keeps at most one reminder under this tag. An empty label still removes
        // the old reminder and schedules none.
        NotificationScheduler.cancel("RESERVATION_REMINDER_TAG");
        final String fulfillmentType = getOrderTypeLabel();
        if(!fulfillmentType.isEmpty()) {
            NotificationScheduler.schedule(getString(R.string.reservation_notification_title, Settings.GetSingltone().getAppBanner().getDisplayName()),
                    getString(R.string.reservation_notification_body, fulfillmentType),
                    R.drawable.notification,
                    timMillis, "RESERVATION_REMINDER_TAG", true, getClass());
        }
    }

    /**
     * Returns "Delivery" text when a slot is selected with a preference type other than 6, "Dug"
     * text for a selected slot of type 6, and an empty string when no slot is selected. An empty
     * label suppresses both the reminder dialog and the notification.
     */
    private String getOrderTypeLabel() {
        DeliveryTypePreferences preferences = new DeliveryTypePreferences(this);
        String label = "";
        if (preferences.getIsDeliverySlotSelected() && preferences.getSelectedDeliveryPreferenceType() != 6) {
            label = getString(R.string.Delivery);
        } else if (preferences.getIsDeliverySlotSelected()) {
            label = getString(R.string.Dug);
        }
        return label;
    }
    @Override
    protected void onStart() {
        super.onStart();
        bindDugLocationService();
    }

    private void bindDugLocationService() {
        // Binds only when DUG phase 2 is active and location is being tracked. BIND_AUTO_CREATE
        // starts the service if it is not running.
        if (isDugPhase2() && viewModel.isTrackingLocation())
            bindService(getGeoFenceServiceIntent(), geoServiceConnection, BIND_AUTO_CREATE);
    }
    private final ServiceConnection geoServiceConnection;

    private boolean isDeepLinkDelayed;

    public boolean getisDeepLinkDelayed() {
        return isDeepLinkDelayed;
    }

    /**
     * A push counts as consumed when it has no "pushTimeReceived" extra, or when that value equals
     * the stored date. Writing the extra into NotificationPreferences is what marks a push done,
     * so the same intent is not handled twice on a later check.
     */
    private boolean isPushAlreadyConsumed(NotificationPreferences notificationPreferences) {
        return (!(getIntent().hasExtra("pushTimeReceived")) || (!TextUtils.isEmpty(notificationPreferences.getDateCreated()) &&
                notificationPreferences.getDateCreated().equals(getIntent().getStringExtra("pushTimeReceived"))));
    }

    /**
     * Differs from isDeepLinkAnOfferPush only in wanting "pushCampaign" rather than
     * "pushCampaignID". Both accept offer types "CC" or "PD" in any letter case.
     */
    private boolean isUmaDeepLinkOfferPush() {
        boolean isUmaDeepLinkOfferPush = false;
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("pushCampaign") && getIntent().getExtras().containsKey("pushOfferID") &&
                getIntent().getExtras().containsKey("pushOfferType")) {
            String pushOfferType = getIntent().getExtras().getString("pushOfferType");
            if (pushOfferType.equalsIgnoreCase("CC") || pushOfferType.equalsIgnoreCase("PD")) {
                isUmaDeepLinkOfferPush = true;
            }
        }
        return isUmaDeepLinkOfferPush;
    }
    private boolean isDeepLinkAnOfferPush() {
        boolean isDeepLink = false;
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("pushCampaignID") && getIntent().getExtras().containsKey("pushOfferID")
                && getIntent().getExtras().containsKey("pushOfferType")) {
            String pushOfferType = getIntent().getExtras().getString("pushOfferType");
            if (pushOfferType.equalsIgnoreCase("CC") || pushOfferType.equalsIgnoreCase("PD")) {
                isDeepLink = true;
            }
        }
        return isDeepLink;
    }

    /**
     * Any intent carrying extras always returns true unless the signed-in path finds nothing to
     * open. isDeepLinkDelayed records whether handling was put off (no sign-in or no store), so
     * the caller can run this again later.
     */
    public synchronized boolean checkForPushIntent() {
        final NotificationPreferences notificationPreferences = new NotificationPreferences(MainActivity.this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            final LoginPreferences loginPreferences = new LoginPreferences(this);

            // An AppsFlyer deep-link extra is claimed here without further handling, which keeps
            // the push branches below from also acting on the intent.
            if (getIntent().getExtras().containsKey(AppsFlyerWrapper.Companion.getAfdp())) {
                return true;
            }

            if (!isPushAlreadyConsumed(notificationPreferences) && Features.UMA_LOCALYTICS && (getIntent().hasExtra("pushSection") || isUmaDeepLinkOfferPush())) {
                Map<String, String> pushDetails = new HashMap<>();
                if (getIntent().hasExtra("pushSection")) {
                    pushDetails.put("pushsection", getIntent().getStringExtra("pushSection"));
                }
                if (isUmaDeepLinkOfferPush()) {
                    pushDetails.put("pushOfferID", getIntent().getStringExtra("pushOfferID"));
                    pushDetails.put("pushOfferType", getIntent().getStringExtra("pushOfferType"));
                    // An offer push overrides any "pushSection" value with "offer", because the
                    // entry added later replaces the earlier one.
                    pushDetails.put("pushsection","offer");
                }
                umaDeepLink(pushDetails);
                // The timestamp is stored only for a signed-in user. A signed-out user gets the
                // delayed flag instead, so the same push stays unconsumed and is handled again
                // after sign-in.
                if (!loginPreferences.getIsLoggedIn()) {
                    isDeepLinkDelayed = true;
                } else {
                    notificationPreferences.setDateCreated(getIntent().getStringExtra("pushTimeReceived"));
                    isDeepLinkDelayed = false;
                }
                return true;
            }
            else if (!isPushAlreadyConsumed(notificationPreferences) && getIntent().hasExtra("pushCampaignID") && getIntent().hasExtra("pushProductID")) {
                UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
                String store_id = userPreferences.getStoreId();
                // Product pages need a store. Without a store id, the push is left unconsumed and
                // marked delayed.
                if (store_id.isEmpty()) {
                    isDeepLinkDelayed = true;
                }  else {
                    String productIdPush = getIntent().getStringExtra("pushProductID");
                    // HomeFragment can open the product page in place; any other screen goes
                    // through launchPageWhenNotOnHome.
                    if (getCurrentFragment() instanceof HomeFragment) {
                        openProductDetailsFragment(productIdPush);
                    } else {
                        launchPageWhenNotOnHome("productdetail");
                    }
                    notificationPreferences.setDateCreated(getIntent().getStringExtra("pushTimeReceived"));
                    isDeepLinkDelayed = false;
                }
                return  true;
            }
            else if (!loginPreferences.getIsLoggedIn()) {
                if (!isPushAlreadyConsumed(notificationPreferences)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    Utils.launchSignin(fragment, getFragmentTag(fragment));
                }
                isDeepLinkDelayed = true;
                return true;
            }

            else {
                isDeepLinkDelayed = false;

                processScheduledNotifications();

                // Analytics and navigation run only once per push timestamp. Scheduled
                // notifications above are processed on every signed-in call.
                if (!isPushAlreadyConsumed(notificationPreferences)) {
                    notificationPreferences.setDateCreated(getIntent().getStringExtra("pushTimeReceived"));
                    AnalyticsReporter.reportAction(AnalyticsAction.PUSH_NOTIFICATION_OPENED, AnalyticsReporter.mapWith(DataKeys.PUSH_IDS, getPushIdMap(getIntent())));

                    if (getIntent().hasExtra("pushCampaignID") && getIntent().hasExtra("pushOfferID") && getIntent().hasExtra("pushOfferType")) {

                        LegacyOfferRepository.J4UOffersRepositoryDelegate offerDelegate = new LegacyOfferRepository.J4UOffersRepositoryDelegate() {
                            @Override
                            public void onOfferDetailsReceived(OfferObject offerObject) {
                                stopProgressDialog();

                                OfferDetailsFragment fragment = new OfferDetailsFragment();
                                fragment.setOfferId(offerObject.getId());
                                fragment.setOfferObject(offerObject);
                                fragment.setOfferTs(offerObject.getTs());
                                fragment.setCurrentFragmentTAG("offerdetail");

                                fm.beginTransaction()
                                        .replace(R.id.fragment_container, fragment, "offerdetail")
                                        .addToBackStack("offerdetail")
                                        .commit();
                            }

                            public void onError() {
                                stopProgressDialog();
                                showPushErrorDialog();
                            }
                        };

                        PromoRepository.PromoRepositoryDelegate promoDelegate = new PromoRepository.PromoRepositoryDelegate() {
                            @Override
                            public void onPromoCodeRetrieved(PromoCode promoCode) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A promo code with an empty deal id is treated as a
                                        // failed lookup.
                                        if (!promoCode.getDealID().isEmpty()) {
                                            showPromoCodeDetails(promoCode, null);
                                        } else {
                                            stopProgressDialog();
                                            showPushErrorDialog();
                                        }
                                    }
                                });
                            }

                            public void onError() {
                                stopProgressDialog();
                                showPushErrorDialog();
                            }
                        };

                        // PushRepositoryFactory picks a delegate by these keys. Both delegates
                        // close the progress dialog shown next on every outcome.
                        Map<String, RepositoryDelegate> repositoryDelegateDictionary = new HashMap<>();
                        repositoryDelegateDictionary.put("pushKeyOffer", offerDelegate);
                        repositoryDelegateDictionary.put("pushKeyPromo", promoDelegate);
                        showProgressDialog(getString(R.string.loadingText));
                        PushRepositoryFactory.fetchDataFromRepository(repositoryDelegateDictionary, getIntent().getExtras());
                        return true;
                    }

                    if (getIntent().hasExtra("pushSection")) {
                        openSection(getIntent().getStringExtra("pushSection"));
                        return true;
                    }
                }
            }
        }
        else
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getData() != null) {
            Map<String, String> queryParams = ExtensionsKt.getParametersFromUrl(getIntent().getData());

            if (queryParams.containsKey("pushSection".toLowerCase())) {
                openSection(queryParams.get("pushSection".toLowerCase()));
                return true;

            }

        }
    // False tells the caller no push or deep link was acted on.
    return false;
    }

    /**
     * Retry budget for openSection. Starting from 3, a section waits for a BaseFragment through
     * the first call plus two delayed retries 200 ms apart, then stops. The field is not reset in
     * this class.
     */
    private int counter = 3;

    /**
     * Promo ids take precedence over a product id. The deep-link map is reset before acting so the
     * same AppsFlyer link is not replayed. Signed-out users are sent to sign-in and the ids are
     * dropped.
     */
    public void handlePromoProductAPIs(String promoPushId, String promoType, String productPushID) {
        LoginPreferences preferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        if (preferences.getIsLoggedIn()) {
            if (promoPushId != null && promoType != null) {
                AppsFlyerWrapper.getInstance().resetDeepLinkMap();
                LegacyOfferRepository.J4UOffersRepositoryDelegate offerDelegate = new LegacyOfferRepository.J4UOffersRepositoryDelegate() {
                    @Override
                    public void onOfferDetailsReceived(OfferObject offerObject) {
                        // Repository callbacks are moved onto the UI thread before touching
                        // dialogs or the fragment manager.
                        MainActivity.this.runOnUiThread(() -> {
                            stopProgressDialog();
                            OfferDetailsFragment fragment = new OfferDetailsFragment();
                            fragment.setOfferId(offerObject.getId());
                            fragment.setOfferObject(offerObject);
                            fragment.setOfferTs(offerObject.getTs());
                            fragment.setCurrentFragmentTAG("offerdetail");

                            fm.beginTransaction()
                                    .replace(R.id.fragment_container, fragment, "offerdetail")
                                    .addToBackStack("offerdetail")
                                    .commit();
                        });
                    }


                    public void onError() {
                        MainActivity.this.runOnUiThread(() -> {
                            stopProgressDialog();
                            showPushErrorDialog();
                        });
                    }
                };

                PromoRepository.PromoRepositoryDelegate promoDelegate = new PromoRepository.PromoRepositoryDelegate() {
                    @Override
                    public void onPromoCodeRetrieved(PromoCode promoCode) {
                        MainActivity.this.runOnUiThread(() -> {
                            if (!promoCode.getDealID().isEmpty()) {
                                showPromoCodeDetails(promoCode, null);
                            } else {
                                stopProgressDialog();
                                showPushErrorDialog();
                            }
                        });

                    }

                    public void onError() {
                        MainActivity.this.runOnUiThread(() -> {
                            stopProgressDialog();
                            showPushErrorDialog();
                        });
                    }
                };

                Map<String, RepositoryDelegate> repositoryDelegateDictionary = new HashMap<>();
                repositoryDelegateDictionary.put("pushKeyOffer", offerDelegate);
                repositoryDelegateDictionary.put("pushKeyPromo", promoDelegate);
                showProgressDialog(getString(R.string.loadingText));
                PushRepositoryFactory.fetchDataFromRepository(repositoryDelegateDictionary, promoPushId, promoType);
            } else if (!TextUtils.isEmpty(productPushID)) {
                // Posting defers opening the product page until the current main-thread work has
                // finished.
                new Handler().post(() -> {
                    AppsFlyerWrapper.getInstance().resetDeepLinkMap();
                    openProductDetailsFragment(productPushID);
                });
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Utils.launchSignin(fragment, getFragmentTag(fragment));
        }
    }

    public void openProductDetailsFragment(String productPushID) {
        ProductDetailsFragment fragment = ProductDetailsFragment.newInstance(productPushID, true);
        fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, "productdetail")
                .addToBackStack("productdetail")
                .commit();
    }

    private boolean appsFlyerUserSignedIn = false;

    public void openSection(String section) {
        if (section != null) {
            if (getCurrentFragment() instanceof BaseFragment) {
                Fragment currentFragment = fm.findFragmentById(R.id.fragment_container);
                // If the container is empty, the section is parked in
                // BaseFragment.delayedLaunchSection to be opened later.
                if (((BaseFragment) currentFragment) != null) {
                    appsFlyerUserSignedIn = false;
                    switchSection(section);
                } else {
                    BaseFragment.delayedLaunchSection = section;
                }
            } else {
                --counter;
                if (counter != 0) {
                    new Handler().postDelayed(() -> openSection(section), 200);
                }
            }
        }
    }

    public void openEditOrderSection(String banner, String storeId, String orderId) {
        LoginPreferences loginPreferences = new LoginPreferences(this);
        if (loginPreferences.getIsLoggedIn()) {
            showProgressDialog(getString(R.string.loadingText));
            viewModel.fetchEditOrderDetails(orderId,storeId);
        } else if (getCurrentFragment() instanceof LoginFragment) {
            return;
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Utils.launchSignin(fragment, getFragmentTag(fragment));
        }
    }

    /**
     * Does nothing for a newly added banner or when order rescheduling is turned off. The retry
     * button on the error dialog calls this method again from the top.
     */
    public void handleRescheduleOrderAPI(String orderID, String banner) {
        Log.v(TAG, "handleRescheduleOrderAPI: " + orderID + " - " + banner);
        if (Utils.isNewlyAddedBanner(this)) {
            return;
        }

        if (new FeaturesFlagRetriever(Settings.GetSingltone().getAppContext()).orderRescheduleEnabled()) {
            LoginPreferences loginPreferences = new LoginPreferences(this);
            if (loginPreferences.getIsLoggedIn()) {
                AppsFlyerWrapper.getInstance().resetDeepLinkMap();
                // Modify-order UI and preferences are cleared before rescheduling, so the two
                // flows do not mix.
                showModiyOrderView(false);
                clearModifyPreference();
                if (orderID != null) {
                    showProgressDialog(getString(R.string.loadingText));
                    viewModel.fetchOrderLatestStatus(orderID).observe(this, dataWrapper -> {
                        stopProgressDialog();
                        if (dataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                            // SUCCESS with null data closes the progress dialog and does nothing
                            // else.
                            if (dataWrapper.getData() != null) {
                                // Only an order still in PENDING_RESCHEDULE can be rescheduled.
                                // Any other state, or a null order id, shows the expired screen.
                                if (dataWrapper.getData().getEvent() == OrderStatusDetails.Event.PENDING_RESCHEDULE) {
                                    fetchReScheduleOrderDetails(orderID, banner);
                                } else {
                                    launchRescheduleExpireFragment();
                                }
                            }
                        } else {
                            Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            // Errors can only be shown through a BaseFragment in the container;
                            // otherwise they are dropped.
                            if (f != null && f instanceof BaseFragment) {
                                ((BaseFragment) f).displayError(dataWrapper.getErrorCode(), dataWrapper.getMessage(),
                                        (dialog, which) -> handleRescheduleOrderAPI(orderID, banner),
                                        ((dialog, which) -> dialog.dismiss()), Gravity.CENTER);
                            }
                        }
                    });
                } else {
                    launchRescheduleExpireFragment();
                }
            } else if (null != getCurrentFragment() && !(getCurrentFragment() instanceof LoginFragment)) {
                displayLoginScreenDialog();
            }
        }
    }

    private void fetchReScheduleOrderDetails(String orderID, String banner) {
        // Returns before any request when the network check reports no connection.
        if (Utils.showNetworkNotAvailableError()) {
            return;
        }
        showProgressDialog(getString(R.string.loadingText));
        viewModel.fetchReScheduleOrderDetails(orderID, banner).observe(this, dataWrapper -> {
            stopProgressDialog();
            if(dataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                Bundle bundle = new Bundle();
                OrderInfoFragment fragment = new OrderInfoFragment();
                // OrderInfoFragment reads the reschedule details from this argument key.
                bundle.putSerializable("RESCHEDULE_ORDER_ARG", dataWrapper.getData());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, "rescheduleOrderInfoUpdate")
                        .addToBackStack("rescheduleOrderInfoUpdate")
                        .commit();
            } else {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (f != null && f instanceof BaseFragment) {
                    ((BaseFragment) f).displayError(dataWrapper.getErrorCode(), dataWrapper.getMessage(),
                            (dialog, which) -> fetchReScheduleOrderDetails(orderID, banner),
                            ((dialog, which) -> dialog.dismiss()), Gravity.CENTER);
                }
            }
        });
    }
}
