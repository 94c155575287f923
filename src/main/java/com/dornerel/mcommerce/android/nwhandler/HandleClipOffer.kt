/*
 * Builds the POST request that clips an offer and adds it to the shopping list for one store, then
 * reads the untyped reply. The overrides supply the method, the store-specific URL and a JSON body
 * holding one entry per action. returnResult turns the reply back into JSON and checks the first
 * item's status to choose between the delegate's onSuccess and onError. getAPIErrorMessage turns
 * an error body into a message string.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.text.TextUtils
import com.obdaria.core.analytics.audit.reportError
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONArray
import org.json.JSONObject

/**
 * The delegate is cast to ExternalNWDelegate for the base class. A null offer still produces a
 * request, with an empty items array.
 */
class HandleClipOffer(private val delegate: Delegate<Any>?, private val offer: OfferObject?, private val storeId: String) :
        NWHandlerBaseNetworkModule<Any>(delegate as ExternalNWDelegate?) {
    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    // Sends the offer twice: once clipped ("C") and once added to the shopping list ("L").
    override fun getRequestData(): String {
        // With a null offer this array stays empty, so the body is {"items":[]}.
        val finalJSONArray = JSONArray()
        if (offer != null) {
            val clipPayload = JSONObject()
            clipPayload.put("itemId", offer.id)
            // itemType is the offer program in upper case, e.g. "gr" becomes "GR".
            clipPayload.put("itemType", offer.offerPgm.uppercase())
            clipPayload.put("clipType", "C")
            // vndrBannerCd is sent only when it is neither null nor empty, because
            // TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(offer.vndrBannerCd)) {
                clipPayload.put("vndrBannerCd", offer.vndrBannerCd)
            }
            finalJSONArray.put(clipPayload)

            val listPayload = JSONObject()
            listPayload.put("itemId", offer.id)
            listPayload.put("itemType", offer.offerPgm.uppercase())
            listPayload.put("clipType", "L")
            if (!TextUtils.isEmpty(offer.vndrBannerCd)) {
                listPayload.put("vndrBannerCd", offer.vndrBannerCd)
            }
            finalJSONArray.put(listPayload)
        }
        val payloadFinalObject = JSONObject()
        payloadFinalObject.put("items", finalJSONArray)
        return payloadFinalObject.toString()
    }

    override fun getUrl(): String? {
        val clipAndAddToShoppingListUrl =
                Settings.getJ4UApiURL() + COUPON_CLIP_AND_SHOPPING_LIST_SERVICE_PATH.replace("<storeId>", storeId)
        LogAdapter.verbose(TAG, "url: $clipAndAddToShoppingListUrl")
        return clipAndAddToShoppingListUrl
    }

    override fun getResponseType(): Class<Any> {
        return Any::class.java
    }

    override fun isValidResponse(response: Any?): Boolean {
        // Only a response whose toString() is empty is rejected. The item status is checked later,
        // in returnResult.
        return response.toString().isNotEmpty()
    }

    override fun returnResult(res: BaseNetworkResult<Any>) {
        try {
            // Gson writes the untyped output back to JSON text so that org.json can read it. Only
            // the first element of "items" is checked. Null content, a missing array or an empty
            // array throws here and lands in the catch.
            val clippedObject = JSONObject(Gson().toJson(res.outputContent)).getJSONArray("items").getJSONObject(0)
            if (delegate != null) {
                // A status of 0 counts as failure and calls onError(null). A missing status or any
                // other value counts as success and passes an empty string.
                if (clippedObject.has("status") && clippedObject.getInt("status") == 0) {
                    delegate.onError(null)
                } else {
                    delegate.onSuccess("")
                }
            }
        } catch (e: Exception) {
            // Parse failures are reported and then passed to the delegate as a NetworkError tagged
            // with errorLabelName.
            reportError(e)
            delegate?.onError(NetworkError(e, errorLabelName))
        }
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            // The error body is parsed as a JSON object. Its "message" field is returned if
            // present; otherwise the HTTP status is returned as text, e.g. "500".
            if (error != null && error.errorString != null) {
                val errObject = JSONObject(error.errorString as String)
                return if (errObject.has("message")) {
                    errObject.getString("message")
                } else {
                    error.httpStatus.toString()
                }
            }
        } catch (e: Exception) {
            reportError(e)
            // An error body that is not valid JSON ends here with the JSON-parse message.
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }

        // Reached only when the error or its errorString is null.
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
    }

    companion object {

        val TAG: String = HandleClipOffer::class.java.simpleName
        private const val COUPON_CLIP_AND_SHOPPING_LIST_SERVICE_PATH = "/offers/clip?storeId=<storeId>"
    }

    init {
        // Logs once each time a handler is constructed.
        logAppDynamics(TAG, LogType.LOG_INITIALIZE)
    }
}
