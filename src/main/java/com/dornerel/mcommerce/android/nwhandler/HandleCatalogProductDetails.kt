/*
 * Fetches one product's details for a store from productDetailsUrl plus "/products/{id}", with
 * storeId sent as a query parameter. Error messages come from the body's "userMessage" field, and
 * error codes still come from the base class. A response is accepted only when it carries a
 * product id and a non-empty price.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.text.TextUtils
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.mcommerce.android.model.catalog.ProductDetailsResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_SERVICE_PROBLEM
import org.json.JSONObject

class HandleCatalogProductDetails(val id: String,
                                  val storeId: String,
                                  delegate: NWHandlerBaseNetworkModule.Delegate<ProductDetailsResponse>?) : HandleCatalogBase<ProductDetailsResponse>(delegate) {
    override fun getResponseType(): Class<ProductDetailsResponse> = ProductDetailsResponse::class.java
    override fun getService(): Int = PRODUCT_DETAILS_SERVICES

    override fun getEndPoint(): String = "/products/$id"

    override fun getQueryParameters(): List<Pair<String, String>> = listOf(Pair("storeId", storeId))

    /**
     * Unlike the base version, a JSON error body without "userMessage" yields the generic
     * service-problem message, not the HTTP status. Null or unparsable bodies still end with the
     * parse-error message.
     */
    override fun getAPIErrorMessage(apiError: BaseNetworkError?): String {
        try {
            apiError?.errorString?.let {
                val errorJson = JSONObject(it)
                return if (errorJson.has("userMessage")) {
                    errorJson.getString("userMessage")
                } else {
                    ERROR_SERVICE_PROBLEM.errorMessage
                }
            }
            return ERROR_JSON_PARSE.errorMessage
        } catch (e: Exception) {
            reportError(e)
        }
        return ERROR_JSON_PARSE.errorMessage
    }

    /**
     * For example, a product with a bpnId and a priceInfo whose price is "" is rejected, as is one
     * with no priceInfo at all.
     */
    override fun isValidResponse(outputContent: ProductDetailsResponse?): Boolean =
        outputContent?.productDetail?.bpnId != null
                && outputContent.productDetail?.priceInfo != null
                && !TextUtils.isEmpty(outputContent.productDetail?.priceInfo?.price)
}
