package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.BannerDisclaimer
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.LocationTypePreference
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.util.Settings

import java.util.Date

/**
 * Keeps the banner's disclaimer texts (`appdisclaimer.json`) in BannerDisclaimerPreferences, where
 * the checkout, cart, order and offer screens read them, and the pick-up location texts in
 * LocationTypePreference. The feed is fetched at most once a day; the upgrade path resets the
 * timestamp to 0 to fetch it again.
 */
class BannerDisclaimerRepository {

    private val context = Settings.GetSingltone().appContext
    private val timeStampPreferences = TimeStampPreferences(context)

    fun getBannerDisclaimers() {
        if (Date().time - timeStampPreferences.bannerDisclaimer <= STALE_AFTER_MS) return
        NetworkFactory.getGenericFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<BannerDisclaimer> {
            override fun onSuccess(response: BannerDisclaimer) {
                saveBannerDisclaimers(response)
                timeStampPreferences.bannerDisclaimer = Date().time
            }

            // The bundled default texts stay in use; the next start tries again.
            override fun onError(error: NetworkError) {}
        }).fetchBannerDisclaimerData().startNwConnection()
    }

    /**
     * Each disclaimer's location names its preference key: a disclaimer with a title is stored as
     * the pair location + "Title" / location + "Message" (e.g. checkoutClubCardSavingsTitle and
     * checkoutClubCardSavingsMessage), one without a title as the text of the key location itself
     * (e.g. checkoutPaymentText). Pick-up location texts are stored by their pick-up name.
     */
    fun saveBannerDisclaimers(response: BannerDisclaimer) {
        val editor = BannerDisclaimerPreferences(context).settings.edit()
        response.disclaimer?.forEach { disclaimer ->
            val location = disclaimer.location ?: return@forEach
            val title = disclaimer.title?.text
            val message = disclaimer.message?.text
            if (title != null) {
                editor.putString(location + TITLE_SUFFIX, title)
                message?.let { editor.putString(location + MESSAGE_SUFFIX, it) }
            } else if (message != null) {
                editor.putString(location, message)
            }
        }
        editor.apply()
        val locationTypePreference = LocationTypePreference(context)
        response.pickup?.forEach { pickUpModel ->
            pickUpModel.pickupname?.let { locationTypePreference.setPickUpModel(it, pickUpModel) }
        }
    }

    companion object {
        private const val STALE_AFTER_MS = 24 * 60 * 60 * 1000L
        private const val TITLE_SUFFIX = "Title"
        private const val MESSAGE_SUFFIX = "Message"
    }
}
