package com.dornerel.mcommerce.android.util;

/**
 * The names the app reports its actions under to AppDynamics (AnalyticsAction holds them).
 */
public class AppDynamics {
    public static final class ACTIONS {
        public static final String ADDRESS_BOOK_EDIT_BTN_ACTION = "address book edit btn action";
        public static final String ADDRESS_BOOK_FLOATING_BTN_ACTION = "address book floating btn action";
        public static final String ADDRESS_BOOK_MODAL_VIEW_ACTION = "address book modal view action";
        public static final String ADD_TO_CART = "add to cart";
        public static final String BARCODE_FAIL = "barcode fail";
        public static final String BARCODE_FLASHLIGHT_ON = "barcode flashlight on";
        public static final String BARCODE_SUCCESS = "barcode success";
        public static final String CART_ADD_QUANTITY = "cart add quantity";
        public static final String CART_REMOVE_ITEM = "cart remove item";
        public static final String CART_REMOVE_QUANTITY = "cart remove quantity";
        public static final String CHECKOUT_CART_SAVE = "checkout cart save";
        public static final String CHECKOUT_CONTACT_SAVE = "checkout contact save";
        public static final String CHECKOUT_PROMO_APPLIED = "checkout promo applied";
        public static final String CHECKOUT_RESERVE_SLOT_DELIVERY = "checkout reserve slot delivery";
        public static final String CHECKOUT_RESERVE_SLOT_DUG = "checkout reserve slot dug";
        public static final String CHECKOUT_TAPPED = "checkout tapped";
        public static final String DELIVERYPREF_DELIVERY = "deliverypref delivery";
        public static final String DELIVERYPREF_DUG = "deliverypref dug";
        public static final String DELIVERYPREF_RUSH = "deliverypref rush";
        public static final String DELTA_REGISTRATION = "delta registration";
        public static final String EDIT_CART = "edit cart";
        public static final String EDIT_DATETIME = "edit datetime";
        public static final String EDIT_ORDER = "edit order";
        public static final String EDIT_ORDER_PROMO_APPLIED = "edit order promo applied";
        public static final String EDIT_ORDER_RESERVE_SLOT = "edit order reserve slot";
        public static final String ESTIMATED_SAVINGS_SUMMARY = "estimated savings summary";
        public static final String LOGIN_SUCCESS = "login success";
        public static final String MERGE_CART = "merge cart";
        public static final String NEW_TO_SAFEWAY = "new to safeway";
        public static final String NUANCE_CHAT_ENGAGED = "nuance chat engaged";
        public static final String OFFER_CLIPPED = "offer clipped";
        public static final String OFFER_DRAWER = "offer drawer";
        public static final String ORDER_SAVINGS_SUMMARY = "order savings summary";
        public static final String OSS_DELIVERY_EDIT_ORDER_ACTION = "oss delivery edit order action";
        public static final String OSS_DELIVERY_RESCHEDULE_ORDER_ACTION = "oss delivery reschedule order action";
        public static final String OSS_DELIVERY_TRACK_ORDER_ACTION = "oss delivery track order action";
        public static final String OSS_DUG_RESCHEDULE_ORDER_ACTION = "oss dug reschedule order action";
        public static final String OSS_DUG_TRACK_ORDER_ACTION = "oss dug track order action";
        public static final String PAYMENT_TAPPED = "payment tapped";
        public static final String PENDING_ORDER_CANCEL = "pending order cancel";
        public static final String PENDING_ORDER_EDIT_CART = "pending order edit cart";
        public static final String PENDING_ORDER_EDIT_WINDOW = "pending order edit window";
        public static final String PRE_BOOK_RESERVE_SLOT_DELIVERY = "pre book reserve slot delivery";
        public static final String PRE_BOOK_RESERVE_SLOT_DUG = "pre book reserve slot dug";
        public static final String PUNT_SCREEN_BACK_PRESSED_ACTION = "punt screen back pressed action";
        public static final String PUNT_SCREEN_CROSS_PRESSED_ACTION = "punt screen cross pressed action";
        public static final String PUNT_SCREEN_DOWNLOAD_APP_ACTION = "punt screen download app action";
        public static final String PUNT_SCREEN_OPEN_APP_ACTION = "punt screen open app action";
        public static final String PURCHASES_REMOVE = "purchases remove";
        public static final String PUSH_NOTIFICATION_OPENED_ACTION = "push notification opened action";
        public static final String REGISTRATION_FAIL = "registration fail";
        public static final String REGISTRATION_SUCCESS = "registration success";
        public static final String REG_PH_VALID_FAIL = "reg ph valid fail";
        public static final String SEARCH = "search";
        public static final String SEARCH_DISMISS = "search dismiss";
        public static final String SEARCH_RECENT = "search recent";
        public static final String SEARCH_REMOVE_ALL_RECENT = "search remove all recent";
        public static final String SEARCH_REMOVE_RECENT = "search remove recent";
        public static final String SIGN_OUT_ACTION = "sign out action";
        public static final String SSO_CONTINUE_AS_GUEST_ACTION = "sso continue as guest action";
        public static final String SSO_LOGIN_SUCCESS = "sso login success";
        public static final String TEXT_ORDER_UPDATE = "text order update";
        public static final String VIEW_CART = "view cart";
        public static final String VIEW_DETAILS = "view details";
    }
}
