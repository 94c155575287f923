package com.dornerel.android.network.api

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Runs the request a handler describes on OkHttp and hands the outcome back:
 * startNwConnection() in the background with returnResult / returnError on the main thread,
 * startSuspendedNwConnection() in the caller's coroutine with returnSuspendedResult /
 * returnSuspendedError. preexecute() runs first in both.
 */
abstract class NWHandler<T> : BaseNWHandler<T>() {

    /** How often this handler has asked again for a token (counted by the handlers that renew one). */
    var numRetries = 0

    /** Runs before the request is built, e.g. to fetch a token that the headers then carry. */
    open suspend fun preexecute() {}

    /** Runs when a request has ended, however it was started and however it ended. */
    protected open fun requestEnded() {}

    open fun startNwConnection() {
        startNwConnection(false)
    }

    open fun startNwConnection(logging: Boolean): Job =
        scope.launch {
            try {
                val res = try {
                    preexecute()
                    runRequest(logging)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    BaseNetworkResult<T>(null).also {
                        it.tag = tag
                        it.error = BaseNetworkError(e.message ?: BaseNetworkError.UNKNOWN_ERROR, BaseNetworkError.UNKNOWN_ERROR_CODE, e)
                    }
                }
                withContext(Dispatchers.Main) {
                    val error = res.error
                    if (error == null) returnResult(res) else returnError(error)
                }
            } finally {
                requestEnded()
            }
        }

    open suspend fun startSuspendedNwConnection() {
        startSuspendedNwConnection(false)
    }

    open suspend fun startSuspendedNwConnection(logging: Boolean) {
        try {
            preexecute()
            val res = withContext(Dispatchers.IO) { runRequest(logging) }
            val error = res.error
            if (error == null) returnSuspendedResult(res) else returnSuspendedError(error)
        } finally {
            requestEnded()
        }
    }

    /**
     * Runs the request in the caller's coroutine and hands its result (content or error) back to the
     * caller; with showErrorDialog an error also goes the way suspended errors go.
     */
    open suspend fun getSuspendedNwConnectionResults(showErrorDialog: Boolean = true): BaseNetworkResult<T> =
        try {
            preexecute()
            val res = withContext(Dispatchers.IO) { runRequest(false) }
            res.error?.let { if (showErrorDialog) returnSuspendedError(it) }
            res
        } finally {
            requestEnded()
        }

    /** By default the suspended outcome goes to returnResult, on the main thread. */
    open suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        withContext(Dispatchers.Main.immediate) { returnResult(res) }
    }

    open suspend fun returnSuspendedError(error: BaseNetworkError) {
        withContext(Dispatchers.Main.immediate) { returnError(error) }
    }

    /**
     * Whether an answer that came with a success status holds what the caller needs; a handler
     * whose answers can come back empty or half filled overrides it, and a false answer is an error.
     */
    open fun isValidResponse(outputContent: T?): Boolean = true

    /** Sends the request and waits for the answer: the result holds either the content or the error. */
    private fun runRequest(logging: Boolean): BaseNetworkResult<T> {
        val method = httpMethod ?: NetworkModuleHttpMethods.GET
        val result = BaseNetworkResult<T>(null)
        result.tag = tag
        result.isExpectingJsonResponse = method != NetworkModuleHttpMethods.GET_STRING
        try {
            val request = buildRequest(method, logging)
            client.newCall(request).execute().use { response ->
                val body = response.body()?.string() ?: ""
                result.httpStatusCode = response.code()
                result.responseHeaders = response.headers()
                result.resultContentType = response.header(CONTENT_TYPE)
                if (logging) logLine("Response ${response.code()}: $body")
                if (!response.isSuccessful) {
                    result.error = BaseNetworkError(body.ifEmpty { BaseNetworkError.UNKNOWN_ERROR }, response.code())
                } else {
                    try {
                        result.outputContent = parse(body, method)
                        if (!isValidResponse(result.outputContent)) {
                            result.error = BaseNetworkError(BaseNetworkError.RESPONSE_NOT_ACCEPTABLE, response.code())
                        }
                    } catch (e: JsonParseException) {
                        result.error = BaseNetworkError(BaseNetworkError.RESPONSE_NOT_ACCEPTABLE, response.code(), e)
                    }
                }
            }
        } catch (e: Exception) {
            // No answer: no network, refused, timed out, or the request could not be built.
            if (logging) logLine("Failed: $e")
            result.error = BaseNetworkError(e.message ?: BaseNetworkError.UNKNOWN_ERROR, BaseNetworkError.UNKNOWN_ERROR_CODE, e)
        }
        return result
    }

    private fun buildRequest(method: NetworkModuleHttpMethods, logging: Boolean): Request {
        val urlBuilder = HttpUrl.get(url ?: "").newBuilder()
        queryParameters?.forEach { p ->
            if (p?.first != null && p.second != null) urlBuilder.addQueryParameter(p.first, p.second)
        }
        val httpUrl = urlBuilder.build()
        val builder = Request.Builder().url(httpUrl)
        val headerList = headers ?: emptyList()
        headerList.forEach { p -> if (p?.first != null && p.second != null) builder.addHeader(p.first, p.second) }
        val mediaType = MediaType.parse(
            headerList.firstOrNull { CONTENT_TYPE.equals(it?.first, true) }?.second ?: JSON
        )
        val data: String? = requestData?.ifEmpty { null }
        val body: RequestBody? = when (method) {
            NetworkModuleHttpMethods.GET, NetworkModuleHttpMethods.GET_STRING -> null
            NetworkModuleHttpMethods.FORMPOST -> formBody(data)
            NetworkModuleHttpMethods.DELETE -> data?.let { RequestBody.create(mediaType, it) }
            else -> RequestBody.create(mediaType, data ?: "")
        }
        val verb = when (method) {
            NetworkModuleHttpMethods.GET_STRING -> "GET"
            NetworkModuleHttpMethods.FORMPOST -> "POST"
            else -> method.name
        }
        if (logging) {
            logLine("$verb ${if (isPIURL) HIDDEN else httpUrl.toString()}")
            if (data != null) logLine("Request: ${if (isPIRequestData) HIDDEN else data}")
        }
        return builder.method(verb, body).build()
    }

    /** The members of the JSON object in [data] as url-encoded form fields. */
    private fun formBody(data: String?): RequestBody {
        val form = FormBody.Builder()
        if (!data.isNullOrBlank()) {
            for ((key, value) in JsonParser.parseString(data).asJsonObject.entrySet()) {
                if (!value.isJsonNull) form.add(key, if (value.isJsonPrimitive) value.asString else value.toString())
            }
        }
        return form.build()
    }

    @Suppress("UNCHECKED_CAST")
    private fun parse(body: String, method: NetworkModuleHttpMethods): T? {
        val responseClass = responseType
        if (method == NetworkModuleHttpMethods.GET_STRING || responseClass == String::class.java) return body as T
        if (body.isBlank()) return null
        val type: Type = typeToken ?: responseClass ?: return null
        return gson.fromJson<T>(body, type)
    }

    companion object {
        private const val CONTENT_TYPE = "Content-Type"
        private const val JSON = "application/json; charset=UTF-8"
        private const val HIDDEN = "<personal data hidden>"
        private val gson = Gson()
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
