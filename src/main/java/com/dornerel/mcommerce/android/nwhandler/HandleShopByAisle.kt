/*
 * Fetches the store department hierarchy through the BloomReach base with no extra parameters. A
 * reply counts as valid only when it contains departments, and failures are logged before being
 * reported.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.mcommerce.android.model.ShopByAisleResponse
import com.dornerel.mcommerce.android.util.LogAdapter

class HandleShopByAisle(delegate: SuspendedDelegate<ShopByAisleResponse>?) :
    HandleBloomReachBase<ShopByAisleResponse>(delegate) {
    override fun getResponseType(): Class<ShopByAisleResponse> {
        return ShopByAisleResponse::class.java
    }


    override fun getEndPoint(): String {
       return "/xapi/search/store-hierarchy"

    }

    override fun getAdditionalParameters(): ArrayList<Pair<String, String>> {
        return arrayListOf()

    }
    override fun isValidResponse(response: ShopByAisleResponse?): Boolean {
        response?.departments?.let {
            return true
        }
        return false
    }

    override fun getAPIErrorMessage(baseNetworkError: BaseNetworkError?): String {
        // The status and raw error body are logged under the class name and also returned as the
        // message, for example "Error code: 503 message: ...". A null error puts "null" in both
        // places.
        val message = "Error code: ${baseNetworkError?.httpStatus} message: ${baseNetworkError?.errorString}"
        LogAdapter.error("HandleShopByAisle", message)
        return message
    }
}
