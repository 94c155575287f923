package com.dornerel.mcommerce.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dornerel.authenticator.oktamfa.config.MfaModuleConfig;
import com.dornerel.authenticator.oktamfa.model.OktaMfaAnalyticsData;
import com.dornerel.authenticator.oktamfa.utils.OktaMfaDataHelper;
import com.dornerel.authenticator.sso.config.SSOAccountListSettings;
import com.dornerel.authenticator.token.model.ClientMap;
import com.dornerel.coreui.util.Banners;
import com.dornerel.fulfillment.base.model.FulfillmentAnalyticsData;
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase;
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalHelperKt;
import com.dornerel.fulfillment.geofence.LocationState;
import com.dornerel.fulfillment.geofence.notification.NotificationIcon;
import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel;
import com.dornerel.mcommerce.android.preferences.OktaPreferences;
import com.dornerel.core.component.configuration.ModuleConfig;
import com.dornerel.core.component.configuration.NetworkConfig;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.ui.MainActivity;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.pharmacy.config.PharmacyConfig;
import com.dornerel.pharmacy.util.PharmacyDataHelper;
import com.gg.uma.util.NetworkUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Pair;

/**
 * Shared helpers of the shop: the delivery preference types as the order services name them,
 * slot times for display, JSON, dialogs, keyboard and screen measures.
 *
 * Delivery preference types (DeliveryTypePreferences): 0 unattended delivery, 2 attended delivery,
 * 3 in store, 6 drive up and go (pickup).
 */
public class Utils {
    public static final int TYPE_UNATTENDED = 0;
    public static final int TYPE_DELIVERY = 2;
    public static final int TYPE_IN_STORE = 3;
    public static final int TYPE_DUG = 6;

    private static final int POD_WIDTH_DP = 180;
    private static final int MIN_ITEMS_IN_A_ROW = 2;
    private static final String DISPLAY_DATE = "EEE, MMM d";
    private static final String DISPLAY_TIME = "h:mm a";

    /** The dialog showMessageDialog last showed. */
    public static AlertDialog dialog;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The service type the order services take: Delivery, DUG or InStore. */
    public static String getServiceTypeStringForERUMs(int deliveryPreferenceType) {
        switch (deliveryPreferenceType) {
            case TYPE_DUG:
                return DeliveryTypePreferences.DUG;
            case TYPE_IN_STORE:
                return DeliveryTypePreferences.IN_STORE;
            default:
                return DeliveryTypePreferences.DELIVERY;
        }
    }

    /** Unattended or Attended, for the Delivery service type. */
    public static String getDeliveryTypeStringForERUMs(int deliveryPreferenceType) {
        return deliveryPreferenceType == TYPE_UNATTENDED ? DeliveryTypePreferences.UNATTENDED : DeliveryTypePreferences.ATTENDED;
    }

    /** The type a slot's service id names: 6 for DUG, 2 for delivery. */
    public static int getDeliveryPreferenceValue(String serviceId) {
        if (DeliveryTypePreferences.DUG.equalsIgnoreCase(serviceId)
                || DeliveryTypePreferences.DRIVE_UP_AND_GO.equalsIgnoreCase(serviceId)
                || DeliveryTypePreferences.DUG_TYPE.equalsIgnoreCase(serviceId)) {
            return TYPE_DUG;
        }
        if (DeliveryTypePreferences.IN_STORE.equalsIgnoreCase(serviceId)) {
            return TYPE_IN_STORE;
        }
        return TYPE_DELIVERY;
    }

    /** The catalog's channel: Delivery, PickUp or InStore (callers lower-case it). */
    public static String getChanneltype(int deliveryPreferenceType) {
        switch (deliveryPreferenceType) {
            case TYPE_DUG:
                return "PickUp";
            case TYPE_IN_STORE:
                return "InStore";
            default:
                return DeliveryTypePreferences.DELIVERY;
        }
    }

    /** Whether this build's banner is one of the newly added ones (a build setting). */
    public static boolean isNewlyAddedBanner(Context context) {
        return context.getResources().getBoolean(R.bool.newly_added_banner);
    }

    /** Chat is offered when the app configuration named a chat for this banner (HandleAppUpdate). */
    public static boolean shouldShowChatBot() {
        return new AEMSupportPreferences(Settings.GetSingltone().getAppContext()).isSHowChat();
    }

    public static boolean isInStoreDeliveryPreferenceSelected() {
        return new DeliveryTypePreferences(Settings.GetSingltone().getAppContext()).isInStorePreference();
    }

    /** Analytics' pick-up location: the drive-up store while DUG is the preference, else "". */
    public static String getPickupLocationValue(DeliveryTypePreferences deliveryTypePreferences) {
        if (deliveryTypePreferences != null && deliveryTypePreferences.getSelectedDeliveryPreferenceType() == TYPE_DUG) {
            return deliveryTypePreferences.getSelectedDugStoreNumber();
        }
        return "";
    }

    /** Substitution codes (Constants) to the names the cart services take; others pass through. */
    public static String getSubstitutionValueLongForm(String substitutionValue) {
        if (Constants.NO_SUBSTITUTION.equalsIgnoreCase(substitutionValue)) {
            return "NO_SUBSTITUTION";
        } else if (Constants.SAME_BRAND.equalsIgnoreCase(substitutionValue)) {
            return "SAME_BRAND";
        } else if (Constants.SAME_SIZE.equalsIgnoreCase(substitutionValue)) {
            return "SAME_SIZE";
        }
        return substitutionValue;
    }

    public static boolean isNoSubsOptSelected(String substitutionPreference) {
        return Constants.NO_SUBSTITUTION.equalsIgnoreCase(substitutionPreference)
                || "NO_SUBSTITUTION".equalsIgnoreCase(substitutionPreference);
    }

    /** 1 for a buy-one-get-one promotion (B, or M for multiples), else 0. */
    public static int checkForBogo(String promoType) {
        return "B".equalsIgnoreCase(promoType) || "M".equalsIgnoreCase(promoType) ? 1 : 0;
    }

    private static Date parse(String dateTime, String format) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(dateTime);
        } catch (ParseException e) {
            LogAdapter.debug("Utils", "Unable to parse date " + dateTime);
            return null;
        }
    }

    private static String display(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** "Tue, Dec 15, 9:00 AM"; "" when the text does not match the format. */
    public static String getDisplayDateTime(String start, String format) {
        Date startDate = parse(start, format);
        return startDate == null ? "" : display(startDate, DISPLAY_DATE) + ", " + display(startDate, DISPLAY_TIME);
    }

    /** "Tue, Dec 15, 9:00 AM - 11:00 AM"; "" when either text does not match the format. */
    public static String getDisplayNextAvailableDateTime(String start, String end, String format) {
        Date startDate = parse(start, format);
        Date endDate = parse(end, format);
        if (startDate == null || endDate == null) {
            return "";
        }
        return getDisplayDateTime(start, format) + " - " + display(endDate, DISPLAY_TIME);
    }

    public static String getFulfillmentDateTime(String start, String format) {
        return getDisplayDateTime(start, format);
    }

    public static String getFulfillmentDateTimeRange(String start, String end, String format) {
        return getDisplayNextAvailableDateTime(start, end, format);
    }

    /**
     * The vaccine scheduler's settings: its content (the banner's web site), locations (XAPI),
     * geocoding, appointment and pharmacy services, and the shopper's sign-in state and zip code.
     */
    public static ModuleConfig<Parcelable, Parcelable, Object> getPharmacyModuleConfig() {
        Context context = Settings.GetSingltone().getAppContext();
        ServerEnv env = Settings.getServerEnv();
        VaccineContentEnv content = env == ServerEnv.PROD ? VaccineContentEnv.PROD : VaccineContentEnv.QA1;
        List<Pair<String, NetworkConfig<Parcelable>>> configs = new ArrayList<>();
        configs.add(new Pair<>(PharmacyDataHelper.PHARMACY_VACCINE_CONTENT, new NetworkConfig<>(content.getUrl(), content.getHeaders(), null, null)));
        configs.add(new Pair<>(PharmacyDataHelper.PHARMACY_X_API, new NetworkConfig<>(env.getXApiEnv().getUrl(), env.getXApiEnv().getHeaders(), null, null)));
        configs.add(new Pair<>(PharmacyDataHelper.PHARMACY_GEO_CODING, new NetworkConfig<>(env.getPharmacyUrl("geo"), null, null, null)));
        configs.add(new Pair<>(PharmacyDataHelper.PHARMACY_APPOINTMENT_PLUS, new NetworkConfig<>(env.getPharmacyUrl("appointmentplus"), null, null, null)));
        configs.add(new Pair<>(PharmacyDataHelper.PHARMACY_PDX_CONFIG, new NetworkConfig<>(env.getPharmacyUrl("pdx"), null, null, null)));
        String zipCode = new UserPreferences(context).getPostalCode();
        PharmacyConfig pharmacyConfig = new PharmacyConfig(new LoginPreferences(context).getIsLoggedIn(), "", "shop",
                zipCode != null ? zipCode : "");
        return new ModuleConfig<>(configs, pharmacyConfig, null, LogAdapter.DEVELOPING);
    }

    /**
     * The MFA sign-up screens' services (the sign-in service named by the stored client map) and
     * settings: the app's banner, its sign-in client and, for the sign-up, the same client as an MFA
     * client; MainActivity adds itself as the callback.
     */
    public static ModuleConfig<Parcelable, Parcelable, Object> getMfaModuleConfig() {
        Context context = Settings.GetSingltone().getAppContext();
        OktaPreferences okta = new OktaPreferences(context);
        String host = okta.getOktaHostName() == null ? "" : okta.getOktaHostName().replaceAll("/+$", "");
        ClientMap clientMap = new ClientMap(okta.getOktaHostName(), okta.getOktaUri(), okta.getOktaAuthnUrl(),
                okta.getClientId(), okta.getClientSecret(), false);
        ClientMap mfaClientMap = new ClientMap(okta.getOktaHostName(), okta.getOktaUri(), okta.getOktaAuthnUrl(),
                okta.getClientId(), okta.getClientSecret(), true);
        String banner = context.getString(R.string.safeway);
        List<Pair<String, NetworkConfig<Parcelable>>> configs = new ArrayList<>();
        configs.add(new Pair<>(OktaMfaDataHelper.SIGN_UP, new NetworkConfig<>(host, null, null, null)));
        configs.add(new Pair<>(OktaMfaDataHelper.OTP, new NetworkConfig<>(host, null, null, null)));
        MfaModuleConfig mfaConfig = new MfaModuleConfig(banner, banner, Settings.getBannerHostURL(), 1,
                new LoginPreferences(context).getIsLoggedIn(), new OktaMfaAnalyticsData(null, "shop", null),
                SSOHeaders.INSTANCE.getSSOSetting(),
                new SSOAccountListSettings(Banners.Companion.findByBannerName(context, banner), true, clientMap, mfaClientMap));
        return new ModuleConfig<>(configs, mfaConfig, null, LogAdapter.DEVELOPING);
    }

    /**
     * The drive-up arrival flow's services (the order services' host) and settings: the order, the
     * screen it opens over (the host's fragment container) and the arrival timings the app
     * configuration gave (dugArrival). canShowError: the flow shows its own errors.
     */
    public static ModuleConfig<Parcelable, DugArrivalSetting, Object> getFulfilmentModuleConfig(boolean isDelivery,
            boolean canShowError, String currentFragmentTag, String storeId, String orderId, String fulfillmentOrderId,
            DugArrivalModel dugArrival, LocationState locationState) {
        List<Pair<String, NetworkConfig<Parcelable>>> configs = new ArrayList<>();
        ServerEnv.ServiceEnv oss = Settings.getServerEnv().getOssEnv();
        configs.add(new Pair<>(DugArrivalHelperKt.OSLM_NW_CONFIG, new NetworkConfig<>(oss.getUrl(), oss.getHeaders(), null, null)));
        DugArrivalSetting setting = new DugArrivalSetting(
                Features.DUG_ARRIVAL_NOTIFICATION_PHASE2 ? DugArrivalPhase.PHASE_2 : DugArrivalPhase.PHASE_1,
                LogAdapter.DEVELOPING, canShowError, false, R.id.fragment_container, currentFragmentTag,
                storeId, orderId, fulfillmentOrderId, dugArrival.getEtaTimeIntervalInMinutes(),
                dugArrival.getCustomerArrivedWaitTimeInMinutes(), dugArrival.getApiCallFrequencyInSeconds(),
                Settings.GetSingltone().getAppBanner().getHostName(), dugArrival.getLocationShareApiCallFrequency(),
                dugArrival.getGeoFenceCircleRadius(), new FulfillmentAnalyticsData(currentFragmentTag, "shop", null),
                locationState, new NotificationIcon(null, null), !canShowError,
                Features.DUG_ARRIVAL_NOTIFICATION_PHASE2);
        return new ModuleConfig<>(configs, setting, null, LogAdapter.DEVELOPING);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 13 random digits, the first not 0. */
    public static String getRandom13Numbers() {
        StringBuilder digits = new StringBuilder().append(1 + RANDOM.nextInt(9));
        for (int i = 1; i < 13; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    public static String getRandomID() {
        return UUID.randomUUID().toString();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** "$12.50". */
    public static String formatAmount(double amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount);
    }

    public static String removeHTMLTag(String text) {
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** True when the first or the last name is missing. */
    public static boolean isNameNull(String firstName, String lastName) {
        return TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)
                || "null".equalsIgnoreCase(firstName) || "null".equalsIgnoreCase(lastName);
    }

    /**
     * Shows an alert on the current screen (Settings' UI context) with up to three buttons; a
     * gravity other than 0 places the message. The dialog is kept in [dialog].
     */
    public static AlertDialog showMessageDialog(String title, String message, DialogButton positive,
                                         DialogButton negative, DialogButton neutral, int gravity) {
        Context context = Settings.GetSingltone().getUiContext();
        if (context == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        if (title != null) builder.setTitle(title);
        if (message != null) builder.setMessage(message);
        if (positive != null) builder.setPositiveButton(positive.getText(), positive.getListener());
        if (negative != null) builder.setNegativeButton(negative.getText(), negative.getListener());
        if (neutral != null) builder.setNeutralButton(neutral.getText(), neutral.getListener());
        dialog = builder.show();
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (gravity != 0 && messageView != null) {
            messageView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        }
        return dialog;
    }

    /** Opens MainActivity's sign-in over the fragment's screen; back returns to the entry named tag. */
    public static void launchSignin(Fragment fragment, String tag) {
        launchSignin(fragment, tag, null);
    }

    /** As above; after sign-in MainActivity opens the section named target (its push sections). */
    public static void launchSignin(Fragment fragment, String tag, String target) {
        if (fragment == null || !(fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (target != null) {
            activity.setPushSectionAfterSignIn(target);
        }
        LoginFragment loginFragment = activity.createNewLogInFragment(true, true);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, loginFragment, LoginFragment.class.getName())
                .addToBackStack(tag).commit();
    }

    /** Sign-in asked for by the purchase history entry: the purchases show after it. */
    public static void launchSigninFromPurchase(Fragment fragment, String tag) {
        launchSignin(fragment, tag, "mypurchases");
    }

    /**
     * With no network, tells the user so and returns true (the caller then sends nothing);
     * false while the network is there.
     */
    public static boolean showNetworkNotAvailableError() {
        Context context = Settings.GetSingltone().getAppContext();
        if (context == null || NetworkUtil.isNetworkAvailable(context)) {
            return false;
        }
        Context uiContext = Settings.GetSingltone().getUiContext();
        if (uiContext != null) {
            // Requests start from any thread; the dialog is shown on the main one.
            new Handler(Looper.getMainLooper()).post(() -> showMessageDialog(uiContext.getString(R.string.no_network_title_label),
                    uiContext.getString(R.string.no_network_description_label),
                    new DialogButton(uiContext.getString(android.R.string.ok), (d, which) -> d.dismiss()), null, null, 0));
        }
        return true;
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }

    public static boolean checkForAccessibility(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isTablet() {
        Context context = Settings.GetSingltone().getAppContext();
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The screen diagonal in inches. */
    public static double getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double width = dm.widthPixels / (double) dm.xdpi;
        double height = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSpec(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** The product pods a row of the product grid holds: one per 180dp of screen width, at least 2. */
    public static int getItemsInARow(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return Math.max(MIN_ITEMS_IN_A_ROW, (int) (dm.widthPixels / dm.density) / POD_WIDTH_DP);
    }

    /** The width of a pod that spans the whole row: the screen's. */
    public static int getPodsFullWidth(Activity activity) {
        Context context = activity != null ? activity : Settings.GetSingltone().getAppContext();
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dipsToPixels(Context context, int dips) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }

    /** Scrolls the scroll view so that the view (a descendant) comes to its top. */
    public static void nestedScrollToView(NestedScrollView scrollView, View view) {
        if (scrollView == null || view == null) {
            return;
        }
        int top = 0;
        View current = view;
        while (current != null && current != scrollView) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        final int y = top;
        scrollView.post(() -> scrollView.smoothScrollTo(0, y));
    }
}
