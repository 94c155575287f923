package com.gg.uma.feature.mylist.handler

import android.content.Context

import com.gg.uma.api.util.NimbusEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.mylist.model.ShoppingListResponse
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class HandlerShoppingList(
    private val storeId: String,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<ShoppingListResponse>,
    context: Context
) :
    UMAHandlerBaseNetwork<ShoppingListResponse>(true, delegate, context) {

    companion object {
        private const val SHOPPING_LIST_URL: String = "/emmd/service/mylist/default/details"
        private const val QUERY_PARAM_STORE_ID: String = "storeId"
        private const val COOKIE_TOKEN_KEY: String = "Cookie"
        private const val COOKIE_TOKEN_VALUE_PREFIX: String = "swyConsumerDirectoryPro="
        private const val X_SWY_MOBILE_VERSION: String = "X-SWY_MOBILE_VERSION"
        private const val X_SWY_MOBILE_VERSION_VALUE: String = "1.0"
    }

    override fun getResponseType(): Class<ShoppingListResponse> {
        return ShoppingListResponse::class.java
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        val headers = mutableListOf<Pair<String, String>>().also { list ->
            list.addAll(super.getHeaders())
        }
        val token = UserSession.token.let {
            it?.rawValue ?: ""
        }
        headers.addAll(
            listOf(
                Pair(
                    COOKIE_TOKEN_KEY,
                    "$COOKIE_TOKEN_VALUE_PREFIX$token"
                ),
                Pair(
                    X_SWY_MOBILE_VERSION,
                    X_SWY_MOBILE_VERSION_VALUE
                )
            )
        )
        // Only header names are logged so the access token stays out of the log
        LogUtil.d(TAG, "getHeaders:${headers.map { header -> header.first }}")
        return headers
    }

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().also { queryParameters ->
            queryParameters.add(Pair(QUERY_PARAM_STORE_ID, storeId))
        }.also {
            LogUtil.d(TAG, "getQueryParameters:$it")
        }
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<ShoppingListResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        super.returnSuspendedResult(res)
        res.outputContent?.let {
            delegate.onSuccess(it)
        } ?: NetworkError(
            "parsingError",
            "",
            1002,
            handlerErrorLabelName
        ).let {
            delegate.onFailure(it)
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.e(TAG, "returnSuspendedError:$error")
        NetworkError(
            error.errorString,
            "",
            error.httpStatus,
            handlerErrorLabelName
        ).let {
            delegate.onFailure(it)
        }
    }

    override fun returnResult(res: BaseNetworkResult<ShoppingListResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getUrl(): String {
        return "${NimbusEnv.getNimbusBaseUrl(UMABuildConfig.BUILD)}$SHOPPING_LIST_URL"
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        return "getErrorLabelName"
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        return (error?.errorString ?: "")
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return (error?.errorString ?: "")
    }
}
