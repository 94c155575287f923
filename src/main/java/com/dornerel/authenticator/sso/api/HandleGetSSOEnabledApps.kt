/*
 * Fetches the list of SSO-enabled apps with a GET to a fixed JSON path on the given host, and
 * passes the parsed SSOEnabledAppListModel to the delegate on success. On failure, the error body
 * is read as a RegistrationError and turned into a NetworkErrorWrapper tagged with this class's
 * simple name, so the delegate gets the same error type on every failure path.
 */
package com.dornerel.authenticator.sso.api

import com.google.gson.Gson
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.registration.model.RegistrationError
import com.dornerel.authenticator.sso.model.SSOEnabledAppListModel
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper

public class HandleGetSSOEnabledApps(private val delegate: BaseDelegate<SSOEnabledAppListModel>, private val hostname: String) : NWHandler<SSOEnabledAppListModel>() {
    override fun getResponseType(): Class<SSOEnabledAppListModel> = SSOEnabledAppListModel::class.java

    override fun getUrl(): String = "$hostname/content/dam/data/mobile/settings/apppackage.json";

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    override fun getAPIErrorCode(error: BaseNetworkError?): String = ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = ""

    override fun getErrorLabelName(): String = HandleGetSSOEnabledApps::class.java.simpleName

    /**
     * The message falls back from the first sub-error's message, to message, to error. The last
     * flag is true when that first sub-error message is missing or empty. Malformed JSON, or a
     * null parse result whose fields are then read, throws and lands in the catch branch.
     */
    override fun returnError(error: BaseNetworkError) {
        try {
            val res = Gson().fromJson(error.errorString, RegistrationError::class.java)
            delegate.onError(
                    NetworkErrorWrapper(
                            res.subErrors?.firstOrNull()?.message ?: res.message ?: res.error,
                            res.errorCode,
                            error.httpStatus,
                            res.subErrors?.firstOrNull()?.message.isNullOrEmpty()
                    ).apply { tag = errorLabelName }
            )
        } catch (e: Exception) {
            // This fallback keeps the HTTP status but reports the unknown error code and the
            // exception's message.
            delegate.onError(
                    NetworkErrorWrapper(
                            e.message,
                            BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                            error.httpStatus,
                            true
                    ).apply { tag = errorLabelName }
            )
        }
    }

    override fun returnResult(res: BaseNetworkResult<SSOEnabledAppListModel>) {
        delegate.onSuccess(res.outputContent)
    }
}
