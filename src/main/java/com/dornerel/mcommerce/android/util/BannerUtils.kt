package com.dornerel.mcommerce.android.util

import com.dornerel.coreui.util.Banners

/**
 * Banner names as the services send them ("Tom-Thumb", "star_market") matched against the banner
 * this app runs as (Banners.getCurrentBanner()).
 */
object BannerUtils {

    private fun normalise(banner: String) = banner.lowercase().replace("\\W".toRegex(), "").replace("_", "")

    /** True when the banner named is the app's own. */
    @JvmStatic
    fun isSameBanner(banner: String): Boolean {
        val context = Settings.GetSingltone().appContext ?: return false
        return banner.isNotBlank() && normalise(banner) == context.getString(Banners.getCurrentBanner().bannerName)
    }

    /** The banner's own name (e.g. "tomthumb"), or null when none is given. */
    @JvmStatic
    fun findBanner(banner: String?): String? {
        if (banner.isNullOrBlank()) return null
        val context = Settings.GetSingltone().appContext
        return context.getString(Banners.findBySSOBannerName(context, banner).bannerName)
    }

    /** The banner's logo. */
    @JvmStatic
    fun getBannerImage(banner: String): Int =
        Banners.findBySSOBannerName(Settings.GetSingltone().appContext, banner).image
}
