/*
 * Starts the Localytics SDK and keeps its profile attributes, custom dimensions, customer id and
 * push state in step with the stored login, user and notification preferences. init runs first
 * with the Application: it hooks the SDK into the activity lifecycle, installs a messaging
 * listener that decides which in-app messages may show, then pushes all attributes.
 * setAllAttributesToLocalytics, setCustomerTag and setCustomerTagRegistered can be called again
 * later to refresh state, reading preferences through the Settings singleton's application
 * context. Most calls sit in try blocks that log or drop failures.
 */
package com.dornerel.mcommerce.android.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.localytics.android.Customer;
import com.localytics.android.InAppCampaign;
import com.localytics.android.Localytics;
import com.localytics.android.MessagingListenerV2Adapter;
import com.localytics.android.PushCampaign;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.NotificationPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Helper to Init Localytics and set custom attributes to it.
 */
public class LocalyticsUtils {
    public static final String EVT_DELIVERYPREF = "DeliveryPreferenceUpdateEvent";

    /**
     * Profile attribute keys sent by setAllAttributesToLocalytics; the public constants are left
     * for other classes to use.
     */
    private static final String APP_VERSION = "appVersion";
    private static final String BANNER = "banner";
    public static final String CITY = "city";
    private static final String GUID = "guid";
    private static final String HHID = "hhid";
    private static final String TAG = "LocalyticsUtils";
    public static final String EVT_CHECKOUT_IN = "checkout_in";
    public static final String EVT_CHECKOUT_OUT = "checkout_out";
    private static final String SIGNED_IN = "signedIn";
    public static final String STORE_ID = "storeId";
    public static final String STATE = "state";
    public static final String EMAIL_OFFERS = "emailOffers";
    private static final String ZIP_CODE = "zipCode";
    public static final String PRICE_ZONE = "priceZone";
    public static final String EVT_HOME = "home";
    public static final String EVT_FOREGROUND = "ForegroundEvent";

    /**
     * Catches Throwable rather than Exception, so an Error raised while starting the SDK is logged
     * instead of reaching the caller.
     */
    public static void init(Application application) {
        try {
            // Auto Integrate with Activity lifecycle and register receivers
            Localytics.autoIntegrate(application);

            // Programatically set the Messaging Listener.
            setMessagingListener();
            NotificationPreferences notificationPreferences = new NotificationPreferences(application);
            // The stored setting is inverted: a push setting of false disables Localytics
            // notifications.
            Localytics.setNotificationsDisabled(!notificationPreferences.getPushSetting());

            Localytics.setLoggingEnabled(false);

            // This ends in updatePushSettings, so the push flag is applied a second time from the
            // same preference.
            setAllAttributesToLocalytics();
        } catch (Throwable e) {
            LogAdapter.error(TAG, "Error initializing Localytics :: " + e);
        }
    }

    /**
     * Installs one listener that sets the notification small icon on every push and filters in-app
     * campaigns by their attributes.
     */
    private static void setMessagingListener() {
        Localytics.setMessagingListener(new MessagingListenerV2Adapter() {
            @Override
            @NonNull
            public NotificationCompat.Builder localyticsWillShowPushNotification(@NonNull NotificationCompat.Builder builder,
                                                                                 @NonNull PushCampaign campaign) {
                return builder.setSmallIcon(getSmallIcon());
            }

            // No attribute map gives false and a missing or empty messageType gives true. Type
            // weather, in any case, gives true only when the saved store id matches one of the
            // comma-separated storeIds. Any other type gives false, and any exception also gives
            // false.
            @Override
            public boolean localyticsShouldShowInAppMessage(@NonNull InAppCampaign campaign) {
                try {
                    Map<String, String> campaignAttributes = campaign.getAttributes();
                    if (campaignAttributes == null) return false;
                    String type = campaignAttributes.get("messageType");
                    String zipCodes = campaignAttributes.get("zipcodes");
                    String storeIds = campaignAttributes.get("storeIds");
                    if (!android.text.TextUtils.isEmpty(type)) {


                        if (type.equalsIgnoreCase("weather")) {
                            UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
                            String currentStoreIDSaved = TextUtils.isEmpty(userPreferences
                                    .getStoreId()) ? "" : userPreferences.getStoreId();

                            // weather messages are shown only for the listed stores
                            if (!TextUtils.isEmpty(storeIds)) {
                                // Entries are compared case-insensitively but not trimmed, e.g.
                                // "101,202" with saved store 202 matches, but "101, 202" yields "
                                // 202" and does not; an empty saved id matches only an empty entry
                                // such as in "101,,202".
                                List<String> storeList = Arrays.asList(storeIds.split(","));
                                for (String sS : storeList) {
                                    if (sS.equalsIgnoreCase(currentStoreIDSaved)) {
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                        return false;
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /**
     * Banner and app version are attempted first. A logged-in user then gets HHID, zip code, GUID,
     * signedIn Y and registered dimensions, while a guest gets signedIn N and guest dimensions.
     * Push settings are refreshed afterwards even if an attribute step failed.
     */
    public static void setAllAttributesToLocalytics() {
        try {
            setProfileAttributeToLocalytics(BANNER, Settings.GetSingltone().getAppContext().getString(R.string.app_name), Localytics.ProfileScope.APPLICATION);
            // A NameNotFoundException here jumps to the catch and skips every later attribute,
            // including the login branch.
            setProfileAttributeToLocalytics(APP_VERSION, Settings.GetSingltone().getAppContext().getPackageManager().getPackageInfo(Settings.GetSingltone().getAppContext().getPackageName(), 0).versionName, Localytics.ProfileScope.APPLICATION);
            LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
            boolean isRegistered = loginPreferences.getIsLoggedIn();
            if (isRegistered) {
                UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
                setProfileAttributeToLocalytics(HHID, userPreferences.getHHID(), Localytics.ProfileScope.APPLICATION);
                setProfileAttributeToLocalytics(ZIP_CODE, userPreferences.getPostalCode(), Localytics.ProfileScope.APPLICATION);
                if (!TextUtils.isEmpty(userPreferences.getSafeCustGuID())) {
                    // Whitespace, hyphens and parentheses are stripped, e.g. "(ab-12 cd)" becomes
                    // "ab12cd"; the same stripped value serves as the GUID attribute and the
                    // customer id.
                    String guid = userPreferences.getSafeCustGuID().replaceAll("[\\s\\-()]", "");
                    setProfileAttributeToLocalytics(GUID, guid, Localytics.ProfileScope.APPLICATION);
                    //this is the main Id
                    String customerId = userPreferences.getSafeCustGuID().replaceAll("[\\s\\-()]", "");
                    Localytics.setCustomerId(customerId);

                }
                setProfileAttributeToLocalytics(SIGNED_IN, "Y", Localytics.ProfileScope.APPLICATION);

                setCustomDimensions(true, userPreferences);
            } else {
                // Set directly, without an explicit scope, rather than through
                // setProfileAttributeToLocalytics.
                Localytics.setProfileAttribute(SIGNED_IN, "N");
                setCustomDimensions(false, null);

            }
        } catch (Exception e) {
            LogAdapter.error(TAG, e.getMessage());
        } catch (NoClassDefFoundError e) {
            LogAdapter.error(TAG, e.getMessage());
        }

        updatePushSettings();

    }

    /**
     * Skips null, empty and the literal "0", so an HHID of "0", for example, is never sent; SDK
     * exceptions are logged.
     */
    private static void setProfileAttributeToLocalytics(String key, String data, Localytics.ProfileScope scope) {
        try {
            if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, "0")) {
                Localytics.setProfileAttribute(key, data, scope);
            }
        } catch (Exception e) {
            LogAdapter.error(TAG, e.getMessage());
        }
    }

    /**
     * update Push settings of Localytics Object
     */
    private static void updatePushSettings() {
        // Reads the preference fresh on each call, so a changed push toggle reaches the SDK.
        try {
            NotificationPreferences notificationPreferences = new NotificationPreferences(Settings.GetSingltone().getAppContext());
            Localytics.setNotificationsDisabled(!notificationPreferences.getPushSetting());
        } catch (Exception e) {
            LogAdapter.error(TAG, e.getMessage());
        } catch (NoClassDefFoundError e) {
            LogAdapter.error(TAG, e.getMessage());
        }
    }

    /**
     * Sets the GUID for Registered Users.
     *
     * @param isRegistered true if the user is logged in as a registered user.
     */
    public static void setCustomerTag(Boolean isRegistered) {
        // true sets the stripped GUID as customer id and tags a login with method Native, and
        // false tags a logout; a null argument fails on unboxing inside the try and is only
        // logged.
        try {
            if (isRegistered) {
                UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
                Localytics.setCustomerId(userPreferences.getSafeCustGuID().replaceAll("[\\s\\-()]", ""));
                Localytics.tagCustomerLoggedIn
                        (new Customer.Builder()
                                .setCustomerId(userPreferences.getSafeCustGuID().replaceAll("[\\s\\-()]", ""))
                                .build(), "Native", null);
            } else {
                // Tag the customer as no longer logged in.
                Localytics.tagCustomerLoggedOut(null);

            }

        } catch (Exception e) {
            LogAdapter.error(TAG, e.getMessage());
        } catch (NoClassDefFoundError e) {
            LogAdapter.error(TAG, e.getMessage());
        }
    }

    /**
     * Sets the GUID for Registered Users, only for Registered users
     */
    public static void setCustomerTagRegistered() {
        // Does nothing for a guest; for a logged-in user it sets the same stripped customer id and
        // tags a registration with method Native.
        try {
            LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
            if (loginPreferences.getIsLoggedIn()) {
                UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
                Localytics.setCustomerId(userPreferences.getSafeCustGuID().replaceAll("[\\s\\-()]", ""));
                Localytics.tagCustomerRegistered(new Customer.Builder()
                        .setCustomerId(userPreferences.getSafeCustGuID().replaceAll("[\\s\\-()]", ""))
                        .build(), "Native", null);
            }

        } catch (Exception e) {
            LogAdapter.error(TAG, e.getMessage());
        } catch (NoClassDefFoundError e) {
            LogAdapter.error(TAG, e.getMessage());
        }
    }

    /**
     * This method will add custom dimensions to every device
     */
    private static void setCustomDimensions(boolean isLoggedIn, UserPreferences userPreferences) {
        // Slots 4 and 5 carry store id and HHID. Each group has its own try, so one failure does
        // not skip the rest, and failures are dropped without logging. A logged-in call with null
        // preferences sets none of slots 0, 4 or 5.
        if (isLoggedIn) {
            if (userPreferences != null) {
                try {
                    // sets custom dimension 0: user type
                    Localytics.setCustomDimension(0, "Registered");
                    //store id
                    Localytics.setCustomDimension(4, userPreferences.getStoreId());
                    //hhid
                    Localytics.setCustomDimension(5, userPreferences.getHHID());
                } catch (Exception e) {
                }

            }
        } else {
            try {
                // sets custom dimension 0: user type
                Localytics.setCustomDimension(0, "Guest");
            } catch (Exception e) {
            }
        }

        try {
            // sets custom dimension 3: device has camera or not
            if (Settings.GetSingltone().getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                Localytics.setCustomDimension(3, "Yes");
            } else {
                Localytics.setCustomDimension(3, "No");
            }
        } catch (Exception e) {
        }

        try {
            // sets custom dimension 1: GPS location on or off
            LocationManager manager = (LocationManager) Settings.GetSingltone().getAppContext().getSystemService(Context.LOCATION_SERVICE);
            // Starts false, so a failing provider lookup reports No.
            boolean statusOfPermission = false;
            try {
                statusOfPermission = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
            }

            if (statusOfPermission) {
                Localytics.setCustomDimension(1, "Yes");
            } else {
                Localytics.setCustomDimension(1, "No");
            }
        } catch (Exception e) {
        }
    }


    //forground event custom method
    public static void sendForegroundEvent() {
        // Tags ForegroundEvent with no attributes; unlike the other public methods it has no try
        // block.
        Localytics.tagEvent(EVT_FOREGROUND);
    }

    /**
     * Small icon that the messaging listener applies to every push notification.
     */
    private static int getSmallIcon() {
        return R.drawable.notification;
    }
}
