/*
 * Maps each store banner to its string, drawable and color resource ids, and resolves a banner
 * from name text by comparing it with each entry's resolved string resource. The three lookups
 * differ only in normalising: findByDisplayName compares exactly, findByBannerName lowercases and
 * strips non-word characters, and findBySSOBannerName strips non-word characters and underscores,
 * then ignores case. Each first maps a case-insensitive match of
 * ACME_NAME_FOR_CHECKING_SPECIAL_CONDITION_ONE straight to ACME and falls back to SAFEWAY when
 * nothing matches. setCurrentBanner stores one companion-wide selection that getCurrentBanner
 * returns, or SAFEWAY before any set.
 */
package com.dornerel.coreui.util

import android.content.Context
import com.dornerel.coreui.R

/**
 * Each entry's seven arguments are resource ids in constructor order; several banners share the
 * coreui_main_* colors and differ only in strings and drawables.
 */
enum class Banners(
    /**Stores display name defined in strings.xml*/
    val displayName: Int,
    /**Stores banner name defined in strings.xml*/
    val bannerName: Int,
    /**Stores logo image file of the banner*/
    val image: Int,
    /**Stores primary color defined in colors.xml*/
    val primaryColor: Int,
    /**Stores primary button color defined in colors.xml*/
    val primaryButtonColor: Int,
    /**Stores link color defined in colors.xml*/
    val linkColor: Int,
    /**Stores SSO logo image file of the banner*/
    val ssoLogo: Int
) {
    ACME(
        R.string.coreui_acme_banner_name, R.string.coreui_acme_banner,
        R.drawable.coreui_acme_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_acme_logo
    ),
    OBDARIA(
        R.string.coreui_obdaria_banner_name, R.string.coreui_obdaria_banner,
        R.drawable.coreui_obdaria_color_banner_logo, R.color.coreui_obdaria_primary,
        R.color.coreui_obdaria_button, R.color.coreui_obdaria_link,
        R.drawable.ic_img_obdaria_logo
    ),
    CARRS(
        R.string.coreui_carrs_banner_name, R.string.coreui_carrs_banner,
        R.drawable.coreui_carrs_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_carrs_logo
    ),
    JEWEL_OSCO(
        R.string.coreui_jewelosco_banner_name, R.string.coreui_jewelosco_banner,
        R.drawable.coreui_jewelosco_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_jewel_osco_logo
    ),
    PAVILIONS(
        R.string.coreui_pavilions_banner_name, R.string.coreui_pavilions_banner,
        R.drawable.coreui_pavilions_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_pavilions_button, R.color.coreui_main_link,
        R.drawable.ic_img_pavilions_logo
    ),
    RANDALLS(
        R.string.coreui_randalls_banner_name, R.string.coreui_randalls_banner,
        R.drawable.coreui_randalls_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_randalls_logo
    ),
    SAFEWAY(
        R.string.coreui_safeway_banner_name, R.string.coreui_safeway_banner,
        R.drawable.coreui_safeway_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_safeway_logo
    ),
    SHAWS(
        R.string.coreui_shaws_banner_name, R.string.coreui_shaws_banner,
        R.drawable.coreui_shaws_color_banner_logo, R.color.coreui_shaws_primary,
        R.color.coreui_shaws_button, R.color.coreui_shaws_link,
        R.drawable.ic_img_shaws_logo
    ),
    STAR_MARKET(
        R.string.coreui_starmarket_banner_name, R.string.coreui_starmarket_banner,
        R.drawable.coreui_starmarket_color_banner_logo, R.color.coreui_starmarket_primary,
        R.color.coreui_starmarket_button, R.color.coreui_starmarket_link,
        R.drawable.ic_img_star_market_logo
    ),
    TOM_THUMB(
        R.string.coreui_tomthumb_banner_name, R.string.coreui_tomthumb_banner,
        R.drawable.coreui_tom_thumb_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_tomthumb_logo
    ),
    VONS(
        R.string.coreui_vons_banner_name, R.string.coreui_vons_banner,
        R.drawable.coreui_vons_color_banner_logo, R.color.coreui_main_primary,
        R.color.coreui_main_button, R.color.coreui_main_link,
        R.drawable.ic_img_vons_logo
    );

    companion object {

        /**
         * Lateinit, so reading it before setCurrentBanner would throw; getCurrentBanner checks
         * isInitialized instead.
         */
        private lateinit var currentBanner: Banners

        /**
         * Compared ignoring case before any resource lookup in all three find methods, returning
         * ACME without consulting strings.
         */
        const val ACME_NAME_FOR_CHECKING_SPECIAL_CONDITION_ONE = "acmemarkets";
        const val ACME_NAME_FOR_CHECKING_SPECIAL_CONDITION_TWO = "acme";

        @JvmStatic
        fun findByDisplayName(context: Context, displayName: String) =
                if(displayName.equals(ACME_NAME_FOR_CHECKING_SPECIAL_CONDITION_ONE, true)) {
                      ACME
                } else {
                // values() is scanned in declaration order, and the first entry whose resolved
                // display string equals the input exactly, case included, wins.
                values().find {
                    // getString resolves the resource against the given context on every
                    // comparison, so results follow that context's configuration.
                    context.getString(it.displayName) == displayName
                } ?: SAFEWAY
            }

        @JvmStatic
        fun findByBannerName(context: Context, bannerName: String): Banners {
            if(bannerName.equals(ACME_NAME_FOR_CHECKING_SPECIAL_CONDITION_ONE, true)) {
                return ACME
            }

            return values().find {
                // Only the input is normalised and resource strings are used as is; \W keeps ASCII
                // letters, digits and underscores, so 'Star Market!' becomes 'starmarket' but
                // 'tom_thumb' keeps its underscore.
                context.getString(it.bannerName) == bannerName.lowercase().replace("\\W".toRegex(), "")
            } ?: SAFEWAY
        }

        /**
         * Method to get banner enum.
         *
         * Banner Name key String (context, regEx) is defined in strings.xml
         *
         * Ex: bannerName : 'safeway-Pleasanton'
         */
        @JvmStatic
        fun findBySSOBannerName(context: Context, bannerName: String) : Banners {
            if(bannerName.equals(ACME_NAME_FOR_CHECKING_SPECIAL_CONDITION_ONE, true)) {
                return ACME
            }

            return values().find {
                // Unlike findByBannerName, the input is not lowercased; equals with true makes the
                // comparison case-insensitive instead.
                context.getString(it.bannerName).equals(getFormattedBannerName(bannerName), true)
            } ?: SAFEWAY
        }

        //To get exact banner name ex:'star-market' replace into 'starmarket' and 'tom-thumb' replace into 'tomthumb'
        private fun getFormattedBannerName(bannerName: String) : String {
            // The second replace is needed because \W treats underscore as a word character; e.g.
            // 'tom_thumb' becomes 'tomthumb' and 'Star-Market' becomes 'StarMarket'.
            return bannerName.replace("\\W".toRegex(), "").replace("_","")
        }

        @JvmStatic
        fun setCurrentBanner(context: Context, bannerName: String) {
            // Unknown names store SAFEWAY, so after this call the field is always initialized.
            currentBanner = findByBannerName(context, bannerName)
        }

        @JvmStatic
        fun getCurrentBanner() = if (::currentBanner.isInitialized) {
            currentBanner
        } else {
            SAFEWAY
        }

        /**
         * Because unmatched names resolve to SAFEWAY, any unrecognised name counts as SAFEWAY
         * here.
         */
        @JvmStatic
        fun isExpectedBanner(context: Context, banner: Banners, bannerName: String) =
            findByBannerName(context, bannerName) == banner
    }
}
