/*
 * Queries the store locator for pickup stores around a zip code with radius 50 and turns failed
 * calls into a message and a code. The headers are the common headers plus those of the current
 * server environment's sLoc settings. Both error methods parse the error body as the same response
 * type. That way they apply the same rule: a 404 with zero results yields NO_STORES_FOUND as both
 * message and code.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.mcommerce.android.model.SLocDugStoreLocatorResponse
import com.dornerel.mcommerce.android.util.Settings

class HandleSLocDugStoreLocator(delegate: Delegate<SLocDugStoreLocatorResponse>?, private val zipCode: String) : SLOCHandlerBase<SLocDugStoreLocatorResponse>(delegate) {
    override fun getHeaders(): List<Pair<String, String>> {
        // The environment headers are appended to a copy, which leaves commonHeaders itself
        // unchanged.
        val headers = ArrayList<Pair<String, String>>(commonHeaders)
        headers += Settings.getServerEnv().sLocEnv.headers
        return headers
    }

    override fun getEndPoint(): String {
        return "api/services/locator/store/pickup"
    }

    override fun getResponseType(): Class<SLocDugStoreLocatorResponse> = SLocDugStoreLocatorResponse::class.java

    override fun getQueryParameters(): List<Pair<String, String>> {
        return listOf(
            Pair("zipcode", zipCode),
            Pair("radius", "50")
        )
    }
    private fun getResponseFromJson(jsonString : String): SLocDugStoreLocatorResponse {
       return Gson().fromJson(jsonString, SLocDugStoreLocatorResponse::class.java)
    }
    override fun getAPIErrorMessage(baseNetworkError: BaseNetworkError?): String {
        try {
            baseNetworkError?.errorString?.let {
                val responseStoreLocator = getResponseFromJson(it)
                // A 404 whose body reports no results means no nearby stores, not a failure.
                // Otherwise the first error's message is used, with the generic service-problem
                // text as the fallback.
                if (baseNetworkError.httpStatus == 404 && responseStoreLocator.resultCount == 0) return "NO_STORES_FOUND"
                responseStoreLocator.errors?.firstOrNull()?.message?.let {
                    return it
                } ?: return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
            }
            // This is reached when there is no error or no body. A body that cannot be parsed ends
            // in the catch below with the same result.
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        } catch (e: Exception) {
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
    }

    override fun getAPIErrorCode(baseNetworkError: BaseNetworkError?): String {
        try {
            baseNetworkError?.errorString?.let {
                val responseStoreLocator = getResponseFromJson(it)
                if (baseNetworkError.httpStatus == 404 && responseStoreLocator.resultCount == 0) return "NO_STORES_FOUND"
                responseStoreLocator.errors?.firstOrNull()?.code?.let {
                    return it
                } ?: return baseNetworkError.httpStatus.toString()
            }
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        } catch (e: Exception) {
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        }
    }

    override fun isValidResponse(response: SLocDugStoreLocatorResponse?): Boolean {
        response?.stores?.let {
            return true
        }
        return false
    }

}
