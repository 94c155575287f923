/*
 * Supplies J4U offers from a JSON file bundled in the app's assets instead of the network, reusing
 * the HandleJ4UOffers request flow. getUrl points at the asset's file URL, and when that request
 * ends in showError the asset is read and parsed on the IO dispatcher. The result is delivered
 * through returnSuspendedResult, or a read or parse failure is reported to the suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.util.Log
import com.google.gson.Gson
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.J4UOffersResponse
import com.dornerel.mcommerce.android.util.AssetUtils
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleJ4UOffersStaticData(suspendedDelegate: SuspendedDelegate<J4UOffersResponse>? = null, storeId: String, isGuestUser: Boolean)
    : HandleJ4UOffers(suspendedDelegate, storeId, isGuestUser) {

    init {
        // Logged on every construction so logcat shows the offers are not live.
        Log.w(TAG, "*************** WARNING *************: You are using static, fake data for J4U Offers")
        Log.w(TAG, "*************** WARNING *************: If this is not correct, change the value of useStaticData in OfferRepository.kt")
    }

    // The request to the file URL fails, so the bundled asset is delivered instead
    override suspend fun showError(networkError: NetworkError)  {
        getDataFromLocalFile()
    }

    private suspend fun getDataFromLocalFile() = withContext(Dispatchers.IO) {
        try {
            val result =  Gson().fromJson(
                    AssetUtils.getJsonDataFromAsset(Settings.GetSingltone().appContext,
                            "j4uoffers_static.json"), J4UOffersResponse::class.java)

            returnSuspendedResult(BaseNetworkResult(result))
        } catch (e: Exception) {
            // The safe call drops the error when no delegate was given.
            suspendedDelegate?.onError(NetworkError(e, handlerErrorLabelName))
        }
    }

    override fun getUrl(): String? {
        return "file:///android_asset/j4uoffers_static.json"
    }

}
