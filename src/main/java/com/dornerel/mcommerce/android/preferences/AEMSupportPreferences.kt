/*
 * Stores support settings in a private SharedPreferences file: chat URL and flag, store phone
 * number, invite code, image host, feature toggles, quantity and slot-day limits, and raw response
 * strings. In init the file name is extended with the app's version name and code, so values
 * written under one installed version are not read by another. Every getter reads one key and
 * falls back to a fixed default when that key is missing or settings is null. Every setter writes
 * one key and commits with apply(), which is asynchronous.
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.dornerel.mcommerce.android.util.Features

class AEMSupportPreferences(context: Context) {
    var mContext: Context? = null
    var settings: SharedPreferences? = null

    /**
     * This is only the base name; init appends the version suffix before opening the file, and
     * because Kotlin runs initializers in source order this declaration must stay above the init
     * block.
     */
    private var FILENAME = "AEM_SUPPORT_PREFERENCES"

    fun getChatUrl(): String? {
        // Returns an empty string when unset; putString with null removes the key, so
        // setChatUrl(null) also leads back to "".
        return settings?.getString(CHAT_URL, "") ?: ""
    }

    fun setChatUrl(exists: String?) {
        settings?.edit()?.apply {
            putString(CHAT_URL, exists)
        }?.apply()
    }

    fun getDugStorePhoneNumber(): String {
        return settings?.getString(DUG_STORE_PHONE_NUMBER, "") ?: ""
    }

    fun setDugStorePhoneNumber(exists: String) {
        settings?.edit()?.apply {
            putString(DUG_STORE_PHONE_NUMBER, exists)
        }?.apply()
    }



    fun getDugSMSInviteCode(): String {
        return settings?.getString(DUG_SMS_INVITE_CODE, "") ?: ""
    }

    fun setDugSMSInviteCode(exists: String) {
        settings?.edit()?.apply {
            putString(DUG_SMS_INVITE_CODE, exists)
        }?.apply()
    }




    init {
        mContext = context
        try {
            val pManager = context.packageManager
            // If packageManager is null, an empty PackageInfo is used, and its null versionName
            // and zero versionCode give the suffix "null_0".
            val pInfo: PackageInfo = pManager?.getPackageInfo(context.packageName, 0) ?: PackageInfo()
            // For example, versionName 5.2 and versionCode 420 give the file name
            // AEM_SUPPORT_PREFERENCES_5.2_420.
            val versionName = "${pInfo.versionName}_${pInfo.versionCode}"
            FILENAME += "_$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        settings = context.getSharedPreferences(FILENAME, 0)
    }

    fun isFirstTimeLocationEnablePermission(): Boolean {
        // Reads true until the setter stores false, so a new versioned file reports the first time
        // again.
        return settings?.getBoolean(LOCATION_PERMISSION, true) ?: true
    }

    fun setFirstTimeLocationEnablePermission(exists: Boolean) {
        settings?.edit()?.apply {
            putBoolean(LOCATION_PERMISSION, exists)
        }?.apply()
    }

    fun isDugArrivalSMSOpenedApp(): Boolean {
        return settings?.getBoolean(IS_SMS_OPENED_APP, false) ?: false
    }

    fun setDugArrivalSMSOpenedApp(exists: Boolean) {
        settings?.edit()?.apply {
            putBoolean(IS_SMS_OPENED_APP, exists)
        }?.apply()
    }

    fun isSHowChat(): Boolean {
        return settings?.getBoolean(ENABLE_CHAT, false) ?: false
    }

    fun setSHowChat(exists: Boolean) {
        settings?.edit()?.apply {
            putBoolean(ENABLE_CHAT, exists)
        }?.apply()
    }

    fun getImageHostUrl(): String? {
        // Falls back to DEFAULT_IMG_HOST_URL; setImageHostUrl(null) removes the key and restores
        // that default.
        return settings?.getString(IMG_HOST_URL, DEFAULT_IMG_HOST_URL) ?: DEFAULT_IMG_HOST_URL
    }

    fun setImageHostUrl(exists: String?) {
        settings?.edit()?.apply {
            putString(IMG_HOST_URL, exists)
        }?.apply()
    }

    fun getImpervaEnabled(): Boolean {
        // When unset this returns Features.IMPERVA_SDK, so a stored value overrides that flag only
        // after setImpervaEnabled has been called.
        return settings?.getBoolean(IMPERVA_ENABLED, Features.IMPERVA_SDK) ?: Features.IMPERVA_SDK
    }

    fun setImpervaEnabled(exists: Boolean) {
        settings?.edit()?.apply {
            putBoolean(IMPERVA_ENABLED, exists)
        }?.apply()
    }


    fun isEditOrderEnabled(): Boolean {
        return settings?.getBoolean(ENABLE_EDIT_ORDER, false) ?: false
    }

    fun setEditOrderEnabled(enabled: Boolean) {
        settings?.edit()?.apply {
            putBoolean(ENABLE_EDIT_ORDER, enabled)
        }?.apply()
    }

    fun getMaxQuantity(): Int {
        // Defaults to 99 when no limit is stored; no range check is applied on read or write.
        return settings?.getInt(MAX_QUANTITY, DEFAULT_MAX_QUANTITY) ?: DEFAULT_MAX_QUANTITY
    }

    fun setMaxQuantity(quantity: Int) {
        settings?.edit()?.apply {
            putInt(MAX_QUANTITY, quantity)
        }?.apply()
    }

    fun getMaxSlotDays(): Int {
        // Defaults to 7 days when unset.
        return settings?.getInt(MAX_SLOT_DAYS, DEFAULT_MAX_SLOT_DAYS) ?: DEFAULT_MAX_SLOT_DAYS
    }

    fun setMaxSlotDays(max: Int) {
        settings?.edit()?.apply {
            putInt(MAX_SLOT_DAYS, max)
        }?.apply()
    }

    /**
     * Holds a response string exactly as given; it is not parsed here and reads as empty when
     * absent.
     */
    fun getAemSupportResponse(): String {
        return settings?.getString(AEM_SUPPORT_RESPONSE, "") ?: ""
    }

    fun setAemSupportResponse(exists: String) {
        settings?.edit()?.apply {
            putString(AEM_SUPPORT_RESPONSE, exists)
        }?.apply()
    }

    fun getDugArrivalPreferences(): String {
        return settings?.getString(DUG_ARRIVAL_PREFERENCES, "") ?: ""
    }

    fun setDugArrivalPreferences(exists: String) {
        settings?.edit()?.apply {
            putString(DUG_ARRIVAL_PREFERENCES, exists)
        }?.apply()
    }

    companion object {
        private const val DEFAULT_MAX_SLOT_DAYS = 7
        private const val DEFAULT_MAX_QUANTITY = 99
        const val ENABLE_EDIT_ORDER = "enable_edit_order"
        const val DEFAULT_IMG_HOST_URL = "https://s7d2.scene7.com/is/image/ABS"
        const val MAX_SLOT_DAYS = "max_slot_days"
        const val MAX_QUANTITY = "max_quantity"
        const val IMPERVA_ENABLED = "imperva_enabled"
        const val IMG_HOST_URL = "image_host_url"
        const val ENABLE_CHAT = "enable_chat"
        const val CHAT_URL = "chat_url"
        const val DUG_STORE_PHONE_NUMBER = "dug_store_phone_number"
        const val IS_SMS_OPENED_APP = "is_sms_opened_app"
        const val LOCATION_PERMISSION = "location_permission"
        const val AEM_SUPPORT_RESPONSE = "aem_support_response"
        const val DUG_ARRIVAL_PREFERENCES = "dug_arrival_preferences"
        const val ADOBE_LAUNCH_ENABLED = "adobe_launch_enabled"
        const val DUG_SMS_INVITE_CODE = "dug_sms_invite_code"
    }
}
