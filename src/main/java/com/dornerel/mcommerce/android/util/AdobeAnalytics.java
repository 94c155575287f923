/*
 * Collects screen views and user actions for the app's analytics engine. Each one arrives as a
 * screen or action name plus a DataKeys attribute map and is turned into string-keyed context
 * data. Screen calls pass from the AnalyticsScreen, PagePath or String overloads into the private
 * trackState, which adds login, store, zip, permission and profile values, sends the event and
 * records it as the current TrackState. trackAction reads that recorded state to name the page, so
 * a screen must be tracked before any action that refers to it. Static fields hold the cached
 * context, the last page name, two tracked states and a filter type carried from a screen to a
 * later add-to-cart.
 */
package com.dornerel.mcommerce.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.obdaria.core.analytics.analytics.AnalyticsEngineKt;
import com.obdaria.core.analytics.analytics.model.PagePath;
import com.gg.uma.common.UMASystemPreference;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.db.OffersDBManager;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.preferences.CartPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.analytics.AbandonedCartAnalytics;
import com.dornerel.mcommerce.android.util.analytics.DataKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdobeAnalytics {
    private static final String TAG = "AdobeAnalytics";
    /**
     * Context-data keys for search events. CD_SEARCHTERM and CD_SEARCHTYPED differ only in letter
     * case, so they are sent as two separate keys.
     */
    private static final String CD_SEARCHCOUNT = "sf.searchcount";
    private static final String CD_SEARCHTERM = "sf.typedSearchTerm";
    private static final String CD_SEARCHSORT = "sf.sortselection";
    private static final String CD_SEARCHFILTER = "sf.filterselection";
    private static final String CD_SEARCHTYPED = "sf.typedsearchterm";
    private static final String CD_SEARCHTYPE = "sf.searchType";
    private static final String CD_SEARCHACTION = "sf.action";
    private static final String CD_SEARCHFILTERTYPE = "sf.filterType";

    /**
     * Filter type recorded by the last home, aisle or history screen (and search, by
     * fall-through). The add-to-cart action reads it back later, so it links a screen call to an
     * action call made after it.
     */
    private static String filterTypes = "";

    /**
     * Every value stored under these keys goes into a ConcurrentHashMap, which throws
     * NullPointerException on a null value. Any value copied in from caller attributes therefore
     * has to be non-null.
     */
    private static final String SUBSECTION_ONE = "sf.subsection1";
    private static final String PRODUCTS = "&&products";
    public static final String ACTION = "sf.action";
    private static final String PAGE_NAME = "sf.pagename";
    private static final String CART_SKU = "sf.cartSKUs";
    private static final String CART_TOTAL = "sf.cartTotal";
    private static final String CART_TYPE = "sf.cartType";
    private static final String PRODUCT = "product";
    private static final String PREVIOUS_PAGE = "sf.previouspage";
    private static final String APP = "app";
    private static final String LOGGED_IN = "logged in";
    private static final String LOGGED_OUT = "logged out";
    private static final String LOGIN_STATE = "sf.loginstate";
    private static final String SESSION_ID = "sf.sessionID";
    private static final String PICK_UP_LOCATION = "sf.pickupLocation";
    private static final String DELIVERY_PREFERENCE = "sf.deliverypreference";
    private static final String CART_ID = "sf.cartID";
    private static final String ERROR_MESSAGE = "sf.errorMessage";
    private static final String APPAND = "appand";
    public static final String SF_ZIP_CODE = "sf.zipcode";
    public static final String CARD_NUMBER = "sf.cardnumber";
    public static final String HOUSE_HOLD_ID = "sf.householdID";
    public static final String STORE_NUMBER = "sf.storenumber";
    public static final String CUSTOMER_STATUS = "sf.customerstatus";
    public static final String CUSTOMER_ID = "sf.customerid";
    public static final String ORDER_COUNT = "sf.ordercount";

    /**
     * Page-name segments and action names. Several are compared against PagePath parts or used as
     * case labels in trackAction's string switch, so changing a value changes which events get the
     * extra data.
     */
    public static final String HOME_PAGE = "home";
    public static final String NEW_TO_SAFEWAY = "welcome";
    public static final String ALL_PAST_PURCHACES = "all-past-purchases";
    public static final String PAGE_AREA_NOT_FOUND = "area_not_found";
    public final static String SAVE_YOUR_AISLE = "save-your-aisles";
    public static final String SHOP_BY_AISLE = "aisle";
    public static final String AISLES = "aisles";
    public static final String PRODUCT_LISTING_PAGE = "sub-aisle";
    public static final String MY_ITEMS = "my-items";
    public static final String LAST_ORDER_CAROUSEL = "last_order_carousel";

    /**
     * Action names matched in trackAction. The cart ones also pick the sponsored click type in
     * getSponsoredMapByAction.
     */
    public static final String ADD_TO_CART_NEW = "cart_add";
    public static final String CART_REMOVE_ITEM_NEW = "remove_cart";
    public static final String CART_ADD_QUANTITY = "add_quantity";
    public static final String CART_REMOVE_QUANTITY = "remove_quantity";
    public static final String SHOP_BY_HISTORY_COMPLETE_LIST = "shopbyhistory";
    public static final String SHOP_BY_HISTORY_LAST_ORDER = "shopbyhistorylastorder";
    public static final String POPULAR_ITEMS = "popular_items";
    public static final String DELIVERY_ADDRESS = "delivery_address";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String SUCCESSFULL_REGISTRATION = "create-account-success";
    public static final String REGISTRATION_FAILURE = "app-error";
    public static final String TERMS = "terms";
    public static final String CART = "homegrocerydelivery:cart";
    public static final String PAYMENT_TAPPED = "checkoutlanding:tappayment";
    public static final String CHECKOUT_CART = "delivery";
    public static final String EDIT_CART = "edit_cart_click";
    public static final String EDIT_ORDER = "edit_order_click";
    public static final String EDIT_ORDER_DATE_TIME = "edit_order_date_time";
    public static final String OPEN_CART = "scView";
    public static final String CLICK_ON_CHECKOUT = "scCheckout";
    public static final String MERGE_CART = "merge cart";
    public static final String REGISTER = "register";
    public static final String ACCOUNT = "account";
    public static final String PRODUCT_DETAILS = "product-details";
    public static final String ZTP_OPEN_APP = "uma-wallet-ZTP-open-app";
    public static final String ZTP_GET_APP = "uma-wallet-ZTP-get-app";
    /**
     * getDeliveryPreference reports pickup with the lowercase DUG_SMAL value, not DUG.
     */
    public static final String DUG = "DUG";
    public static final String DUG_SMAL = "dug";

    public static final String REWARD_REDEEMED = "reward_redeemed";

    public static final String EDIT_DATETIME = "edit_datetime_click";

    public static final String SEARCH = "search";

    public static final String SEARCH_FILTER = "filterSelection";
    public static final String SEARCH_SORT = "sortSelection";

    public static final String CHECKOUT_CONTACT_SAVE = "checkout_contact_save";
    public static final String CHECKOUT_ORDER_INFO_SAVE = "checkout_orderinfo_save";

    public static final String CHECKOUT_CART_CANCELLATION = "checkout_cart_save";
    public static final String RESERVE_TIME_SAVE = "prebook-update";

    public static final String ALL_COUPONS = "all-coupons";
    public static final String CLIPPED_DEALS = "clipped-deals";
    public static final String CLIPPED_REWARD = "clipped-rewards";
    public static final String SCAN_PAGE = "scan";
    public static final String SCAN_TO_CLIP = "scan-to-clip";
    public static final String SCAN_TO_SHOP = "scan-to-shop";

    public static final String SCAN = "barcodescan";
    public static final String SCAN_FLASHLIGHT_ON = "barcode_scan_flashlight";

    public final static String CLUB_CARD_SPECIALS = "club-card";
    public final static String CONTINUE = "Continue";
    public final static String DELIVERY_BANNER = "sf.deliveryBanner";

    /**
     * Several action names below have package visibility, so only callers in this package can pass
     * them to trackAction.
     */
    static final String CHECKOUT_PLACE_ORDER = "Place_Order";
    public final static String OFFER_DETAILS = "offer details";
    public final static String OFFERS_LIST_PAGE = "offersList";

    public final static String CREATE_ACCOUNT_ACTION = "create-account-success";
    public final static String CREATE_SSO_ACCOUNT_ACTION = "sign-in-app-to-app";

    public static final String SEARCH_RECENT = "search_using_recent";
    public static final String SEARCH_DELETE_RECENT_SEARCHTERM = "clear_recent_search_term";


    public final static String SPECIALS_HOME = "deals";

    public final static String PROMOS_HOME = "promocodelist";

    public final static String REWARD = "rewards";

    public final static String OFFER_CLIPPED = "coupon_clipped";

    public final static String DEALS = "deals";

    public final static String FOR_YOU = "for-you";

    public final static String PROMO_CODE_DEALS = "promo";

    public final static String BOGO = "bogo";

    public final static String BROWSE = "browse";

    public final static String BOGO_SPECIALS = "bogospecials";

    public final static String CARD_SPECIALS = "clubcardspecials";

    /**
     * Used as the blank value for club card number and household ID when the user is logged out.
     */
    private final static String EMPTY_STRING = "";

    public final static String SIGNIN = "sign_in";

    public final static String SIGN_IN_ERROR = "sign in error";

    public final static String PKEY_RESET_SENT = "password reset sent";

    public static final String GET_STARTED = "Get Started";

    static final String DELTA_REGISTRATION = "eCom registration";

    static final String SIGN_OUT = "ecom_logout_user";

    static final String SUCCESSFUL_LOGIN = "sign-in";

    static final String SSO_LOGIN_SUCCESS = "cross-banner-signin";

    static final String REGISTRATION1 = "registration step 1";

    private static final String CHECKOUT_CONTACT = "checkout_contact";

    static final String CANCEL_ORDER = "cancel-order";

    static final String SSO_CONTINUE_AS_GUEST_ACTION = "cross-banner-guest";

    public static final String ORDER_SAVINGS_SUMMARY = "order-savings-summary";

    public static final String ESTIMATED_SAVINGS_SUMMARY = "cart-savings-summary";

    /**
     * Matched in trackAction to merge push message and campaign IDs into the action's data.
     */
    static final String PUSH_NOTIFICATION_OPENED_ACTION = "Mobile Application Launched";

    public static final String SIGN_IN_ACTION = "sign_in";

    public static final String SETTING = "settings";

    public static final String FORGOT_PKEY_STEP_1 = "forgot password step 1";

    public static final String PASSWORD_RESET = "passwordReset";

    public static final String PASSWORD_RESET_SUCCESS = "passwordResetSuccess";

    private static final String COUPON_NAME = "sf.couponName";

    private static final String COUPON_TYPE = "sf.couponType";

    private static final String COUPON_SAVINGS = "sf.couponSavings";

    private static final String COUPON_PID = "sf.productID";
    private static final String COUPON_PSKU = "sf.productSKU";
    private static final String COUPON_ID = "sf.couponID";
    public static final String CART_SUBSECTION = "cart";

    public static final String DETAIL = "detail";
    public static final String STORE = "store";

    public static final String RUSH_DELIVERY = "rush delivery";
    private static final String CHECKOUT_PAYMENT = "checkout_payment";
    private static final String CREDIT_ON_ACCOUNT = "creditonaccount";

    static final String OSS_DELIVERY_RESCHEDULE_ORDER_ACTION = "Delivery-Status-Tap-to-Call";

    static final String OSS_DELIVERY_EDIT_ORDER_ACTION = "Delivery-Status-Tap-to-edit";

    static final String OSS_DELIVERY_TRACK_ORDER_ACTION = "Delivery-Status-Tap-to-track";

    static final String OSS_DUG_EDIT_ORDER_ACTION = "DUG-Status-Tap-to-edit";

    static final String OSS_DUG_TRACK_ORDER_ACTION = "DUG-Status-Tap-to-track";

    private static final String SUBSCRIPTION_STATUS = "sf.subscriptionStatus";

    private static final String J4U_SAVINGS = "sf.j4uSavings";

    private static final String REWARD_SAVINGS = "sf.rewardsSavings";

    private static final String EMPLOYEE_SAVINGS = "sf.employeeSavings";

    private static final String CLUB_CARD_SAVINGS = "sf.clubcardSavings";

    private static final String TOTAL_SAVINGS = "sf.totalSavings";

    private static final String SUBSCRIBER = "subscriber";

    private static final String NON_SUBSCRIBER = "non-subscriber";

    public static final String FULFILLMENT = "fulfillment";

    public final static String MY_LAST_ORDER = "my-last-order";

    private static final String PROMO_CODE = "sf.promoCode";

    public final static String WALLET = "wallet";
    public final static String PROMO_APPLIED = "promocode_applied";

    /**
     * Cached application context. trackState, trackAction and trackOrderDetails refresh it from
     * Settings, and getDefaultMap and getCurrentPageName read it without setting it. Those two
     * must therefore run after one of the others has run at least once.
     */
    private static Context _context;

    static final String PUNT_SCREEN_CROSS_PRESSED = "cross-banner-cancel";
    static final String PUNT_SCREEN_BACK_PRESSED = "cross-banner-back";

    static final String APPSFLYER_DEEPLINK = "deepLink";
    static final String OFFER_DRAWER = "offer-drawer";

    private static final String BANNER = "sf.banner";
    static final String NUANCE_CHAT_ENGAGED = "nuance-chat-engaged";

    static final String ADDRES_BOOK_MODAL_ACTION = "modalView";
    static final String ADDRES_BOOK_FLOATING_BTN = "multiaddress-add";
    static final String ADDRES_BOOK_EDIT_BTN = "multiaddress-update";
    static final String PUNT_SCREEN_DOWNLOAD_APP = "cross-banner-download";
    static final String PUNT_SCREEN_OPEN_APP = "cross-banner-open";

    private static final String COMPONENT_TYPE = "sf.componentType";
    private static final String SPONSORED_PAGE_IMPRESSION = "sf.sponsored.pageImpressionId";
    private static final String SPONSORED_AGREEMENT_ID = "sf.sponsored.agreementId";
    private static final String SPONSORED_CLICK_ID = "sf.sponsored.clickId";
    private static final String SPONSORED_PID = "sf.sponsored.productID";

    private static final String VIEW_CART = "view_cart";
    private static final String CROSS_BANNER_APP = "cross-banner-app";
    private static final String LOCATION_SHARING = "sf.locationSharing";
    private static final String UMA = "sf.uma";
    private static final String NOTIFICATION_ALLOWED = "sf.notificationAllowed";
    private static final String CAMERA_ALLOWD = "camera-allowed";
    private static final String CAMERA_ALLOWED = "sf.cameraAllowed";
    private static final String CAMERA_BLOCKED = "camera-blocked";
    private static final String NOTIFICATION_ALLOW = "notification-allowed";
    private static final String NOTIFICATION_BLOCKED = "notification-blocked";
    public static final String WEEKLY_AD = "weekly-ad";
    public static final String TEXT_ORDER_UPDATE = "text_order_update";

    public static final String FULFILLMENT_TYPE_CHANGED = "customer-intent-change";

    public final static String ONBOARDING = "onboarding";
    private static final String PRICING_TYPE = "sf.pricingtype";

    /**
     * A two-deep history: currentTrackState is the screen sent last and previousTrackState the one
     * before it. Both stay null until the first and second successful screen track.
     */
    private static TrackState previousTrackState;
    private static TrackState currentTrackState;

    private static final String APP_CHECKOUT_CART = "app_checkout_cart";

    public static String DEFAULT_DELIVERY = "";

    /**
     * DELIVERY and SHOP hold the same value. The private trackState compares page names against
     * SHOP to find the registration flow.
     */
    public final static String DELIVERY = "shop";

    public final static String SHOP = "shop";

    public final static String INSTORE = "instore";

    /**
     * Delivery preference codes read from DeliveryTypePreferences and mapped to text by
     * getDeliveryPreference: 2 is delivery, 3 in-store and 6 pickup.
     */
    public static final int TYPE_PICKUP = 6;

    public static final int TYPE_IN_STORE = 3;

    public static final int TYPE_DELIVERY = 2;

    private static final String PROMO_CODE_SAVINGS = "sf.promocodeSavings";

    public static final String ZIP = "zip";

    public static final String ZIP_CODE = "zip_code";


    /**
     * Pairs a sent page path with the exact context data sent for it, so later actions can rebuild
     * page names and subsections.
     */
    static class TrackState {
        PagePath page;
        ConcurrentHashMap<String, Object> cdata;

        TrackState(PagePath page, ConcurrentHashMap<String, Object> cdata) {
            this.page = page;
            this.cdata = cdata;
        }
    }

    /**
     * Builds a PagePath from the name parts and tracks it with no extra data. A null or empty
     * argument array sends nothing.
     */
    public static void trackState(final String... pageName) {
        if (pageName != null && pageName.length >= 1) {
            trackState(new PagePath(pageName), new ConcurrentHashMap<>());
        }
    }

    /**
     * Maps a configured screen and its attributes to a page path and context data, then hands both
     * to the private trackState. This overload has no try/catch, so a wrong cast, unboxing of a
     * missing Boolean or a null map value thrown while building the data reaches the caller. The
     * send step catches its own errors.
     */
    static void trackState(AnalyticsScreen screen, HashMap<DataKeys, Object> attribs) {
        ConcurrentHashMap<String, Object> cAttrs = new ConcurrentHashMap<>();
        // Also refreshes the cached context before the preference objects read from it.
        _context = Settings.GetSingltone().getAppContext();
        CartPreferences cartPreferences = new CartPreferences(_context);
        LoginPreferences loginPreferences = new LoginPreferences(_context);
        UserPreferences userPreferences = new UserPreferences(_context);
        DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(_context);
        boolean isUserLoggedIn = loginPreferences.getIsLoggedIn();
        PagePath adobeName = screen.getAdobeName();
        // Screens with no configured page path are logged and skipped, and no event is sent.
        if (adobeName == null) {
            Log.w(TAG, "Unable to track misconfigured screen");
            return;
        }
        // Work on a clone so the subsection setters below change only this copy, not the object
        // returned by getAdobeName.
        adobeName = adobeName.clone();
        // SUB_PAGE1 is lowercased when set, but the aisle checks below compare its original text.
        // "Aisle" is stored as "aisle" yet does not count as the aisle screen.
        if (attribs.containsKey(DataKeys.SUB_PAGE1)) {
            adobeName.setSubsection1(attribs.get(DataKeys.SUB_PAGE1).toString().toLowerCase());
        }
        if (attribs.containsKey(DataKeys.SUB_PAGE2)) {
            // Under the aisle section, SUB_PAGE2 and SUB_PAGE3 keep their case: with SUB_PAGE1
            // "aisle" and SUB_PAGE2 "Dairy", the path holds "Dairy". Any other section would store
            // "dairy".
            if (attribs.containsKey(DataKeys.SUB_PAGE1) && attribs.get(DataKeys.SUB_PAGE1).toString().equals(SHOP_BY_AISLE)) {
                adobeName.setSubsection2(attribs.get(DataKeys.SUB_PAGE2).toString());
            } else {
                adobeName.setSubsection2(attribs.get(DataKeys.SUB_PAGE2).toString().toLowerCase());
            }
        }
        if (attribs.containsKey(DataKeys.SUB_PAGE3)) {
            if (attribs.containsKey(DataKeys.SUB_PAGE1) && attribs.get(DataKeys.SUB_PAGE1).toString().equals(SHOP_BY_AISLE)) {
                adobeName.setSubsection3(attribs.get(DataKeys.SUB_PAGE3).toString());
            } else {
                adobeName.setSubsection3(attribs.get(DataKeys.SUB_PAGE3).toString().toLowerCase());
            }
        }
        // SUB_PAGE4 is never lowercased, whatever the section.
        if (attribs.containsKey(DataKeys.SUB_PAGE4)) {
            adobeName.setSubsection4(attribs.get(DataKeys.SUB_PAGE4).toString());
        }
        // Error details are copied as given. A key present with a null value throws here because
        // the target map rejects nulls.
        if (attribs.containsKey(DataKeys.ERROR_CODE)) {
            cAttrs.put("sf.errorcode", attribs.get(DataKeys.ERROR_CODE));
        }
        if (attribs.containsKey(DataKeys.ERROR_DESCRIPTION)) {
            cAttrs.put("sf.error", attribs.get(DataKeys.ERROR_DESCRIPTION));
        }
        if (attribs.containsKey(DataKeys.ACTION)) {
            cAttrs.put(ACTION, attribs.get(DataKeys.ACTION));
        }
        // Screens without a case below send only the path and the error and action values gathered
        // above.
        switch (screen) {
            case HOME_PAGE:
            case SHOP_BY_AISLE:
                // Logged-out users get blank card number and household ID rather than stale stored
                // values.
                cAttrs.put(CARD_NUMBER, !isUserLoggedIn ? EMPTY_STRING : userPreferences.getCoremaClubCardNumber());
                cAttrs.put(HOUSE_HOLD_ID, !isUserLoggedIn ? EMPTY_STRING : userPreferences.getHHID());
                // Reset first so a screen without a filter type clears any value left by an
                // earlier screen. The cast needs a String value; another type throws
                // ClassCastException.
                filterTypes = "";
                if (attribs.containsKey(DataKeys.SRCH_FILTER_TYPE)) {
                    String type = (String) attribs.get(DataKeys.SRCH_FILTER_TYPE);
                    if (type != null) {
                        filterTypes = type;
                    } else {
                        filterTypes = "";
                    }
                } else {
                    filterTypes = "";
                }
                cAttrs.put(CD_SEARCHFILTERTYPE, filterTypes);
                break;
            case PRODUCT_LISTING_PAGE:
                cAttrs.put(CARD_NUMBER, !isUserLoggedIn ? EMPTY_STRING : userPreferences.getCoremaClubCardNumber());
                cAttrs.put(HOUSE_HOLD_ID, !isUserLoggedIn ? EMPTY_STRING : userPreferences.getHHID());
                // Rebuilds the path from this screen's page name, then the full last-tracked page
                // name, then that last page's first three subsections. Null subsections are left
                // out. Example: last page "aisle" with subsections "aisle" and "Dairy" yields
                // parts [page name, "aisle" page text, "aisle", "Dairy"].
                List<String> partsList = new ArrayList<>();
                partsList.add(adobeName.getPageName());
                partsList.add(previousPage);
                if (currentTrackState != null && currentTrackState.page.getSubsection1() != null) {
                    partsList.add(currentTrackState.page.getSubsection1());
                }
                if (currentTrackState != null && currentTrackState.page.getSubsection2() != null) {
                    partsList.add(currentTrackState.page.getSubsection2());
                }
                if (currentTrackState != null && currentTrackState.page.getSubsection3() != null) {
                    partsList.add(currentTrackState.page.getSubsection3());
                }
                adobeName = new PagePath(partsList.toArray(new String[partsList.size()]));
                break;

            case SEARCH_RESULTS:
                // Default subsection for results; replaced below when the count is zero.
                adobeName.setSubsection1("search-results");
                if (attribs.containsKey(DataKeys.SRCH_COUNT)) {
                    cAttrs.put(CD_SEARCHCOUNT, attribs.get(DataKeys.SRCH_COUNT));
                    // SRCH_COUNT must be an Integer here, because the cast to int unboxes it. A
                    // count of 0 changes the first subsection to "zero search results".
                    if ((int) attribs.get(DataKeys.SRCH_COUNT) == 0) {
                        adobeName.setSubsection1("zero search results");
                    }
                }
                if (attribs.containsKey(DataKeys.SRCH_TERM)) {
                    cAttrs.put(CD_SEARCHTERM, attribs.get(DataKeys.SRCH_TERM).toString());
                }
                if (attribs.containsKey(DataKeys.SRCH_TYPE)) {
                    cAttrs.put(CD_SEARCHTYPE, attribs.get(DataKeys.SRCH_TYPE));
                }
                if (attribs.containsKey(DataKeys.SRCH_ACTION)) {
                    cAttrs.put(CD_SEARCHACTION, attribs.get(DataKeys.SRCH_ACTION));
                }
                break;

            // Puts the typed search term into both the context data and the first subsection of
            // the path.
            case SEARCH:
                if (attribs.containsKey(DataKeys.SRCH_TERM)) {
                    String srch =
                            attribs.get(DataKeys.SRCH_TERM).toString();
                    cAttrs.put(CD_SEARCHTERM, srch);
                    adobeName.setSubsection1(srch);
                }
                if (attribs.containsKey(DataKeys.SRCH_COUNT)) {
                    cAttrs.put(CD_SEARCHCOUNT, attribs.get(DataKeys.SRCH_COUNT));
                }
                if (attribs.containsKey(DataKeys.SRCH_TYPE)) {
                    cAttrs.put(CD_SEARCHTYPE, attribs.get(DataKeys.SRCH_TYPE));
                }
                if (attribs.containsKey(DataKeys.SRCH_ACTION)) {
                    cAttrs.put(CD_SEARCHACTION, attribs.get(DataKeys.SRCH_ACTION));
                }
                // There is no break after this block, so SEARCH continues into the history case
                // and also records the filter type.
                if (attribs.containsKey(DataKeys.SRCH_TYPED)) {
                    cAttrs.put(CD_SEARCHTYPED, attribs.get(DataKeys.SRCH_TYPED));
                }

            // Reached by the two history screens and, through fall-through, by SEARCH.
            case SHOP_BY_HISTORY_COMPLETE_LIST:
            case SHOP_BY_HISTORY_LAST_ORDER:
                filterTypes = "";
                if (attribs.containsKey(DataKeys.SRCH_FILTER_TYPE)) {
                    String filterType = (String) attribs.get(DataKeys.SRCH_FILTER_TYPE);
                    if (filterType != null) {
                        filterTypes = filterType;
                    } else {
                        filterTypes = "";
                    }
                } else {
                    filterTypes = "";
                }
                cAttrs.put(CD_SEARCHFILTERTYPE, filterTypes);
                break;

            case PRODUCT_DETAIL:
                // PRODUCT must be a ProductObject; trackProductDetail supplies the products
                // string, the action and, for featured items, the sponsored keys.
                if (attribs.containsKey(DataKeys.PRODUCT)) {
                    ConcurrentHashMap<String, Object> getProductDetailAnalytics
                            = trackProductDetail((ProductObject) attribs.get(DataKeys.PRODUCT));
                    cAttrs.putAll(getProductDetailAnalytics);
                }
                if (attribs.containsKey(DataKeys.PRODUCT_POSITION)) {
                    cAttrs.put("sf.gridPosition",
                            attribs.get(DataKeys.PRODUCT_POSITION));
                }
                break;

            case CHECKOUT_ORDER_INFO:
                // A cart ID of -1 means no cart, so the key is left out rather than sent as -1.
                if (cartPreferences.getCartId() != -1) {
                    cAttrs.put(CART_ID, cartPreferences.getCartId());
                }
                if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                    cAttrs.put(CART_SKU, attribs.get(DataKeys.CART_ITEM_COUNT));
                }
                cAttrs.put(ACTION, "checkout_orderinfo");
                break;

            case ORDER_CONFIRMATION_DELIVERY:
            case ORDER_CONFIRMATION_DUG:
                // false tells trackOrderDetails this is a placed order, so fees, revenue and the
                // attended/unattended flag are included.
                ConcurrentHashMap<String, Object> checkoutDetailAnalytics = trackOrderDetails(attribs, false);
                cAttrs.putAll(checkoutDetailAnalytics);
                // A missing order ID is sent as the number 0, while a present one is sent as text.
                cAttrs.put("sf.orderID", attribs.get(DataKeys.ORDER_ID) == null ? 0 : attribs.get(DataKeys.ORDER_ID).toString());
                cAttrs.put("sf.action", attribs.get(DataKeys.ACTION) == null ? "" : attribs.get(DataKeys.ACTION).toString());
                cAttrs.put("&&products", attribs.get(DataKeys.PRODUCT) == null ? "" : attribs.get(DataKeys.PRODUCT).toString());
                cAttrs.put("sf.sponsored.orderItems", attribs.get(DataKeys.ORDER_ITEMS) == null ? "" : attribs.get(DataKeys.ORDER_ITEMS).toString());
                // The substitution flag must be present as a Boolean. A missing value makes the
                // ternary unbox null and throw.
                Boolean globalSubstitutionChecked = (Boolean) attribs.get(DataKeys.ORDER_CONFIRMATION_GLOBAL_SUBSTITUTION_CHECKED_STATUS);
                String globalSubStatus =
                        globalSubstitutionChecked ?
                                Settings.GetSingltone().getAppContext().getString(R.string.substitution_preference_checkbox_checked) : Settings.GetSingltone().getAppContext().getString(R.string.substitution_preference_checkbox_unchecked);
                cAttrs.put("sf.globalsubstitution", globalSubStatus);
                // An empty-string PROMO leaves the key out. Callers must otherwise pass a non-null
                // value, because a missing key yields null, which passes this check and is
                // rejected by the put.
                if (!"".equals(attribs.get(DataKeys.PROMO))) {
                    cAttrs.put(PROMO_CODE, attribs.get(DataKeys.PROMO));
                }
                cAttrs.put("sf.paymentMethod", attribs.get(DataKeys.PAYMENT) == null ? "" : attribs.get(DataKeys.PAYMENT).toString());
                cAttrs.put(PICK_UP_LOCATION, Utils.getPickupLocationValue(deliveryTypePreferences));
                // Taxes are only added when the key exists; a present null becomes 0.
                if (attribs.containsKey(DataKeys.TAXES)) {
                    cAttrs.put("sf.taxes", attribs.get(DataKeys.TAXES) == null ? 0 : attribs.get(DataKeys.TAXES).toString());
                }
                if (attribs.containsKey(DataKeys.WYSIWYG_CLUBCARD_SAVINGS)) {
                    cAttrs.put(CLUB_CARD_SAVINGS, attribs.get(DataKeys.WYSIWYG_CLUBCARD_SAVINGS));
                }
                if (attribs.containsKey(DataKeys.WYSIWYG_J4U_SAVINGS)) {
                    cAttrs.put(J4U_SAVINGS, attribs.get(DataKeys.WYSIWYG_J4U_SAVINGS));
                }
                if (attribs.containsKey(DataKeys.WYSIWYG_REWARD_SAVINGS)) {
                    cAttrs.put(REWARD_SAVINGS, attribs.get(DataKeys.WYSIWYG_REWARD_SAVINGS));
                }
                if (attribs.containsKey(DataKeys.WYSIWYG_EMPLOYEE_SAVINGS)) {
                    cAttrs.put(EMPLOYEE_SAVINGS, attribs.get(DataKeys.WYSIWYG_EMPLOYEE_SAVINGS));
                }
                if (attribs.containsKey(DataKeys.WYSIWYG_TOTAL_SAVINGS)) {
                    cAttrs.put(TOTAL_SAVINGS, attribs.get(DataKeys.WYSIWYG_TOTAL_SAVINGS));
                }
                break;
            case CHECKOUT_LANDING:
                // true marks the checkout landing, so trackOrderDetails adds the cart SKU count
                // instead of the fee and revenue values.
                ConcurrentHashMap<String, Object> mapValue = trackOrderDetails(attribs, true);
                cAttrs.putAll(mapValue);
                cAttrs.put("sf.accordion", attribs.get(DataKeys.CHECKOUT_ACCORDION) != null ? attribs.get(DataKeys.CHECKOUT_ACCORDION).toString() : "");
                cAttrs.put("sf.accordionlength", attribs.get(DataKeys.CHECKOUT_ACCORDION_LENGTH) == null ? 0 : attribs.get(DataKeys.CHECKOUT_ACCORDION_LENGTH).toString());
                cAttrs.put(ACTION, "checkout");
                break;
            // Same cart data as the CART screen, plus the store number when supplied.
            case CHECKOUT_CART:
                if (attribs.containsKey(DataKeys.STORE_NUMBER)) {
                    cAttrs.put(STORE_NUMBER, attribs.get(DataKeys.STORE_NUMBER).toString());
                }
                if (cartPreferences.getCartId() != -1) {
                    cAttrs.put(CART_ID, cartPreferences.getCartId());
                }
                if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                    cAttrs.put(CART_SKU, attribs.get(DataKeys.CART_ITEM_COUNT) == null ? 0 : attribs.get(DataKeys.CART_ITEM_COUNT).toString());
                }
                if (attribs.containsKey(DataKeys.CART_TOTAL)) {
                    cAttrs.put(CART_TOTAL, attribs.get(DataKeys.CART_TOTAL) == null ? 0 : attribs.get(DataKeys.CART_TOTAL).toString());
                }
                if (attribs.containsKey(DataKeys.CART_PRODUCT_IDS)) {
                    cAttrs.put(PRODUCTS, attribs.get(DataKeys.CART_PRODUCT_IDS) == null ? 0 : attribs.get(DataKeys.CART_PRODUCT_IDS).toString());
                }
                cAttrs.put(CART_TYPE, APP_CHECKOUT_CART);
                cAttrs.put(ACTION, VIEW_CART);
                // The WYSIWYG1B feature flag adds the per-source savings from addSavingsMap.
                if (Features.WYSIWYG1B) {
                    ConcurrentHashMap<String, Object> savingsMap = addSavingsMap(attribs);
                    cAttrs.putAll(savingsMap);
                }
                break;

            case EDIT_ORDER_CART:
                // The same-day edit flag chooses between sending the store number and sending the
                // app banner host name, never both.
                if (!Features.SAME_DAY_EDIT_ORDER) {
                    if (attribs.containsKey(DataKeys.STORE_NUMBER)) {
                        cAttrs.put(STORE_NUMBER, attribs.get(DataKeys.STORE_NUMBER).toString());
                    }
                }
                if (Features.SAME_DAY_EDIT_ORDER) {
                    cAttrs.put(DELIVERY_BANNER, Settings.GetSingltone().getAppBanner().getHostName());
                }
                break;

            case EDIT_ORDER_PROMO_CODES:
                if (!Features.SAME_DAY_EDIT_ORDER) {
                    if (cartPreferences.getCartId() != -1) {
                        cAttrs.put(CART_ID, cartPreferences.getCartId());
                    }
                }
                if (Features.SAME_DAY_EDIT_ORDER) {
                    cAttrs.put(DELIVERY_BANNER, Settings.GetSingltone().getAppBanner().getHostName());
                }
                break;

            // There is no break here: with the flag on, the confirmation sets its action and then
            // also takes the banner step of the shared edit-order case.
            case EDIT_ORDER_CONFIRMATION:
                if (Features.SAME_DAY_EDIT_ORDER) {
                    cAttrs.put(ACTION, "edit_order_confirmation");
                }
            case EDIT_ORDER_LANDING:
            case EDIT_ORDER_CREDIT_ON_ACCOUNT:
            case ORDER_HISTORY_EDIT_DATE_TIME:
            case EDIT_ORDER_CONTACT_SCREEEN:
                if (Features.SAME_DAY_EDIT_ORDER) {
                    cAttrs.put(DELIVERY_BANNER, Settings.GetSingltone().getAppBanner().getHostName());
                }
                break;

            case EDIT_ORDER_SHOP_PAST_PURCHASE:
                if (cartPreferences.getCartId() != -1) {
                    cAttrs.put(CART_ID, cartPreferences.getCartId());
                }
                break;

            case SCAN:
                cAttrs.put(ACTION, "barcode_scan_open");
                break;

            case SCAN_FAILED:
                cAttrs.put(ACTION, "barcode_scan_failed");
                break;

            // Unlike other screens, this one sends the cart ID even when it is -1.
            case ORDER_HISTORY:
                cAttrs.put(CART_ID, cartPreferences.getCartId());
                break;

            case CHECKOUT_CONTACT_SCREEN:
                cAttrs.put(CART_ID, cartPreferences.getCartId());
                if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                    cAttrs.put(CART_SKU, attribs.get(DataKeys.CART_ITEM_COUNT));
                }
                cAttrs.put(ACTION, CHECKOUT_CONTACT);
                break;

            // ACTION is set to OPEN_CART here and replaced by VIEW_CART further down, so
            // "view_cart" is the value sent.
            case CART:
                cAttrs.put(ACTION, OPEN_CART);
                if (cartPreferences.getCartId() != -1) {
                    cAttrs.put(CART_ID, cartPreferences.getCartId());
                }
                if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                    cAttrs.put(CART_SKU, attribs.get(DataKeys.CART_ITEM_COUNT) == null ? 0 : attribs.get(DataKeys.CART_ITEM_COUNT).toString());
                }
                if (attribs.containsKey(DataKeys.CART_TOTAL)) {
                    cAttrs.put(CART_TOTAL, attribs.get(DataKeys.CART_TOTAL) == null ? 0 : attribs.get(DataKeys.CART_TOTAL).toString());
                }
                if (attribs.containsKey(DataKeys.CART_PRODUCT_IDS)) {
                    cAttrs.put(PRODUCTS, attribs.get(DataKeys.CART_PRODUCT_IDS) == null ? 0 : attribs.get(DataKeys.CART_PRODUCT_IDS).toString());
                }
                cAttrs.put(CART_TYPE, APP_CHECKOUT_CART);
                cAttrs.put(ACTION, VIEW_CART);
                if (Features.WYSIWYG1B) {
                    ConcurrentHashMap<String, Object> cartSavingsMap = addSavingsMap(attribs);
                    cAttrs.putAll(cartSavingsMap);
                }
                break;

            case CHECKOUT_CREDIT_ON_ACCOUNT:
                cAttrs.put(ACTION, "creditonaccount");
                cAttrs.put(CART_ID, cartPreferences.getCartId());
                break;

            case EDIT_ORDER_PDP:
                cAttrs.putAll(getSponsoredMapByAction(attribs, PRODUCT));
                break;

            case CHECKOUT_ADDRESS_ENTRY:
                cAttrs.put(ACTION, "deliveryaddress");
                cAttrs.put(CART_ID, cartPreferences.getCartId());
                break;

            case CHECKOUT_CONFIRM_CVV_PAYMENT:
                cAttrs.put(ACTION, CHECKOUT_PAYMENT);
                cAttrs.put(CART_ID, cartPreferences.getCartId());
                if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                    cAttrs.put(CART_SKU, attribs.get(DataKeys.CART_ITEM_COUNT));
                }
                break;

            case PRE_BOOK:
                cAttrs.put(ACTION, "reserve-time");
                break;

            // Compares the account brand with the home title stripped of hyphens, ignoring case.
            // Brand "Store" and title "St-ore" give false; any mismatch gives true. A null brand
            // throws.
            case SELECT_SERVICE_TYPE:
                String brand = userPreferences.getAccountBrand();
                String appBanner = Settings.GetSingltone().getAppContext().getString(R.string.title_home).replace("-", "");
                Boolean offBanner = !brand.equalsIgnoreCase(appBanner);
                cAttrs.put("sf.offbannerdelivery", offBanner);
                break;

            case MULTI_ADDRESS_ADD:
                cAttrs.put(ACTION, "multiaddress-add");
                break;

            case MULTI_ADDRESS_UPDATE:
                cAttrs.put(ACTION, "multiaddress-update");
                break;

            case PUNTING_SCREEN:
                cAttrs.put(SUBSECTION_ONE, CROSS_BANNER_APP);
                break;

            case CHECKOUT_PROMO_CODES:
                cAttrs.put(ACTION, "checkout_promocodes");
                if (cartPreferences.getCartId() != -1) {
                    cAttrs.put(CART_ID, cartPreferences.getCartId());
                }
                if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                    cAttrs.put(CART_SKU, attribs.get(DataKeys.CART_ITEM_COUNT));
                }
                break;

            // Every screen in this group is shown only to subscribers, so the status is fixed
            // rather than read from attributes.
            case UDC_SUBED_LANDING:
            case UDC_SWITCH_SUB_MONTHLY:
            case UDC_SWITCH_SUB_ANNUAL:
            case UDC_CONFIRMATION_ANNUAL:
            case UDC_CONFIRMATION_MONTHLY:
            case UDC_CONFIRMATION_MONTHLY_SWITCH:
            case UDC_CONFIRMATION_ANNUAL_SWITCH:
            case UDC_CANCEL_CONFIRMATION:
            case UDC_CANCELLATION:
                cAttrs.put(SUBSCRIPTION_STATUS, SUBSCRIBER);
                break;

            case UDC_PLAMS_LANDING:
                cAttrs.put(SUBSCRIPTION_STATUS, NON_SUBSCRIBER);
                break;

            case UDC_SIGNUP_MONTHLY:
            case UDC_SIGNUP_ANNUAL:
                // Sign-up screens take the status from the caller and omit it when it is absent or
                // null.
                if (attribs.containsKey(DataKeys.SUBSCRIBED) && attribs.get(DataKeys.SUBSCRIBED) != null) {
                    cAttrs.put(SUBSCRIPTION_STATUS, attribs.get(DataKeys.SUBSCRIBED));
                }
                break;

            case FULFILLMENT_ZIP_CODE:
                cAttrs.put(ACTION, "change-fulfillment-link");
                break;

            // There is no break after the action: the order-list screen also copies the delivery
            // banner handled by the details case.
            case REFUND_LIST_OF_ORDERS:
                cAttrs.put(ACTION, "request-refund");
            case REFUND_ORDER_DETAILS:
                if (attribs.containsKey(DataKeys.DELIVERY_BANNER) && attribs.get(DataKeys.DELIVERY_BANNER) != null) {
                    cAttrs.put(DELIVERY_BANNER, attribs.get(DataKeys.DELIVERY_BANNER));
                }
                break;
        }
        // Hands off to the sender, which adds the common profile data and updates the tracked
        // history.
        trackState(adobeName, cAttrs);
    }

    /**
     * Tracks a ready path with no screen-specific data.
     */
    public static void trackState(PagePath pagePath) {
        trackState(pagePath, new ConcurrentHashMap<>());
    }

    /**
     * Holds the page text of the last successful screen track. After a send it equals
     * currentTrackState's page text, so it names the previous page only while the next send is
     * being built.
     */
    private static String previousPage = "";

    /**
     * Adds the data shared by every screen, sends the event and then shifts the tracked history.
     * Any exception is logged and the event is dropped, which also skips the history update.
     */
    private static void trackState(PagePath page, ConcurrentHashMap<String, Object> attributes) {
        try {
            if (page == null) {
                Log.w(TAG, "Unable to track misconfigured screen");
                return;
            }
            _context = Settings.GetSingltone().getAppContext();
            // Copies the caller's map so the additions below do not change the caller's map.
            ConcurrentHashMap<String, Object> _cindata = new ConcurrentHashMap<String, Object>(attributes);
            String currentPageName = page.toString();
            LoginPreferences loginPreferences = new LoginPreferences(_context);
            UserPreferences userPreferences = new UserPreferences(_context);
            DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(_context);
            // The full page name is "appand", the app banner string lowercased with hyphens
            // removed, and the path, joined by colons. A banner string "My-Store" gives
            // "appand:mystore:" followed by the path text.
            String pageNameString = APPAND + ":" +
                    _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                    page.toString();
            _cindata.put(PAGE_NAME, pageNameString);
            _cindata.put(LOGIN_STATE,
                    loginPreferences.getIsLoggedIn() == true ? LOGGED_IN : LOGGED_OUT);
            boolean isLoggedIn = loginPreferences.getIsLoggedIn();

            _cindata.put("sf.platform", APP);

            // The initial value is the empty literal itself, so before any page has been tracked
            // this key is omitted.
            if (previousPage != "") {
                _cindata.put(PREVIOUS_PAGE, APPAND + ":" +
                        _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                        previousPage);
            }

            // putIfAbsent keeps an action or store number already set for the screen and only
            // fills in defaults.
            _cindata.putIfAbsent(ACTION, "screenLoad");
            _cindata.putIfAbsent(STORE_NUMBER, userPreferences.getStoreId() == null ? "" : userPreferences.getStoreId());
            // Permission and location values are applied with putAll and overwrite any same-named
            // keys already present.
            _cindata.putAll(getExtraContextData(userPreferences, _context));
            // Wallet pages add an impression telling whether the ztpPayment system preference is
            // on.
            if (page.getSubsection1() != null && page.getSubsection1().equals(WALLET)) {
                if (UMASystemPreference.Companion.getInstance(_context).getBoolean("ztpPayment", false)) {
                    _cindata.put("sf.impressions", "uma-wallet-ZTP-available");
                } else {
                    _cindata.put("sf.impressions", "uma-wallet-ZTP-not-available");
                }
            }

            // On the "shop" welcome or register pages, only the phone, address and terms steps get
            // the zip code, and no other profile data is sent. Other steps there send no zip.
            // Every other page gets the zip plus customer ID, household, card, delivery
            // preference, status and order count. A null subsection on a shop page throws and
            // drops the event.
            if (page.getPageName().equalsIgnoreCase(SHOP) && (page.getSubsection1().equalsIgnoreCase(NEW_TO_SAFEWAY) || page.getSubsection1().equalsIgnoreCase(REGISTER)))  {
                if (page.getSubsection2().equalsIgnoreCase(PHONE_NUMBER) || page.getSubsection2().equalsIgnoreCase(DELIVERY_ADDRESS) || page.getSubsection2().equalsIgnoreCase(TERMS)) {
                    // The temporary zip wins over the saved postal code, and the value is blank
                    // when both are empty.
                    _cindata.put(SF_ZIP_CODE, TextUtils.isEmpty(userPreferences.getTemporaryZip()) ? (TextUtils.isEmpty(userPreferences.getPostalCode()) ? "" : userPreferences.getPostalCode()) : userPreferences.getTemporaryZip());
                }
            } else {
                _cindata.put(SF_ZIP_CODE, TextUtils.isEmpty(userPreferences.getTemporaryZip()) ? (TextUtils.isEmpty(userPreferences.getPostalCode()) ? "" : userPreferences.getPostalCode()) : userPreferences.getTemporaryZip());

                _cindata.put(CUSTOMER_ID, TextUtils.isEmpty(userPreferences.getSafeCustGuID()) ? "" : userPreferences.getSafeCustGuID());
                _cindata.put(HOUSE_HOLD_ID, !isLoggedIn ? "" : userPreferences.getHHID());
                _cindata.put(CARD_NUMBER, !isLoggedIn ? "" : userPreferences.getCoremaClubCardNumber());
                _cindata.put(DELIVERY_PREFERENCE, getDeliveryPreference(deliveryTypePreferences));
                _cindata.put(CUSTOMER_STATUS, !isLoggedIn ? "" : userPreferences.getCustomerStatusBasedOnOrders());
                _cindata.put(ORDER_COUNT, loginPreferences.getIsLoggedIn() ? userPreferences.getOrderCount() : "");
            }

            AnalyticsEngineKt.trackState(pageNameString, page, _cindata);

            // History is updated only after the engine call returns, so a failed send leaves the
            // previous state in place.
            previousPage = currentPageName;
            previousTrackState = currentTrackState;
            currentTrackState = new TrackState(page, _cindata);
        }
        catch (Throwable t) {
            Log.e(TAG, "Exception during trackState", t);
        }
    }

    /**
     * Maps the stored preference code to text: 2 gives "delivery", 3 "instore", 6 "dug" and any
     * other code the empty string. The getter can be called up to three times.
     */
    private static String getDeliveryPreference(DeliveryTypePreferences deliveryTypePreferences) {
        return deliveryTypePreferences.getSelectedDeliveryPreferenceType() == TYPE_DELIVERY ? "delivery" : deliveryTypePreferences.getSelectedDeliveryPreferenceType() == TYPE_IN_STORE ? INSTORE : deliveryTypePreferences.getSelectedDeliveryPreferenceType() == TYPE_PICKUP ? DUG_SMAL : EMPTY_STRING;
    }

    /**
     * Builds the device-permission part of the context data: location sharing, notification and
     * camera state, plus a fixed UMA flag.
     */
    static Map<? extends String, ?> getExtraContextData(UserPreferences settings, Context context) {
        ConcurrentHashMap<String, Object> _cdata = new ConcurrentHashMap<>();

        boolean cameraPermission = context.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        boolean notificationPermission = false;
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationPermission = notificationManagerCompat.areNotificationsEnabled();

        boolean locationPermissionFine = LocationUtils.getForegroundLocationAccess(context);
        boolean locationPermissionBackground = LocationUtils.getBackgroundLocationAccess(context);

        // Both foreground and background access give "always", foreground only gives "while
        // using", and anything else, including background without foreground, gives "never".
        if (locationPermissionFine && locationPermissionBackground) {
            _cdata.put(LOCATION_SHARING, "always");
        } else if (locationPermissionFine) {
            _cdata.put(LOCATION_SHARING, "while using");
        } else {
            _cdata.put(LOCATION_SHARING, "never");
        }
        _cdata.put(UMA, "true");
        _cdata.put(NOTIFICATION_ALLOWED, notificationPermission ? NOTIFICATION_ALLOW : NOTIFICATION_BLOCKED);
        _cdata.put(CAMERA_ALLOWED,
                cameraPermission ? CAMERA_ALLOWD : CAMERA_BLOCKED);

        return _cdata;
    }

    /**
     * Returns the profile values used for screens as a plain string map, for callers outside the
     * tracking calls. It reads the cached context, so a track call must have run first.
     */
    public static Map<String, String> getDefaultMap() {
        Map<String, String> cindata = new HashMap<String, String>();
        LoginPreferences loginPreferences = new LoginPreferences(_context);
        UserPreferences settings = new UserPreferences(_context);
        DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(_context);
        boolean isLoggedIn = loginPreferences.getIsLoggedIn();
        cindata.put(SF_ZIP_CODE, TextUtils.isEmpty(settings.getTemporaryZip()) ? (TextUtils.isEmpty(settings.getPostalCode()) ? "" : settings.getPostalCode()) : settings.getTemporaryZip());

        cindata.put(CUSTOMER_ID, TextUtils.isEmpty(settings.getSafeCustGuID()) ? "" : settings.getSafeCustGuID());

        cindata.put(HOUSE_HOLD_ID, !isLoggedIn ? "" : settings.getHHID());
        cindata.put(CARD_NUMBER, !isLoggedIn ? "" : settings.getCoremaClubCardNumber());
        cindata.put(DELIVERY_PREFERENCE, getDeliveryPreference(deliveryTypePreferences));
        cindata.put(CUSTOMER_STATUS, !isLoggedIn ? "" : settings.getCustomerStatusBasedOnOrders());
        // Appending "" turns the order count into a string, since this map holds only strings.
        cindata.put(ORDER_COUNT, !loginPreferences.getIsLoggedIn() ? "" : settings.getOrderCount() + "");
        // The store ID is put as returned; the HashMap here accepts null, unlike the maps used for
        // tracking.
        cindata.put(STORE_NUMBER, settings.getStoreId());
        cindata.put(LOGIN_STATE, loginPreferences.getIsLoggedIn() == true ? LOGGED_IN : LOGGED_OUT);

        return cindata;
    }

    /**
     * Sends a named user action with the common profile data, the current page name, permission
     * data and any action-specific keys chosen by the switch below. All failures, including a null
     * currentTrackState before any screen has been tracked, are logged and the action is dropped.
     */
    public static void trackAction(final String action, HashMap<DataKeys, Object> attribs) {
        if (action == null) {
            Log.w(TAG, "Unable to track misconfigured screen");
            return;
        }

        try {
            _context = Settings.GetSingltone().getAppContext();
            ConcurrentHashMap<String, Object> _cdata = new ConcurrentHashMap<String, Object>();
            _cdata.put("sf.platform", APP);
            LoginPreferences loginPreferences = new LoginPreferences(_context);
            UserPreferences userPreferences = new UserPreferences(_context);
            DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(_context);
            CartPreferences cartPreferences = new CartPreferences(_context);
            _cdata.put(LOGIN_STATE, loginPreferences.getIsLoggedIn() == true ? LOGGED_IN : LOGGED_OUT);
            // Same zip rule as for screens, written the other way round: a non-empty temporary zip
            // first, then the postal code, then blank.
            _cdata.put(SF_ZIP_CODE, !TextUtils.isEmpty(userPreferences.getTemporaryZip()) ? userPreferences.getTemporaryZip() : TextUtils.isEmpty(userPreferences.getPostalCode()) ? "" : userPreferences.getPostalCode());
            _cdata.put("sf.platform", APP);
            _cdata.put(ACTION, action);
            _cdata.put(HOUSE_HOLD_ID, !loginPreferences.getIsLoggedIn() ? "" : TextUtils.isEmpty(userPreferences.getHHID()) ? "" : userPreferences.getHHID());
            _cdata.put(CARD_NUMBER, !loginPreferences.getIsLoggedIn() ? "" : TextUtils.isEmpty(userPreferences.getCoremaClubCardNumber()) ? "" : userPreferences.getCoremaClubCardNumber());
            _cdata.put(CUSTOMER_ID, TextUtils.isEmpty(userPreferences.getSafeCustGuID()) ? "" : userPreferences.getSafeCustGuID());
            _cdata.put(STORE_NUMBER, userPreferences.getStoreId() == null ? "" : userPreferences.getStoreId());
            LogAdapter.debug("cdata", _cdata.toString());
            _cdata.put(DELIVERY_PREFERENCE, getDeliveryPreference(deliveryTypePreferences));
            if (attribs.containsKey(DataKeys.ERROR_CODE)) {
                _cdata.put("sf.errorcode", attribs.get(DataKeys.ERROR_CODE));
            }
            if (attribs.containsKey(DataKeys.ERROR_DESCRIPTION)) {
                _cdata.put("sf.error", attribs.get(DataKeys.ERROR_DESCRIPTION));
            }

            // The page name comes from the last tracked screen. Cases below that set PAGE_NAME
            // replace it, because later puts win.
            Map mapAction = getCurrentPageName();
            _cdata.putAll(mapAction);

            Map extraContext = getExtraContextData(userPreferences, _context);
            _cdata.putAll(extraContext);

            // Only action strings listed as cases get extra keys; any other action is sent with
            // the common data alone.
            switch (action) {
                case ADD_TO_CART_NEW:
                    // The filter type from the last tracked screen is attached only when that page
                    // is search, aisle or one of the two history pages.
                    if (currentTrackState.page.getPageName().equalsIgnoreCase(SEARCH) ||
                            currentTrackState.page.getPageName().equalsIgnoreCase(SHOP_BY_AISLE)
                            || currentTrackState.page.getPageName().equalsIgnoreCase(SHOP_BY_HISTORY_COMPLETE_LIST) || currentTrackState.page.getPageName().equalsIgnoreCase(SHOP_BY_HISTORY_LAST_ORDER)) {
                        _cdata.put(CD_SEARCHFILTERTYPE, filterTypes);
                    }
                    _cdata.putAll(addProductToCartActionMap(attribs));
                    OrderPreferences orderPreferences = new OrderPreferences(Settings.GetSingltone().getAppContext());
                    // While an order is being modified, the abandoned-cart values, banner and
                    // profile status are not attached.
                    if (!orderPreferences.isInModifyOrderMode()) {
                        _cdata.put("sf.topProducts", AbandonedCartAnalytics.INSTANCE.getStringValues());
                        _cdata.put(BANNER, _context.getString(R.string.safeway).toLowerCase().replace("-", ""));
                        _cdata.put(CART_TOTAL, AbandonedCartAnalytics.INSTANCE.getTotalCartValue());
                        _cdata.put(STORE_NUMBER, new UserPreferences(Settings.GetSingltone().getAppContext()).getStoreId());
                        _cdata.put(CUSTOMER_STATUS, (!loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders()));
                        _cdata.put(ORDER_COUNT, loginPreferences.getIsLoggedIn() ? userPreferences.getOrderCount() : "");
                    }
                    break;
                // Remove and quantity changes share the cart snapshot and give the products string
                // only the product ID.
                case CART_REMOVE_ITEM_NEW:
                case "scRemove":
                case CART_ADD_QUANTITY:
                case CART_REMOVE_QUANTITY:
                    OrderPreferences orderPreferencesForCart = new OrderPreferences(Settings.GetSingltone().getAppContext());
                    if (!orderPreferencesForCart.isInModifyOrderMode()) {
                        _cdata.put("sf.topProducts", AbandonedCartAnalytics.INSTANCE.getStringValues());
                        _cdata.put(BANNER, _context.getString(R.string.safeway).toLowerCase().replace("-", ""));
                        _cdata.put(CART_TOTAL, AbandonedCartAnalytics.INSTANCE.getTotalCartValue());
                        _cdata.put(STORE_NUMBER, new UserPreferences(Settings.GetSingltone().getAppContext()).getStoreId());
                    }
                    // The page name comes from the product itself when it carries one, otherwise
                    // from the current tracked page. The products string is ";<id>;;;;", so
                    // product 42 gives ";42;;;;".
                    if (attribs.containsKey(DataKeys.PRODUCT) && attribs.get(DataKeys.PRODUCT) instanceof ProductObject) {
                        ProductObject product = (ProductObject) attribs.get(DataKeys.PRODUCT);
                        String pageName = product.getPageName() != null ? product.getPageName() : currentTrackState.page.toString();
                        String pageNameString = APPAND + ":" +
                                _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                                pageName;
                        _cdata.put(PAGE_NAME, pageNameString);
                        String productString = ";" +
                                product.getProductId() + ";;;;";
                        _cdata.put(PRODUCTS, productString);
                    } else if (attribs.containsKey(DataKeys.PRODUCT) && attribs.get(DataKeys.PRODUCT) instanceof ProductModel) {
                        ProductModel model = (ProductModel) attribs.get(DataKeys.PRODUCT);
                        String pageName = model.getProductModelForAnalytics() != null && model.getProductModelForAnalytics().getPageName() != null
                                ? model.getProductModelForAnalytics().getPageName() : currentTrackState.page.toString();
                        String pageNameString = APPAND + ":" +
                                _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                                pageName;
                        _cdata.put(PAGE_NAME, pageNameString);
                        String model_product =
                                ";" +
                                        model.getId() + ";;;;";
                        _cdata.put(PRODUCTS, model_product);
                    }
                    _cdata.put(CUSTOMER_STATUS, !loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders());
                    _cdata.put(ORDER_COUNT, loginPreferences.getIsLoggedIn() ? userPreferences.getOrderCount() : "");
                    // Removal actions tag sponsored items as "rfb"; "scRemove" and add_quantity
                    // fall to the default "atb".
                    Map sponserCommonMap = getSponsoredMapByAction(attribs, action);
                    _cdata.putAll(sponserCommonMap);
                    break;
                case CREATE_ACCOUNT_ACTION:
                    _cdata.put(SF_ZIP_CODE, TextUtils.isEmpty(userPreferences.getTemporaryZip()) ? (TextUtils.isEmpty(userPreferences.getPostalCode()) ? "" : userPreferences.getPostalCode()) : userPreferences.getTemporaryZip());
                    _cdata.put(PAGE_NAME, APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            currentTrackState.page.toString());
                    break;
                // A missing message becomes "null message" and an empty one "empty message", so
                // the error key is never blank.
                case REGISTRATION_FAILURE:
                    _cdata.put("sf.errorFeature", "registration-error");
                    Object registrationError = attribs.get(DataKeys.REGISTRATION_ERROR_MESSAGE);
                    String errorMessage = registrationError == null ? "null message" : registrationError.toString();
                    _cdata.put(ERROR_MESSAGE, TextUtils.isEmpty(errorMessage) ? "empty message" : errorMessage);
                    break;
                case ORDER_SAVINGS_SUMMARY:
                case ESTIMATED_SAVINGS_SUMMARY:
                    _cdata.put(BANNER, _context.getString(R.string.safeway).toLowerCase().replace("-", ""));
                    break;
                case SEARCH:
                    _cdata.put(CD_SEARCHTERM, attribs.get(DataKeys.SRCH_TERM));
                    break;
                case SEARCH_FILTER:
                case SEARCH_SORT:
                    // SRCH_ACTION is required and becomes the page name with underscores turned
                    // into spaces: "search_results" gives "search results". Without it the lookup
                    // throws and the action is dropped.
                    _cdata.put(PAGE_NAME, attribs.get(DataKeys.SRCH_ACTION).toString().replace("_", " "));
                    if (action.equalsIgnoreCase(SEARCH_SORT)) {
                        _cdata.put(ACTION, SEARCH_SORT);
                        _cdata.put(CD_SEARCHSORT, attribs.get(DataKeys.SRCH_SORT));
                    }
                    if (action.equalsIgnoreCase(SEARCH_FILTER)) {
                        _cdata.put(ACTION, SEARCH_FILTER);
                    }
                    _cdata.put(CD_SEARCHCOUNT, attribs.get(DataKeys.SRCH_COUNT));
                    if (attribs.containsKey(DataKeys.SRCH_FILTER)) {
                        _cdata.put(CD_SEARCHFILTER, attribs.get(DataKeys.SRCH_FILTER));
                    }
                    break;
                case SEARCH_DELETE_RECENT_SEARCHTERM:
                    if (attribs.containsKey(DataKeys.SRCH_TERM)) {
                        _cdata.put(CD_SEARCHTERM, attribs.get(DataKeys.SRCH_TERM));
                    }
                    break;
                case OFFER_CLIPPED:
                    // Offer details come from the local offers database by ID. Without an OFFER_ID
                    // the blank new OfferObject is used, which adds the clip method and page name
                    // but no coupon fields.
                    OffersDBManager offersDBManager = new OffersDBManager();
                    OfferObject offer = new OfferObject();
                    if (attribs.containsKey(DataKeys.OFFER_ID)) {
                        offer = offersDBManager.getOfferDetailsById(attribs.get(DataKeys.OFFER_ID).toString());
                    }
                    // A database miss returns null, which skips every coupon key but keeps the
                    // carousel, status and sponsored data below.
                    if (offer != null) {
                        if (offer.getId() != null) {
                            _cdata.put(COUPON_ID, offer.getId());
                        }
                        if (attribs.containsKey(DataKeys.CLIPPED_METHOD)) {
                            _cdata.put("sf.couponclipmethod", attribs.get(DataKeys.CLIPPED_METHOD));
                        } else {
                            _cdata.put("sf.couponclipmethod", "singleclip");
                        }
                        if (attribs.containsKey(DataKeys.PRODUCT_ID)) {
                            _cdata.put(COUPON_PSKU, attribs.get(DataKeys.PRODUCT_ID));
                        }
                        _cdata.put(PAGE_NAME, APPAND + ":" +
                                _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                                currentTrackState.page.toString());
                        // Each clip action reports exactly one clipped coupon.
                        _cdata.put("sf.numberofcouponsclipped", 1);
                        if (offer.getTitle() != null) {
                            _cdata.put(COUPON_NAME, offer.getTitle());
                        }
                        if (offer.getCouponType() != null) {
                            _cdata.put(COUPON_TYPE, offer.getCouponType());
                        }
                        if (offer.getPrice() != null) {
                            _cdata.put(COUPON_SAVINGS, offer.getPrice());
                        }
                    }
                    // Checked with get rather than containsKey, so a present null carousel is
                    // skipped instead of throwing.
                    if (attribs.get(DataKeys.CAROUSEL) != null) {
                        _cdata.put("sf.couponCarouselSection", attribs.get(DataKeys.CAROUSEL));
                    }
                    _cdata.put(CUSTOMER_STATUS, !loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders());
                    _cdata.put(ORDER_COUNT, loginPreferences.getIsLoggedIn() ? userPreferences.getOrderCount() : "");
                    _cdata.putAll(getSponsoredMapByAction(attribs, action));
                    break;
                case OPEN_CART:
                    _cdata.putAll(viewCartActionMap(attribs));
                    break;
                case APPSFLYER_DEEPLINK:
                    // Repeats the current page name already merged above, then adds whichever
                    // campaign fields the deep link supplied.
                    mapAction = getCurrentPageName();
                    _cdata.putAll(mapAction);
                    if (attribs.containsKey(DataKeys.APPSFLYER_CAMPAIGN)) {
                        _cdata.put("sf.campaign",
                                attribs.get(DataKeys.APPSFLYER_CAMPAIGN));
                    }
                    if (attribs.containsKey(DataKeys.APPSFLYER_CAMPAIGN_HHID)) {
                        _cdata.put("sf.campaignhhid",
                                attribs.get(DataKeys.APPSFLYER_CAMPAIGN_HHID));
                    }
                    if (attribs.containsKey(DataKeys.APPSFLYER_CAMPAIGN_THEME)) {
                        _cdata.put("sf.campaigntheme",
                                attribs.get(DataKeys.APPSFLYER_CAMPAIGN_THEME));
                    }
                    if (attribs.containsKey(DataKeys.APPSFLYER_INTENRAL_CAMPAIGN)) {
                        _cdata.put("sf.internalcampaign",
                                attribs.get(DataKeys.APPSFLYER_INTENRAL_CAMPAIGN));
                    }
                    break;
                case MERGE_CART:
                    if (cartPreferences.getCartId() != -1) {
                        _cdata.put(CART_ID, cartPreferences.getCartId());
                    }
                    break;

                case FULFILLMENT_TYPE_CHANGED:
                    _cdata.put(CUSTOMER_STATUS,
                            (!loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders()));
                    _cdata.put(ORDER_COUNT,
                            (!loginPreferences.getIsLoggedIn() ? "" : userPreferences.getOrderCount()));
                    _cdata.put(ACTION, FULFILLMENT_TYPE_CHANGED);
                    _cdata.put(PICK_UP_LOCATION, Utils.getPickupLocationValue(deliveryTypePreferences));
                    // The page name is built from the page name and first two subsections, so a
                    // null subsection appears as the text "null".
                    _cdata.put(PAGE_NAME, APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            currentTrackState.page.getPageName() + ":" +
                            currentTrackState.page.getSubsection1() + ":" +
                            currentTrackState.page.getSubsection2());
                    break;

                case EDIT_DATETIME:
                case EDIT_CART:
                case EDIT_ORDER:
                    // Here previousTrackState is the screen before the current one, and
                    // previousPage equals the current page, so the edit action reports the current
                    // page with the one before it.
                    _cdata.put(PREVIOUS_PAGE, APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            previousTrackState.page.toString());
                    _cdata.put(PAGE_NAME, APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            previousPage);
                    break;

                case TEXT_ORDER_UPDATE:
                    _cdata.put(PAGE_NAME, "text_order_update");
                    break;

                // Reports the page before the current one as the page name.
                case CHECKOUT_CART_CANCELLATION:
                    _cdata.put(PAGE_NAME, APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            previousTrackState.page.toString());
                    break;

                case CHECKOUT_CONTACT_SAVE:
                    _cdata.put(PAGE_NAME, APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            currentTrackState.page.getPageName() + ":" +
                            currentTrackState.page.getSubsection1() + ":" +
                            currentTrackState.page.getSubsection2());
                    break;

                case RESERVE_TIME_SAVE:
                case CHECKOUT_ORDER_INFO_SAVE:
                    _cdata.put(CUSTOMER_STATUS, !loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders());
                    _cdata.put(ORDER_COUNT, !loginPreferences.getIsLoggedIn() ? "" : userPreferences.getOrderCount());
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + currentTrackState.page.toString());
                    break;

                case PAYMENT_TAPPED:
                    _cdata.put(PAGE_NAME, PAYMENT_TAPPED);
                    break;

                case EDIT_ORDER_DATE_TIME:
                    if (attribs.containsKey(DataKeys.PREMIUM_SLOT)) {
                        _cdata.put("sf.premiumSlots", attribs.get(DataKeys.PREMIUM_SLOT));
                    }
                    break;

                case ZTP_OPEN_APP:
                case ZTP_GET_APP:
                    _cdata.put(CUSTOMER_STATUS, !loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders());
                    _cdata.put(ORDER_COUNT, loginPreferences.getIsLoggedIn() ? userPreferences.getOrderCount() : "");
                    break;

                case REWARD_REDEEMED:
                    _cdata.put(CUSTOMER_STATUS, !loginPreferences.getIsLoggedIn() ? "" : userPreferences.getCustomerStatusBasedOnOrders());
                    _cdata.put(ORDER_COUNT, loginPreferences.getIsLoggedIn() ? userPreferences.getOrderCount() : "");
                    _cdata.put("sf.rewardsID", attribs.get(DataKeys.REWARD_ID));
                    _cdata.put("sf.rewardsRedeemed", attribs.get(DataKeys.NO_OF_REWARDS));
                    break;

                // Needs two tracked screens, since previousTrackState is read. The promo code
                // value must be non-null.
                case PROMO_APPLIED:
                    _cdata.put(PROMO_CODE, attribs.get(DataKeys.PROMO));
                    _cdata.put(PREVIOUS_PAGE, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + previousTrackState.page.toString());
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + currentTrackState.page.toString());
                    break;

                case ADDRES_BOOK_MODAL_ACTION:
                    if (attribs.containsKey(DataKeys.MODAL_VIEW)) {
                        _cdata.put("sf.modalLink", attribs.get(DataKeys.MODAL_VIEW));
                    }
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + currentTrackState.page.getPageName() + ":" + currentTrackState.page.getSubsection1());
                    break;

                case ADDRES_BOOK_EDIT_BTN:
                case ADDRES_BOOK_FLOATING_BTN:
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + currentTrackState.page.getPageName() + ":" + currentTrackState.page.getSubsection1());
                    break;

                case NUANCE_CHAT_ENGAGED:
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + currentTrackState.page.getPageName());
                    break;

                case PUNT_SCREEN_BACK_PRESSED:
                case PUNT_SCREEN_CROSS_PRESSED:
                case PUNT_SCREEN_OPEN_APP:
                case PUNT_SCREEN_DOWNLOAD_APP:
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + currentTrackState.page.toString());
                    break;

                case OSS_DELIVERY_EDIT_ORDER_ACTION:
                case OSS_DELIVERY_RESCHEDULE_ORDER_ACTION:
                case OSS_DELIVERY_TRACK_ORDER_ACTION:
                case OSS_DUG_EDIT_ORDER_ACTION:
                case OSS_DUG_TRACK_ORDER_ACTION:
                    // Order-status taps always report the home page, whatever screen is current.
                    _cdata.put(PAGE_NAME, APPAND + ":" + _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" + "home");
                    break;

                case PUSH_NOTIFICATION_OPENED_ACTION:
                    // Push messages add message and campaign IDs only when the PUSH_IDS map
                    // carries them.
                    ConcurrentHashMap<String, Object> map = addPushIds(attribs);
                    _cdata.putAll(map);
                    break;
            }
            // Sent only after the switch, so case values override the common ones built above.
            AnalyticsEngineKt.trackAction(action, _cdata);
        } catch (Throwable t) {
            Log.e(TAG, "Exception during trackAction", t);
        }
    }

    /**
     * Returns a one-entry map with the full name of the last tracked page, or an empty map when
     * nothing has been tracked yet. It reads the cached context, so a track call must have run
     * first.
     */
    public static Map<String, String> getCurrentPageName() {
        Map<String, String> pageNamePair = new HashMap<String, String>();
        if (currentTrackState != null && currentTrackState.page != null) {
            String pageName =
                    APPAND + ":" +
                            _context.getString(R.string.safeway).toLowerCase().replace("-", "") + ":" +
                            currentTrackState.page.toString();
            pageNamePair.put(PAGE_NAME, pageName);
        }

        return pageNamePair;
    }

    @SuppressWarnings("unchecked")
    private static <T> T existsAndTypeOf(HashMap<DataKeys, Object> hash, DataKeys key) {
        T instance = (T) hash.get(key);

        if (instance != null) {
            return instance;
        }

        return null;
    }

    /**
     * Builds the products string and action for a product detail view. Errors are logged and
     * whatever was already gathered is returned; a null product returns an empty map.
     */
    protected static ConcurrentHashMap<String, Object> trackProductDetail(ProductObject prod) {
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<>();
        if (prod != null) {
            try {
                // Coming from the barcode scan page adds the price as event16 and tags the source:
                // product 42 at 3.99 gives ";42;;;event16=3.99;eVar14=barcodescan".
                if (currentTrackState != null && currentTrackState.page.getSubsection1() != null && currentTrackState.page.getSubsection1().equalsIgnoreCase(SCAN)) {
                    String productString = ";" + prod.getProductId() + ";;;event16=" + prod.getPrice() + ";eVar14=barcodescan";
                    cdata.put(PRODUCTS, productString);
                    cdata.put(ACTION, "barcode_scan_success");
                } else {
                    String productString = ";" + prod.getProductId() + ";;;;";
                    cdata.put(PRODUCTS, productString);
                    cdata.put(ACTION, "pdp_page");
                }
                // Only featured products get sponsored keys, with click type "product".
                if (prod.isFeatured()) {
                    ConcurrentHashMap sponsoredMap = getSponsoredMap(prod, "product");
                    cdata.putAll(sponsoredMap);
                }
            } catch (Throwable t) {
                Log.e(TAG, "Exception during trackProductDetail", t);
            }
        }

        return cdata;
    }

    /**
     * Gathers the cart, fee and savings values for checkout. Cartcheckout true means the checkout
     * landing and false an order confirmation. Unboxing a null Cartcheckout throws.
     */
    protected static ConcurrentHashMap<String, Object> trackOrderDetails(HashMap<DataKeys, Object> attribs, Boolean Cartcheckout) {
        _context = Settings.GetSingltone().getAppContext();
        CartPreferences cartPreferences = new CartPreferences(_context);
        DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(_context);
        UserPreferences userPreferences = new UserPreferences(_context);
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<String, Object>();
        if (cartPreferences.getCartId() != -1) {
            cdata.put(CART_ID, cartPreferences.getCartId());
        }
        if (attribs.get(DataKeys.CHECKOUT_DELIVERY_TIME) != null) {
            cdata.put("sf.deliveryTime", attribs.get(DataKeys.CHECKOUT_DELIVERY_TIME).toString());
        }
        // Fees and revenue are only known once an order is placed, so only the confirmation path
        // adds them; missing values become 0.
        if (!Cartcheckout) {
            cdata.put("sf.shippingFee", attribs.get(DataKeys.CHECKOUT_SHIPPING_FEE) == null ? 0 : attribs.get(DataKeys.CHECKOUT_SHIPPING_FEE).toString());
            cdata.put("sf.fuelSurcharge", attribs.get(DataKeys.CHECKOUT_FUEL_SURCHARGE_FEE) == null ? 0 : attribs.get(DataKeys.CHECKOUT_FUEL_SURCHARGE_FEE).toString());
            cdata.put("sf.serviceFee", attribs.get(DataKeys.CHECKOUT_SERVICE_FEE) == null ? 0 : attribs.get(DataKeys.CHECKOUT_SERVICE_FEE).toString());
            cdata.put("sf.subTotal", attribs.get(DataKeys.CHECKOUT_SUBTOTAL) == null ? 0 : attribs.get(DataKeys.CHECKOUT_SUBTOTAL).toString());
            cdata.put("sf.revenue", attribs.get(DataKeys.CHECKOUT_REVENUE) == null ? 0 : attribs.get(DataKeys.CHECKOUT_REVENUE).toString());

            // A slot type of 0 is reported as unattended and any other value as attended.
            if (deliveryTypePreferences.getDeliverySlotType() == 0) {
                cdata.put("sf.deliveryCombo", "unattended");
            } else {
                cdata.put("sf.deliveryCombo", "attended");
            }
        }

        Object savings = attribs.get(DataKeys.CHECKOUT_CLUB_CARD_SAVINGS);
        cdata.put(CLUB_CARD_SAVINGS, savings == null ? 0 : savings.toString());

        Object promoSavings = attribs.get(DataKeys.CHECKOUT_PROMO_CODE_SAVINGS);
        cdata.put(PROMO_CODE_SAVINGS, promoSavings == null ? 0 : promoSavings.toString());

        // Total savings is club card plus promo savings, with missing values as 0: "2.5" and "1"
        // give "3.5", and both missing give "0.0". A non-numeric value throws
        // NumberFormatException.
        double totalSavings = Double.parseDouble((savings == null ? 0 : savings).toString()) + Double.parseDouble((promoSavings == null ? 0 : promoSavings).toString());
        cdata.put(TOTAL_SAVINGS, String.valueOf(totalSavings));

        if (Cartcheckout) {
            if (attribs.containsKey(DataKeys.CART_ITEM_COUNT)) {
                Object cartItemCount = attribs.get(DataKeys.CART_ITEM_COUNT);
                cdata.put("sf.cartSKUs", cartItemCount == null ? 0 : cartItemCount.toString());
            }
        }
        if (attribs.containsKey(DataKeys.CHECKOUT_TOTAL_COUPONS)) {
            Object coupons = attribs.get(DataKeys.CHECKOUT_TOTAL_COUPONS);
            cdata.put("sf.totalCoupons", coupons == null ? 0 : coupons.toString());
        }

        if (attribs.containsKey(DataKeys.PROMO_CODE)) {
            Object promoCode = attribs.get(DataKeys.PROMO_CODE);
            // A present but null promo code is sent as the number 0.
            cdata.put(PROMO_CODE, promoCode == null ? 0 : promoCode.toString());
        }
        return cdata;
    }

    /**
     * Builds the products string for add-to-cart from a ProductObject or a ProductModel and then
     * adds the sponsored keys. When the product has no page name, it reads currentTrackState,
     * which must exist.
     */
    private static ConcurrentHashMap<String, Object> addProductToCartActionMap(HashMap<DataKeys, Object> attribs) {
        _context = Settings.GetSingltone().getAppContext();
        ConcurrentHashMap<String, Object> cmapValues = new ConcurrentHashMap<String, Object>();
        if (attribs.containsKey(DataKeys.PRODUCT) && attribs.get(DataKeys.PRODUCT) instanceof ProductObject) {
            ProductObject product = (ProductObject) attribs.get(DataKeys.PRODUCT);
            String pageName = product.getPageName() != null ? product.getPageName() : currentTrackState.page.toString();
            // From the product details page, quantity and price are included and the quantity is
            // cut to an int: ID 42, quantity 2.0 and price 3.99 give ";42;2;3.99;;evar14=" plus
            // the evar14value result.
            if (pageName.equals(PRODUCT_DETAILS)) {
                String productString = ";" +
                        product.getProductId() + ";" +
                        (int) product.getQuantity() + ";" +
                        product.getPrice() + ";;evar14=" +
                        evar14value(product.getEvar14());
                cmapValues.put(PRODUCTS, productString);
            } else {
                String productString = ";" +
                        product.getProductId() + ";;;;";
                cmapValues.put(PRODUCTS, productString);
            }
        } else if (attribs.containsKey(DataKeys.PRODUCT) && attribs.get(DataKeys.PRODUCT) instanceof ProductModel) {
            ProductModel model = (ProductModel) attribs.get(DataKeys.PRODUCT);
            String pageName = model.getProductModelForAnalytics() != null && model.getProductModelForAnalytics().getPageName() != null
                    ? model.getProductModelForAnalytics().getPageName() : currentTrackState.page.toString();
            // With the WYSIWYG1B flag on, adds from the offer details page are tagged with the
            // offer drawer and carry no quantity or price.
            if (Features.WYSIWYG1B && pageName.equals(OFFER_DETAILS)) {
                String modelProduct = ";" +
                        model.getId() + ";;;;" +
                        "eVar14=offer_drawer";
                cmapValues.put(PRODUCTS, modelProduct);
            } else if (model.getProductModelForAnalytics() != null && model.getProductModelForAnalytics().getEvar14() != null) {
                String model_product =
                        ";" +
                                model.getId() + ";" +
                                model.getQty() + ";" +
                                model.getPrice() + ";;evar14=" +
                                evar14value(model.getProductModelForAnalytics().getEvar14());
                cmapValues.put(PRODUCTS, model_product);
            } else {
                String model_product =
                        ";" +
                                model.getId() + ";;;;";
                cmapValues.put(PRODUCTS, model_product);
            }

        }
        ConcurrentHashMap<String, Object> sponsoredActionMap = getSponsoredMapByAction(attribs, ADD_TO_CART_NEW);
        cmapValues.putAll(sponsoredActionMap);

        return cmapValues;
    }

    /**
     * Joins the current page's non-null subsections with colons and puts them in front of the
     * given value with no separator. Subsections "aisle" and "dairy" with value "carousel" give
     * "aisle:dairycarousel". Needs a tracked current state.
     */
    private static String evar14value(String evar14Value) {
        List<String> partsList = new ArrayList<>();
        if (currentTrackState.page.getSubsection1() != null) {
            partsList.add(currentTrackState.page.getSubsection1());
        }
        if (currentTrackState.page.getSubsection2() != null) {
            partsList.add(currentTrackState.page.getSubsection2());
        }
        if (currentTrackState.page.getSubsection3() != null) {
            partsList.add(currentTrackState.page.getSubsection3());
        }
        if (currentTrackState.page.getSubsection4() != null) {
            partsList.add(currentTrackState.page.getSubsection4());
        }
        String existEvar = TextUtils.join(":", partsList);
        evar14Value = existEvar + evar14Value;
        return evar14Value;
    }

    /**
     * Returns sponsored keys only for featured ProductObjects or ProductModels flagged as
     * sponsored, plus the grid position when supplied. The click type follows the action:
     * remove_cart or remove_quantity give "rfb", coupon_clipped gives "promo", "product" gives
     * "product", and anything else gives "atb".
     */
    private static ConcurrentHashMap<String, Object> getSponsoredMapByAction(HashMap<DataKeys, Object> attribs, String action) {
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<String, Object>();
        if (attribs.containsKey(DataKeys.PRODUCT) && attribs.get(DataKeys.PRODUCT) instanceof ProductObject) {
            ProductObject product = (ProductObject) attribs.get(DataKeys.PRODUCT);
            if (product != null && product.isFeatured()) {
                String type = "atb";
                if (action.equals(CART_REMOVE_ITEM_NEW)
                        || action.equals(CART_REMOVE_QUANTITY)) {
                    type = "rfb";
                } else if (action.equals(OFFER_CLIPPED)) {
                    type = "promo";
                } else if (action.equals(PRODUCT)) {
                    type = "product";
                }
                ConcurrentHashMap sponsoredCommonMap = getSponsoredMap(product, type);
                cdata.putAll(sponsoredCommonMap);
            }
        } else if (attribs.containsKey(DataKeys.PRODUCT) && attribs.get(DataKeys.PRODUCT) instanceof ProductModel) {

            ProductModel product = (ProductModel) attribs.get(DataKeys.PRODUCT);
            if (product != null && product.getShowSponsored()) {
                String type = "atb";
                if (action.equals(CART_REMOVE_ITEM_NEW)
                        || action.equals(CART_REMOVE_QUANTITY)) {
                    type = "rfb";
                } else if (action.equals(OFFER_CLIPPED)) {
                    type = "promo";
                } else if (action.equals(PRODUCT)) {
                    type = "product";
                }
                ConcurrentHashMap sponsoredCommonMap = getSponsoredMapFromModel(product, type);
                cdata.putAll(sponsoredCommonMap);
            }
        }
        // Grid position is added for every product, sponsored or not.
        if (attribs.containsKey(DataKeys.PRODUCT_POSITION)) {
            cdata.put("sf.gridPosition",
                    attribs.get(DataKeys.PRODUCT_POSITION));
        }
        return cdata;
    }

    /**
     * Copies the coupon and revenue counts for the cart-open action as text; a key present with a
     * null value throws.
     */
    private static ConcurrentHashMap<String, Object> viewCartActionMap(HashMap<DataKeys, Object> attribs) {
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<>();
        if (attribs.containsKey(DataKeys.TOTAL_COUPONS)) {
            cdata.put("sf.totalCoupons", attribs.get(DataKeys.TOTAL_COUPONS).toString());
        }
        if (attribs.containsKey(DataKeys.APPLIED_COUPONS)) {
            cdata.put("sf.appliedCoupons", attribs.get(DataKeys.APPLIED_COUPONS).toString());
        }
        if (attribs.containsKey(DataKeys.POTENTIAL_REVENUE)) {
            cdata.put("sf.potentialRevenue", attribs.get(DataKeys.POTENTIAL_REVENUE).toString());
        }

        return cdata;
    }

    /**
     * Error pages are sent as a fixed state name with only the prefixed page. None of the profile
     * or page-history data is added, and the tracked history is not updated.
     */
    public static void trackError(String errorPage) {
        ConcurrentHashMap<String, Object> _cdata = new ConcurrentHashMap<String, Object>();
        String pageName = "mcomapp:" + errorPage;
        _cdata.put("pageError", pageName);
        AnalyticsEngineKt.trackState("Page Errors", _cdata);
    }

    /**
     * Each call takes a new value from Utils.getRandom13Numbers, so two events never share one
     * from this map. The click-ID key carries the type. The product's featured ID, impression and
     * agreement must be non-null, because this map rejects nulls.
     */
    private static ConcurrentHashMap<String, Object> getSponsoredMap(ProductObject product, String type) {
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<String, Object>();
        cdata.put(SESSION_ID, Utils.getRandom13Numbers());
        cdata.put(COMPONENT_TYPE, "list");
        cdata.put(SPONSORED_PID, product.getFeaturedProductId());
        cdata.put(SPONSORED_PAGE_IMPRESSION, product.getPageImpressionId());
        cdata.put(SPONSORED_AGREEMENT_ID, product.getAgreementId());
        cdata.put(SPONSORED_CLICK_ID, type);
        return cdata;
    }

    /**
     * Like getSponsoredMap, but each ID is added only when present, so a model missing analytics
     * data still yields the session, component and type keys.
     */
    private static ConcurrentHashMap<String, Object> getSponsoredMapFromModel(ProductModel product, String type) {
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<String, Object>();
        if (product.getProductModelForAnalytics() != null) {
            if (product.getProductModelForAnalytics().getFeaturedProductId() != null) {
                cdata.put(SPONSORED_PID, product.getProductModelForAnalytics().getFeaturedProductId());
            }
            if (product.getProductModelForAnalytics().getPageImpressionId() != null) {
                cdata.put(SPONSORED_PAGE_IMPRESSION, product.getProductModelForAnalytics().getPageImpressionId());
            }
            if (product.getProductModelForAnalytics().getAgreementId() != null) {
                cdata.put(SPONSORED_AGREEMENT_ID, product.getProductModelForAnalytics().getAgreementId());
            }
        }
        cdata.put(SESSION_ID, Utils.getRandom13Numbers());
        cdata.put(COMPONENT_TYPE, "list");
        cdata.put(SPONSORED_CLICK_ID, type);
        return cdata;
    }

    /**
     * PUSH_IDS must be a HashMap of strings: "pushID" becomes the message ID and "pushCampaignID"
     * the campaign. Missing entries are skipped, and a missing map yields an empty result.
     */
    private static ConcurrentHashMap<String, Object> addPushIds(HashMap<DataKeys, Object> attribs) {
        ConcurrentHashMap<String, Object> pushIDs = new ConcurrentHashMap<>();
        HashMap<String, String> pushIDsAndCampaignIDsHashmap = (HashMap<String, String>) attribs.get(DataKeys.PUSH_IDS);
        if (pushIDsAndCampaignIDsHashmap != null) {
            //Add key-value pair - push ID - if pushID exist
            if (pushIDsAndCampaignIDsHashmap.get("pushID") != null) {
                pushIDs.put("sf.push_notification_message_id", pushIDsAndCampaignIDsHashmap.get("pushID"));
            }
            // Add key-value pair - push Campaign ID - if pushCampaignID exist
            if (pushIDsAndCampaignIDsHashmap.get("pushCampaignID") != null) {
                pushIDs.put("sf.campaign", pushIDsAndCampaignIDsHashmap.get("pushCampaignID"));
            }
        }
        return pushIDs;
    }

    /**
     * Copies whichever per-source savings the caller supplied, including promo savings, under the
     * context keys. Absent keys are skipped; present nulls throw.
     */
    private static ConcurrentHashMap<String, Object> addSavingsMap(HashMap<DataKeys, Object> attribs){
        ConcurrentHashMap<String, Object> cdata = new ConcurrentHashMap<>();
        if(attribs.containsKey(DataKeys.WYSIWYG_CLUBCARD_SAVINGS)) {
            cdata.put(CLUB_CARD_SAVINGS, attribs.get(DataKeys.WYSIWYG_CLUBCARD_SAVINGS));
        }
        if(attribs.containsKey(DataKeys.WYSIWYG_J4U_SAVINGS)) {
            cdata.put(J4U_SAVINGS, attribs.get(DataKeys.WYSIWYG_J4U_SAVINGS));
        }
        if(attribs.containsKey(DataKeys.WYSIWYG_REWARD_SAVINGS)) {
            cdata.put(REWARD_SAVINGS, attribs.get(DataKeys.WYSIWYG_REWARD_SAVINGS));
        }
        if(attribs.containsKey(DataKeys.WYSIWYG_EMPLOYEE_SAVINGS)) {
            cdata.put(EMPLOYEE_SAVINGS, attribs.get(DataKeys.WYSIWYG_EMPLOYEE_SAVINGS));
        }
        if(attribs.containsKey(DataKeys.WYSIWYG_PROMO_SAVINGS)) {
            cdata.put(PROMO_CODE_SAVINGS, attribs.get(DataKeys.WYSIWYG_PROMO_SAVINGS));
        }
        if(attribs.containsKey(DataKeys.WYSIWYG_TOTAL_SAVINGS)) {
            cdata.put(TOTAL_SAVINGS, attribs.get(DataKeys.WYSIWYG_TOTAL_SAVINGS));
        }
        return cdata;
    }

}
