/*
 * Builds the shared request behaviour for the app's network handlers on top of NWHandler: it
 * assembles headers, adds a guest zip query parameter, fetches an access token before each call
 * and turns failures into NetworkError values for a delegate or a suspend hook. preexecute runs
 * first: it may wait for a place in a handler group's semaphore, then stores the token that the
 * auth header getters read later through getHeaders. requestEnded gives that place back, guarded
 * by holdsGroupPlace so each acquire is released at most once. Errors pass through returnError or
 * returnSuspendedError, which map known cases with getErrorDetails, fall back to getAPIErrorCode
 * and getAPIErrorMessage, then hand off to processError or processSuspendedError. The static
 * header lists and the group semaphore map live in the companion and are shared by every handler
 * instance.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.text.TextUtils
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.listener.MessageUpdateEvent
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.EcommTokenRepository
import com.dornerel.mcommerce.android.util.DomainApi
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.ServerEnv
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import de.greenrobot.event.EventBus
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Base network handler adding the common headers, Okta authentication and error handling.
 *
 * T is the result type of the handler.
 * */
abstract class NWHandlerBaseNetworkModule<T>(var nwDelegate: ExternalNWDelegate? = null) : NWHandler<T>() {
    // A property, not a field: handlers whose companion holds their own TAG (a static field of the
    // same name) would otherwise read this field and fail at run time.
    val TAG = javaClass.simpleName
    /**
     * Gates both the token headers (through isAuthCall) and the guest zip parameter; subclasses
     * change it with setAuthenticationEnabled.
     */
    private var useAuthentication = true
    private var expectsAckResponse = true
    /**
     * When true and the user is logged out, getQueryParameters appends the stored temporary zip as
     * zipCode.
     */
    protected var useZipForGuest = true
    var handlerErrorLabelName = javaClass.simpleName.replace("Handle", "")
    /**
     * Set by preexecute and read by authHeaders and swyAuthHeaders; it stays null for logged-out
     * users or when the fetch failed, and then neither getter adds a header.
     */
    private var token: OktaAccessToken? = null

    init {
        // Every instance sends the base handler's log output to LogAdapter.verbose through the
        // shared LOGGER.
        setLogger(LOGGER)
    }

    private fun isAuthenticationEnabled(): Boolean {
        return useAuthentication
    }

    protected fun setAuthenticationEnabled(authEnabled: Boolean) {
        useAuthentication = authEnabled
    }

    private fun isExpectingAck(): Boolean {
        return expectsAckResponse
    }

    protected fun setExpectingAck(expectingAckInResponse: Boolean) {
        expectsAckResponse = expectingAckInResponse
    }

    private fun isUsingZipForGuest(): Boolean {
        return useZipForGuest
    }

    override fun startNwConnection() {
        // The request starts only when Utils.showNetworkNotAvailableError returns false; when it
        // returns true nothing is sent from here.
        if (!Utils.showNetworkNotAvailableError()) {
            super.startNwConnection(false)
        }
    }

    override suspend fun startSuspendedNwConnection() {
        // Same gate as startNwConnection, for the suspending path.
        if (!Utils.showNetworkNotAvailableError()) {
            super.startSuspendedNwConnection(false)
        }
    }

    /**
     * The places of the group a SingleThreadedNWHandler or LimitedConcurrencyNWHandler sends its
     * requests in: a request waits in preexecute for a free place and gives it back when it ends.
     */
    private fun groupPlaces(): Semaphore? = when (this) {
        is SingleThreadedNWHandler -> groupPlaces.getOrPut(getGroup().name) { Semaphore(1) }
        is LimitedConcurrencyNWHandler -> getConcurrencyGroup().let { group ->
            groupPlaces.getOrPut(group.name) { Semaphore(group.maxConcurrent) }
        }
        else -> null
    }

    /**
     * Records that preexecute actually acquired a permit, so requestEnded releases only what was
     * taken; otherwise an extra release would raise the group's limit above its size. Volatile so
     * the write made in preexecute is seen by requestEnded on another thread.
     */
    @Volatile
    private var holdsGroupPlace = false

    /** A request of a handler group gives its place back when it ends. */
    override fun requestEnded() {
        if (holdsGroupPlace) {
            holdsGroupPlace = false
            // groupPlaces() looks the semaphore up again by group name; getOrPut returns the
            // instance created on first use, so this releases the same semaphore preexecute
            // acquired.
            groupPlaces()?.release()
        }
    }

    override fun getHeaders(): List<Pair<String, String>> {
            // Headers are added in a fixed order: common, stock, timestamp, content type and
            // accept, token headers, then storeId; duplicate names are not removed.
            val headerList = mutableListOf<Pair<String, String>>()
            headerList.addAll(commonHeaders)
            headerList.addAll(stockHeaders)
            if (isTimestampAdded()) {

                val time = Calendar.getInstance()

                // Milliseconds since the epoch as a decimal string.
                val timestamp = "" + time.timeInMillis
                headerList.add(Pair("SWY_TIMESTAMP", timestamp))
            }

            // Content type depends on the HTTP method
            if (httpMethod === NetworkModuleHttpMethods.FORMPOST) headerList.add(Pair(HDR.ContentType.toString(), "application/x-www-form-urlencoded; charset=UTF-8")) else {
                // Every method other than FORMPOST, GET included, sends JSON Content-Type and
                // Accept; FORMPOST sends a form Content-Type and no Accept header.
                headerList.add(Pair(HDR.ContentType.toString(), "application/json"))
                headerList.add(Pair(HDR.Accept.toString(), "application/json"))
            }

            // Both lists read the token field, so they are empty if getHeaders runs before
            // preexecute has stored a token.
            headerList.addAll(authHeaders)
            headerList.addAll(swyAuthHeaders)

            val preferences = UserPreferences(Settings.GetSingltone().appContext)
            // The storeId header is sent only for a non-null, non-empty stored id.
            if (preferences.storeId != null && preferences.storeId.length != 0) {
                headerList.add(Pair("storeId", preferences.storeId))
            }

            return headerList
        }

    internal suspend fun getAuthToken(isForcingRenew: Boolean = false): OktaAccessToken? {
        // Logged-out users get null without the repository being called.
        if (!UserSession.getInstance().isLoggedIn(Settings.GetSingltone().appContext)) {
            return null
        }
        val repo = EcommTokenRepository(Settings.GetSingltone().appContext)
        val response = repo.getAccessToken(isForcingRenew)
        val error = response.error
        if (error == null) {
            return response.outputContent
        }
        // After a failed fetch it retries with a forced renewal until numRetries reaches 3.
        // Example starting from 0: three failures raise it to 3, and the fourth failure posts a
        // sticky MessageUpdateEvent with the error string and cancels the caller's coroutine.
        if (numRetries >= 3) {
            EventBus.getDefault().postSticky(MessageUpdateEvent(null, error.errorString, true))
            // Cancelling only marks the job; null is still returned, and the caller's next
            // suspension point throws CancellationException.
            kotlin.coroutines.coroutineContext.cancel()
            return null
        }
        numRetries++
        return getAuthToken(true)
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
            var queryParameters: List<Pair<String, String>> = super.queryParameters
            // zipCode is added only when authentication is on, isErumEnableApi is false, the user
            // is logged out, useZipForGuest is true and a zip is stored; an empty stored zip is
            // still added.
            if (isAuthenticationEnabled() && !isErumEnableApi()) {
                if (!LoginPreferences(Settings.GetSingltone().appContext).isLoggedIn && isUsingZipForGuest()) {
                    val userPreferences: UserPreferences = UserPreferences(Settings.GetSingltone().appContext)
                    val zip: String? = userPreferences.temporaryZip
                    if (zip != null)
                        queryParameters = queryParameters + Pair("zipCode", zip)
                }
            }
            return queryParameters
        }

    override fun getDomainKey(): String? {
        // Every handler defaults to the BANNER domain key, which enableDomainProtection pairs with
        // the url.
        return DomainApi.BANNER.name
    }

    override fun enableDomainProtection(): Boolean {
        return com.dornerel.mcommerce.android.util.enableDomainProtection(getDomainKey(), url)
    }

    // Get the Okta token before the call is made.
    override suspend fun preexecute() {
        // The place is taken before the base preexecute and the token fetch, so a group's limit
        // also covers token fetching. A SingleThreadedNWHandler group gets Semaphore(1); a
        // LimitedConcurrencyNWHandler group with maxConcurrent 2 lets two requests through while a
        // third suspends here until one calls requestEnded.
        groupPlaces()?.let { it.acquire(); holdsGroupPlace = true }
        super.preexecute()
        // Stored in a field because getHeaders is not suspending and cannot fetch the token
        // itself.
        token = getAuthToken()
    }

    // Include the Okta Authentication header...
    val authHeaders: List<Pair<String, String>>
        get() {
            val headerList = mutableListOf<Pair<String, String>>()
            // isAuthCall re-reads the login state, so a logout between preexecute and header
            // building drops the header even though the token is still held.
            if (isAuthCall()) {
                token?.let { t ->
                    headerList.add(Pair(t.getHeaderName(), t.getHeaderValue()))
                }
            }
            return headerList
        }

    // Include the J4U token and API key headers...
    val swyAuthHeaders: List<Pair<String, String>>
        get() {
            val headerList = mutableListOf<Pair<String, String>>()
            // Both extra headers require a logged-in user with a non-null token; subclasses switch
            // each off through isJ4UTokenHeaderAdded and isApiKeyAdded.
            if (isAuthCall()) {
                token?.let { t ->
                    if (isJ4UTokenHeaderAdded()) {
                        // Sends the raw token value, or an empty string when getRawValue returns
                        // null.
                        headerList.add(Pair("X-swyConsumerDirectoryPro", t.getRawValue() ?: ""))
                    }
                    if (isApiKeyAdded()) {
                        headerList.add(Pair("X-SWY_API_KEY", "<SWY_API_KEY>"))
                    }
                }
            }
            return headerList
        }


    override fun returnError(error: BaseNetworkError) {

        // Report the underlying cause of the network error
        error.cause?.let {
            reportError(it)
        }
        LogEvent.ERROR.logEvent(TAG, error)

        // Process the known errors here ...
        val (error_code, error_msg) = getErrorDetails(error)

        // A mapping from getErrorDetails takes precedence; otherwise the code comes from
        // getAPIErrorCode and the message from getAPIErrorMessage.
        processError(error.cause
                , error_code ?: getAPIErrorCode(error)
                , error_msg ?: getAPIErrorMessage(error)
                , error.httpStatus
                , getErrorLabelName())
    }


    internal fun getErrorDetails(ne: BaseNetworkError): Pair<String?, String?> {
        val error_code: String?
        val error_msg: String?
        if (ne.httpStatus == 423) {
            error_code = NetworkErrorMessages.IMPERVA_ERROR.errorCode
            error_msg = NetworkErrorMessages.IMPERVA_ERROR.errorMessage
        } else if (ne.errorString == BaseNetworkError.IMPROVA_NETWORK_ERROR) {
            error_code = NetworkErrorMessages.IMPERVA_NETWORK_ERROR.errorCode
            error_msg = NetworkErrorMessages.IMPERVA_NETWORK_ERROR.errorMessage
        } else if (ne.errorString == BaseNetworkError.RESPONSE_NOT_ACCEPTABLE) {
            // The code is the numeric constant as a string, paired with the generic
            // service-problem message.
            error_code = BaseNetworkError.RESPONSE_NOT_ACCEPTABLE_CODE.toString()
            error_msg = NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
        } else {
            // Nulls tell both callers to fall back to getAPIErrorCode and getAPIErrorMessage.
            error_code = null
            error_msg = null
        }
        return Pair(error_code, error_msg)
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        // Runs on the IO dispatcher, so showError overrides are called on an IO thread, not the
        // main thread.
        withContext(Dispatchers.IO) {
            // Report the underlying cause of the network error
            error.cause?.let {
                reportError(it)
            }
            LogEvent.ERROR.logEvent(TAG, error)

            // Process the known errors here ...
            val (errorCode, errorString) = getErrorDetails(error)
            processSuspendedError(error.cause,
                    errorCode ?: getAPIErrorCode(error),
                    errorString ?: getAPIErrorMessage(error),
                    error.httpStatus,
                    getErrorLabelName())

        }
    }

    private fun isAuthCall(): Boolean {
        val preferences = LoginPreferences(Settings.GetSingltone().appContext)
        // Needs both the handler's flag and the stored login state; LoginPreferences is created on
        // each call.
        return isAuthenticationEnabled() && preferences.isLoggedIn
    }

    override fun getErrorLabelName(): String {
        // Strips "Handle" wherever it occurs, so "GetStoresHandler" becomes "GetStoresr".
        return javaClass.simpleName.replace("Handle", "" )
    }


    private fun processError(ne: Exception?, error_code: String
                             , error_msg: String?
                             , error_status: Int
                             , error_label: String) {


        ne?.let {
            reportError(ne)
        }
        LogEvent.ERROR.logEvent(TAG, error_msg ?: "")
        val error = NetworkError(error_code, error_msg, error_status, error_label)
        // Subclasses can consume an error by returning false from onErrorReceivedInternally, which
        // stops the delegate callback; the default returns true.
        val shouldReportToDelegate  = onErrorReceivedInternally(error)
        if (shouldReportToDelegate) {
            // Without a delegate the error is only logged as NO_DELEGATE.
            if (nwDelegate == null) {
                LogEvent.NO_DELEGATE.logEvent(TAG)
            } else {
                try {
                    // The delegate receives a new NetworkError with the same values; anything it
                    // throws is caught and logged, never rethrown to the network layer.
                    nwDelegate?.onError(NetworkError(error_code, error_msg, error_status, error_label))
                } catch (ise: IllegalStateException) { // whoops -- not listening. Don't worry...
                    LogAdapter.error(TAG, "Error callback to delegate failed with IllegalStateException: $ise")
                } catch (e: Throwable) {
                    LogAdapter.error(TAG, "Error callback to delegate failed with Exception :: $e")

                }
            }
        }

    }
    private suspend fun processSuspendedError( ne: Exception?, apiErrorCode: String,  errorString: String?
                                                , httpStatus: Int
                                                , errorLabelName: String) {

       ne?.let {
           reportError(it)
       }
        LogEvent.ERROR.logEvent(TAG, errorString?: "")
        val error = NetworkError(apiErrorCode, errorString, httpStatus, errorLabelName)
        val shouldReportToDelegate  = onErrorReceivedInternally(error)
        if (shouldReportToDelegate) {

                try {

                    // The suspending path reports through showError, not nwDelegate; the default
                    // showError does nothing, so subclasses must override it to surface errors.
                    showError(NetworkError(apiErrorCode, errorString, httpStatus, errorLabelName))
                } catch (ise: IllegalStateException) { // whoops -- not listening. Don't worry...
                    LogAdapter.error(TAG, "Error callback to delegate failed with IllegalStateException: $ise")
                } catch (e: Throwable) {
                    LogAdapter.error(TAG, "Error callback to delegate failed with Exception :: $e")


            }
        }


    }

    open suspend fun showError(networkError: NetworkError) {}

    open fun onErrorReceivedInternally(error: NetworkError) = true

    open fun isMicroservice(): Boolean {
        return false
    }

    /**
     * Defaults to true; an override returning false drops that header from swyAuthHeaders.
     */
    open fun isJ4UTokenHeaderAdded(): Boolean {
        return true
    }

    open fun isApiKeyAdded(): Boolean {
        return true
    }


    override fun getAPIErrorCode(networkError: BaseNetworkError?): String {
        networkError?.errorString?.let {
            try {
                // Examples: body {"errorCode":"ABC"} gives "ABC"; {"message":"x"} with status 500
                // gives "500"; a non-JSON body "timeout" throws here and is returned as "timeout";
                // an empty body also throws, then status 0 falls through to the cause's text, or
                // the ERROR_SERVICE_PROBLEM code when there is no cause.
                val err = JSONObject(it)
                var code = err.optString("errorCode")

                if (TextUtils.isEmpty(code)) { // No errorCode in the body: fall back to the HTTP status
                    code = networkError.httpStatus.toString()
                }
                return code

            } catch (e: Exception) {

                if (it.isNotEmpty()) return it
            }
        }
        if (networkError != null && networkError.httpStatus != 0)
            return networkError.httpStatus.toString()
        return networkError?.cause?.toString() ?: NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorCode
    }

    /**
     * When true, getHeaders adds SWY_TIMESTAMP on every request.
     */
    open fun isTimestampAdded(): Boolean = true

    enum class HDR {
        X_SWY_BANNER("X-SWY_BANNER"),
        X_SWY_CLIENT_ID("x-swy-client-id"),
        BANNER("banner"),
        APPVERSION("appversion"),
        PLATFORM("platform"),
        APIKEY("SWY_API_KEY"),
        APIM_TRACE("Ocp-Apim-Trace"),
        APIM_KEY("Ocp-Apim-Subscription-Key"),
        Accept("Accept"),
        ContentType("Content-Type");


        /**
         * Returns the wire header name rather than the constant name, which is why getHeaders
         * builds pairs with toString(); HDR.ContentType gives "Content-Type".
         */
        override fun toString(): String {
            return headerName
        }

        private val headerName: String

        constructor(headerName: String) {
            this.headerName = headerName
        }
    }

    interface Delegate<R> : ExternalNWDelegate {
        fun onSuccess(response: R)
    }

    interface SuspendedDelegate<R> : ExternalNWDelegate {
        /**
         * Suspend counterpart of Delegate, with a separate failure callback.
         */
        suspend fun onSuccess(response: R)
        suspend fun onFailure(error: NetworkError)
        override fun onError(error: NetworkError?) {
            TODO("Not yet implemented")
        }
    }

    enum class Version {
        V1, V2;

        override fun toString(): String {
            // V1 prints as "v1", V2 as "v2".
            return name.lowercase()
        }
    }

    protected enum class LogType {
        LOG_INITIALIZE, LOG_NO_FRAG_OR_HANDLER, LOG_SEND_RESULT, LOG_PROCESS_INIT_LOAD, LOG_PROCESS_DEV_AUTH_RESPONSE, LOG_TYPE_PROCESS_RESPONSE, LOG_RENEW_TOKEN, LOG_ERROR
    }

    open fun isErumEnableApi(): Boolean {
        return false
    }

    open fun isXApi(): Boolean {
        return false
    }

    protected open fun logAppDynamics(tag: String, logType: LogType?) {
        // Logs only when Settings enables this logging and the type maps to a message.
        if (Settings.isAppDynamicsEnabled) {
            var logData: String? = null

            when (logType) {
                LogType.LOG_INITIALIZE -> logData = "Initializing $tag"
                LogType.LOG_NO_FRAG_OR_HANDLER -> logData = "No fragment or handler found"
                LogType.LOG_SEND_RESULT -> logData = "Sending result to fragment"
                LogType.LOG_PROCESS_INIT_LOAD -> logData = "processInitLoad"
                LogType.LOG_PROCESS_DEV_AUTH_RESPONSE -> logData = "processDevAuthResponse"
                LogType.LOG_TYPE_PROCESS_RESPONSE -> logData = "processResponse"
                LogType.LOG_RENEW_TOKEN -> logData = "renewToken"
                LogType.LOG_ERROR -> logData = "Error $tag"
                // A null type leaves logData null, so nothing is logged.
                null -> {}
            }
            if (logData != null) LogAdapter.verbose(tag, logData, true)
        }
    }

    protected enum class LogEvent(private val num: Int, private val descr: String) {
        URL(0, "URL"),
        NO_DELEGATE(1, "No delegate found"),
        SEND_RESULT(2, "Sending result to delegate"),
        PROCESS_RESPONSE(3, "Process Response"),
        HANGUP(5, "IllegalState - fragment not listening"),
        ERROR(6, "NetworkError"),
        POST_PARAMS(7, "Post Params");

        internal fun logEvent(tag: String) {
            LogAdapter.verbose(tag, descr, true)
        }

        internal fun logEvent(tag: String, message: String) {
            LogAdapter.verbose(tag, "$descr: $message", true)
        }

        internal fun logEvent(tag: String, ne: BaseNetworkError?) {
            // A null error is logged through the two-argument overload as "NetworkError: (Network
            // error was missing)".
            if (ne == null) logEvent(tag, "(Network error was missing)") else LogAdapter.verbose(tag, "$descr $ne", true)
        }
    }

    companion object {
        @JvmStatic
        val commonHeaders: List<Pair<String, String>>
        @JvmStatic
        var stockHeaders: List<Pair<String, String>>

        /**
         * Return true if we get a token error.
         *
         * @param errorCode Error code
         * @param errorSource  Error source
         */
        @JvmStatic
        internal fun isTokenError(errorCode: String, errorSource: String?): Boolean {
            // A 400 or 401 code counts as a token error only when the source is one of the two
            // token names; otherwise the list below decides. ("401", "OktaAccessToken") gives
            // true, while ("401", null) gives true only if "401" is in the list.
            if (errorCode == 401.toString() || errorCode == 400.toString())
                if (errorSource != null && (errorSource == "OktaAccessToken" || errorSource == "OktaRefreshToken"))
                    return true
            // The list is rebuilt on every call.
            val ECOMM_TOKEN_ERRORS = listOf(
                    NetworkErrorMessages.RENEWTOKEN.errorCode,
                    NetworkErrorMessages.OSEC00002.errorCode,
                    NetworkErrorMessages.OSEC00001.errorCode,
                    NetworkErrorMessages.INVALID_TOKEN.errorCode,
                    NetworkErrorMessages.PASSWORD_EXPIRED.errorCode,
                    NetworkErrorMessages.RSS01060E.errorCode)
            return (ECOMM_TOKEN_ERRORS.contains(errorCode))
        }

        /** The places of each handler group by its name, see groupPlaces(). */
        private val groupPlaces = ConcurrentHashMap<String, Semaphore>()

        @JvmStatic
        val LOGGER: BaseNWHandler.NetworkLogger = object : BaseNWHandler.NetworkLogger {
            override fun log(tag: String, msg: String) {
                // Forwards every base-handler log line to LogAdapter.verbose with its tag.
                LogAdapter.verbose(tag, msg, true)
            }
        }

        /**
         * Runs once, on first use of the class; the server environment is read at that moment, so
         * a later change does not update commonHeaders.
         */
        init {
            val headerList = mutableListOf<Pair<String, String>>()
            headerList.add(Pair(HDR.BANNER.toString(), "tomthumb"))
            headerList.add(Pair(HDR.APPVERSION.toString(), "20.2.0"))
            headerList.add(Pair(HDR.PLATFORM.toString(), "android"))
            // Only sent outside production
            if (Settings.getServerEnv() != ServerEnv.PROD) {
                headerList.add(Pair("swy_network", "internal"))
            }
            commonHeaders = headerList
            // stockHeaders is a var that can be replaced at run time; getHeaders reads its current
            // value on each request.
            stockHeaders = mutableListOf<Pair<String, String>>()
                .apply {
                    add(Pair(HDR.X_SWY_BANNER.toString(), "tomthumb"))
                    add(Pair(HDR.APIKEY.toString(), "<STOCK_API_KEY>"))
                }
        }
    }


}
