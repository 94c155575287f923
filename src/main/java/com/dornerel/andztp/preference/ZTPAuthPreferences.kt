/*
 * Persists authentication, payment-method, account and donation values in one preference store and
 * exposes each value as a Kotlin property. Every getter reads straight from the store with a fixed
 * default. Every setter writes through one of the two applyValue overloads, which commit at once.
 * Key names come from the constants in ZTPPreferences.kt, so the stored key, not the property
 * name, decides which saved value a property sees.
 */
package com.dornerel.andztp.preference

import android.content.Context

/**
 * The string is passed to BasePreferences along with the context, and getPreference() from that
 * base class supplies the store that every property here reads and writes.
 */
class ZTPAuthPreferences(context: Context) :
    BasePreferences(context, "com.dornerel.andztp.preference.ztpauthpreferences") {

    /**
     * Opens an editor, stores one Boolean and calls commit(), which writes synchronously on the
     * calling thread before returning, so a read right after a set sees the new value.
     */
    private fun applyValue(key: String, value: Boolean) {
        val editor = getPreference().edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * String counterpart of the Boolean overload. Under the SharedPreferences.Editor contract,
     * putString with a null value removes the key, so a later read falls back to the getter's
     * default: for example, after guid = null, reading guid returns "".
     */
    private fun applyValue(key: String, value: String?) {
        val editor = getPreference().edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * Pattern shared by every property below: the getter ignores the backing field and reads the
     * store on each access, returning "" when the key is absent, so the initializer never reaches
     * callers. The setter updates the field and then persists the value.
     */
    var coremaClubCard: String? = ""
        get() = getPreference().getString(COREMA_CLUB_CARD, "")
        set(value) {
            // The field keeps the last value set on this instance, but reads never consult it, so
            // the value in storage under the key is what callers get.
            field = value
            applyValue(COREMA_CLUB_CARD, value)
        }

    var serviceType: String? = ""
        get() = getPreference().getString(SERVICE_TYPE, "")
        set(value) {
            field = value
            applyValue(SERVICE_TYPE, value)
        }

    /**
     * Boolean properties follow the same pattern with false as the default, so a key that was
     * never written reads as false.
     */
    var updateACH: Boolean = false
        get() = getPreference().getBoolean(UPDATE_ACH, false)
        set(value) {
            field = value
            applyValue(UPDATE_ACH, value)
        }

    var uPayPhone: String? = ""
        get() = getPreference().getString(UPAY_PHONE, "")
        set(value) {
            field = value
            applyValue(UPAY_PHONE, value)
        }

    var prefQrCodeAccountId: String? = ""
        get() = getPreference().getString(PREF_QR_CODE_ACCOUNT_ID, "")
        set(value) {
            field = value
            applyValue(PREF_QR_CODE_ACCOUNT_ID, value)
        }

    var achSource: String? = ""
        get() = getPreference().getString(ACH_SOURCE, "")
        set(value) {
            field = value
            applyValue(ACH_SOURCE, value)
        }

    var updateFdAccountId: String? = ""
        get() = getPreference().getString(UPDATE_FD_ACCOUNT_ID, "")
        set(value) {
            field = value
            applyValue(UPDATE_FD_ACCOUNT_ID, value)
        }

    var isStoreValueCard: Boolean = false
        get() = getPreference().getBoolean(IS_STORE_VALUE_CARD, false)
        set(value) {
            field = value
            applyValue(IS_STORE_VALUE_CARD, value)
        }

    /**
     * The plural property name maps to the SVC_BALANCE key, so searches for either name must look
     * for the other as well.
     */
    var svcBalances: String? = ""
        get() = getPreference().getString(SVC_BALANCE, "")
        set(value) {
            field = value
            applyValue(SVC_BALANCE, value)
        }

    var achAccountNumber: String? = ""
        get() = getPreference().getString(ACH_ACCOUNT_NUMBER, "")
        set(value) {
            field = value
            applyValue(ACH_ACCOUNT_NUMBER, value)
        }

    /**
     * Stored under the key text "OTP_AUTH_STATE" through the constant OTP_AUTH_STATUS. If that key
     * was never written, this reads false, so callers treat the user as not authenticated.
     */
    var isAuthenticated: Boolean = false
        get() = getPreference().getBoolean(OTP_AUTH_STATUS, false)
        set(value) {
            field = value
            applyValue(OTP_AUTH_STATUS, value)
        }

    /**
     * Stored under "ON_BOARDING_SHOWN". It reads false until it is set, so the onboarding state
     * starts as not shown.
     */
    var isOnBoardingInfoShown: Boolean = false
        get() = getPreference().getBoolean(ON_BOARDING_STATUS, false)
        set(value) {
            field = value
            applyValue(ON_BOARDING_STATUS, value)
        }

    var isPaymentAvailable: Boolean = false
        get() = getPreference().getBoolean(ZTP_PAYMENT, false)
        set(value) {
            field = value
            applyValue(ZTP_PAYMENT, value)
        }

    var isSVCAvailable: Boolean = false
        get() = getPreference().getBoolean(ZTP_SVC, false)
        set(value) {
            field = value
            applyValue(ZTP_SVC, value)
        }

    var isACHAvailable: Boolean = false
        get() = getPreference().getBoolean(ZTP_ACH, false)
        set(value) {
            field = value
            applyValue(ZTP_ACH, value)
        }

    var isCardAvailable: Boolean = false
        get() = getPreference().getBoolean(ZTP_CARD, false)
        set(value) {
            field = value
            applyValue(ZTP_CARD, value)
        }

    /**
     * Only property with a non-empty default: when ZTP_DEFAULT_PAYMENT is absent, or was removed
     * by setting null, reads return "Empty Wallet".
     */
    var defaultPayment: String? = "Empty Wallet"
        get() = getPreference().getString(ZTP_DEFAULT_PAYMENT, "Empty Wallet")
        set(value) {
            field = value
            applyValue(ZTP_DEFAULT_PAYMENT, value)
        }

    var isUserInQRCodeScreen: Boolean = false
        get() = getPreference().getBoolean(ZTP_IS_QR_CODE, false)
        set(value) {
            field = value
            applyValue(ZTP_IS_QR_CODE, value)
        }

    var isCardPayment: Boolean = false
        get() = getPreference().getBoolean(IS_CARD_PAYMENT, false)
        set(value) {
            field = value
            applyValue(IS_CARD_PAYMENT, value)
        }

    var maskedCardNumber: String? = ""
        get() = getPreference().getString(MASKED_CARD_NUM, "")
        set(value) {
            field = value
            applyValue(MASKED_CARD_NUM, value)
        }

    var cardName: String? = ""
        get() = getPreference().getString(CARD_NAME, "")
        set(value) {
            field = value
            applyValue(CARD_NAME, value)
        }

    var achEnabled: Boolean = false
        get() = getPreference().getBoolean(ACH_ENABLED, false)
        set(value) {
            field = value
            applyValue(ACH_ENABLED, value)
        }

    /**
     * Reads and writes the SVC_ENABLED key, so this is the property that holds the SVC enabled
     * flag despite its different name.
     */
    var prepaidEnabled: Boolean = false
        get() = getPreference().getBoolean(SVC_ENABLED, false)
        set(value) {
            field = value
            applyValue(SVC_ENABLED, value)
        }

    var cardEnabled: Boolean = false
        get() = getPreference().getBoolean(CARD_ENABLED, false)
        set(value) {
            field = value
            applyValue(CARD_ENABLED, value)
        }

    var guid: String? = ""
        get() = getPreference().getString(GUID, "")
        set(value) {
            field = value
            applyValue(GUID, value)
        }

    var hhid: String? = ""
        get() = getPreference().getString(HHID, "")
        set(value) {
            field = value
            applyValue(HHID, value)
        }

    var phone: String? = ""
        get() = getPreference().getString(PHONE, "")
        set(value) {
            field = value
            applyValue(PHONE, value)
        }

    var email: String? = ""
        get() = getPreference().getString(EMAIL, "")
        set(value) {
            field = value
            applyValue(EMAIL, value)
        }

    var storeId: String? = ""
        get() = getPreference().getString(STORE_ID, "")
        set(value) {
            field = value
            applyValue(STORE_ID, value)
        }

    var donationName: String? = ""
        get() = getPreference().getString(DONATION_NAME, "")
        set(value) {
            field = value
            applyValue(DONATION_NAME, value)
        }

    var donationPLU: String? = ""
        get() = getPreference().getString(DONATION_PLU, "")
        set(value) {
            field = value
            applyValue(DONATION_PLU, value)
        }

    var donationAmount: String? = ""
        get() = getPreference().getString(DONATION_AMOUNT, "")
        set(value) {
            field = value
            applyValue(DONATION_AMOUNT, value)
        }

    var isDonationFlow: Boolean = false
        get() = getPreference().getBoolean(IS_DONATION_FLOW, false)
        set(value) {
            field = value
            applyValue(IS_DONATION_FLOW, value)
        }

    /**
     * Last property; adding another one means adding a matching key constant in ZTPPreferences.kt
     * and repeating the getter and setter pattern.
     */
    var zipCode: String? = ""
        get() = getPreference().getString(ZIP_CODE, "")
        set(value) {
            field = value
            applyValue(ZIP_CODE, value)
        }

}
