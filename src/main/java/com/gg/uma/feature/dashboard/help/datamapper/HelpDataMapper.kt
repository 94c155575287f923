/*
 * Builds the dashboard help section's UI model from a hub response, giving zero, one or two
 * service cards (fuel, then pharmacy) plus the ZTP store flag. geHelpCardUiData drives
 * createHelpServiceCards, which checks banner fuel support, the fuel-region flag and the pharmacy
 * flag, then fills each card from string and drawable resources. Each card's CTA text and
 * accessibility description depend on whether its target app package is installed, and the fuel
 * package is chosen from the current banner. changeTextIfAppInstalled later rechecks install state
 * on an existing model and flips the CTA text in place, reporting whether anything changed.
 */
package com.gg.uma.feature.dashboard.help.datamapper

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.api.model.dashboard.MobileHubResponse
import com.gg.uma.api.util.Utils
import com.gg.uma.extension.isAppInstalled
import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType
import com.gg.uma.feature.dashboard.help.uimodel.HelpService
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.dornerel.coreui.util.Banners
import com.dornerel.mcommerce.android.R

import java.util.ArrayList

class HelpDataMapper(
    private val context: Context,
) {

    /**
     * The card list is built from the nested hub response, and isZTPStore is passed through to the
     * model unchanged.
     */
    fun geHelpCardUiData(response: HelpCardResponse) : HelpUiModel
    {
        val mobileHubResponse = response.mobilehubResponse
        return HelpUiModel(
            createHelpServiceCards(mobileHubResponse),
            mobileHubResponse.isZTPStore
        )
    }

    /**
     * True only for a pharmacy store whose fuel card is hidden. For example, a pharmacy store in a
     * non-fuel region gives true, so the pharmacy card is the only card shown.
     */
    private fun showOnlyPharmacyCard(mobileHubResponse: MobileHubResponse): Boolean {
        return !shouldShowFuelCard(mobileHubResponse.isOneTouchFuelRegion) && mobileHubResponse.isPharmacyStore
    }

    /**
     * Both conditions must hold: the current banner must support the fuel card and the store must
     * be in a one-touch fuel region.
     */
    private fun shouldShowFuelCard(isOneTouchFuelRegion: Boolean): Boolean {
        return Utils.bannerSupportsFuelCard() && isOneTouchFuelRegion
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getRedirectionCtaText(packageName: String): String {
        return if (context.isAppInstalled(packageName)) context.getString(R.string.dashboard_help_title_open_app)
        else context.getString(R.string.dashboard_help_title_download_app)
    }

    /**
     * When this is the only card, it uses the title and sub-title strings; next to a fuel card it
     * uses the header and sub-header strings instead.
     */
    private fun getPopulatedPharmacyCard(showOnlyPharmacyCard: Boolean): HelpService {

        val title = if (showOnlyPharmacyCard) context.getString(R.string.dashboard_help_title_pharmacy)
                    else context.getString(R.string.dashboard_help_header_pharmacy)
        val subTitle = if (showOnlyPharmacyCard) context.getString(R.string.dashboard_help_sub_title_pharmacy)
                        else context.getString(R.string.dashboard_help_sub_header_pharmacy)
        val redirectionText = getRedirectionCtaText(context.getString(R.string.pharmacy_package))
        val navigationBtnContentDescription = getBtnContentDescription(context.getString(R.string.pharmacy_package), isPharmacy = true)
        return HelpService(
            headerText = title,
            subHeaderText = subTitle,
            navigationText = redirectionText,
            icon = R.drawable.ic_dashboard_help_pharmacy,
            blurBgImg = R.drawable.img_bg_blur_pharmacy,
            bgImg = R.drawable.img_bg_pharmacy,
            btnContentDescription = navigationBtnContentDescription,
            type = HelpCardType.PHARMACY
        )
    }

    private fun getPopulatedFuelCard(): HelpService {

        val title = context.getString(R.string.dashboard_help_header_fuel)
        val subTitle = context.getString(R.string.dashboard_help_sub_header_fuel)
        // The banner-specific package is resolved once so that the CTA text and the content
        // description check the same app.
        val packageName = getPackageNameAsPerBanner()
        val redirectionText = getRedirectionCtaText(packageName)
        val navigationBtnContentDescription = getBtnContentDescription(packageName, isPharmacy = false)
        return  HelpService(
            headerText = title,
            subHeaderText = subTitle,
            navigationText = redirectionText,
            icon = R.drawable.ic_dashboard_help_fuel,
            blurBgImg = R.drawable.img_bg_blur_fuel,
            bgImg = R.drawable.img_bg_help_fuel,
            btnContentDescription = navigationBtnContentDescription,
            type = HelpCardType.FUEL
        )
    }

    /**
     * Runs its own install check, separate from getRedirectionCtaText, and formats the open or
     * download description with the pharmacy or fuel tag as its single argument.
     */
    private fun getBtnContentDescription(packageName: String, isPharmacy: Boolean) : String {
        return if (context.isAppInstalled(packageName)) {
            String.format(context.getString(R.string.dashboard_help_title_open_app_content_desc),
                if (isPharmacy) context.getString(R.string.dashboard_title_tag_pharmacy) else context.getString(R.string.dashboard_title_tag_fuel))
        }
        else String.format(context.getString(R.string.dashboard_help_title_download_app_content_desc),
            if (isPharmacy) context.getString(R.string.dashboard_title_tag_pharmacy) else context.getString(R.string.dashboard_title_tag_fuel))
    }

    /**
     * The fuel card is added before the pharmacy card, so it comes first whenever both apply. If
     * neither condition holds, the list is empty.
     */
    private fun createHelpServiceCards(mobileHubResponse: MobileHubResponse): List<HelpService> {
        val helpServiceCardList: ArrayList<HelpService> = arrayListOf()
        if(shouldShowFuelCard(mobileHubResponse.isOneTouchFuelRegion))
            helpServiceCardList.add(getPopulatedFuelCard())

        if(mobileHubResponse.isPharmacyStore)
            helpServiceCardList.add(getPopulatedPharmacyCard(showOnlyPharmacyCard(mobileHubResponse)))

        return helpServiceCardList
    }

    /**
     * Compares lowercased banner name strings resolved from resources. Any banner not listed falls
     * back to the Vons fuel package.
     */
    fun getPackageNameAsPerBanner() : String {
        val currentBannerId = context.getString(Banners.getCurrentBanner().bannerName).lowercase()
        val packageName =  when {
            currentBannerId == context.getString(Banners.OBDARIA.bannerName).lowercase() -> context.getString(R.string.fuel_package_obdaria)
            currentBannerId == context.getString(Banners.VONS.bannerName).lowercase() -> context.getString(R.string.fuel_package_vons)
            currentBannerId == context.getString(Banners.RANDALLS.bannerName).lowercase() -> context.getString(R.string.fuel_package_randalls)
            currentBannerId == context.getString(Banners.SAFEWAY.bannerName).lowercase() -> context.getString(R.string.fuel_package_safeway)
            currentBannerId == context.getString(Banners.TOM_THUMB.bannerName).lowercase() -> context.getString(R.string.fuel_package_tomthumb)

            else -> context.getString(R.string.fuel_package_vons)

        }
        return packageName
    }

    /**
     * Uses the same banner matching as getPackageNameAsPerBanner, with the Vons schema as the
     * fallback.
     */
    fun getUrlSchemaAsPerBanner() : String {
        val currentBannerId = context.getString(Banners.getCurrentBanner().bannerName).lowercase()
        val urlSchema =  when {
            currentBannerId == context.getString(Banners.OBDARIA.bannerName).lowercase() -> context.getString(R.string.obdaria_url_schema)
            currentBannerId == context.getString(Banners.VONS.bannerName).lowercase() -> context.getString(R.string.vons_url_schema)
            currentBannerId == context.getString(Banners.RANDALLS.bannerName).lowercase() -> context.getString(R.string.randalls_url_schema)
            currentBannerId == context.getString(Banners.SAFEWAY.bannerName).lowercase() -> context.getString(R.string.safeway_url_schema)
            currentBannerId == context.getString(Banners.TOM_THUMB.bannerName).lowercase() -> context.getString(R.string.tomthumb_url_schema)

            else -> context.getString(R.string.vons_url_schema)

        }
        return urlSchema
    }

    // Flips each card's "open"/"download" text when it no longer matches the app's install state.
    fun changeTextIfAppInstalled(helpObj: HelpUiModel): Pair<Boolean, HelpUiModel> {
        // Stays false until some card changes and is never reset to false, so it reports whether
        // any card changed.
        var isTextChanged = false
        // Each HelpService's navigationText is changed in place, so the returned model is the same
        // object that was passed in, now updated.
        helpObj.helpServiceList.map {
            val redirectionText = it.navigationText
            val packageName: String
            // Any text other than the "open app" string, including the download string, counts as
            // download text.
            val isTextTypeOpenApp = redirectionText == context.getString(R.string.dashboard_help_title_open_app)
            if(it.type == HelpCardType.PHARMACY)
                packageName = context.getString(R.string.pharmacy_package)
            else
                packageName = getPackageNameAsPerBanner()

            // A change is needed when the text disagrees with the install state. For example,
            // "open" text with the app uninstalled gives true != false, so it changes to download;
            // "download" text with the app installed gives false != true, so it changes to open.
            val shouldChangeText = isTextTypeOpenApp != context.isAppInstalled(packageName)
            if(shouldChangeText)
                isTextChanged = shouldChangeText

            if (shouldChangeText) {
                // Swaps the text to the opposite CTA string. The decision rests on the text check
                // made above, not on a fresh install check.
                it.navigationText = if (redirectionText == context.getString(R.string.dashboard_help_title_open_app))
                    context.getString(R.string.dashboard_help_title_download_app)
                else
                    context.getString(R.string.dashboard_help_title_open_app)
            }
        }
        return Pair(isTextChanged, helpObj)
    }
}
