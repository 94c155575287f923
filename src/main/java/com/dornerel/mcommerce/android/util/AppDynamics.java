/*
 * Each constant carries a fixed label: lowercase words separated by spaces. Because toString
 * returns that label instead of the constant's identifier, string concatenation and String.valueOf
 * on a constant give the label. name() still returns the identifier, so code that needs the
 * reported name must use toString, not name().
 */
package com.dornerel.mcommerce.android.util;

/**
 * The app's AppDynamics names: each AnalyticsAction keeps its ACTIONS entry's name (toString) as the
 * name it reports the action under.
 */
public class AppDynamics {
    /**
     * The constants are listed alphabetically by identifier; their labels mostly repeat the
     * identifier with underscores turned into spaces.
     */
    public enum ACTIONS {
        ADDRESS_BOOK_EDIT_BTN_ACTION("address book edit btn action"),
        ADDRESS_BOOK_FLOATING_BTN_ACTION("address book floating btn action"),
        ADDRESS_BOOK_MODAL_VIEW_ACTION("address book modal view action"),
        ADD_TO_CART("add to cart"),
        BARCODE_FAIL("barcode fail"),
        BARCODE_FLASHLIGHT_ON("barcode flashlight on"),
        BARCODE_SUCCESS("barcode success"),
        CART_ADD_QUANTITY("cart add quantity"),
        CART_REMOVE_ITEM("cart remove item"),
        CART_REMOVE_QUANTITY("cart remove quantity"),
        CHECKOUT_CART_SAVE("checkout cart save"),
        CHECKOUT_CONTACT_SAVE("checkout contact save"),
        CHECKOUT_PROMO_APPLIED("checkout promo applied"),
        CHECKOUT_RESERVE_SLOT_DELIVERY("checkout reserve slot delivery"),
        /**
         * The short form "dug" is kept in the label exactly as in the identifier, as it is for
         * every DUG constant.
         */
        CHECKOUT_RESERVE_SLOT_DUG("checkout reserve slot dug"),
        CHECKOUT_TAPPED("checkout tapped"),
        DELIVERYPREF_DELIVERY("deliverypref delivery"),
        DELIVERYPREF_DUG("deliverypref dug"),
        DELIVERYPREF_RUSH("deliverypref rush"),
        DELTA_REGISTRATION("delta registration"),
        EDIT_CART("edit cart"),
        EDIT_DATETIME("edit datetime"),
        EDIT_ORDER("edit order"),
        EDIT_ORDER_PROMO_APPLIED("edit order promo applied"),
        EDIT_ORDER_RESERVE_SLOT("edit order reserve slot"),
        ESTIMATED_SAVINGS_SUMMARY("estimated savings summary"),
        LOGIN_SUCCESS("login success"),
        MERGE_CART("merge cart"),
        /**
         * This label departs from its identifier, so the reported name cannot be worked out from
         * the identifier here.
         */
        NEW_TO_SAFEWAY("new to store"),
        NUANCE_CHAT_ENGAGED("nuance chat engaged"),
        OFFER_CLIPPED("offer clipped"),
        OFFER_DRAWER("offer drawer"),
        ORDER_SAVINGS_SUMMARY("order savings summary"),
        OSS_DELIVERY_EDIT_ORDER_ACTION("oss delivery edit order action"),
        OSS_DELIVERY_RESCHEDULE_ORDER_ACTION("oss delivery reschedule order action"),
        OSS_DELIVERY_TRACK_ORDER_ACTION("oss delivery track order action"),
        OSS_DUG_RESCHEDULE_ORDER_ACTION("oss dug reschedule order action"),
        OSS_DUG_TRACK_ORDER_ACTION("oss dug track order action"),
        PAYMENT_TAPPED("payment tapped"),
        PENDING_ORDER_CANCEL("pending order cancel"),
        PENDING_ORDER_EDIT_CART("pending order edit cart"),
        PENDING_ORDER_EDIT_WINDOW("pending order edit window"),
        PRE_BOOK_RESERVE_SLOT_DELIVERY("pre book reserve slot delivery"),
        PRE_BOOK_RESERVE_SLOT_DUG("pre book reserve slot dug"),
        /**
         * These four punt screen labels keep the word "action" at the end, as their identifiers
         * do.
         */
        PUNT_SCREEN_BACK_PRESSED_ACTION("punt screen back pressed action"),
        PUNT_SCREEN_CROSS_PRESSED_ACTION("punt screen cross pressed action"),
        PUNT_SCREEN_DOWNLOAD_APP_ACTION("punt screen download app action"),
        PUNT_SCREEN_OPEN_APP_ACTION("punt screen open app action"),
        PURCHASES_REMOVE("purchases remove"),
        PUSH_NOTIFICATION_OPENED_ACTION("push notification opened action"),
        REGISTRATION_FAIL("registration fail"),
        REGISTRATION_SUCCESS("registration success"),
        REG_PH_VALID_FAIL("reg ph valid fail"),
        SEARCH("search"),
        SEARCH_DISMISS("search dismiss"),
        SEARCH_RECENT("search recent"),
        SEARCH_REMOVE_ALL_RECENT("search remove all recent"),
        SEARCH_REMOVE_RECENT("search remove recent"),
        SIGN_OUT_ACTION("sign out action"),
        SSO_CONTINUE_AS_GUEST_ACTION("sso continue as guest action"),
        SSO_LOGIN_SUCCESS("sso login success"),
        TEXT_ORDER_UPDATE("text order update"),
        VIEW_CART("view cart"),
        VIEW_DETAILS("view details");

        /**
         * The field is set once by the constructor and never changes, so a constant's label is
         * fixed for the life of the process.
         */
        private final String actionName;

        /**
         * Enum constructors run once per constant when the class loads, each with the literal
         * given in its declaration above.
         */
        ACTIONS(String actionName) {
            this.actionName = actionName;
        }

        /**
         * Enum.valueOf matches identifiers, not labels, so valueOf("add to cart") fails where
         * valueOf("ADD_TO_CART") succeeds; turning a label back into a constant needs a search
         * over values().
         */
        @Override
        public String toString() {
            return actionName;
        }
    }
}
