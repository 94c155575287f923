/*
 * Loads the app disclaimer feed, a fixed JSON file on the banner-disclaimer host from Settings,
 * with a GET that expects data rather than an ack. A parsed body goes to the delegate, and a
 * missing one becomes a JSON-parse error that carries the HTTP status.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.BannerDisclaimer
import com.dornerel.mcommerce.android.util.Settings

class HandleGetBannerDisclaimer constructor(
    val delegate: Delegate<BannerDisclaimer>? = null
) : NWHandlerBaseNetworkModule<BannerDisclaimer>(delegate) {

    init {
        setExpectingAck(false) // Response to GET should still contain data. So, we don't expect an ack message here.
    }

    override fun getUrl(): String {
        // Only the host comes from Settings; the feed path is fixed.
        return "${Settings.getBannerDisclaimerUrl()}/content/dam/data/mobile/edfeeds/appdisclaimer.json"
    }

    override fun getResponseType(): Class<BannerDisclaimer>  {
        return BannerDisclaimer::class.java
    }

    /**
     * A null outputContent is reported as a JSON-parse error even when the HTTP call returned
     * normally.
     */
    override fun returnResult(res: BaseNetworkResult<BannerDisclaimer>) {
        res.outputContent?.let {
            delegate?.onSuccess(it)
        } ?: let {
            delegate?.onError(NetworkError(
                errorCode = NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                errorMessage = NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                httpResponseStatusCode = res.httpStatusCode,
                handlerName = handlerErrorLabelName))
        }
    }

    /**
     * Ignores the error passed in and always returns the generic service-problem message, so no
     * text from the server's error body is ever used.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
    }
}
