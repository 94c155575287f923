/*
 * Catalogues the app's analytics screens: each constant bundles a page path, two screen-name
 * strings, an optional pixel action and an optional fragment class name, all passed once to the
 * constructor and read back through plain getters. getFragClassName is declared by
 * BaseAnalyticsScreen, so code written against that interface can get a screen's fragment name
 * without knowing this enum. Page paths guarded by Features.SAME_DAY_EDIT_ORDER are chosen while
 * the enum class initializes, so each constant keeps one path for the life of the process. Many
 * slots hold null or an empty string, and callers must handle both.
 */
package com.dornerel.mcommerce.android.util;

import com.obdaria.core.analytics.analytics.model.PagePath;
import com.obdaria.core.analytics.model.BaseAnalyticsScreen;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment;
import com.dornerel.mcommerce.android.nwhandler.HandlePixel;
import com.dornerel.mcommerce.android.ui.AccountEmailEditFragment;
import com.dornerel.mcommerce.android.ui.AccountFragment;
import com.dornerel.mcommerce.android.ui.AreaNotFoundFragment;
import com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment;
import com.dornerel.mcommerce.android.ui.ArrivedDugFragment;
import com.dornerel.mcommerce.android.ui.BogoAisleFragment;
import com.dornerel.mcommerce.android.ui.BogoProductListFragment;
import com.dornerel.mcommerce.android.ui.ClubCardSpecialsAislesFragment;
import com.dornerel.mcommerce.android.ui.ClubCardSpecialsDetailFragment;
import com.dornerel.mcommerce.android.ui.CommunicationPreferencesFragment;
import com.dornerel.mcommerce.android.ui.ContactUsFragment;
import com.dornerel.mcommerce.android.ui.DealsFragment;
import com.dornerel.mcommerce.android.ui.DugEnableLocationSharingFragment;
import com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment;
import com.dornerel.mcommerce.android.ui.FeedbackFragment;
import com.dornerel.authenticator.resetpassword.ui.ForgotPasswordFragment;
import com.dornerel.mcommerce.android.ui.HomeFragment;
import com.dornerel.mcommerce.android.ui.ManualEtaSharingFragment;
import com.dornerel.mcommerce.android.ui.OfferDetailsFragment;
import com.dornerel.mcommerce.android.ui.OrderHistoryFragment;
import com.dornerel.mcommerce.android.ui.PasswordResetFragment;
import com.dornerel.mcommerce.android.ui.ProductRecallsFragment;
import com.dornerel.mcommerce.android.ui.PromoCodeDetailsFragment;
import com.dornerel.mcommerce.android.ui.PromoCodeFragmentMVVM;
import com.gg.uma.feature.scan.GlobalScanFragment;
import com.dornerel.mcommerce.android.ui.SelectOrderTypeFragment;
import com.dornerel.mcommerce.android.ui.UpdatePasswordFragment;

/**
 * Each constant passes, in order, the page path, adName, apptName, pixel action and fragment class
 * name; declaration order also fixes ordinal() and the order of values().
 */
public enum AnalyticsScreen implements BaseAnalyticsScreen {

    /**
     * Class.getName() yields the fully qualified name, e.g.
     * "com.dornerel.authenticator.signin.ui.LoginFragment". That is the same form as the string
     * literals used for the stub fragments.
     */
    NEW_SIGN_IN(new PagePath("shop", "welcome", "sign_in"), "SignIn", "", null, LoginFragment.class.getName()),
    /**
     * With a null fifth argument getFragClassName returns null, so comparing against a fragment's
     * class name can never select this constant or the many others built the same way.
     */
    REGISTRATION2(new PagePath("shop", "register", "phone_number"), "RegistrationPage2", "", null, null),
    REGISTRATION4(new PagePath("shop", "register", "terms"), "RegistrationPage4", "", null, null),
    FULFILLMENT_ZIP_CODE(new PagePath("shop", "fulfillment", "zip"), "", "", null, null),
    /**
     * NEW_TO_SAFEWAY and NEW_TO_SAFEWAY_REGISTER share adName "RegistrationPage1" and differ only
     * in the middle path segment, "welcome" versus "register".
     */
    NEW_TO_SAFEWAY(new PagePath("shop", "welcome", "zip_code"), "RegistrationPage1", "", null, null),
    NEW_TO_SAFEWAY_REGISTER(new PagePath("shop", "register", "zip_code"), "RegistrationPage1", "", null, null),
    /**
     * Using HomeFragment.class.getName() keeps the stored name in step with the class if it is
     * renamed or moved, which the literal strings below do not.
     */
    HOME_PAGE(new PagePath("shop", "home"), "Home", "", null, HomeFragment.class.getName()),
    /**
     * This literal is not checked by the compiler; it must match the target class's getName()
     * output character for character, package included, to compare equal.
     */
    HOME_POPULAR_ITEMS(new PagePath("home", "popular_items"), "", "", null, "com.dornerel.mcommerce.android.ui.stub.HomePopularItemsFragment"),
    HOME_PURCHASE_HISTORY(new PagePath("home", "last_order_carousel"), "", "", null, "com.dornerel.mcommerce.android.ui.stub.HomePurchaseHistoryFragment"),
    /**
     * A pixel action is set on only five constants: SHOP_BY_AISLE, SEARCH_RESULTS, PRODUCT_DETAIL
     * and the two order confirmations; getPixelName returns null for every other constant.
     */
    SHOP_BY_AISLE(new PagePath("shop", "browse", "home"), "Aisles", "", HandlePixel.ACTIONS.AISLE_PAGEVIEW, null),
    SHOP_BY_AISLE_SUB(new PagePath("shop_by_aisle"), "", "", null, null),
    SHOP_BY_HISTORY_COMPLETE_LIST(new PagePath("shopbyhistory", "mypurchases", "allpastpurchases"),
            "PurchaseHistory", "", null, null),
    SHOP_BY_HISTORY_LAST_ORDER(new PagePath("shopbyhistorylastorder", "mypurchases", "mylastorder"),
            "LastOrder", "", null, null),
    CART(new PagePath("shop", "full cart"), "Cart", "", null, null),
    ADD_TO_CART(new PagePath("add_to_cart"), "", "", null, null),
    SPECIALS_HOME(new PagePath("shop", "deals"), "Deals", "", null, DealsFragment.class.getName()),
    CLUB_CARD_SPECIALS(new PagePath("shop", "deals", "clubcardspecials"), "RewardCardSpecials", "", null,
            ClubCardSpecialsAislesFragment.class.getName()),
    /**
     * A null page path here means getAdobeName returns null, which a caller must check before
     * using the path.
     */
    CARD_SPECIALS_DETAILS(null, "DealsClubCardSpecialsProducts", "", null, ClubCardSpecialsDetailFragment.class.getName()),
    BOGO_PRODUCT_LIST(null, "DealsBogoProducts", "", null, BogoProductListFragment.class.getName()),
    /**
     * PROMOS_HOME and PROMO_DETAILS share the path shop/deals/promocodelist, so only their adName
     * and fragment name tell them apart.
     */
    PROMOS_HOME(new PagePath("shop", "deals", "promocodelist"), "Promos", "", null, PromoCodeFragmentMVVM.class.getName()),
    PROMO_DETAILS(new PagePath("shop", "deals", "promocodelist"), "DealsPromoCodeProducts", "", null, PromoCodeDetailsFragment.class.getName()),
    BOGO_DEPARTMENT(new PagePath("shop", "deals", "bogospecials"), "BogoSpecials", "", null, BogoAisleFragment.class.getName()),
    PRODUCT_LISTING_PAGE(new PagePath("product_listing_page"), "", "", null, null),
    /**
     * PAGE_AREA_NOT_FOUND and AREA_NOT_FOUND carry the same path and the same fragment name; they
     * differ only in adName ("" versus "AreaNotFound") and apptName ("" versus null). Any scan of
     * values() in declaration order meets this constant first.
     */
    PAGE_AREA_NOT_FOUND(new PagePath("area_not_found"), "", "", null, AreaNotFoundFragment.class.getName()),
    SUCCESSFULL_REGISTRATION(new PagePath("successful registration"), "", "", null, null),
    REGISTRATION_FAILURE(new PagePath("registration_failure"), "", "", null, null),
    SEARCH_RESULTS(new PagePath("shop", "results"), "", "", HandlePixel.ACTIONS.SEARCH_PAGEVIEW, null),
    /**
     * The path starts with an empty segment, and apptName is null here, unlike the "" used by its
     * neighbours.
     */
    EDIT_ORDER_SEARCH_RESULTS(new PagePath("", "orders", "editorder", "editcart", "searchresults"), "", null, null, null),
    SEARCH(new PagePath("search"), "Search", "", null, null),
    SCAN(new PagePath("shop", "barcodescan", "open"), "", "", null, GlobalScanFragment.class.getName()),
    SCAN_FAILED(new PagePath("shop", "barcodescan", "failed"), "", "", null, null),
    PRODUCT_DETAIL(new PagePath("shop", "product-details"), "ProductDetail", "", HandlePixel.ACTIONS.PRODUCT_PAGEVIEW, null),
    CHECKOUT_LANDING(new PagePath("shop", "checkout"), "Checkout", "", null, null),
    CHECKOUT_PROMO_CODES(new PagePath("shop", "checkout", "promocodes"), "PromoCodes", "", null, null),
    CHECKOUT_ORDER_INFO(new PagePath("shop", "checkout", "orderinfo"), "CheckoutOrderInfo", "", null, null),
    CHECKOUT_CONTACT_SCREEN(new PagePath("shop", "checkout", "contact"), "CheckoutContact", "", null, null),
    CHECKOUT_CREDIT_ON_ACCOUNT(new PagePath("shop", "checkout", "creditonaccount"), "CheckoutCreditOnAccount", "", null, null),
    /**
     * adName is null rather than "", so getAdName can return either empty form depending on the
     * constant.
     */
    CHECKOUT_ADDRESS_ENTRY(new PagePath("shop", "checkout", "deliveryaddress"), null, "", null, null),
    /**
     * The ternary runs once, when the enum class is initialized. If Features.SAME_DAY_EDIT_ORDER
     * is true, getAdobeName yields shop/edit-order/edit-credit; if false it yields a four-segment
     * path starting with an empty segment, then orders/editorder/editcreditonaccount.
     */
    EDIT_ORDER_CREDIT_ON_ACCOUNT(Features.SAME_DAY_EDIT_ORDER ? new PagePath("shop", "edit-order", "edit-credit") : new PagePath("", "orders", "editorder", "editcreditonaccount"), "EditOrderCreditOnAccount", "", null, null),
    EDIT_ORDER_CONTACT_SCREEEN(Features.SAME_DAY_EDIT_ORDER ? new PagePath("shop", "edit-order", "edit-contact") : new PagePath("", "orders", "editorder", "editcontact"), "EditOrderContact", "", null, null),
    EDIT_ORDER_SHOP_PAST_PURCHASE(new PagePath("shop", "orders", "editorder", "editcart", "shoppastpurchases"), "EditOrderShopPastPurchase", "", null,  null),
    EDIT_ORDER_SEARCH(new PagePath("shop", "orders", "editorder", "editcart", "searchforproducts"), null, "", null, null),
    ORDER_HISTORY(new PagePath("shop", "Orders"), "Orders", "", null, OrderHistoryFragment.class.getName()),
    PRE_BOOK(new PagePath("shop", "fulfillment", "reserve-time"), "PrebookOrderInfo", "", null, null),
    ORDER_HISTORY_EDIT_DATE_TIME(Features.SAME_DAY_EDIT_ORDER ? new PagePath("shop", "edit-order", "edit-orderinfo") : new PagePath("shop", "orders", "editorder", "editorderinfo"), "EditOrderInfo", "", null, null),
    /**
     * ORDER_CONFIRMATION_DELIVERY and ORDER_CONFIRMATION_DUG receive identical arguments, so only
     * the constant itself (its name or ordinal) distinguishes a delivery confirmation from a
     * pickup one.
     */
    ORDER_CONFIRMATION_DELIVERY(new PagePath("shop", "checkout", "order confirmation"), "OrderConfirmation", "", HandlePixel.ACTIONS.CONVERSION_PAGEVIEW, null),
    ORDER_CONFIRMATION_DUG(new PagePath("shop", "checkout", "order confirmation"), "OrderConfirmation", "", HandlePixel.ACTIONS.CONVERSION_PAGEVIEW, null),
    BRAND_MISMATCH(new PagePath("brand mismatch"), "BrandMismatch", "", null, null),
    PUNTING_SCREEN(new PagePath("shop", "cross-banner-app"), "PuntingMessage", "", null, null),
    /**
     * From here apptName is passed as null for a run of constants, so getApptName returns null for
     * these and "" for most of the rest.
     */
    PRODUCT_RECALLS(null, "ProductRecalls", null, null, ProductRecallsFragment.class.getName()),
    FEEDBACK(null, "Feedback", null, null, FeedbackFragment.class.getName()),
    /**
     * MY_ACCOUNT and ACCOUNT_OVERVIEW both name AccountFragment; MY_ACCOUNT's path is "myaccount"
     * followed by two empty segments.
     */
    MY_ACCOUNT(new PagePath("myaccount", "", ""), "MyAccount", null, null, AccountFragment.class.getName()),
    /**
     * The path for this constant has the single segment "shop".
     */
    DELIVERY_PREFS(new PagePath("shop"), "DriveUpAndGo", null, null, SelectOrderTypeFragment.class.getName()),
    CONTACT_US(null, "ContactUs", null, null, ContactUsFragment.class.getName()),
    /**
     * The fragment name is a literal rather than a class reference, so it depends on that class
     * keeping this exact package and name.
     */
    OFFERS_LIST(new PagePath("offersList"), "OffersList", null, null, "com.dornerel.mcommerce.android.ui.OffersFragment"),
    OFFER_DETAIL(new PagePath("shop", "offer details"), "OffersList", "", null, OfferDetailsFragment.class.getName()),
    FORGOT_PASSWORD1(new PagePath("forgot password step 1"), "ForgotPassword", null, null, ForgotPasswordFragment.class.getName()),
    AREA_NOT_FOUND(new PagePath("area_not_found"), "AreaNotFound", null, null, AreaNotFoundFragment.class.getName()),
    PASS_RESET(null, "PasswordReset", null, null, PasswordResetFragment.class.getName()),
    ACCOUNT_OVERVIEW(new PagePath("shop", "account", "overview"), "AccountOverview", null, null, AccountFragment.class.getName()),
    DUG_ADDRESS(new PagePath("shop", "account", "dug-address"), "DugAddress", null, null, null),
    DELIVERY_PHONE_NUMBER(new PagePath("shop", "account", "delivery-phone"), "DeliveryPhoneNumber", null, null, null),
    IN_STORE_PHONE(new PagePath("shop", "account", "store-phone"), "InStorePhone", null, null, EditStorePhoneNumberFragment.class.getName()),
    EMAIL_ADDRESS(new PagePath("shop", "account", "email-address"), "EmailAddress", null, null, AccountEmailEditFragment.class.getName()),
    COMMUNICATION_PREFERENCES(new PagePath("shop", "account", "preferences"), "CommunicationPreferences", null, null, CommunicationPreferencesFragment.class.getName()),
    UPDATE_PASSWORD(new PagePath("shop", "account", "password"), "UpdatePassword", null, null, UpdatePasswordFragment.class.getName()),
    /**
     * CHECKOUT_CART and CHECKOUT_CART_CANCELLATION reuse adName "Cart" from CART, and only their
     * one-segment paths ("delivery" and "checkout_cart_save") differ.
     */
    CHECKOUT_CART(new PagePath("delivery"), "Cart", "", null, null),
    /**
     * As with the other flag-guarded paths, this choice is fixed at class initialization:
     * edit-order/edit-cart when the flag is true, otherwise orders/editorder/editcart, both after
     * an empty first segment.
     */
    EDIT_ORDER_CART(Features.SAME_DAY_EDIT_ORDER ? new PagePath("", "edit-order", "edit-cart") : new PagePath("", "orders", "editorder", "editcart"), "EditCart", "", null, null),
    CHECKOUT_CART_CANCELLATION(new PagePath("checkout_cart_save"), "Cart", "", null, null),
    EDIT_ORDER_LANDING(Features.SAME_DAY_EDIT_ORDER ? new PagePath("", "edit-order", "edit-checkout") : new PagePath("", "orders", "editorder"), "editorder", "", null, null),
    /**
     * When the flag is true the path uses the segment "editorder" with edit_order_confirmation;
     * otherwise it is orders/editorder/editorderconfirmation. adName is null in both cases.
     */
    EDIT_ORDER_CONFIRMATION(Features.SAME_DAY_EDIT_ORDER ? new PagePath("", "editorder", "edit_order_confirmation") : new PagePath("", "orders", "editorder", "editorderconfirmation"), null, "", null, null),
    EDIT_ORDER_PDP(new PagePath("", "orders", "editorder", "editcart", "pdp"), "", "", null, null),
    EDIT_ORDER_PROMO_CODES(Features.SAME_DAY_EDIT_ORDER ? new PagePath("shop", "edit-order", "edit-promocode") : new PagePath("shop", "orders", "editorder", "editpromocode"), "EditOrderPromoCode", "", null, null),
    CHECKOUT_CONFIRM_CVV_PAYMENT(new PagePath("shop", "checkout", "payment"), "CheckoutConfirmCvvPayment", "", null, null),
    /**
     * This constant has neither a page path nor a fragment name; only adName "Payment" and the
     * empty apptName are set.
     */
    CHECKOUT__PAYMENT(null, "Payment", "", null, null),
    AISLES_PRODUCT_LIST(null, "AisleProductList", "", null, null),
    /**
     * SELECT_SERVICE_TYPE and SELECT_FULFILLMENT_TYPE share the path shop/fulfillment/preference
     * and differ only in adName.
     */
    SELECT_SERVICE_TYPE(new PagePath("shop", "fulfillment", "preference"), "SelectServiceType", "", null, null),
    SELECT_FULFILLMENT_TYPE(new PagePath("shop", "fulfillment", "preference"), "SelectFulfillmentType", "", null, null),
    /**
     * The arrival-notification constants all use paths under shop/Arrival Notification, which keep
     * their capital letters and spaces, and four of these six carry a fragment name.
     */
    ON_THE_WAY_DUG(new PagePath("shop", "Arrival Notification", "On The Way"), "OnTheWayDugScreen", "", null, ArrivedDugFragment.class.getName()),
    MANUAL_ETA_SHARING_DUG(new PagePath("shop", "Arrival Notification", "ETA Manual Entry"), "ManualEtaSharingDug", "", null, ManualEtaSharingFragment.class.getName()),
    LOCATION_ACCESS_INFO_SCREEN_DUG(new PagePath("shop", "Arrival Notification", "Location Access Info"), "LocationAccessInfoScreenDug", "", null, DugEnableLocationSharingFragment.class.getName()),
    DUG_PICK_UP_LANDING_SCREEN(new PagePath("shop", "Arrival Notification", "Landing"), "DugPickUpLandingScreen", "", null, null),
    ENABLE_LOCATION_SHARING_DUG(new PagePath("shop", "Arrival Notification", "Enable Location Sharing"), "EnableLocationSharingDug", "", null, null),
    ARRIVED_SCREEN_ANALYTICS_DUG(new PagePath("shop", "Arrival Notification", "Arrived"), "ArrivedScreenAnalyticsDug", "", null, ArrivalLandingPageFragment.class.getName()),
    ADDRESS_BOOK_SCREEN(new PagePath("shop", "address-book"), "AddressBookScreen", "", null, null),
    MULTI_ADDRESS_ADD(new PagePath("shop", "address-book", "multiaddress-add"), "MultiAddressAdd", "", null, null),
    MULTI_ADDRESS_UPDATE(new PagePath("shop", "address-book", "multiaddress-update"), "MultiAddressUpdate", "", null, null),
    SSO_SCREEN(new PagePath("shop", "app-to-app-landing"), "AppToAppLanding", "", null, SSOAccountListFragment.class.getName()),
    // UDC
    UDC_SIGNUP_ANNUAL(new PagePath("shop","account", "subscription","UDC-subscribe-annual"), "DeliverySubscriptionSignUpAnnual", "", null, null),
    /**
     * The subscription constants all use four-segment paths under shop/account/subscription, and
     * none has a pixel action or fragment name.
     */
    UDC_SIGNUP_MONTHLY(new PagePath("shop","account", "subscription","UDC-subscribe-monthly"), "DeliverySubscriptionSignUpMonthly", "", null, null),
    UDC_CANCELLATION(new PagePath("shop","account", "subscription","UDC-cancel"), "DeliverySubscriptionCancellation", "", null, null),
    UDC_PLAMS_LANDING(new PagePath("shop","account", "subscription","UDC-landing"), "DeliverySubscriptionPlans", "", null, null),
    UDC_SUBED_LANDING(new PagePath("shop","account", "subscription","UDC-home"), "DeliverySubscriptionSubbedLanding", "", null, null),
    UDC_SWITCH_SUB_MONTHLY(new PagePath("shop","account", "subscription","UDC-switch-to-monthly"), "DeliverySubscriptionSwitchMonthly", "", null, null),
    UDC_SWITCH_SUB_ANNUAL(new PagePath("shop","account", "subscription","UDC-switch-to-annual"), "DeliverySubscriptionSwitcAnnual", "", null, null),
    UDC_CONFIRMATION_ANNUAL(new PagePath("shop","account", "subscription","UDC-confirmation-annual"),"DeliverySubscriptionConfirmationAnnual", "", null, null),
    UDC_CONFIRMATION_MONTHLY(new PagePath("shop","account", "subscription","UDC-confirmation-monthly"),"DeliverySubscriptionConfirmationMonthly", "", null, null),
    UDC_CONFIRMATION_ANNUAL_SWITCH(new PagePath("shop","account", "subscription","UDC-confirmation-annual-switch"),"DeliverySubscriptionConfirmationAnnualSwitch", "", null, null),
    UDC_CONFIRMATION_MONTHLY_SWITCH(new PagePath("shop","account", "subscription","UDC-confirmation-monthly-switch"), "DeliverySubscriptionConfirmationMonthlySwitch", "", null, null),
    UDC_CANCEL_CONFIRMATION(new PagePath("shop","account", "subscription","UDC-cancel-confirmation"), "DeliverySubscriptionCancelConfirmation", "", null, null),

    //Refunds
    REFUND_LIST_OF_ORDERS(new PagePath("shop","refunds", "order-list"), "RefundListOfOrders", "", null, null),
    REFUND_NO_ORDERS(new PagePath("shop","refunds", "order-list-no-orders"), "RefundNoOrders", "", null, null),
    REFUND_ORDER_DETAILS(new PagePath("shop","refunds", "order-details"), "RefundOrderDetails", "", null, null),
    REFUND_ORDER_CONFIRMATION(new PagePath("shop","refunds", "confirmation"), "RefundOrderConfirmation", "", null, null),
    REFUND_ORDER_CONFIRMATION_IN_REVIEW(new PagePath("shop","refunds", "confirmation-review"), "RefundOrderConfirmationInReview", "", null, null);


    /**
     * adobeName and fragClassName are final; adName, apptName and pixelName are not, but nothing
     * in this enum assigns them after the constructor.
     */
    private final PagePath adobeName;
    private String adName;
    private String apptName;
    private HandlePixel.ACTIONS pixelName;
    /**
     * Holds either a Class.getName() result or a literal class name, or null when the screen has
     * no fragment.
     */
    private final String fragClassName;

    /**
     * The constructor stores each argument as given, with no null checks or defaults, so a null
     * passed in comes back unchanged from the matching getter.
     */
    AnalyticsScreen(PagePath adobeName, String adName, String apptName, HandlePixel.ACTIONS pixelName, String fragName) {
        this.adobeName = adobeName;
        this.adName = adName;
        this.apptName = apptName;
        this.pixelName = pixelName;
        this.fragClassName = fragName;
    }

    /**
     * Returns null for eight constants built with a null path: CARD_SPECIALS_DETAILS,
     * BOGO_PRODUCT_LIST, PRODUCT_RECALLS, FEEDBACK, CONTACT_US, PASS_RESET, CHECKOUT__PAYMENT and
     * AISLES_PRODUCT_LIST.
     */
    public PagePath getAdobeName() {
        return this.adobeName;
    }

    /**
     * Returns null for CHECKOUT_ADDRESS_ENTRY, EDIT_ORDER_SEARCH and EDIT_ORDER_CONFIRMATION, and
     * "" for several others, such as FULFILLMENT_ZIP_CODE, so an empty check must cover both.
     */
    public String getAdName() {
        return this.adName;
    }

    /**
     * Every constant passes either "" or null here, so this getter never returns any other value.
     */
    public String getApptName() {
        return this.apptName;
    }

    /**
     * Non-null only for the five constants noted at SHOP_BY_AISLE.
     */
    public HandlePixel.ACTIONS getPixelName() {
        return this.pixelName;
    }

    /**
     * Implements the BaseAnalyticsScreen method and returns the stored name unchanged, which is
     * null for screens declared without a fragment.
     */
    @Override
    public String getFragClassName() {
        return this.fragClassName;
    }

}
