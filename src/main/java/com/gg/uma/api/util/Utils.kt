package com.gg.uma.api.util

import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences
import com.dornerel.coreui.util.Banners
import com.dornerel.mcommerce.android.util.Settings

/**
 * What the app's banner offers on the dashboard.
 */
object Utils {

    /** The app's banner, as its requests name it ("tomthumb"). */
    private val BANNER = Banners.TOM_THUMB

    /** The banners with a fuel app that the help card can open (HelpDataMapper's list). */
    private val FUEL_CARD_BANNERS =
        setOf(Banners.OBDARIA, Banners.VONS, Banners.RANDALLS, Banners.SAFEWAY, Banners.TOM_THUMB)

    /** The feature flag that names rewards with the shared "Rewards" brand. */
    private const val UMBRELLA_BRANDING_FLAG = "umbrellaBranding"

    fun bannerSupportsFuelCard(): Boolean = BANNER in FUEL_CARD_BANNERS

    /** Off unless the fetched feature flags turn it on. */
    fun isUmbrellaBrandingEnabled(): Boolean =
        FeatureFlagsPreferences(Settings.GetSingltone().appContext).featureEnabled(UMBRELLA_BRANDING_FLAG, false)
}
