/*
 * Runs an A/B test request with fixed banner, device-type and sign-in parameters. Each result is
 * posted to liveData, paired with its campaign id, so observers can tell campaigns apart. The save
 * methods store chosen results in AdobeTargetPreferences.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.obdaria.core.analytics.analytics.loadABTest
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class ABTestingRepository {

    /**
     * These single-letter codes are sent as the signInStatus parameter.
     */
    enum class LoginStatus(
        val status: String
    ) {
        LOGGED_OUT("g"),
        LOGGED_IN("c")
    }

    val adobeTargetPreferences: AdobeTargetPreferences =
        AdobeTargetPreferences(Settings.GetSingltone().appContext)

    val liveData: MutableLiveData<ABTestingResponse> = MutableLiveData()

    fun loadAdobeTargetRequest(
        campaignId: String,
        defaultValue: String?
    ) {
        // isTablet is sent as the string "true" or "false".
        val ABTestingMap = hashMapOf(
            "banner" to "tomthumb",
            "isTablet" to Utils.isTablet().toString(),
            "signInStatus" to when (LoginPreferences(Settings.GetSingltone().appContext).getIsLoggedIn()) {
                true -> LoginStatus.LOGGED_IN.status
                false -> LoginStatus.LOGGED_OUT.status
            }
        )

        loadABTest(
            campaignId = campaignId,
            defaultResult = defaultValue,
            mboxParameters = ABTestingMap
        ) {
            // postValue lets the callback run on any thread. If several results are posted before
            // the main thread dispatches, observers receive only the last one.
            liveData.postValue(ABTestingResponse(campaignId, it))
        }
    }

    /**
     * Each save method stores the raw result string, including null, without checking it.
     */
    fun saveAddLastOrderType(result: String?){
        adobeTargetPreferences.addLastOrderType = result
    }

    fun saveDealsToggleTutorialType(result: String?){
        adobeTargetPreferences.dealsToggleTutorialCtaType = result
    }

    fun saveProductRedesignType(result: String?){
        adobeTargetPreferences.isProductRedesignEnabled = result
    }

    fun saveWysiwygType(result: String?){
        adobeTargetPreferences.isWysiwygEnabled = result
    }
}
