/*
 * Fetches a settings JSON file from the banner host at the fixed endPoint path and hands the
 * parsed AEMSupportModel to an optional delegate. A missing body is reported as a JSON-parse error
 * that carries the HTTP status. For API errors, the generic service-problem message is always
 * returned.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.AEMSupportModel
import com.dornerel.mcommerce.android.util.Settings

class HandleAEMSupportApi(val delegate: NWHandlerBaseNetworkModule.Delegate<AEMSupportModel>? = null) :
    NWHandlerBaseNetworkModule<AEMSupportModel>(delegate) {

    override fun getResponseType(): Class<AEMSupportModel> = AEMSupportModel::class.java

    override fun getUrl(): String {
            return Settings.getServerEnv().bannerHost + endPoint
        }

    init {
        setExpectingAck(false)
    }

    override fun returnResult(res: BaseNetworkResult<AEMSupportModel>) {
        // If parsing produced no model, the delegate gets onError instead of onSuccess.
        if (res?.outputContent != null) {
            delegate?.onSuccess(
                response = res?.outputContent!!
            )
        } else {
            delegate?.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode, handlerErrorLabelName
                )
            )
        }
    }

    /**
     * Ignores the error body, so every failure shows the same message.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
    }
}
/**
 * This top-level constant is visible across the package; getUrl appends it to the banner host.
 */
const val endPoint = "/content/dam/data/mobile/settings/dugArrivalStores" +
        ".json"
