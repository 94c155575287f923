/*
 * Sends the same clip-and-add-to-list POST as HandleClipOffer, but the reply is parsed into a
 * typed ClipOfferResponse and results reach a SuspendedDelegate through suspend callbacks.
 * isValidResponse treats a first item with status 0 as invalid. returnSuspendedResult passes
 * non-null content to onSuccess and otherwise reports a JSON-parse error. showError forwards
 * failures to onFailure. The offer parameter is non-nullable here, so the body always holds both
 * entries.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.text.TextUtils
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONArray
import org.json.JSONObject

/**
 * The delegate defaults to null. In that case every callback below is a safe call, so results and
 * errors are dropped.
 */
class HandleClipOfferV2(private val delegate: SuspendedDelegate<ClipOfferResponse>? = null,
                        private val offer: OfferObject,
                        private val storeId: String
) : NWHandlerBaseNetworkModule<ClipOfferResponse>(delegate as ExternalNWDelegate?) {
    override fun getResponseType(): Class<ClipOfferResponse> {
        return ClipOfferResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getUrl(): String? {
        val clipAndAddToShoppingListUrl =
            Settings.getJ4UApiURL() + COUPON_CLIP_AND_SHOPPING_LIST_SERVICE_PATH.replace("<storeId>", storeId)
        LogAdapter.verbose(HandleClipOfferV2.TAG, "url: $clipAndAddToShoppingListUrl")
        return clipAndAddToShoppingListUrl
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<ClipOfferResponse>) {
        val outputContext = res.outputContent
        // Success needs both non-null content and a delegate. With a null delegate the else
        // branch's safe call does nothing.
        if(outputContext != null && delegate != null) {
            delegate?.onSuccess(outputContext)
        }else {
            // Null content is reported as the JSON-parse error, together with the HTTP status code
            // from the result.
            delegate?.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,res.httpStatusCode,
                    handlerErrorLabelName))
        }
    }

    override suspend fun showError(networkError: NetworkError) {
        // Failures routed here reach onFailure, which is separate from the onError used for null
        // content.
        delegate?.onFailure(networkError)
    }

    override fun returnResult(res: BaseNetworkResult<ClipOfferResponse>) {
    }

    // Sends the offer twice: once clipped ("C") and once added to the shopping list ("L").
    override fun getRequestData(): String {
        val finalJSONArray = JSONArray()
        if (offer != null) {
            val clipPayload = JSONObject()
            clipPayload.put("itemId", offer.id)
            clipPayload.put("itemType", offer.offerPgm.uppercase())
            clipPayload.put("clipType", "C")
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

    override fun isValidResponse(response: ClipOfferResponse?): Boolean {
        // Only a first item whose status is exactly 0 is rejected. A null response, missing items,
        // an empty list or a null status all pass, e.g. items [{status: 1}] is valid.
        if (response?.items?.firstOrNull()?.status == 0) {
            return false
        }
        return true
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

    companion object {
        /**
         * This literal matches HandleClipOffer's simple class name, so both handlers log under the
         * same tag.
         */
        private const val TAG = "HandleClipOffer"
        private const val COUPON_CLIP_AND_SHOPPING_LIST_SERVICE_PATH = "/offers/clip?storeId=<storeId>"
    }
}
