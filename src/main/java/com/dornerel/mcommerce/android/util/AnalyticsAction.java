/*
 * Maps each app event to the names that several analytics channels expect, so a caller passes one
 * constant and reads each channel's name through a getter. Each constant is built once by one of
 * three constructors, which fill some of six fields and leave the rest null. No member writes a
 * field outside a constructor, so the mapping is fixed once the class loads. A constant can carry
 * an adobe action string, the toString() of an AppDynamics.ACTIONS value, apptName and loclName
 * strings, a HandlePixel.ACTIONS value and an appsFlyerEvent string, and callers must treat any of
 * these as possibly null.
 */
package com.dornerel.mcommerce.android.util;

import com.dornerel.mcommerce.android.nwhandler.HandlePixel;

/**
 * Each constant is a single process-wide instance whose values every caller shares. Inserting a
 * constant mid-list shifts ordinal() for every later one, which matters to any code that stores or
 * compares ordinals.
 */
public enum AnalyticsAction {
    /*Actions for new user*/
    NEW_TO_SAFEWAY("welcome", AppDynamics.ACTIONS.NEW_TO_SAFEWAY, null, null, null),

    /*Action for View Cart event*/
    VIEW_CART("scView", AppDynamics.ACTIONS.VIEW_CART, null, null, null),

    /*Adobe Action and pixel name for Search Event*/
    SEARCH("search", AppDynamics.ACTIONS.SEARCH, null, null, HandlePixel.ACTIONS.SEARCH_EVENT),

    /*Action for Adobe login event*/
    LOGIN_SUCCESS("sign-in", AppDynamics.ACTIONS.LOGIN_SUCCESS, null, null, null),
    /*Action for Adobe registration event*/
    REGISTRATION_SUCCESS("create-account-success", AppDynamics.ACTIONS.REGISTRATION_SUCCESS, null, null, null),
    REGISTRATION_FAIL("app-error", AppDynamics.ACTIONS.REGISTRATION_FAIL, null, null, null),
    DELTA_REGISTRATION("eCom registration", AppDynamics.ACTIONS.DELTA_REGISTRATION, null, null, null),
    /*Action for Checkout event*/
    CHECKOUT_LANDING("scCheckout", AppDynamics.ACTIONS.CHECKOUT_TAPPED, null, "checkout_in", null),
    /**
     * Carries exactly the same five values as CHECKOUT_LANDING, so every getter returns equal
     * results for both, and code that maps a received string back to a constant cannot tell them
     * apart.
     */
    CHECKOUT_TAPPED("scCheckout", AppDynamics.ACTIONS.CHECKOUT_TAPPED, null, "checkout_in", null),
    TEXT_ORDER_UPDATE("text_order_update", AppDynamics.ACTIONS.TEXT_ORDER_UPDATE, null, null, null),


    /**
     * Only loclName is set here, so getAdobeAction and getAdName return null and a caller sending
     * to those channels has to skip null names.
     */
    CHECKOUT_EXIT(null, null, null, "checkout_out", null),
    /*Action for Delivery preference change event */
    DELIVERYPREF_DELIVERY("shop", AppDynamics.ACTIONS.DELIVERYPREF_DELIVERY, null, "DeliveryPreferenceUpdateEvent", null),
    DELIVERYPREF_RUSH_DELIVERY("rush delivery", AppDynamics.ACTIONS.DELIVERYPREF_RUSH, null, null, null),
    /**
     * DELIVERYPREF_DUG is the only constant built with the six-argument constructor, so it alone
     * has an adobe action, an adName, a loclName and an appsFlyerEvent; that appsFlyerEvent equals
     * APPSFLYER_ZIPCODE's.
     */
    DELIVERYPREF_DUG("DUG", AppDynamics.ACTIONS.DELIVERYPREF_DUG, null, "DeliveryPreferenceUpdateEvent", null,"af_zip_code"),
    /*Action for add to cart event*/
    ADD_TO_CART_NEW("cart_add",AppDynamics.ACTIONS.ADD_TO_CART , null, null, HandlePixel.ACTIONS.ADD_TO_CART_EVENT),


 /**
  * No adobe action string is given, so only adName is set for this constant.
  */
 REG_PH_VALID_FAIL(null, AppDynamics.ACTIONS.REG_PH_VALID_FAIL, null, null, null),
 REG_EMAIL_VALID_FAIL(null, AppDynamics.ACTIONS.REG_PH_VALID_FAIL, null, null, null),
    VIEW_DETAILS(null, AppDynamics.ACTIONS.VIEW_DETAILS, null, null, null),
    SEARCH_RECENT("search_using_recent", AppDynamics.ACTIONS.SEARCH_RECENT, null, null, null),
    /**
     * No AppDynamics action is passed, so adName stays null for SEARCH_FILTER and SEARCH_SORT.
     */
    SEARCH_FILTER("filterSelection",null,null,null,null),
    SEARCH_SORT("sortSelection",null,null,null,null),
    SEARCH_DISMISS(null, AppDynamics.ACTIONS.SEARCH_DISMISS, null, null, null),
    SEARCH_REMOVE_RECENT("clear_recent_search_term", AppDynamics.ACTIONS.SEARCH_REMOVE_RECENT, null, null, null),
    SEARCH_REMOVE_ALL_RECENT(null, AppDynamics.ACTIONS.SEARCH_REMOVE_ALL_RECENT, null, null, null),
 MERGE_CART("merge cart", AppDynamics.ACTIONS.MERGE_CART, null,null, null),
    CART_REMOVE_ITEM_NEW("remove_cart", AppDynamics.ACTIONS.CART_REMOVE_ITEM,null,null,null),
 CART_ADD_QUANTITY("add_quantity", AppDynamics.ACTIONS.CART_ADD_QUANTITY, null,null, null),
 CART_REMOVE_QUANTITY("remove_quantity", AppDynamics.ACTIONS.CART_REMOVE_QUANTITY, null, null, null),
    ESTIMATED_SAVINGS_SUMMARY("cart-savings-summary",AppDynamics.ACTIONS.ESTIMATED_SAVINGS_SUMMARY , null, null, null),
    ORDERS_SAVINGS_SUMMARY("order-savings-summary",AppDynamics.ACTIONS.ORDER_SAVINGS_SUMMARY , null, null, null),
    PENDING_ORDER_CANCEL("cancel-order",AppDynamics.ACTIONS.PENDING_ORDER_CANCEL , null, null, null),
    PENDING_ORDER_EDIT_CART(null,AppDynamics.ACTIONS.PENDING_ORDER_EDIT_CART , null, null, null),
    PENDING_ORDER_EDIT_WINDOW(null,AppDynamics.ACTIONS.PENDING_ORDER_EDIT_WINDOW , null, null, null),

BARCODE_SUCCESS(null, AppDynamics.ACTIONS.BARCODE_SUCCESS, null, null, null),
BARCODE_FLASHLIGHT_ON("barcode_scan_flashlight", AppDynamics.ACTIONS.BARCODE_FLASHLIGHT_ON, null, null, null),
BARCODE_FAIL(null, AppDynamics.ACTIONS.BARCODE_FAIL, null, null, null),

 PURCHASES_REMOVE(null, AppDynamics.ACTIONS.PURCHASES_REMOVE, null, null, null),
    OFFER_CLIPPED("coupon_clipped", AppDynamics.ACTIONS.OFFER_CLIPPED, null, null, null),
    OFFER_DRAWER("offer-drawer", AppDynamics.ACTIONS.OFFER_DRAWER, null, null, null),

 /**
  * Like CHECKOUT_EXIT, only loclName is set.
  */
 HOME_VISIT(null, null, null, "home", null),

REG_STARTED("Get Started", null, null, null, null),
    REG_CONTINUE("Continue",null,null,null,null),
    EDIT_ORDER("edit_order_click",AppDynamics.ACTIONS.EDIT_ORDER,null,null,null),
    EDIT_DATETIME("edit_datetime_click",AppDynamics.ACTIONS.EDIT_DATETIME,null,null,null),
    EDIT_CART("edit_cart_click",AppDynamics.ACTIONS.EDIT_CART,null,null,null),
    /**
     * Shares its adobeAction string with CHECKOUT_RESERVE_DUG_SLOT, and the two differ only in
     * their AppDynamics action; the pre-book pair and the two promo-code constants below follow
     * the same pattern.
     */
    CHECKOUT_RESERVE_DELIVERY_SLOT("checkout_orderinfo_save",AppDynamics.ACTIONS.CHECKOUT_RESERVE_SLOT_DELIVERY,null,null,null),
    CHECKOUT_RESERVE_DUG_SLOT("checkout_orderinfo_save",AppDynamics.ACTIONS.CHECKOUT_RESERVE_SLOT_DUG,null,null,null),
    PRE_BOOK_RESERVE_DELIVERY_SLOT("prebook-update",AppDynamics.ACTIONS.PRE_BOOK_RESERVE_SLOT_DELIVERY,null,null,null),
    PRE_BOOK_RESERVE_DUG_SLOT("prebook-update",AppDynamics.ACTIONS.PRE_BOOK_RESERVE_SLOT_DUG,null,null,null),
    EDIT_ORDER_RESERVE_SLOT("edit_order_date_time",AppDynamics.ACTIONS.EDIT_ORDER_RESERVE_SLOT,null,null,null),
    PAYMENT_TAPPED("checkoutlanding:tappayment",AppDynamics.ACTIONS.PAYMENT_TAPPED,null,null,null),
    CHECKOUT_PROMO_APPLIED("promocode_applied",AppDynamics.ACTIONS.CHECKOUT_PROMO_APPLIED,null,null,null),
    EDIT_ORDER_PROMO_APPLIED("promocode_applied",AppDynamics.ACTIONS.EDIT_ORDER_PROMO_APPLIED,null,null,null),
    CHECKOUT_CART_CANCELLATION("checkout_cart_save", AppDynamics.ACTIONS.CHECKOUT_CART_SAVE, null,null, null),
    CHECKOUT_CONTACT_SAVED("checkout_contact_save", AppDynamics.ACTIONS.CHECKOUT_CONTACT_SAVE, null,null, null),
    /**
     * Same adobeAction as PENDING_ORDER_CANCEL, but adName is null because no AppDynamics action
     * is passed.
     */
    CANCEL_ORDER_SUCCESS("cancel-order",null,null,null,null),
    FULFILLMENT_TYPE_SELECTED("customer-intent-change",null,null,null,null),

 UMA_WALLET_GET_APP("uma-wallet-ZTP-get-app",null,null,null,null),

    REWARD_REDEEMED("reward_redeemed",null,null,null,null),

    UMA_WALLET_OPEN_APP("uma-wallet-ZTP-open-app",null,null,null,null),

    /* Action for Sign Out event*/
    SIGN_OUT_ACTION("ecom_logout_user", AppDynamics.ACTIONS.SIGN_OUT_ACTION, null, null, null),
    PUNT_SCREEN_DOWNLOAD_APP("cross-banner-download", AppDynamics.ACTIONS.PUNT_SCREEN_DOWNLOAD_APP_ACTION, null, null, null),
    PUNT_SCREEN_OPEN_APP("cross-banner-open", AppDynamics.ACTIONS.PUNT_SCREEN_OPEN_APP_ACTION, null, null, null),
    PUNT_SCREEN_BACK_PRESSED("cross-banner-back", AppDynamics.ACTIONS.PUNT_SCREEN_BACK_PRESSED_ACTION, null, null, null),
    PUNT_SCREEN_CROSS_PRESSED("cross-banner-cancel", AppDynamics.ACTIONS.PUNT_SCREEN_CROSS_PRESSED_ACTION, null, null, null),
    ADDRESS_BOOK_FLOATING_BTN("multiaddress-add", AppDynamics.ACTIONS.ADDRESS_BOOK_FLOATING_BTN_ACTION, null, null, null),
    ADDRESS_BOOK_EDIT_BTN("multiaddress-update", AppDynamics.ACTIONS.ADDRESS_BOOK_EDIT_BTN_ACTION, null, null, null),
    ADDRESS_BOOK_MODAL_ACTION("modalView", AppDynamics.ACTIONS.ADDRESS_BOOK_MODAL_VIEW_ACTION, null, null,null),
    CHECKOUT_PLACE_ORDER("Place_Order", null, null, null, null),
    OSS_DELIVERY_ACTION_EDIT_ORDER("Delivery-Status-Tap-to-edit", AppDynamics.ACTIONS.OSS_DELIVERY_EDIT_ORDER_ACTION, null, null, null),
    OSS_DELIVERY_ACTION_TRACK_ORDER("Delivery-Status-Tap-to-track", AppDynamics.ACTIONS.OSS_DELIVERY_TRACK_ORDER_ACTION, null, null, null),
    OSS_DELIVERY_ACTION_RESCHEDULE_ORDER("Delivery-Status-Tap-to-Call", AppDynamics.ACTIONS.OSS_DELIVERY_RESCHEDULE_ORDER_ACTION, null, null, null),
    OSS_DUG_ACTION_EDIT_ORDER("DUG-Status-Tap-to-edit",AppDynamics.ACTIONS.OSS_DUG_RESCHEDULE_ORDER_ACTION,null,null,null),
    OSS_DUG_TRACK_ORDER_ACTION("DUG-Status-Tap-to-track",AppDynamics.ACTIONS.OSS_DUG_TRACK_ORDER_ACTION,null,null,null),
    PUSH_NOTIFICATION_OPENED("Mobile Application Launched", AppDynamics.ACTIONS.PUSH_NOTIFICATION_OPENED_ACTION, null, null, null),
    SSO_LOGIN_SUCCESS("cross-banner-signin", AppDynamics.ACTIONS.SSO_LOGIN_SUCCESS, null, null, null),
    SSO_CONTINUE_AS_GUEST("cross-banner-guest", AppDynamics.ACTIONS.SSO_CONTINUE_AS_GUEST_ACTION, null, null, null),
    APPSFLYER_DEEPLINK("deepLink",AppDynamics.ACTIONS.SSO_CONTINUE_AS_GUEST_ACTION,null,null,null),
    NUANCE_CHAT_BOT_ENGAGED("nuance-chat-engaged",AppDynamics.ACTIONS.NUANCE_CHAT_ENGAGED,null,null,null),
    PASSWORD_RESET("passwordReset",null, null,null,null),
    PASSWORD_RESET_SUCCESS("passwordResetSuccess",null, null,null,null),
    /**
     * From here through APPSFLYER_NOTIFICATION_DISABLED, except the UMA_ constants, the
     * single-argument constructor sets only appsFlyerEvent, so every other getter returns null.
     */
    APPSFLYER_INITIATE_CHECKOUT("af_initiated_checkout"),
    APPSFLYER_ADD_TO_CART("af_add_to_cart"),
    APPSFLYER_PURCHASE("af_purchase"),
    APPSFLER_COMPLETE_REGISTRATION("af_complete_registration"),
    APPSFLYER_LOGIN("af_login"),
    APPSFLYER_ADD_PAYMENT_INFO("af_add_payment_info"),
    APPSFLYER_ZIPCODE("af_zip_code"),

    /**
     * These constants set only apptName and pass an empty string rather than null as adobeAction,
     * so a null check on getAdobeAction does not filter them out.
     */
    UMA_REWARDS_VISIT("",null, "uma_rewards_visit",null,null), UMA_WEEKLY_AD_VISIT("",null, "uma_weeklyad_visit",null,null),
    UMA_HOME_VISIT("", null, "uma_home_visit",null,null),UMA_BROWSE_VISIT("",null, "uma_browse_visit",null,null),
    UMA_DEALS_VISIT("",null,"uma_deals_visit",null,null), UMA_MYITEMS_VISIT("",null,"uma_myitems_visit",null,null),
    UMA_WALLET_LIST("",null,"uma_wallet_visit",null,null), UMA_CHECKOUT_SUCESSFUL("",null,"uma_checkout_successful",null,null),
    UMA_INSTORE_RUN("",null,"uma_instorerun_visit",null,null), UMA_DEALS_ADD_FOR_YOU("",null,"uma_add_for_you",null,null), UMA_DEALS_ADD_ALL_COUPONS("",null,"uma_add_all_coupons",null,null),

    APPSFLYER_FEEDBACK("af_email_feedback"), APPSFLYER_CHAT_SESSION("af_chat_session"),

    APPSFLYER_NOTIFICATION_ENABLED("notifications enabled"), APPSFLYER_NOTIFICATION_DISABLED("notifications disabled");

    /**
     * Written only by the constructors; each field stays null when the constructor used does not
     * set it.
     */
    private String adobeAction;
    /**
     * Holds the string that AppDynamics.ACTIONS.toString() returns, not the enum value itself.
     */
    private String adName;
    private String apptName;
    private String loclName;
    /**
     * Kept as the HandlePixel.ACTIONS value itself, unlike adName; only SEARCH and ADD_TO_CART_NEW
     * set it.
     */
    private HandlePixel.ACTIONS pixelName;
    /**
     * Set only by the six-argument and single-argument constructors, so every constant built with
     * five arguments leaves it null.
     */
    private String appsFlyerEvent;

    /**
     * Converts the AppDynamics action to its string at construction; the null check leaves adName
     * null instead of throwing a NullPointerException for constants with no AppDynamics action,
     * such as CHECKOUT_EXIT.
     */
    AnalyticsAction(String adobeAction, AppDynamics.ACTIONS actions, String apptName, String loclName, HandlePixel.ACTIONS pixelName){
        this.adobeAction = adobeAction;
        if(actions!=null){
            adName = actions.toString();
        }
        this.apptName = apptName;
        this.loclName = loclName;
        this.pixelName = pixelName;
    }

    /**
     * Repeats the five-argument constructor's assignments and adds appsFlyerEvent, so a change to
     * one constructor has to be mirrored in the other.
     */
    AnalyticsAction(String adobeAction, AppDynamics.ACTIONS actions, String apptName, String loclName, HandlePixel.ACTIONS pixelName, String appsFlyerEvent){
        this.adobeAction = adobeAction;
        if(actions!=null){
            adName = actions.toString();
        }
        this.apptName = apptName;
        this.loclName = loclName;
        this.pixelName = pixelName;
        this.appsFlyerEvent = appsFlyerEvent;

    }

    /**
     * Sets only appsFlyerEvent and leaves the other five fields null.
     */
    AnalyticsAction(String appsFlyerEvent) {
        this.appsFlyerEvent = appsFlyerEvent;
    }

    /**
     * Returns null for constants with no adobe action, such as VIEW_DETAILS and the
     * single-argument APPSFLYER_ ones.
     */
    public String getAdobeAction() {
        return adobeAction;
    }

    /**
     * Null when no AppDynamics action was given, for example SEARCH_FILTER or the UMA_ constants.
     */
    public String getAdName() {
        return adName;
    }

    /**
     * Non-null only for the UMA_ constants.
     */
    public String getApptName() {
        return apptName;
    }

    /**
     * Non-null only for CHECKOUT_LANDING, CHECKOUT_TAPPED, CHECKOUT_EXIT, DELIVERYPREF_DELIVERY,
     * DELIVERYPREF_DUG and HOME_VISIT.
     */
    public String getLoclName() {
        return loclName;
    }
    /**
     * Non-null only for the single-argument constants and DELIVERYPREF_DUG.
     */
    public String getAppsFlyerEvent() {
        return appsFlyerEvent;
    }

    /**
     * Null except for SEARCH and ADD_TO_CART_NEW.
     */
    public HandlePixel.ACTIONS getPixelName() {
        return pixelName;
    }
}
