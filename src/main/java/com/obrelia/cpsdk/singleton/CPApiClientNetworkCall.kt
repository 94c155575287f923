/*
 * Wraps an OkHttp Call as a NetworkCall in three forms: an extension on CPApiClient, an inline
 * factory that hands its response to handleSyncResponse, and a class fixed to Any. Every form
 * reads the body once, then checks it in a fixed order: the client's connectivity (C004), status
 * 500 and above (S500 when the body won't parse as CPSDKResponse), the session-timeout status, and
 * any other non-2xx status (C003, or the status as text). What passes is turned into the result:
 * no body for Unit, raw text for String, otherwise Gson output, with C002 for a missing body and
 * C003 for a parse failure. execute throws these NetworkExceptions, while enqueue first checks the
 * passed-in checker and then hands results and errors to the callback, with transport IOExceptions
 * becoming C001.
 */
package com.obrelia.cpsdk.singleton

import com.github.salomonbrys.kotson.fromJson
import com.github.salomonbrys.kotson.isWildcard
import com.github.salomonbrys.kotson.removeTypeWildcards
import com.google.gson.reflect.TypeToken
import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConnectPayErrorResponse
import com.obrelia.util.network.InternetConnectivityChecker
import com.obrelia.util.network.NetworkCall
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import com.obrelia.util.utils.FDLogger
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Extension that builds an anonymous NetworkCall over a call that has not run yet. T is reified
 * because the body conversion tests T::class and parses with Gson into T, which is also why
 * unchecked casts are suppressed. sequence serves only as a log tag; the checker argument is read
 * only by enqueue, not by execute.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
inline fun <reified T : Any> CPApiClient.createCall(
    call: Call,
    sequence: Int,
    internetConnectivityChecker: InternetConnectivityChecker?
): NetworkCall<T> {
    // Inside the object below, this means the NetworkCall, so the receiver is captured here to
    // reach gson, SESSION_TIMEOUT and the client's checker.
    val client = this
    return object : NetworkCall<T> {

        @Throws(IOException::class)
        override fun execute(): NetworkResult<T> {
            // Blocks the calling thread; an IOException from OkHttp leaves execute as is and is
            // not turned into a NetworkException.
            val response = call.execute()

            val responseCode = response.code()
            // OkHttp lets a body be read only once, so the text is kept and reused by every later
            // check and the parse; a response with no body leaves it null.
            val responseBody = response.body()?.string()
            FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${responseBody?.length}")

            /* Start of Error Handling block */
            // Uses the client's own connectivity checker, not the one passed in
            if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
                // The safe call yields null when the client has no checker, and null is not false,
                // so the check is then skipped; the details fall back to the HTTP message when
                // there is no body.
                throw NetworkException(false, "C004", responseBody ?: response.message())
            }

            // A 5xx body that Gson can't parse as CPSDKResponse ends here with S500. One that
            // parses falls through, and the non-success check below then reports it, e.g. 503 with
            // a JSON body gives code "503".
            if (response.code() >= 500) {
                try {
                    var commonResponse = client.gson.fromJson<CPSDKResponse>(responseBody, CPSDKResponse::class.java)
                } catch (e: Exception) {
                    throw NetworkException(false, "S500", responseBody ?: response.message())
                }
            }

            // Whether or not the body parses, the result is a NetworkException carrying the status
            // as text: the one thrown inside the try is caught by the generic catch and replaced
            // with an equal one.
            if (response.code() == client.SESSION_TIMEOUT) {
                try {
                    var timeoutCommonResponse = client.gson.fromJson<CPSDKResponse>(responseBody, CPSDKResponse::class.java)
                    throw NetworkException(false, response.code().toString(), responseBody ?: response.message())
                } catch (e: Exception) {
                    throw NetworkException(false, response.code().toString(), responseBody ?: response.message())
                }
            }

            // isSuccessful covers 200 to 299. The body is first parsed as ConnectPayErrorResponse:
            // a parse failure gives C003 with the parser's message, while a clean parse reaches
            // the throw below, so e.g. 404 becomes code "404" with the body or the HTTP message as
            // details.
            if (!response.isSuccessful()) {
                try {
                    var errorResponse = client.gson.fromJson<ConnectPayErrorResponse>(responseBody, ConnectPayErrorResponse::class.java)
                } catch (e: NetworkException) {
                    throw NetworkException(false, "C003", e.details)
                } catch (e: Exception) {
                    throw NetworkException(false, "C003", e.message ?: "")
                }
                throw NetworkException(false, response.code().toString(), responseBody ?: response.message())
            }
            /* End of Error Handling block */

            val body: T = when {
                // For Unit the body is never parsed, so an empty or non-JSON 2xx reply still
                // succeeds.
                T::class == Unit::class -> Unit as T
                // A null body becomes "" rather than an error, unlike the parsed case below.
                T::class == String::class -> (responseBody ?: "") as T

                // Only types that need parsing demand a body; this is checked before Gson sees a
                // null string.
                responseBody == null ->
                    throw NetworkException(false, "C002", "response had no body")
                else -> {
                    try {
                        // Uses the reified Gson extension, so the full type of T, type arguments
                        // included, guides the parse.
                        client.gson.fromJson<T>(responseBody)
                    } catch (e: Exception) {
                        throw NetworkException(false, "C003", e.message ?: "")
                    }
                }
            }
            // Pairs the HTTP status with the converted body; only responses that passed every
            // check above get here.
            return NetworkResult(responseCode, body)
        }

        /**
         * Checks connectivity before sending, using the checker passed to createCall, not the
         * client's. The true first argument marks this pre-flight failure; every exception raised
         * after a response passes false.
         */
        override fun enqueue(callback: NetworkCallback<in T>) {

            if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
                callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
                // Returns without enqueuing, so the request is never sent and the callback gets
                // exactly one error.
                return
            }

            // OkHttp calls one of these two methods on its own worker thread, so the callback also
            // runs off the caller's thread.
            call.enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    // Transport failures such as timeouts or refused connections surface as C001
                    // with the IOException message.
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }

                // Runs the same checks and conversion as execute, but routes every
                // NetworkException, and any IOException from reading the body, to the callback
                // instead of throwing.
                override fun onResponse(call: Call, response: Response) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                    try {
                        val responseCode = response.code()
                        // Reading the body can throw IOException here, after a response arrived;
                        // it is caught below and reported as C001.
                        val responseBody = response.body()?.string()
                        FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${responseBody?.length}")

                        /* Start of Error Handling block */
                        if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
                            throw NetworkException(false, "C004", responseBody ?: response.message())
                        }

                        if (response.code() >= 500) {
                            try {
                                var commonResponse = client.gson.fromJson<CPSDKResponse>(responseBody, CPSDKResponse::class.java)
                            } catch (e: Exception) {
                                throw NetworkException(false, "S500", responseBody ?: response.message())
                            }
                        }

                        if (response.code() == client.SESSION_TIMEOUT) {
                            try {
                                var timeoutCommonResponse = client.gson.fromJson<CPSDKResponse>(responseBody, CPSDKResponse::class.java)
                                throw NetworkException(false, response.code().toString(), responseBody ?: response.message())
                            } catch (e: Exception) {
                                throw NetworkException(false, response.code().toString(), responseBody ?: response.message())
                            }
                        }

                        if (!response.isSuccessful()) {
                            try {
                                var errorResponse = client.gson.fromJson<ConnectPayErrorResponse>(responseBody, ConnectPayErrorResponse::class.java)
                            } catch (e: NetworkException) {
                                throw NetworkException(false, "C003", e.details)
                            } catch (e: Exception) {
                                throw NetworkException(false, "C003", e.message ?: "")
                            }
                            throw NetworkException(false, response.code().toString(), responseBody ?: response.message())
                        }
                        /* End of Error Handling block */

                        val body: T = when {
                            T::class == Unit::class -> Unit as T
                            T::class == String::class -> (responseBody ?: "") as T

                            responseBody == null ->
                                throw NetworkException(false, "C002", "response had no body")
                            else -> {
                                try {
                                    client.gson.fromJson<T>(responseBody)
                                } catch (e: Exception) {
                                    throw NetworkException(false, "C003", e.message ?: "")
                                }
                            }
                        }

                        // Reached only after every check passed; any throw before this means
                        // success is never called.
                        callback.success(NetworkResult(responseCode, body))
                    } catch (exception: NetworkException) {
                        // Logs code and details before forwarding, so the log matches what the
                        // callback receives.
                        FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${exception.code} ${exception.details}")
                        callback.error(exception)
                    } catch (e: IOException) {
                        FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                        callback.error(NetworkException(false, "C001", e.message ?: ""))
                    }
                }
            })
        }
    }
}

// T is reified so that the response body can be parsed into it
internal inline fun <reified T : Any> CPApiClientNetworkCall(
    call: Call,
    sequence: Int,
    internetConnectivityChecker: InternetConnectivityChecker?,
    client: CPApiClient
): NetworkCall<T> = object : NetworkCall<T> {

    // Unlike enqueue, this skips the passed-in checker and lets an IOException from the transport
    // escape as is; all response handling is delegated.
    override fun execute(): NetworkResult<T> {
        val response = call.execute()
        return handleSyncResponse<T>(client, sequence, response)
    }

    // The same enqueue flow as createCall, with the response mapping done by handleSyncResponse.
    override fun enqueue(callback: NetworkCallback<in T>) {
        // fail right away when there is no connectivity
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                try {
                    // handleSyncResponse either returns a finished result or throws, so one try
                    // covers every check and the parse.
                    callback.success(handleSyncResponse<T>(client, sequence, response))
                } catch (ex: NetworkException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${ex.code} ${ex.details}")
                    callback.error(ex)
                } catch (e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }
            }
        })
    }
}


@Throws(NetworkException::class)
internal inline fun <reified T : Any> handleSyncResponse(
    client: CPApiClient,
    sequence: Int,
    response: Response
): NetworkResult<T> {

    // Read once and reused by every check below, because OkHttp bodies can be consumed only once.
    val bodyString = response.body()?.string()
    FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${bodyString?.length}")

    // The throw below is the body of this braceless if, despite the blank line; a missing checker
    // skips it.
    if (client.internetConnectivityChecker?.hasInternetConnectivity() == false)

        throw NetworkException(
            false, code = "C004", details = bodyString ?: response.message()
        )
    // A 5xx body that fails to parse as CPSDKResponse ends here as S500; otherwise the non-success
    // check below reports the status code.
    if (response.code() >= 500) {
        try {
            client.gson.fromJson(
                bodyString,CPSDKResponse::class.java
            )
        } catch (e: Exception) {
            throw NetworkException(
                false, code = "S500", details = bodyString ?: response.message()
            )
        }
    }
    // Both paths throw the status as text, so the parse outcome does not change what the caller
    // sees.
    if (response.code() == client.SESSION_TIMEOUT){

        try {
            val error = client.gson.fromJson(
                bodyString,CPSDKResponse::class.java
            )
            throw NetworkException(

                false, code = response.code().toString(), details = bodyString ?: response.message()
            )
        }catch (e:Exception){
            throw NetworkException(

                false, code = response.code().toString(), details = bodyString ?: response.message()
            )
        }

    }
    // A non-2xx body that won't parse as ConnectPayErrorResponse gives C003; one that parses gives
    // the status code, e.g. "401".
    if (!response.isSuccessful) {
        try {

            val error = client.gson.fromJson(
                bodyString,
                ConnectPayErrorResponse::class.java
            )

        } catch (ex: NetworkException) {
            throw NetworkException(false, code = "C003", details = ex.details)
        } catch (ex: Exception) {
            throw NetworkException(false, code = "C003", details = ex.message ?: "")
        }

        throw NetworkException(false, code = response.code().toString(), details = bodyString ?: response.message())
    }

    // Held as Any because the branches yield different types; it is cast to T only at the return.
    val responseObject: Any =
        if (T::class == Unit::class) {
            // the body is not parsed
            Unit
        } else if (T::class == String::class) {
            // An absent body counts as an empty string, not an error.
            bodyString ?: ""
        } else {
            if (bodyString == null) {
                // Raised before Gson sees the value, so a missing body reads as C002 rather than
                // as a parse failure.
                throw NetworkException(false, code = "C002", details = "response had no body")
            }

            try {
                client.gson.fromJson<T>(bodyString)
            } catch (ex: Exception) {
                throw NetworkException(false, code = "C003", details = ex.message ?: "")
            }
        }

    // For T = Unit the cast of Unit succeeds; for other types the value already came from parsing
    // into T.
    return NetworkResult(response.code(), responseObject as T)
}

/**
 * Network call that executes an OkHttp call and maps its response to a NetworkResult
 */
class CPApiClientNetworkCall(private val call: Call, private val sequence: Int, private val internetConnectivityChecker: InternetConnectivityChecker?, private val apiClient: CPApiClient) : NetworkCall<Any> {

    /**
     * Same check order as handleSyncResponse, but with no type parameter the body is parsed into
     * Any. The passed-in checker is not consulted, and transport IOExceptions escape unchanged.
     */
    override fun execute(): NetworkResult<Any> {
        val response = call.execute()
        val code = response.code()

        // Consumed once here; every check below reuses this string.
        val body = response.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${body?.length}")

        // A missing checker means connectivity is not checked
        if (apiClient.internetConnectivityChecker?.hasInternetConnectivity() == false)
            throw NetworkException(false, "C004", body ?: response.message())

        // 5xx bodies that don't parse as CPSDKResponse become S500; parseable ones fall through to
        // the non-success check.
        if (response.code() >= 500) {
            try {
                val error = apiClient.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
            } catch (e1: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }
        }

        // Ends with the status as text whichever way the parse goes.
        if (response.code() == apiClient.SESSION_TIMEOUT) {
            try {
                val error = apiClient.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body
                        ?: response.message())
            } catch (e1: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            }
        }
        // An unparseable error body gives C003, a parseable one the status code with the body or
        // the HTTP message.
        if (!response.isSuccessful) {
            try {
                val error = apiClient.gson.fromJson<ConnectPayErrorResponse>(body, ConnectPayErrorResponse::class.java)
            } catch (e: NetworkException) {
                throw NetworkException(false, "C003", e.details)
            } catch (e: Exception) {
                throw NetworkException(false, "C003", e.message ?: "")
            }
            throw NetworkException(false, response.code().toString(), body ?: response.message())
        }

        try {
            val responseClass: KClass<*> = Any::class
            val reply: Any = when (responseClass) {
                Unit::class -> Unit
                String::class -> Unit
                else -> {
                    // A null body stops here with C002 before any parse.
                    val bodySafe = body ?: throw NetworkException(false, "C002", "response had no body")
                    try {
                        // The type from a TypeToken of Any is a plain class, not a
                        // ParameterizedType, so Gson parses into its generic form: maps, lists,
                        // numbers, strings or booleans.
                        val type: Type = object : TypeToken<Any>() {}.type
                        val rawType: Type = if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type)
                        val parsed: Any = apiClient.gson.fromJson(bodySafe, rawType)
                        parsed
                    } catch (e: Exception) {
                        // Any Gson failure, such as malformed JSON, is reported as C003 with the
                        // parser's message.
                        throw NetworkException(false, "C003", e.message ?: "")
                    }
                }
            }

            return NetworkResult(code, reply)
        } catch (e: NetworkException) {
            throw e
        }
    }

    /**
     * Fails at once through the callback when the passed-in checker reports no connectivity,
     * without sending the request.
     */
    override fun enqueue(callback: NetworkCallback<in Any>) {
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            callback.error(NetworkException(true, "C004",
                    internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }

        // Results come back on an OkHttp worker thread; the callback is invoked from there.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")

                // Connection-level failures become C001.
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            // Repeats execute's checks and parse, reporting the outcome through the callback
            // instead of returning or throwing.
            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")

                try {
                    val code = response.code()

                    // May throw IOException while reading; the outer catch reports it as C001.
                    var body = response.body()?.string()
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${body?.length}")

                    // A missing checker means connectivity is not checked
                    if (apiClient.internetConnectivityChecker?.hasInternetConnectivity() == false)
                        throw NetworkException(false, "C004", body ?: response.message())

                    if (response.code() >= 500) {
                        try {
                            val error = apiClient.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                        } catch (e1: Exception) {
                            throw NetworkException(false, "S500", body ?: response.message())
                        }
                    }

                    if (response.code() == apiClient.SESSION_TIMEOUT) {
                        try {
                            val error = apiClient.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        } catch (e1: Exception) {
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        }
                    }

                    if (!response.isSuccessful) {
                        try {
                            val error = apiClient.gson.fromJson<ConnectPayErrorResponse>(body, ConnectPayErrorResponse::class.java)
                        } catch (e: NetworkException) {
                            throw NetworkException(false, "C003", e.details)
                        } catch (e: Exception) {
                            throw NetworkException(false, "C003", e.message ?: "")
                        }
                        throw NetworkException(false, response.code().toString(), body ?: response.message())
                    }

                    try {
                        val responseClass: KClass<*> = Any::class
                        val reply: Any = when (responseClass) {
                            Unit::class -> Unit
                            String::class -> Unit
                            else -> {
                                val bodySafe = body ?: throw NetworkException(false, "C002", "response had no body")
                                try {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    val rawType: Type = if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type)
                                    val parsed: Any = apiClient.gson.fromJson(bodySafe, rawType)
                                    parsed
                                } catch (e: Exception) {
                                    throw NetworkException(false, "C003", e.message ?: "")
                                }
                            }
                        }

                        // Only reached when every check passed and the body parsed.
                        callback.success(NetworkResult(code, reply))
                    } catch (e: NetworkException) {
                        throw e
                    }
                } catch (e: NetworkException) {
                    // Every NetworkException raised above, including the rethrown inner ones, ends
                    // here and is handed to the callback.
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${e.code} ${e.details}")

                    callback.error(e)
                } catch (e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    // Covers IOExceptions from reading the body after a response arrived, using
                    // the same C001 code as transport failures.
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }
            }
        })
    }
}
