/*
 * Queries the store-locator service for either stores or fuel stations near a postcode or a pair
 * of coordinates, and reports the outcome to a SuspendedDelegate. isStore picks the endpoint and
 * whether a banner filter is sent, while the SLocRequest supplies the location for the query
 * string. Successful responses and network errors are forwarded through the suspended callbacks.
 * getAPIErrorCode and getAPIErrorMessage read an error body as an SLocResponse to pull out its
 * first listed error, and fall back to one fixed apology text.
 */
package com.gg.uma.api.handler.store

import com.gg.uma.api.util.SLocEnv
import com.gg.uma.util.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.client.android.model.sloc.SLocRequest
import com.dornerel.client.android.model.sloc.SLocResponse
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import org.json.JSONException
import java.util.Locale

class HandleStoreLocator(private val delegate: SuspendedDelegate<SLocResponse>, private val slocRequest: SLocRequest, private val isStore: Boolean) :
    NWHandler<SLocResponse>() {

    companion object {
        private const val TAG = "HandleStoreLocator"
        private const val RADIUS_50 = "50"
        private const val RADIUS_20 = "20"
        private const val SIZE_10 = "10"
        private const val RADIUS = "radius"
        private const val SIZE = "size"
        private const val STORE_END_POINT = "/api/services/locator/store"
        private const val GAS_LOCATOR_END_POINT = "/api/services/locator/fuel"
        private const val POSTCODE = "postCode"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
    }

    override fun getResponseType(): Class<SLocResponse> {
        return SLocResponse::class.java
    }

    override fun getUrl(): String {
        // When isStore is true the store path is appended to SLocEnv.url; when it is false the
        // fuel path is appended instead.
        return SLocEnv.url + if (isStore) STORE_END_POINT else GAS_LOCATOR_END_POINT
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        val list: MutableList<Pair<String, String>> = ArrayList()
        // Every query gets a radius of 50 and a page size of 10, and only store searches add the
        // banner filter.
        list.add(Pair(RADIUS, RADIUS_50))
        if (isStore) {
            list.add(Pair("banner", "tomthumb".lowercase(Locale.getDefault())))
        }
        list.add(Pair(SIZE, SIZE_10))
        // A postcode takes precedence over coordinates, so with zipCode "75001" only
        // postCode=75001 is sent even if latitude and longitude are set. Coordinates are added
        // only when both are non-null, so with no postcode and one coordinate missing the query
        // carries no location at all.
        val zipCode = slocRequest.zipCode
        if (zipCode != null) {
            list.add(Pair(POSTCODE, zipCode))
        } else {
            val latitude = slocRequest.latitude
            if (latitude != null) {
                val longitude = slocRequest.longitude
                if (longitude != null) {
                    list.add(Pair(LATITUDE, latitude))
                    list.add(Pair(LONGITUDE, longitude))
                }
            }
        }
        return list
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return SLocEnv.headers
    }


    override fun getHttpMethod() = NetworkModuleHttpMethods.GET

    override fun getErrorLabelName(): String {
        return HandleStoreLocator::class.java.simpleName
    }

    override fun returnResult(res: BaseNetworkResult<SLocResponse>) {
        TODO("Not needed as we've moved to suspended methods")
    }

    override fun returnError(error: BaseNetworkError) {
        TODO("Not needed as we've moved to suspended methods")
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        // errorCode is left empty; only the body text and the HTTP status reach the delegate.
        delegate.onError(
            NetworkErrorWrapper(
                errorString = error.errorString,
                errorCode = "",
                httpStatusCode = error.httpStatus
            )
        )
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<SLocResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    /**
     * Reads the error body as JSON in the SLocResponse shape and returns the code of its first
     * error. A null or empty body, a body without such a code, or a parse failure all yield the
     * same fixed apology text.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        try {
            if(error != null && !error.errorString.isNullOrEmpty()) {
                val apiErrors = getResponseFromJson(error.errorString!!)
                if (apiErrors != null && apiErrors.errors?.firstOrNull()?.code != null)
                    return apiErrors.errors?.firstOrNull()?.code!!
            } else{
               //return Generic Error Code
                return "Our apologies, we're having trouble with our system. Please contact support at 1-800-555-0199."
            }
        } catch (exception: JSONException) {
            // A JSONException is only logged here and then falls through to the fallback return
            // below.
            LogUtil.e(TAG, "Exception while parsing error string")
        } catch (exception: JsonSyntaxException) {
            LogUtil.e(TAG, "Exception while parsing error string")
            return "Our apologies, we're having trouble with our system. Please contact support at 1-800-555-0199."
        }
        return "Our apologies, we're having trouble with our system. Please contact support at 1-800-555-0199."
    }

    private fun getResponseFromJson(jsonString: String): SLocResponse? {
        return Gson().fromJson(jsonString, SLocResponse::class.java)
    }
    /**
     * Follows the same flow as getAPIErrorCode but returns the first error's message field.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            if(error != null && !error.errorString.isNullOrEmpty()) {
                val apiErrors = getResponseFromJson(error.errorString!!)
                if (apiErrors != null && apiErrors.errors?.firstOrNull()?.message != null) {
                    return apiErrors.errors?.firstOrNull()?.message!!
                }
            } else{
               return "Our apologies, we're having trouble with our system. Please contact support at 1-800-555-0199."
            }
        } catch (exception: JSONException) {
            LogUtil.e(TAG, "Exception while parsing error string")
        } catch (exception: JsonSyntaxException) {
            LogUtil.e(TAG, "Exception while parsing error string")
            return "Our apologies, we're having trouble with our system. Please contact support at 1-800-555-0199."
        }
        return "Our apologies, we're having trouble with our system. Please contact support at 1-800-555-0199."
    }
}
