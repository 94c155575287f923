/*
 * Holds the app's shared keys and codes as static fields of one class. These cover string keys for
 * navigation flows, bundle and argument extras, screen sections and offer types, integer request
 * codes, row and selection tags, and a small enum for offer counts. Most fields are literal String
 * or primitive constants, which Java inlines into callers at compile time, so changing one means
 * rebuilding the code that reads it. A smaller group is computed when the class initializes, from
 * resources and the banner host name read through Settings.GetSingltone(). Those initializers run
 * top to bottom, so Settings must be ready before any of them is first read.
 */
package com.dornerel.mcommerce.android.util;

import com.dornerel.mcommerce.android.R;

public class Constants {

    /**
     * Bundle and argument keys only work if the writer and the reader of a value use the same
     * constant, so pass these fields rather than retyping their strings.
     */
    public static final String PRODUCT_COUNT = "productCount";
    public static final String IS_PACKAGE_EXIST = "isPackageExist";
    public static final String IS_FROM_SIGNUP = "isFromSignUp";
    /**
     * The lowercase value differs in style from its neighbours, and string lookups are
     * case-sensitive, so the exact spelling must be kept on both sides.
     */
    public static final String IS_FROM_AISLES = "isfromaisles";
    public static final String IS_FROM_FULFILLMENT_BAR = "isFromFulfillmentBar";

    /**
     * Declared long, so it can be passed to long duration parameters without a cast. No unit is
     * fixed here; the unit is whatever the reading code assumes.
     */
    public static final long DELAY = 400;

    /**
     * Separate request codes let a single permission-result callback tell camera, location and
     * phone-call requests apart by number alone.
     */
    public static final int ACCESS_CAMERA_PERMISSION_CODE = 3;
    public static final int ACCESS_LOCATION_PERMISSION_CODE = 4;
    public static final int ACCESS_PHONE_CALL_PERMISSION_CODE = 5;

    /**
     * Declared as short, but widened to int in any arithmetic or int parameter, so 3 and 10 behave
     * as ordinary ints at the use site.
     */
    public static final short INT_THREE = 3;
    public static final short INT_TEN = 10;
    private static final short INT_FOUR = 4;

    /**
     * Lowercase channel names, compared as exact strings against the channel of an unavailable
     * item.
     */
    public static final String FULFILMENT_UNAVAILABLE_ITEM_CHANNEL_DELIVERY = "delivery";
    public static final String FULFILMENT_UNAVAILABLE_ITEM_CHANNEL_PICKUP = "pickup";

    public static final int MAX_ROW_COUNT = 5;

    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * Each navigation flow is identified by its string value, so two flow constants must never
     * share a value or the flows become indistinguishable.
     */
    public static final String NAV_FLOW_HOME = "home";
    public static final String NAV_FLOW_SIGN_IN_ROOT = "SIGN_IN_ROOT";
    public static final String NAV_FLOW_SIGN_UP = "SIGN_UP";
    public static final String NAV_FLOW_SIGN_UP_COMPLETE = "SIGN_UP_COMPLETE";
    public static final String NAV_FLOW_SECURITY_QA = "SecurityQA";
    public static final String NAV_FLOW_FORGOT_PKEY = "FORGOT_PASSWORD";
    public static final String NAV_FLOW_HOME_PICK_UP_DELIVERY = "pickupDelivery";
    public static final String NAV_FLOW_HOME_SHOP_BY_AISLE = "shopByAisle";
    public static final String NAV_FLOW_HOME_SHOP_BY_HISTORY = "shopbyhistory";
    public static final String NAV_FLOW_HOME_SPECIAL_DEALS = "specialPromoDeal";
    public static final String NAV_FLOW_CHAT_BOT = "chatBot";
    public static final String NAV_FLOW_OFFER_DETAIL = "offerdetail";
    public static final String NAV_FLOW_MULTI_OFFERS = "multioffers_fragment";
    public static final String NAV_FLOW_MY_ORDERS = "myorder";
    public static final String NAV_FLOW_MORE = "more";
    public static final String NAV_FLOW_MORE_NOTIFICATIONS = "notifications";
    public static final String NAV_FLOW_MORE_CUSTOMIZE_AISE = "customize_aisle";
    public static final String NAV_FLOW_CHECKOUT = "checkout";
    public static final String NAV_FLOW_SHOPPING_CART = "shoppingcart";
    public static final String NAV_FLOW_CHECKOUT_SHOPPING_CART = "checkoutshoppingcart";
    public static final String NAV_FLOW_CHECKOUT_CREDITCARD_WEBVIEW = "checkoutCreditCardWebView";
    public static final String NAV_FLOW_DELIVERY = "delivary";
    /**
     * NAV_FLOW_FULFILMENT ("fulfilment") and NAV_FLOW_FULFILLMENT ("fulfillment") differ by one
     * letter and are two separate keys, so a caller must pick the intended one.
     */
    public static final String NAV_FLOW_FULFILMENT = "fulfilment";
    public static final String NAV_FLOW_NON_SNAP_CART = "nonSnapCart";
    public static final String NAV_FLOW_MY_ORDERS_EDIT_DATE_TIME = "myorderEditDateTime";
    public static final String NAV_FLOW_EDIT_ORDER_CONTACT = "editOrderContact";
    public static final String NAV_FLOW_EDIT_ORDER_PROMO = "editorderPromo";
    public static final String NAV_FLOW_CHECKOUT_CONFIRM_CVV = "checkoutConfirmCVV";
    public static final String NAV_FLOW_ORDER_CONFIRMATION = "orderconfirmation";
    public static final String NAV_FLOW_TESTING = "testing";
    public static final String NAV_FLOW_ACCOUNT = "account";
    public static final String NAV_FLOW_CONTACT_US = "contactus";
    /**
     * Same string as SECTION_FULFILLMENT. A raw value of "fulfillment" alone cannot tell which of
     * the two constants produced it.
     */
    public static final String NAV_FLOW_FULFILLMENT = "fulfillment";
    public static final String NAV_FLOW_ADD_DELIVERY_ADDRESS_FORM = "addDeliveryAddressForm";
    public static final String NAV_FLOW_ADDRESS_BOOK = "addressBook";
    public static final String NAV_FLOW_EDIT_DELIVERY_ADDRESS_FORM = "editDeliveryAddressForm";
    public static final String NAV_FLOW_PROMO_DEALS = "promoDeal";
    public static final String NAV_FLOW_PRODUCT_DETAIL = "productdetail";
    public static final String NAV_FLOW_PRODUCT_RECALLS = "productrecalls";
    public static final String NAV_FLOW_SCAN_RESULTS = "scan_results";
    public static final String NAV_FLOW_SEARCH_FLOW = "searchflow";
    public static final String NAV_FLOW_SEARCH_FLOW_NARROW_RESULTS = "searchflownarrow";
    public static final String NAV_FLOW_STARTUP = "startup";
    public static final String NAV_FLOW_CUSTOMDIALOG = "customdialog";
    public static final String NAV_FLOW_PREBOOK = "prebook";
    public static final String NAV_FLOW_POPULAR_ITEMS = "popularitems";
    public static final String KEY_LOGIN_FROM_INSIDE_APP = "KEY_INSIDE_APP";
    public static final String KEY_LOGIN_AFTER_SIGNOUT = "KEY_SIGNOUT_FROM";
    public static final String VIEW_SIMILAR_ITEM = "viewsimilaritem";
    public static final String RELATED_PRDUCTS_FRAGMENT = "relatedproductfragment";
    public static final String NAV_FLOW_NEW_TO_SAFEWAY_FROM_SIGN = "NEW_TO_SAFEWAY";
    public static final String NAV_FLOW_COVID_DOSAGE_INFO = "covidDosageInfo";
    public static final String NAV_FLOW_DRIVE_UP_AND_GO = "driveUpAndGo";
    public static final String NAV_FLOW_DEVELOPER_SETTINGS = "developerSettings";
    public static final String NAV_FLOW_PW_RESET_SENT_EMAIL = "passwordResetSentEmail";
    public static final String NAV_FLOW_RESET_PW_VALID_LINK = "resetPasswordValidLink";
    public static final String NAV_FLOW_RESET_PW_EXPIRE_LINK = "resetPasswordExpireLink";
    public static final String NAV_FLOW_REFUND_ORDER = "refundorder";
    public static final String NAV_FLOW_REFUND_ORDER_CONFIRMATION = "refundorderconfirmation";
    public static final String NAV_FLOW_REFUND_ORDER_DETAILS = "refundorderdetails";
    public static final String NAV_FLOW_PKEY_CHANGE = "ChangePassword";
    public static final String NAV_FLOW_MANUAL_ETA_SHARING = "NavFlowLManualETASharingFlow";
    public static final String NAV_FLOW_CHECKOUT_ORDER_CONFIRMATION = "checkoutOrderConfirmation";
    public static final String NAV_FLOW_LOCATION_DISABLE_FLOW = "LocationDisableFlow";
    public static final String NAV_FLOW_DUG_PICKUP_LANDING = "DugPickupLanding";
    public static final String NAV_FLOW_CHECKOUT_ORDER_INFO = "checkoutOrderInfoUpdate";
    public static final String NAV_FLOW_RESCHEDULE_ORDER_INFO = "rescheduleOrderInfoUpdate";
    public static final String NAV_FLOW_RESCHEDULE_EXPIRE_LINK = "rescheduleExpireLink";
    public static final String NAV_FLOW_CANCEL_REASON = "cancel_reasons_screen";
    public static final String NAV_FLOW_CHECKOUT_EXPIRING_OFFERS = "checkoutExpiringOffers";
    public static final String NAV_FLOW_CHECKOUT_CREDIT_ON_ACCOUNT = "checkoutCreditOnAccount";
    public static final String NAV_FLOW_SAVINGS = "savings";
    public static final String NAV_FLOW_CHECKOUT_INFO_BUG = "infoBug";
    public static final String NAV_FLOW_ADOBE_RECS = "listOfAllAdobeRecommandations";
    public static final String NAV_FLOW_VACCINE_SCHEDULER = "vaccineScheduler";
    public static final String NAV_FLOW_VACCINE_LIST = "vaccineList";
    public static final String NAV_FLOW_UMA_HOME = "UMAhome";
    public static final String NAV_FLOW_ACCOUNT_CHECKOUT_DELIVERY_ADDRESS_FORM = "accountCheckoutDeliveryAddressForm";
    public static final String NAV_FLOW_ACCOUNT_CONTACT_EDIT = "accountContactEdit";
    public static final String NAV_FLOW_CHECKOUT_CONTACT_EDIT = "checkoutContactEdit";
    public static final String NAV_FLOW_ARRIVED_LANDING_FLOW = "ArrivedLandingFlow";
    public static final String NAV_FLOW_SCAN = "scan";
    public static final String NAV_FLOW_SELECT_SERVICE_TYPE = "SelectServiceType";
    public static final String NAV_FLOW_NO_SCAN_RESULT = "scanNoResult";
    public static final String NAV_FLOW_NATIVE_FORGOT_PW = "nativeForgotPassword";
    public static final String NAV_FLOW_SIGN_AGAIN = "signAgain";
    public static final String NAV_FLOW_UPDATE_PKEY = "updatePassword";
    public static final String NAV_FLOW_DELIVERY_SUB_LANDING = "deliverySubscriptionLanding";
    public static final String NAV_FLOW_DELIVERY_SUB_SIGN_UP = "deliverySubscriptionSignUp";
    public static final String NAV_FLOW_DELIVERY_SUBSCRIPTION_PLAN = "deliverySubscriptionPlan";
    public static final String NAV_FLOW_DELIVERY_SUBSCRIPTION_FAQ = "deliverySubscriptionFaq";
    public static final String NAV_FLOW_DELIVERY_SUBSCRIPTION_TERMS_AND_CONDITIONS = "deliverySubscriptionTermsAndConditions";
    public static final String NAV_FLOW__ORDER_HISTORY = "OrderHistory";
    public static final String NAV_FLOW_ORDER_UPDATE_TIME = "orderupdatetime";
    public static final String NAV_FLOW_ORDER = "order";

    /**
     * Tags that say whether a catalog lookup identifier is a UPC or a BPN value.
     */
    public static final String CATALOG_UPC_REQUEST_TYPE = "UPC";
    public static final String CATALOG_BPN_REQUEST_TYPE = "BPN";
    public static final String ARG_COME_FROM = "ARG_COME_FROM";
    public static final String ARG_DUG_ARRIVAL_DEEPLINK = "ARG_DUG_ARRIVAL_DEEPLINK";
    public static final String CART_FLOW_ARG = "cart_flow_arg";

    public static final String RESPONSE_SUCCESS = "success";

    public static final String MENU = "menu";
    /**
     * As a compile-time false constant, a branch guarded by IS_DEVELOPING is dropped by javac, so
     * turning it on requires a rebuild.
     */
    public static final boolean IS_DEVELOPING = false;
    /**
     * The proxy host and port are fixed literals, while USE_PROXY below decides at runtime whether
     * they apply.
     */
    public static final String IP_ADDRESS = "172.20.100.50";
    public static final int PROXY_PORT = 8080;
    /**
     * Not a compile-time constant. It is read from the boolean resource during class
     * initialization, so it can vary per build variant without changing this class.
     */
    public static final boolean USE_PROXY = Settings.GetSingltone().getAppContext().getResources().getBoolean(R.bool.use_proxy);
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    public static final String I_BOTTA = "IBOTTA";
    public static final String KEY_GLOBAL_SUBSTITUTION_CHECKED_STATUS = "KEY_SUBSTITUTION_CHECKED_STATUS";
    public static final String SUBBED_USER_OPT_IN_CHOICE = "subbedUserOptInChoice";

    //Promotion types
    public static final String CLUB_CARD = "clubcard";
    public static final String BOGO = "bogo";
    public static final String AMEX = "amex";
    public static final String AMERICAN_EXPRESS = "american-express";
    public static final String URL_BOXTOP_PATH = "/ShopStores/Box-Tops-Education.page";
    public static final String MORE_WEB_VIEWS = "morewebviews";
    public static final String MESSAGE_EXP_WEB_VIEW = "msgexpwebview";
    /**
     * Single-letter clip states, compared as strings, so "C" and "U" must match the exact case the
     * data uses.
     */
    public static final String OFFER_CLIPPED = "C";
    public static final String OFFER_UN_CLIPPED = "U";
    public static final String CHECKOUT_TOTAL_COUPONS_TAG = "checkout_total_coupons_tag";
    public static final String UPDATE_PAYMENT_STATUS = "update_payment_status";

    public static final String SPECIALS_BOGO_DETAILS = "bogodetails";
    public static final String SPECIALS_CLUB_CARD_DETAILS = "clubcarddetails";
    public static final String SPECIALS_PROMO_LIST_DETAILS = "promolistdetails";


    //Search Result types
    public static final String NO_SUBSTITUTION = "NS";
    /**
     * Together with NO_SUBSTITUTION, these are two-letter substitution codes matched as exact
     * strings.
     */
    public static final String SAME_BRAND = "TS";
    public static final String SAME_SIZE = "MC";
    /**
     * Row type tags 0, 1, 2 and 4; 3 is not used, so code that switches on them must not assume a
     * contiguous range.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SUB_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_EMPTY_SPACE = 4;


    public static final String SELECTION_ARGUMENT = "selectionarg";
    public static final String SELECTION_ARGUMENT_SEARCH_TERM = "searchterm";
    public static final String SELECTION_ARGUMENT_TITLE = "title";
    public static final String SELECTION_ARGUMENT_TABLE_NAME = "tablename";
    public static final String SELECTION_ARGUMENT_WHERE_CLAUSE = "whereclause";
    public static final String SELECTION_ARGUMENT_SUBSECTIONS = "subsections";
    public static final String SELECTION_ARGUMENT_1 = "selectionarg1";

    public static final String URL_FIELD_APP_VERSION = "appversion";
    /**
     * TRUE and VAL_TRUE hold the same value "true", so either one matches the same string.
     */
    public static final String TRUE = "true";
    public static final String VAL_TRUE = "true";

    public static final String CHAR_DOT = ".";
    public static final String CHAR_HYPHEN = "_";

    //Cancel order
    public static final String CANCEL_CONFIRMATION_OBJECT = "cancel_confirmation_object";
    public static final String ORDER_OBJECT = "order_object";

    public static final String SUPPORT_CONTACT = "+15555550100";

    public static final int MIN_PKEY_LENGTH = 8;
    public static final String STORE_ID = "storeId";
    public static final String DEPARTMENT_ID = "departmentId";
    public static final String OFFER_TYPE = "offerType";
    public static final String TITLE = "TITLE";

    public static final String URL = "URL";

    public static final String BRAND_MISMATCH_TITLE_TEXT = "brandMismatchTitleText";
    public static final String BRAND_MISMATCH_TEXT = "bodytext";
    public static final String BRAND_MISMATCH_BUTTON_TEXT = "buttontext";
    public static final String BRAND_MISMATCH_NEW_BANNER = "newBanner";

    public static final String TITLE_HELP_FAQ = "Help/FAQs";
    public static final String TITLE_FEEDBACK = "Feedback";
    public static final String TITLE_CONATCT_US_MESSAGE = "Message";
    public static final String TITLE_TERMS_AND_POLICIES = "Terms & Policies";
    public static final String TITLE_THIRD_PARTY = "Third Party & Open Source";
    /**
     * Several section values repeat navigation-flow values ("home", "account", "prebook",
     * "refundorder", "fulfillment"). The value alone does not show which group a string came from.
     */
    public static final String SECTION_REWARDS = "rewards";
    public static final String SECTION_UDC = "unlimiteddeliveryaccount";
    public static final String SECTION_CC_UDC = "ccunlimiteddeliveryaccount";
    public static final String SECTION_DEALS = "deals";
    public static final String SECTION_OFFERS = "offer";
    public static final String SECTION_AISLES = "aisles";
    public static final String SECTION_HOME = "home";
    public static final String SECTION_CART = "cart";
    public static final String SECTION_LAST_ORDER = "lastorder";
    public static final String SECTION_WEEKLY_ADS = "weeklyad";
    public static final String SECTION_RESET_PW = "resetpwd";
    public static final String SECTION_DUG_ARRIVAL = "dugarrival";
    public static final String SECTION_EDIT_ORDER_CART = "editordercart";
    public static final String SECTION_EDIT_ORDER_RESCHEDULE_TIME = "editorderreservetime";
    public static final String SECTION_FULFILLMENT = "fulfillment";
    public static final String SECTION_ACCOUNT = "account";
    public static final String SECTION_CLUB_CARD = "clubcard";
    public static final String SECTION_MY_PURCHASE = "mypurchases";
    public static final String SECTION_ORDERS = "orders";
    public static final String SECTION_PRE_BOOK = "prebook";
    public static final String SECTION_REFUND_ORDER = "refundorder";
    public static final String SECTION_RESCHEDULE_ORDER = "rescheduleorder";
    public static final String SECTION_ZTP_ADD_PAYMENT = "ztpaddpayment";

    //User info extras
    public static final String BUNDLE_EMAIL = "email";
    public static final String BUNDLE_TEMP_PKEY = "temppwd";
    public static final String BUNDLE_HHID = "hhid";
    /**
     * These two are code values "1" and "2" for residential and business, not bundle keys. They
     * are separate from the ADDRESS_TYPE_ words further down.
     */
    public static final String BUNDLE_RESIDENTIAL = "1";
    public static final String BUNDLE_BUSSINESS = "2";
    public static final String BUNDLE_AISLEID = "bundle_aisleId";
    public static final String CUSTOMER_GUID = "customerguid";
    public static final String SIGN_UP_DATA = "sign_up_data";
    /**
     * The l suffix makes this a long literal: 1800000 ms = 1800 s = 30 minutes. It is not final,
     * so other code can reassign it at runtime.
     */
    public static long DEFAULT_LOGIN_SESSION_TIME_IN_MILLISEC = 1800000l;

    /**
     * Must stay above the URL fields that format with it. Static fields initialize in textual
     * order, and since this one is not a compile-time constant, moving it lower would make those
     * fields read null here.
     */
    private static final String BANNER_HOSTNAME = Settings.GetSingltone().getAppBanner().getHostName();

    /**
     * The resource string is used as a format pattern, and BANNER_HOSTNAME is substituted into its
     * placeholder, so each banner gets its own host inside the same URL shape.
     */
    public static final String URL_FAQ = String.format(Settings.GetSingltone().getAppContext().getString(R.string.faq_url), BANNER_HOSTNAME);
    public static final String URL_FAQ_DELIVERY_SUBSCRIPTION = String.format(Settings.GetSingltone().getAppContext().getString(R.string.delivery_subscription_faq), BANNER_HOSTNAME);

    /**
     * Not final, unlike the neighbouring URLs, so any code may replace these after initialization,
     * and readers see whatever value was last stored.
     */
    public static String URL_CONTACT_US =String.format(Settings.GetSingltone().getAppContext().getString(R.string.contact_us), BANNER_HOSTNAME);
    public static String URL_CONTACT_US_FORM =String.format(Settings.GetSingltone().getAppContext().getString(R.string.contact_us_form), BANNER_HOSTNAME);
    /**
     * Taken from the resource as-is, with no host substitution, so the URL must already be
     * complete in the resource.
     */
    public static final String FULL_URL_PRODUCT_RECALL = Settings.GetSingltone().getAppContext().getString(R.string.product_recalls_url);
    public static final String URL_TERMS_AND_CONDITIONS = Settings.GetSingltone().getAppContext().getString(R.string.terms_of_use_url);
    public static final String URL_TERMS_CONDITIONS_DELIVERY_SUBSCRIPTION = String.format(Settings.GetSingltone().getAppContext().getString(R.string.delivery_subscription_terms_conditions), BANNER_HOSTNAME);
    public static final String URL_THIRD_PARTY_POLICY = Settings.GetSingltone().getAppContext().getString(R.string.third_party_policy_url);
    /**
     * Request codes kept distinct from each other and from the permission codes 3–5, so one result
     * handler can dispatch on them.
     */
    public static final int CONFIRM_CVV_REQUEST_CODE = 110;
    public static final int UPDATE_PAYMENT_REQUEST_CODE = 102;
    public static final String DEFAULT_LOCATION_NAME = "DRIVEUP";
    public static final String ACTION_UPDATE_CART_COUNT = "com.dornerel.UPDATE_CART_COUNT";
    public static final String ADDRESS_TYPE_RESIDENTIAL = "Residential";
    public static final String ADDRESS_TYPE_BUSINESS = "Business";


    public static final String APP_LAUNCH_TIME = "AppLaunchTime";
    public static final String APP_D_USER_ID = "UserId";

    //prod = 0
    //qa1 = 1
    //qa2 = 2
    //qa3 = 3
    //staging = 4

    public static int BUILD_TYPE;
    /**
     * BUILD_TYPE is a non-final int that starts at Java's default 0, which equals MCOMM_ENV_PROD
     * until some code assigns a different environment code.
     */
    public static final int MCOMM_ENV_PROD = 0;
    public static final int MCOMM_ENV_QA1 = 1;
    public static final int MCOMM_ENV_QA2 = 2;
    public static final int MCOMM_ENV_QA3 = 3;
    public static final int MCOMM_ENV_STAGING = 4;

    public static final String SHOP_BY_AISLE_POD_TAG = "shopbyaislepod";

    public static final String RESERVATION_REMINDER_TAG = "RESERVATION_REMINDER_TAG";
    public static final String CREATE_SUBSCRIPTION_RES = "create_subscription_res";
    public static final String DELIVERY_SUB_DETAILS_RES = "delivery_sub_details_res";


    /**
     * -1 marks that no selection type is set. The other codes (0, 2, 3, 6) are not contiguous, so
     * treat them only as discrete tags.
     */
    public static final int SELECTION_TYPE_NONE = -1;
    public static final int SELECTION_TYPE_UNATTENDED = 0;
    public static final int SELECTION_TYPE_ATTENDED = 2;
    public static final int SELECTION_TYPE_IN_STORE = 3;
    public static final int SELECTION_TYPE_DRIVE_UP_AND_GO = 6;

    public static final String PAYMENT_MOD_SHOP = "SHOP";
    public static final String PAYMENT_MOD_DEL_SUB = "DELIVERY_SUBSCRIPTION";

    /**
     * Evaluated in int arithmetic and then widened: 10 × 1024 × 1024 = 10,485,760 bytes, well
     * within int range.
     */
    public static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    public static final String NOT_RECOMMENDATION_TEXT = "not-recommended";
    public static final String SPONSORED_TEXT = "sponsored";
    public static final String RECS_TEXT = "recs";
    public static final String NON_SEARCH_TEXT = "non-search";
    public static final String PAST_PURCHASE_TEXT = "past-purchase";
    public static final String PRODUCT_GRID_TEXT = "product-grid";

    // Offer status
    public enum OFFERS_STATUS {

        /**
         * Each constant stores an explicit int code: NONE→0, SINGLE→1, MULTIPLE→2.
         */
        NONE(0),
        SINGLE(1),
        MULTIPLE(2);
        int value;

        /**
         * Runs once per constant when the enum class loads, storing the code passed in the
         * declaration above.
         */
        OFFERS_STATUS(int value) {
            this.value = value;
        }


        /**
         * Returns the stored code rather than ordinal(), so the numbers stay the same even if the
         * constants are reordered.
         */
        public int getValue() {

            return this.value;
        }
    }


}
