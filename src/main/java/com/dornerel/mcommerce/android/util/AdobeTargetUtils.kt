package com.dornerel.mcommerce.android.util

import android.view.View
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences

/**
 * The Adobe Target A/B results the screens follow for the session: read from
 * AdobeTargetPreferences by synchronizeAdobeTargetFlags, so a result stored later takes effect at
 * the next synchronisation, not in the middle of a session. A campaign with no stored result, or
 * "control"/"Control", keeps the control (old) experience.
 */
object AdobeTargetUtils {
    private const val CONTROL = "control"
    private const val WYSIWYG_EXPERIENCE = "a"

    /** Whether the past purchases show the "add last order" action. */
    @JvmField
    var addLastOrderVisibility: Boolean = false

    /** View.VISIBLE when the deals toggle tutorial shows, else View.GONE. */
    @JvmField
    var dealsToggleTutorialVisibility: Int = View.GONE

    private var wysiwygEnabledForSession: Boolean = false

    @JvmStatic
    fun getAddLastOrderVisibility(): Boolean = addLastOrderVisibility

    /** With the target test off (Features.TARGET_WYSIWYG), WYSIWYG follows Features.WYSIWYG1A. */
    @JvmStatic
    fun getWysiwygEnabledForSession(): Boolean =
        if (Features.TARGET_WYSIWYG) wysiwygEnabledForSession else Features.WYSIWYG1A

    @JvmStatic
    fun synchronizeAdobeTargetFlags() {
        val preferences = AdobeTargetPreferences(Settings.GetSingltone().appContext)
        addLastOrderVisibility = Features.IS_ADD_LAST_ORDER_ENABLED && isExperience(preferences.addLastOrderType)
        dealsToggleTutorialVisibility = if (isExperience(preferences.dealsToggleTutorialCtaType)) View.VISIBLE else View.GONE
        wysiwygEnabledForSession = preferences.isWysiwygEnabled == WYSIWYG_EXPERIENCE
    }

    private fun isExperience(result: String?): Boolean = !result.isNullOrBlank() && !result.equals(CONTROL, ignoreCase = true)
}
