/*
 * Builds a paged GET request to /products for catalog items filtered by store, department and
 * offer type, and supplies the overrides that HandleCatalogBase uses to run it. A response is
 * accepted only when it has both products and pagination. Results go to the base class unchanged,
 * and errors are only logged here.
 */
package com.gg.uma.feature.deals.handler

import android.content.Context

import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import com.dornerel.mcommerce.android.nwhandler.HandleCatalogBase
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule

class HandleBogoCatalogProducts(
    private val context: Context,
    private val startId: Int,
    private val totalProducts: Int,
    private val storeId: String,
    private val departmentId: String,
    private val offerType:String,
    delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<CatalogProductResponseObject>?
) :
    HandleCatalogBase<CatalogProductResponseObject>(delegate) {
    companion object {
    }

    override fun getResponseType(): Class<CatalogProductResponseObject> =
        CatalogProductResponseObject::class.java

    override fun isValidResponse(response: CatalogProductResponseObject?): Boolean {
       // Only null is checked, so a response with an empty products list but present pagination
       // still counts as valid.
       return response?.products != null && response.pagination != null
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<CatalogProductResponseObject>) {
        // There is no extra handling here; the base class alone decides what happens with the
        // result.
        super.returnSuspendedResult(res)
    }

    override fun returnError(error: BaseNetworkError) {
        // This only logs the error; nothing is passed on from this override.
        LogUtil.d(TAG, "returnError:$error")
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        // Code and message both come from errorString, and each falls back to an empty string when
        // the error or its errorString is null.
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return error?.errorString ?: ""
    }

    override fun getEndPoint(): String {
        return "/products"
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getErrorLabelName(): String {
        val tag = "getErrorLabelName"
        LogUtil.d(TAG, "$tag - Error Label Name")
        return tag
    }

    override fun getService(): Int {
        return 1
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // startId is sent as the page number and totalProducts as the page size. For example,
        // startId 2 and totalProducts 20 give page=2 and pageSize=20, and productCount is always
        // "true".
        val queryParameters = mutableListOf(
            Pair("storeId", storeId),
            Pair("departmentId", departmentId),
            Pair("offerType", offerType),
            Pair("productCount", "true"),
            Pair("page", startId.toString()),
            Pair("pageSize", totalProducts.toString())
        )

        // The channel pair is appended after the fixed parameters, and only when getChannel
        // returns non-null.
        getChannel()?.let {
            queryParameters.add(it)
        }
        return queryParameters
    }

}
