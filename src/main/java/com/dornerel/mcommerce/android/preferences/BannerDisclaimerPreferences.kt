/*
 * Keeps a fixed set of disclaimer, info-dialog and notice texts in one private SharedPreferences
 * file and exposes each as a read-write String property. Every getter reads its key on each
 * access. When the key is absent it falls back to a string resource, sometimes formatted with the
 * banner name from getBannerName or with the club card or please-note label, and for a few keys it
 * falls back to an empty string. Every setter goes through setValue, which writes that one key.
 * The file name is fixed once in init from a base name plus the app version name and code, so text
 * stored under one app version is not read after the version changes.
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Settings

/****
 * Class to store the banner disclaimer related keys and values in SharedPreferences
 */
class BannerDisclaimerPreferences(private val context: Context) {

    var mContext: Context? = null
    /**
     * Base name only. Init appends "_<versionName>_<versionCode>", so versionName "4.2" with code
     * 57 gives "BANNER_DISCLAIMER_PREF_4.2_57". If the package lookup fails, the base name is used
     * as is.
     */
    private var fileName: String = "BANNER_DISCLAIMER_PREF"
    /**
     * Opened once at the end of init and never reassigned. Every getter and setValue go through
     * this one instance, and the constructor sets it before any property can be read.
     */
    var settings: SharedPreferences

    init {
        // Preference file name is suffixed with the app version name and code
        try {
            // Flags 0 asks only for the basic package data, which is enough for versionName and
            // the version code. A NameNotFoundException from this lookup is caught below.
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the int versionCode is deprecated in favour of longVersionCode. toInt
            // keeps only its low 32 bits, so both branches give an Int and the suffix has the same
            // form on every API level.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode.toInt() else pInfo.versionCode
            // A string template prints a null versionName as the text "null", so the suffix is
            // still built, for example "null_57".
            val versionFileName = "${pInfo.versionName}_$versionCode"
            // The underscore separates the base from the version part: "BANNER_DISCLAIMER_PREF" +
            // "_" + "4.2_57".
            fileName += "_" + versionFileName
        } catch (e: PackageManager.NameNotFoundException) {
            // The exception is only logged. Construction continues with the unsuffixed base name,
            // so the object can still be used.
            e.printStackTrace()
        }
        // Must run after the suffix is added, because the name chosen here decides which file
        // every property reads and writes. MODE_PRIVATE limits the file to this app, and the
        // platform creates the file if it does not exist.
        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * Resolves the banner title from the app context held by the Settings singleton, not from the
     * constructor's context. It is called again each time a getter builds a default that takes the
     * banner name as a format argument, so Settings.GetSingltone().appContext must be reachable
     * whenever such a getter runs.
     */
    fun getBannerName():String{
        return Settings.GetSingltone().appContext.resources.getString(R.string.title_home)?:""
    }

    /**
     * Pattern shared by every property below. The getter returns the stored text for its key, or
     * the resource default if the key is missing. The default is evaluated before the lookup, so
     * the resource is read on every access even when a stored value exists. The elvis turns a null
     * from the platform-typed call into an empty string. The setter's parameter, named exists, is
     * the new text and is written under the same key.
     */
    var checkoutFullAuthMessage : String
        get() = settings.getString(CHECKOUT_PAYMENT, context.getString(R.string.checkout_full_auth_message)) ?: ""
        set(exists)  = setValue(CHECKOUT_PAYMENT, exists)

    /**
     * The default is the resource string formatted with getBannerName as its one argument. A
     * stored value is returned exactly as saved, with no formatting applied.
     */
    var checkoutUnattendedLegalComplianceMessage : String
        get() = settings.getString(CHECKOUT_UNATTENDED_LEGAL_COMPLIANCE_TEXT, context.getString(R.string.checkout_unattended_legal_compliance_message, getBannerName())) ?: ""
        set(exists)  = setValue(CHECKOUT_UNATTENDED_LEGAL_COMPLIANCE_TEXT, exists)

    var subscriptionDisclaimerMessage : String
        get() = settings.getString(SUBSCRIPTION_DISCLAIMER_TEXT, context.getString(R.string.subscription_disclaimer_message)) ?: ""
        set(exists)  = setValue(SUBSCRIPTION_DISCLAIMER_TEXT, exists)

    var subscriptionEnrolledUserDisclaimerMessage : String
        get() = settings.getString(SUBSCRIPTION_ENROLLED_USER_DISCLAIMER_TEXT, context.getString(R.string.enrolled_user_subscription_disclaimer_message)) ?: ""
        set(exists)  = setValue(SUBSCRIPTION_ENROLLED_USER_DISCLAIMER_TEXT, exists)

    /**
     * Plain resource default with no format arguments, like most properties here.
     */
    var checkout3PLDisclaimerMessage : String
        get() = settings.getString(CHECKOUT_3PL_DISCLAIMER_TEXT, context.getString(R.string.checkout_3pl_disclaimer_message)) ?: ""
        set(exists)  = setValue(CHECKOUT_3PL_DISCLAIMER_TEXT, exists)

    /**
     * The banner name is the one format argument, as for checkoutUnattendedLegalComplianceMessage.
     */
    var checkoutPremiumDisclaimerMessage : String
        get() = settings.getString(CHECKOUT_DELIVERY_PREMIUM_DISCLAIMER_TEXT, context.getString(R.string.checkout_delivery_premium_disclaimer_message, getBannerName())) ?: ""
        set(exists)  = setValue(CHECKOUT_DELIVERY_PREMIUM_DISCLAIMER_TEXT, exists)

    /**
     * The default formats the title resource with the club card label. offerCLubCardSpecialsTitle
     * and checkoutClubCardSavingsWysiwygTitle use the same default but each has its own key, so
     * storing one leaves the other two unchanged.
     */
    var checkoutClubCardSavingsTitle : String
        get() = settings.getString(CHECKOUT_CLUB_CARD_SAVING_TITLE, context.getString(R.string.checkout_estimated_card_savings_info_title, context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(CHECKOUT_CLUB_CARD_SAVING_TITLE, exists)

    /**
     * Two format arguments in this order: the banner name first, then the club card label.
     */
    var checkoutClubCardSavingsMessage : String
        get() = settings.getString(CHECKOUT_CLUB_CARD_SAVING_MESSAGE, context.getString(R.string.checkout_estimated_card_savings_info_content, getBannerName(), context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(CHECKOUT_CLUB_CARD_SAVING_MESSAGE, exists)

    var checkoutDeliveryFeeTitle : String
        get() = settings.getString(CHECKOUT_DELIVERY_FEE_TITLE, context.getString(R.string.checkout_delivery_fee_info_title)) ?: ""
        set(exists)  = setValue(CHECKOUT_DELIVERY_FEE_TITLE, exists)

    var checkoutDeliveryFeeMessage : String
        get() = settings.getString(CHECKOUT_DELIVERY_FEE_MESSAGE, context.getString(R.string.checkout_delivery_fee_info_content)) ?: ""
        set(exists)  = setValue(CHECKOUT_DELIVERY_FEE_MESSAGE, exists)

    var checkoutServiceFeeTitle : String
        get() = settings.getString(CHECKOUT_SERVICE_FEE_TITLE, context.getString(R.string.checkout_service_fee_info_title)) ?: ""
        set(exists)  = setValue(CHECKOUT_SERVICE_FEE_TITLE, exists)

    var checkoutServiceFeeMessage : String
        get() = settings.getString(CHECKOUT_SERVICE_FEE_MESSAGE, context.getString(R.string.checkout_service_fee_info_content)) ?: ""
        set(exists)  = setValue(CHECKOUT_SERVICE_FEE_MESSAGE, exists)

    var checkoutEstimatedTotalTitle : String
        get() = settings.getString(CHECKOUT_ESTIMATED_TOTAL_TITLE, context.getString(R.string.checkout_estimated_total_info_title)) ?: ""
        set(exists)  = setValue(CHECKOUT_ESTIMATED_TOTAL_TITLE, exists)

    /**
     * The club card label is the only format argument of the default.
     */
    var checkoutEstimatedTotalMessage : String
        get() = settings.getString(CHECKOUT_ESTIMATED_TOTAL_MESSAGE, context.getString(R.string.checkout_estimated_total_info_content, context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(CHECKOUT_ESTIMATED_TOTAL_MESSAGE, exists)

    var checkoutBannerTrucksTitle : String
        get() = settings.getString(CHECKOUT_BANNER_TRUCKS_TITLE, context.getString(R.string.order_info_truck_info_model_title, getBannerName())) ?: ""
        set(exists)  = setValue(CHECKOUT_BANNER_TRUCKS_TITLE, exists)

    /**
     * The banner name fills both format arguments, so getBannerName runs twice on each read.
     */
    var checkoutBannerTrucksMessage : String
        get() = settings.getString(CHECKOUT_BANNER_TRUCKS_MESSAGE, context.getString(R.string.order_info_truck_info_model_content, getBannerName(), getBannerName())) ?: ""
        set(exists)  = setValue(CHECKOUT_BANNER_TRUCKS_MESSAGE, exists)

    var checkoutCreditOnAccountTitle : String
        get() = settings.getString(CHECKOUT_CREDIT_ON_ACCOUNT_TITLE, context.getString(R.string.checkout_credit_on_account_info_title)) ?: ""
        set(exists)  = setValue(CHECKOUT_CREDIT_ON_ACCOUNT_TITLE, exists)

    var checkoutCreditOnAccountMessage : String
        get() = settings.getString(CHECKOUT_CREDIT_ON_ACCOUNT_MESSAGE, context.getString(R.string.checkout_credit_on_account_info_content)) ?: ""
        set(exists)  = setValue(CHECKOUT_CREDIT_ON_ACCOUNT_MESSAGE, exists)

    /**
     * Empty-string default. Until a value is set this returns "", which a caller cannot tell apart
     * from a stored empty string.
     */
    var checkoutOrderSizeTitle : String
        get() = settings.getString(CHECKOUT_ORDER_SIZE_TITLE, "") ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_SIZE_TITLE, exists)

    /**
     * The default is formatted with the banner name, unlike the empty default of the matching
     * title above.
     */
    var checkoutOrderSizeMessage : String
        get() = settings.getString(CHECKOUT_ORDER_SIZE_MESSAGE, context.getString(R.string.order_info_truck_checkbox_sub_text, getBannerName())) ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_SIZE_MESSAGE, exists)

    /**
     * The DUG and delivery sub text titles default to empty, while their message counterparts
     * default to resources.
     */
    var checkoutOrderInfoAddressDUGSubTextTitle : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_ADDRESS_DUG_SUBTEXT_TITLE, "") ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_ADDRESS_DUG_SUBTEXT_TITLE, exists)

    var checkoutOrderInfoAddressDUGSubTextMessage : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_ADDRESS_DUG_SUBTEXT_MESSAGE, context.getString(R.string.order_info_order_type_dug_sub_text)) ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_ADDRESS_DUG_SUBTEXT_MESSAGE, exists)

    var checkoutOrderInfoAddressDeliverySubTextTitle : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_ADDRESS_DELIVERY_SUBTEXT_TITLE, "") ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_ADDRESS_DELIVERY_SUBTEXT_TITLE, exists)

    var checkoutOrderInfoAddressDeliverySubTextMessage : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_ADDRESS_DELIVERY_SUBTEXT_MESSAGE, context.getString(R.string.order_info_delivery_window_sub_text)) ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_ADDRESS_DELIVERY_SUBTEXT_MESSAGE, exists)

    var checkoutEstimatedTotalSubtextTitle : String
        get() = settings.getString(CHECKOUT_ESTIMATED_TOTAL_SUBTEXT_TITLE, context.getString(R.string.checkout_savings_title)) ?: ""
        set(exists)  = setValue(CHECKOUT_ESTIMATED_TOTAL_SUBTEXT_TITLE, exists)

    var checkoutEstimatedTotalSubtextMessage : String
        get() = settings.getString(CHECKOUT_ESTIMATED_TOTAL_SUBTEXT_MESSAGE, context.getString(R.string.checkout_saving_message)) ?: ""
        set(exists)  = setValue(CHECKOUT_ESTIMATED_TOTAL_SUBTEXT_MESSAGE, exists)

    /**
     * Both the DUG title and the DUG message return "" until a value is stored.
     */
    var checkoutOrderInfoDUGTitle : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_DUG_TITLE, "") ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_DUG_TITLE, exists)

    var checkoutOrderInfoDUGMessage : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_DUG_MESSAGE, "") ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_DUG_MESSAGE, exists)

    var checkoutOrderInfoDUGDateSubtextTitle : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_DUG_DATE_SUBTEXT_TITLE, context.getString(R.string.order_info_order_type_dug_earliest_note)) ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_DUG_DATE_SUBTEXT_TITLE, exists)

    var checkoutOrderInfoDUGDateSubtextMessage : String
        get() = settings.getString(CHECKOUT_ORDER_INFO_DUG_DATE_SUBTEXT_MESSAGE, context.getString(R.string.order_info_order_type_dug_picker_note)) ?: ""
        set(exists)  = setValue(CHECKOUT_ORDER_INFO_DUG_DATE_SUBTEXT_MESSAGE, exists)

    /**
     * The title defaults to empty, while the message below has a resource default.
     */
    var offerAllTitle : String
        get() = settings.getString(OFFER_ALL_TITLE, "") ?: ""
        set(exists)  = setValue(OFFER_ALL_TITLE, exists)

    var offerAllMessage : String
        get() = settings.getString(OFFER_ALL_MESSAGE, context.getString(R.string.offer_details_view_all)) ?: ""
        set(exists)  = setValue(OFFER_ALL_MESSAGE, exists)

    /**
     * Same default as checkoutClubCardSavingsTitle, but stored under its own key.
     */
    var offerCLubCardSpecialsTitle : String
        get() = settings.getString(OFFER_CLUB_CARD_SPECIALS_TITLE, context.getString(R.string.checkout_estimated_card_savings_info_title, context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(OFFER_CLUB_CARD_SPECIALS_TITLE, exists)

    /**
     * The default formats offer_clubcard_specials with the club card label.
     */
    var offerCLubCardSpecialsMessage : String
        get() = settings.getString(OFFER_CLUB_CARD_SPECIALS_MESSAGE, context.getString(R.string.offer_clubcard_specials, context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(OFFER_CLUB_CARD_SPECIALS_MESSAGE, exists)
    // WUG orders
    var wugStoreLocator: String
        get() = settings.getString(WUG_STORE_LOCATOR, "") ?: ""
        set(exists) = setValue(WUG_STORE_LOCATOR, exists)

    /**
     * Like wugStoreLocator above, this and every WUG text through wugOrderInfoInstructionsBody4
     * default to empty, so each returns "" until set.
     */
    var wugOrderInfoHeader: String
        get() = settings.getString(WUG_ORDER_INFO_HEADER, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_HEADER, exists)

    /**
     * The key string is "wugOrderInfoBodyWug", which does not match the property name. Stored
     * entries are found by that string.
     */
    var wugOrderInfoBody: String
        get() = settings.getString(WUG_ORDER_INFO_BODY, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_BODY, exists)

    var wugOrderInfoInstructionsHeader: String
        get() = settings.getString(WUG_ORDER_INFO_INSTRUCTIONS_HEADER, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_INSTRUCTIONS_HEADER, exists)

    /**
     * Kept as text under the key "wugOrderInfoTotalInstructionsCount", like every other entry.
     * Nothing here checks that it holds a number, so a reader that needs a count must convert it.
     */
    var wugOrderInfoInstructionsTotal: String
        get() = settings.getString(WUG_ORDER_INFO_INSTRUCTIONS_TOTAL, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_INSTRUCTIONS_TOTAL, exists)

    /**
     * The four instruction bodies use four separate numbered keys, 1 to 4. There is no list, so a
     * fifth body would need a new property and key.
     */
    var wugOrderInfoInstructionsBody1: String
        get() = settings.getString(WUG_ORDER_INFO_INSTRUCTIONS_BODY_1, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_INSTRUCTIONS_BODY_1, exists)

    var wugOrderInfoInstructionsBody2: String
        get() = settings.getString(WUG_ORDER_INFO_INSTRUCTIONS_BODY_2, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_INSTRUCTIONS_BODY_2, exists)

    var wugOrderInfoInstructionsBody3: String
        get() = settings.getString(WUG_ORDER_INFO_INSTRUCTIONS_BODY_3, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_INSTRUCTIONS_BODY_3, exists)

    var wugOrderInfoInstructionsBody4: String
        get() = settings.getString(WUG_ORDER_INFO_INSTRUCTIONS_BODY_4, "") ?: ""
        set(exists) = setValue(WUG_ORDER_INFO_INSTRUCTIONS_BODY_4, exists)

    /**
     * Stored under WUG_CHECKOUT_LOCATION_TYPE ("wugCheckoutLocationType"), not under a key named
     * after this property. Any other code using that key reads and writes this same text.
     */
    var wugCheckoutLandingOrderInfo: String
        get() = settings.getString(WUG_CHECKOUT_LOCATION_TYPE, context.getString(R.string.wug_checkout_landing_order_info)) ?: ""
        set(exists) = setValue(WUG_CHECKOUT_LOCATION_TYPE, exists)

    /**
     * Resource default, unlike the empty-default WUG texts above.
     */
    var wugCheckoutWheelChairCheckBox: String
        get() = settings.getString(WUG_CHECKOUT_WHEEL_CHAIR_CHECKBOX, context.getString(R.string.wug_checkout_landing_order_info_wheelchair_checkbox)) ?: ""
        set(exists) = setValue(WUG_CHECKOUT_WHEEL_CHAIR_CHECKBOX, exists)

    var pickupOrderConfirmationWUGNote : String
        get() = settings.getString(PICKUP_ORDER_CONFIRMATION_WUG_NOTE, context.getString(R.string.pickup_order_confirmation_wug_note)) ?: ""
        set(exists)  = setValue(PICKUP_ORDER_CONFIRMATION_WUG_NOTE, exists)

    /**
     * Plain resource default. The chat hours text and the refund confirmation texts below follow
     * the same pattern.
     */
    var refundItemsFooterText : String
        get() = settings.getString(REFUND_ITEMS_FOOTER_TEXT, context.getString(R.string.missing_items_page_footer_text)) ?: ""
        set(exists)  = setValue(REFUND_ITEMS_FOOTER_TEXT, exists)

    var chatHoursSubtitleText : String
        get() = settings.getString(CHAT_HOURS_SUBTITLE_TEXT, context.getString(R.string.contact_us_chat_subtitle)) ?: ""
        set(exists)  = setValue(CHAT_HOURS_SUBTITLE_TEXT, exists)

    /**
     * Approved and in-review refund confirmations each have a header and a sub header: four keys
     * in all, each with its own resource default.
     */
    var refundOrderConfirmationApprovedHeaderText : String
        get() = settings.getString(REFUND_ORDER_CONFIRMATION_APPROVED_HEADER_TEXT, context.getString(R.string.refund_order_confirmation_header_text)) ?: ""
        set(exists)  = setValue(REFUND_ORDER_CONFIRMATION_APPROVED_HEADER_TEXT, exists)

    var refundOrderConfirmationApprovedSubHeaderText : String
        get() = settings.getString(REFUND_ORDER_CONFIRMATION_APPROVED_SUB_HEADER_TEXT, context.getString(R.string.refund_order_confirmation_header_subtext)) ?: ""
        set(exists)  = setValue(REFUND_ORDER_CONFIRMATION_APPROVED_SUB_HEADER_TEXT, exists)

    var refundOrderConfirmationInReviewHeaderText : String
        get() = settings.getString(REFUND_ORDER_CONFIRMATION_IN_REVIEW_HEADER_TEXT, context.getString(R.string.refund_order_confirmation_request_header_text)) ?: ""
        set(exists)  = setValue(REFUND_ORDER_CONFIRMATION_IN_REVIEW_HEADER_TEXT, exists)

    var refundOrderConfirmationInReviewSubHeaderText : String
        get() = settings.getString(REFUND_ORDER_CONFIRMATION_IN_REVIEW_SUB_HEADER_TEXT, context.getString(R.string.refund_order_confirmation_request_header_subtext)) ?: ""
        set(exists)  = setValue(REFUND_ORDER_CONFIRMATION_IN_REVIEW_SUB_HEADER_TEXT, exists)

    /**
     * The checkout and order confirmation taxes-and-fees texts use separate keys and resources, so
     * storing one pair leaves the other unchanged.
     */
    var checkoutEstimatedTaxesAndFeesTitle : String
        get() = settings.getString(CHECKOUT_ESTIMATED_TAXES_AND_FEES_TITLE, context.getString(R.string.checkout_estimated_taxes_and_fees_title)) ?: ""
        set(exists)  = setValue(CHECKOUT_ESTIMATED_TAXES_AND_FEES_TITLE, exists)

    var checkoutEstimatedTaxesAndFeesMessage : String
        get() = settings.getString(CHECKOUT_ESTIMATED_TAXES_AND_FEES_MESSAGE, context.getString(R.string.checkout_estimated_taxes_and_fees_message)) ?: ""
        set(exists)  = setValue(CHECKOUT_ESTIMATED_TAXES_AND_FEES_MESSAGE, exists)

    var orderConfirmationEstimatedTaxesAndFeesTitle : String
        get() = settings.getString(ORDER_CONFIRMATION_ESTIMATED_TAXES_AND_FEES_TITLE, context.getString(R.string.order_confirmation_estimated_taxes_and_fees_title)) ?: ""
        set(exists)  = setValue(ORDER_CONFIRMATION_ESTIMATED_TAXES_AND_FEES_TITLE, exists)

    var orderConfirmationEstimatedTaxesAndFeesMessage : String
        get() = settings.getString(ORDER_CONFIRMATION_ESTIMATED_TAXES_AND_FEES_MESSAGE, context.getString(R.string.order_confirmation_estimated_taxes_and_fees_message)) ?: ""
        set(exists)  = setValue(ORDER_CONFIRMATION_ESTIMATED_TAXES_AND_FEES_MESSAGE, exists)

    /**
     * The four WYSIWYG cart and checkout texts are stored under keys starting with lower-case
     * "wysiwyg", each with a plain resource default.
     */
    var wysiwygCartSubtotalInfoTitle: String
        get() = settings.getString(WYSIWYG_CART_ESTIMATED_SUBTOTAL_TITLE, context.getString(R.string.wysiwyg_cart_subtotal_info_title)) ?: ""
        set(exists) = setValue(WYSIWYG_CART_ESTIMATED_SUBTOTAL_TITLE, exists)

    var wysiwygCartSubtotalInfoMessage: String
        get() = settings.getString(WYSIWYG_CART_ESTIMATED_SUBTOTAL_MESSAGE, context.getString(R.string.wysiwyg_cart_subtotal_info_message)) ?: ""
        set(exists) = setValue(WYSIWYG_CART_ESTIMATED_SUBTOTAL_MESSAGE, exists)

    var wysiwygCheckoutTotalInfoTitle: String
        get() = settings.getString(WYSIWYG_CHECKOUT_ESTIMATED_TOTAL_TITLE, context.getString(R.string.wysiwyg_checkout_total_info_title)) ?: ""
        set(exists) = setValue(WYSIWYG_CHECKOUT_ESTIMATED_TOTAL_TITLE, exists)

    var wysiwygCheckoutTotalInfoMessage: String
        get() = settings.getString(WYSIWYG_CHECKOUT_ESTIMATED_TOTAL_MESSAGE, context.getString(R.string.wysiwyg_checkout_total_info_message)) ?: ""
        set(exists) = setValue(WYSIWYG_CHECKOUT_ESTIMATED_TOTAL_MESSAGE, exists)

    /**
     * The key starts with a capital "W". Keys are case-sensitive, so this entry is distinct from
     * any lower-case "wysiwyg" key. Its default is the same as checkoutClubCardSavingsTitle's.
     */
    var checkoutClubCardSavingsWysiwygTitle : String
        get() = settings.getString(WYSIWYG_CHECKOUT_CLUB_CARD_SAVING_TITLE, context.getString(R.string.checkout_estimated_card_savings_info_title, context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(WYSIWYG_CHECKOUT_CLUB_CARD_SAVING_TITLE, exists)

    /**
     * Same argument order as checkoutClubCardSavingsMessage (banner name, then club card label),
     * but a different format resource.
     */
    var checkoutClubCardSavingsWysiwygMessage : String
        get() = settings.getString(WYSIWYG_CHECKOUT_CLUB_CARD_SAVING_MESSAGE, context.getString(R.string.wysiwyg_checkout_card_savings_info_message, getBannerName(), context.getString(R.string.club_card))) ?: ""
        set(exists)  = setValue(WYSIWYG_CHECKOUT_CLUB_CARD_SAVING_MESSAGE, exists)

    /**
     * The WYSIWYG and non-WYSIWYG notes both pass the please_note_section label as the argument,
     * but they format different resources and use separate keys.
     */
    var checkoutPleaseNoteWysiwygMessage : String
        get() = settings.getString(WYSIWYG_CHECKOUT_PLEASE_NOTE_MESSAGE, context.getString(R.string.checkout_please_note_message_wysiwyg, context.getString(R.string.please_note_section))) ?: ""
        set(exists)  = setValue(WYSIWYG_CHECKOUT_PLEASE_NOTE_MESSAGE, exists)

    var checkoutPleaseNoteNonWysiwygMessage : String
        get() = settings.getString(NON_WYSIWYG_CHECKOUT_PLEASE_NOTE_MESSAGE, context.getString(R.string.checkout_please_note_message, context.getString(R.string.please_note_section))) ?: ""
        set(exists)  = setValue(NON_WYSIWYG_CHECKOUT_PLEASE_NOTE_MESSAGE, exists)

    /**
     * Plain resource default under a key that starts with a capital letter.
     */
    var checkoutProp65Message : String
        get() = settings.getString(CHECKOUT_PROP65_MESSAGE, context.getString(R.string.prop_65_message)) ?: ""
        set(exists)  = setValue(CHECKOUT_PROP65_MESSAGE, exists)

    /**
     * Plain resource default. This is the last property backed by setValue.
     */
    var inStoreCartDisclaimer : String
        get() = settings.getString(INSTORE_CART_DISCLAIMER, context.getString(R.string.cart_in_store_disclaimer)) ?: ""
        set(exists)  = setValue(INSTORE_CART_DISCLAIMER, exists)


    /**
     * Writes one key through an editor. apply() updates the in-memory values at once, so a getter
     * called right after sees the new text. The disk write runs in the background and reports no
     * result. The ?. operators skip the write if edit() returns null.
     */
    private fun setValue(prefName: String, value: String) {
        settings.edit()?.putString(prefName, value)?.apply()
    }

    /**
     * These strings are the key names in the preferences file, and the values, not the constant
     * names, identify stored entries. Changing a value leaves entries saved under the old string
     * unreachable. Every value must be distinct, because two properties sharing a key would
     * overwrite each other. The constants are public, so other code can address the same entries
     * by key.
     */
    companion object {
        const val CHECKOUT_PAYMENT = "checkoutPaymentText"
        const val CHECKOUT_UNATTENDED_LEGAL_COMPLIANCE_TEXT = "checkoutUnattendedLegalComplianceText"
        const val SUBSCRIPTION_DISCLAIMER_TEXT = "subscriptionDisclaimerText"
        const val SUBSCRIPTION_ENROLLED_USER_DISCLAIMER_TEXT = "subscriptionEnrolledUserDisclaimerText"
        const val CHECKOUT_3PL_DISCLAIMER_TEXT = "checkout3PLDisclaimerText"
        const val CHECKOUT_DELIVERY_PREMIUM_DISCLAIMER_TEXT = "checkoutDeliveryPremiumDisclaimerText"
        const val CHECKOUT_CLUB_CARD_SAVING_TITLE = "checkoutClubCardSavingsTitle"
        const val CHECKOUT_CLUB_CARD_SAVING_MESSAGE = "checkoutClubCardSavingsMessage"
        const val CHECKOUT_DELIVERY_FEE_TITLE = "checkoutDeliveryFeeTitle"
        const val CHECKOUT_DELIVERY_FEE_MESSAGE = "checkoutDeliveryFeeMessage"
        const val CHECKOUT_SERVICE_FEE_TITLE = "checkoutServiceFeeTitle"
        const val CHECKOUT_SERVICE_FEE_MESSAGE = "checkoutServiceFeeMessage"
        const val CHECKOUT_ESTIMATED_TOTAL_TITLE = "checkoutEstimatedTotalTitle"
        const val CHECKOUT_ESTIMATED_TOTAL_MESSAGE = "checkoutEstimatedTotalMessage"
        const val CHECKOUT_BANNER_TRUCKS_TITLE = "checkoutBannerTrucksTitle"
        const val CHECKOUT_BANNER_TRUCKS_MESSAGE = "checkoutBannerTrucksMessage"
        const val CHECKOUT_CREDIT_ON_ACCOUNT_TITLE = "checkoutCreditOnAccountTitle"
        const val CHECKOUT_CREDIT_ON_ACCOUNT_MESSAGE = "checkoutCreditOnAccountMessage"
        const val CHECKOUT_ORDER_SIZE_TITLE = "checkoutOrderSizeTitle"
        const val CHECKOUT_ORDER_SIZE_MESSAGE = "checkoutOrderSizeMessage"
        const val CHECKOUT_ORDER_INFO_ADDRESS_DUG_SUBTEXT_TITLE = "checkoutOrderInfoAddressDugSubtextTitle"
        const val CHECKOUT_ORDER_INFO_ADDRESS_DUG_SUBTEXT_MESSAGE = "checkoutOrderInfoAddressDugSubtextMessage"
        const val CHECKOUT_ORDER_INFO_ADDRESS_DELIVERY_SUBTEXT_TITLE = "checkoutOrderInfoAddressDeliverySubtextTitle"
        const val CHECKOUT_ORDER_INFO_ADDRESS_DELIVERY_SUBTEXT_MESSAGE = "checkoutOrderInfoAddressDeliverySubtextMessage"
        const val CHECKOUT_ESTIMATED_TOTAL_SUBTEXT_TITLE = "checkoutEstimateedTotalSubtextTitle"
        const val CHECKOUT_ESTIMATED_TOTAL_SUBTEXT_MESSAGE = "checkoutEstimateedTotalSubtextMessage"
        const val CHECKOUT_ORDER_INFO_DUG_TITLE = "checkoutOrderInfoDUGTitle"
        const val CHECKOUT_ORDER_INFO_DUG_MESSAGE = "checkoutOrderInfoDUGMessage"
        const val CHECKOUT_ORDER_INFO_DUG_DATE_SUBTEXT_TITLE = "checkoutOrderInfoDUGDateSubTextTitle"
        const val CHECKOUT_ORDER_INFO_DUG_DATE_SUBTEXT_MESSAGE = "checkoutOrderInfoDUGDateSubTextMessage"

        const val OFFER_ALL_TITLE = "offerAllTitle"
        const val OFFER_ALL_MESSAGE = "offerAllMessage"

        const val OFFER_CLUB_CARD_SPECIALS_TITLE = "offerCLubCardSpecialsTitle"
        const val OFFER_CLUB_CARD_SPECIALS_MESSAGE = "offerCLubCardSpecialsMessage"

        // WUG orders
        const val WUG_STORE_LOCATOR = "wugStoreLocator"
        const val WUG_ORDER_INFO_HEADER = "wugOrderInfoHeader"
        const val WUG_ORDER_INFO_BODY = "wugOrderInfoBodyWug"
        const val WUG_ORDER_INFO_INSTRUCTIONS_HEADER = "wugOrderInfoInstructionsHeader"
        const val WUG_ORDER_INFO_INSTRUCTIONS_TOTAL = "wugOrderInfoTotalInstructionsCount"
        const val WUG_ORDER_INFO_INSTRUCTIONS_BODY_1 = "wugOrderInfoInstructionsBody1"
        const val WUG_ORDER_INFO_INSTRUCTIONS_BODY_2 = "wugOrderInfoInstructionsBody2"
        const val WUG_ORDER_INFO_INSTRUCTIONS_BODY_3 = "wugOrderInfoInstructionsBody3"
        const val WUG_ORDER_INFO_INSTRUCTIONS_BODY_4 = "wugOrderInfoInstructionsBody4"
        /**
         * Read and written by wugCheckoutLandingOrderInfo. No property named for a location type
         * uses this key.
         */
        const val WUG_CHECKOUT_LOCATION_TYPE = "wugCheckoutLocationType"
        const val WUG_CHECKOUT_WHEEL_CHAIR_CHECKBOX = "wugCheckoutWheelChairCheckbox"
        const val PICKUP_ORDER_CONFIRMATION_WUG_NOTE = "pickupOrderConfirmationWUGNote"
        const val REFUND_ITEMS_FOOTER_TEXT = "refundItemsFooterText"
        const val CHAT_HOURS_SUBTITLE_TEXT = "chatHoursSubtitleText"
        const val REFUND_ORDER_CONFIRMATION_APPROVED_HEADER_TEXT = "refundOrderConfirmationApprovedHeaderText"
        const val REFUND_ORDER_CONFIRMATION_APPROVED_SUB_HEADER_TEXT = "refundOrderConfirmationApprovedSubHeaderText"
        const val REFUND_ORDER_CONFIRMATION_IN_REVIEW_HEADER_TEXT = "refundOrderConfirmationInReviewHeaderText"
        const val REFUND_ORDER_CONFIRMATION_IN_REVIEW_SUB_HEADER_TEXT = "refundOrderConfirmationInReviewSubHeaderText"

        const val CHECKOUT_ESTIMATED_TAXES_AND_FEES_TITLE = "checkoutEstimatedTaxesAndFeesTitle"
        const val CHECKOUT_ESTIMATED_TAXES_AND_FEES_MESSAGE = "checkoutEstimatedTaxesAndFeesMessage"

        const val ORDER_CONFIRMATION_ESTIMATED_TAXES_AND_FEES_TITLE = "orderConfirmationEstimatedTaxesAndFeesTitle"
        const val ORDER_CONFIRMATION_ESTIMATED_TAXES_AND_FEES_MESSAGE = "orderConfirmationEstimatedTaxesAndFeesMessage"

        const val WYSIWYG_CART_ESTIMATED_SUBTOTAL_TITLE = "wysiwygCartEstimatedSubtotalTitle"
        const val WYSIWYG_CART_ESTIMATED_SUBTOTAL_MESSAGE = "wysiwygCartEstimatedSubtotalMessage"
        const val WYSIWYG_CHECKOUT_ESTIMATED_TOTAL_TITLE = "wysiwygCheckoutEstimatedTotalTitle"
        const val WYSIWYG_CHECKOUT_ESTIMATED_TOTAL_MESSAGE = "wysiwygCheckoutEstimatedTotalMessage"

        /**
         * Key strings from here on start with a capital letter. Matching is case-sensitive, so
         * they must be used exactly as written.
         */
        const val WYSIWYG_CHECKOUT_CLUB_CARD_SAVING_TITLE = "WysiwygCheckoutClubCardSavingsTitle"
        const val WYSIWYG_CHECKOUT_CLUB_CARD_SAVING_MESSAGE = "WysiwygCheckoutClubCardSavingsMessage"

        const val WYSIWYG_CHECKOUT_PLEASE_NOTE_MESSAGE = "WysiwygCheckoutPleaseNoteMessage"
        const val NON_WYSIWYG_CHECKOUT_PLEASE_NOTE_MESSAGE = "NonWysiwygCheckoutPleaseNoteMessage"

        const val CHECKOUT_PROP65_MESSAGE = "CheckoutProp65Message"

        const val INSTORE_CART_DISCLAIMER = "inStoreCartDisclaimer"

    }
}
