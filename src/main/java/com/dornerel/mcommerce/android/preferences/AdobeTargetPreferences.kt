/*
 * Each result lives under its own key in one private SharedPreferences file. Getters read the file
 * every time and keep no copy in memory. Setters and clears write through apply(), so later reads
 * see the change at once while disk writing happens in the background.
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The A/B test results from Adobe Target, each stored as the response string the target sent
 * (null when none was stored or after its clear).
 */
class AdobeTargetPreferences(context: Context) {
    private val settings: SharedPreferences = context.getSharedPreferences(ADOBE_TARGET_PREFERENCE, Context.MODE_PRIVATE)

    /**
     * Assigning null drops the key, because putString with a null value acts as remove.
     */
    var addLastOrderType: String?
        get() = settings.getString(ADD_LAST_ORDER_TYPE, null)
        set(value) = settings.edit().putString(ADD_LAST_ORDER_TYPE, value).apply()

    var dealsToggleTutorialCtaType: String?
        get() = settings.getString(DEALS_TOGGLE_TUTORIAL_CTA_TYPE, null)
        set(value) = settings.edit().putString(DEALS_TOGGLE_TUTORIAL_CTA_TYPE, value).apply()

    /**
     * Kept as text like the other results; nothing here turns it into a Boolean.
     */
    var isProductRedesignEnabled: String?
        get() = settings.getString(PRODUCT_REDESIGN, null)
        set(value) = settings.edit().putString(PRODUCT_REDESIGN, value).apply()

    var isWysiwygEnabled: String?
        get() = settings.getString(WYSIWYG, null)
        set(value) = settings.edit().putString(WYSIWYG, value).apply()

    /**
     * Removes only this key and leaves the other stored results in place.
     */
    fun clearAddLastOrder() = settings.edit().remove(ADD_LAST_ORDER_TYPE).apply()

    fun clearDealsTutorialCta() = settings.edit().remove(DEALS_TOGGLE_TUTORIAL_CTA_TYPE).apply()

    companion object {
        // Values already saved stay unread if the file name or any key string is renamed.
        private const val ADOBE_TARGET_PREFERENCE = "adobe_target_prefs"
        private const val ADD_LAST_ORDER_TYPE = "add_last_order_type"
        private const val DEALS_TOGGLE_TUTORIAL_CTA_TYPE = "deals_toggle_tutorial_cta_type"
        private const val PRODUCT_REDESIGN = "product_redesign"
        private const val WYSIWYG = "wysiwyg"
    }
}
