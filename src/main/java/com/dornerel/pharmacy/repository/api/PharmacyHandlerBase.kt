package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.obdaria.core.analytics.audit.logVerbose
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import kotlin.Pair

const val RX_GENERIC_ERR_CODE = "Rx-Generic"

abstract class PharmacyHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : NWHandler<T>() {

    override fun getErrorLabelName(): String {
        // javaClass is the runtime subclass, so HandlePdxData gives "PdxData". Every "Handle" in
        // the name is removed.
        return javaClass.simpleName.replace("Handle", "")
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // The parent's headers are used only when serviceHeaders is null; an empty list is kept as
        // is. The query params below follow the same rule.
        return (networkConfig.serviceHeaders ?: super.getHeaders())
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        return (networkConfig.queryParams ?: super.getQueryParameters())
    }

    override fun getUrl(): String {
        // No separator is inserted, so each base endpoint and endpoint must start with "/".
        // Example: base + "/xapi/rxpharmacy/vaccination" + endpoint.
        return "${networkConfig.baseUrl}${getBaseEndpoint()}${getEndPoint()}"
    }

    // Results are delivered through returnSuspendedResult
    override fun returnResult(res: BaseNetworkResult<T>) {

    }

    open fun getBaseEndpoint(): String {
        return ""
    }

    abstract fun getEndPoint(): String

    override fun getAPIErrorCode(networkError: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(networkError: BaseNetworkError?): String {
        return ""
    }

    // Errors are delivered through returnSuspendedError
    override fun returnError(error: BaseNetworkError) {
    }

    /**
     * This only logs. Overrides must pass the error to the delegate themselves.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        // Log the error
        error.also { nwError ->
            if (nwError.cause != null) {
                // A cause is reported as a throwable. Otherwise only the text is logged, with
                // UNKNOWN_ERROR when it is null.
                reportError(nwError.cause!!)
            } else {
                LogEvent.ERROR.logEvent(tag, nwError.errorString ?: BaseNetworkError.UNKNOWN_ERROR)
            }
        }
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        // outputContent reaches the delegate unchanged.
        res.outputContent.also { suspendedDelegate.onSuccess(it) }
    }

    /******************************************************************************
     * Log event description lookup table.
     ******************************************************************************/
    protected enum class LogEvent(private val num: Int, private val descr: String) {
        URL(0, "URL"),
        NO_DELEGATE(1, "No delegate found"),
        SEND_RESULT(2, "Sending result to delegate"),
        PROCESS_RESPONSE(3, "Process Response"),
        HANGUP(5, "IllegalState - fragment not listening"),
        ERROR(6, "NetworkError"),
        POST_PARAMS(7, "Post Params");
        /**
         * Log an NWHandler event.
         *
         * @param tag attached to the event in the log
         */
        internal fun logEvent(tag: String) {
            logVerbose(tag, descr, true)
        }

        /**
         * Log an NWHandler event.
         *
         * @param tag attached to the event in the log
         * @param msg descriptive message attached to the event in the log
         */
        internal fun logEvent(tag: String, msg: String) {
            logVerbose(tag, "$descr: $msg", true)
        }

        /**
         * Log an NWHandler event.
         *
         * @param tag          attached to the event in the log
         * @param networkError optional error related to the event
         */
        internal fun logEvent(tag: String, networkError: BaseNetworkError?) {
            // A null error is still logged, using a placeholder message.
            if (networkError == null) {
                logEvent(tag, "(Network error was missing)")
                return
            }

            logVerbose(tag, "$descr $networkError", true)
        }
    }

    override suspend fun startSuspendedNwConnection(logging: Boolean) {
        // The full URL is logged before every connection.
        logVerbose(tag, "URL: " + getUrl(), true)
        super.startSuspendedNwConnection(logging)
    }
}
