/*
 * Loads the same offer details from a bundled asset instead of the J4U service. Any error from the
 * base request is answered by reading that asset and passing it to the inherited returnResult, so
 * the database update and delegate path stay the same.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.util.AssetUtils
import com.dornerel.mcommerce.android.util.Settings

/**
 * Network module to handle offer details object.
 *
 */
class HandleJ4UOfferDetailsStatic(delegate: NWHandlerBaseNetworkModule.Delegate<OfferObject>?, inOfferId: String?
                                  , offerTs: String?)
    : HandleJ4UOfferDetails(delegate, inOfferId, offerTs) {

    //set the url
    override fun getUrl(): String {
        // Points the request at the packaged asset rather than the J4U host.
        return "file:///android_asset/j4uoffer_details_static.json"
    }

    override fun returnError(error: BaseNetworkError) {
        getDataFromLocalFile()
    }

    private fun getDataFromLocalFile() {
        try {
            // Gson parses into Any, the same response type the parent declares, so returnResult
            // can reuse its JSON conversion.
            val jsonObj = Gson().fromJson(AssetUtils.getJsonDataFromAsset(Settings.GetSingltone().getAppContext(), "j4uoffer_details_static.json"), Any::class.java)
            returnResult(BaseNetworkResult(jsonObj))
        } catch (e: java.lang.Exception) {
            // Only a failure to read or parse the asset reaches the delegate as an error.
            delegate?.onError(NetworkError(e, errorLabelName))
        }
    }
}
