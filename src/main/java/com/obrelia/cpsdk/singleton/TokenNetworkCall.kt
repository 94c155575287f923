/*
 * Adapts an OkHttp call into a NetworkCall that yields a TokenResponse, with a blocking execute
 * and a callback-based enqueue that run the same checks on the response. Each path reads the body
 * once as a string and logs only its length. It then checks connectivity, maps 5xx,
 * session-timeout and other non-2xx statuses to NetworkException codes, and decodes the body with
 * the client's Gson. execute reports failures by throwing, while enqueue sends them to the
 * callback's error method and results to success. The sequence number appears only in log lines,
 * so a response can be matched to its request.
 */
package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConnectPayErrorResponse
import com.obrelia.cpsdk.TokenResponse
import com.obrelia.util.network.InternetConnectivityChecker
import com.obrelia.util.network.NetworkCall
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import com.obrelia.util.utils.FDLogger
import com.github.salomonbrys.kotson.isWildcard
import com.github.salomonbrys.kotson.removeTypeWildcards
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Wraps a single OkHttp call, and OkHttp runs a call only once, so each instance supports one
 * execute or one enqueue.
 */
class TokenNetworkCall constructor(
    private val call: Call,
    private val sequence: Int,
    private val internetConnectivityChecker: InternetConnectivityChecker?,
    private val client: CPApiClient
) : NetworkCall<TokenResponse> {

    /**
     * Blocks the calling thread. An IOException from sending or from reading the body propagates
     * unwrapped, while every status-based failure becomes a NetworkException.
     */
    @Throws(IOException::class)
    override fun execute(): NetworkResult<TokenResponse> {

        val response = call.execute()

        val code = response.code()

        // string() reads the whole body, which can be consumed only once, so every later check
        // reuses this value.
        val body = response.body()?.string()

        // The body carries the token, so only its length is logged.
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH ${body?.length ?: 0}")

        // Uses the client's checker rather than the constructor's. A missing checker counts as
        // connected, so only an explicit false throws C004.
        @Suppress("RedundantLambdaArrow")
        if (!(client.internetConnectivityChecker?.let {
                it.hasInternetConnectivity()
            } ?: true)) {
            throw NetworkException(false,
                "C004",
                body ?: response.message())
        }

        // Only a body that fails to parse as CPSDKResponse throws S500 here. A 5xx whose body
        // parses falls through to the non-success check below, which throws with the numeric
        // status, e.g. "503".
        if (response.code() >= 500)
            try {
                client.gson.fromJson(body, CPSDKResponse::class.java)
            } catch (e: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }

        // The throw inside the try is caught by the catch below, so both branches end in the same
        // exception, carrying the status as text.
        if (response.code() == client.SESSION_TIMEOUT)
            try {
                val errorResponse: CPSDKResponse = client.gson.fromJson(body,
                    CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            } catch (e: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            }

        // A body that does not parse as ConnectPayErrorResponse yields C003 with the parser's
        // message. One that parses yields the status code, e.g. "404", with the raw body as
        // details.
        if (!response.isSuccessful) {
            try {
                client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
            } catch (e: NetworkException) {
                throw NetworkException(false, "C003", e.details)
            } catch (e: Exception) {
                throw NetworkException(false, "C003", e.message ?: "")
            }
            throw NetworkException(false, response.code().toString(), body ?: response.message())
        }

        // The first branch applies only when TokenResponse is Unit or String. Otherwise a body is
        // required and is decoded.
        val tBody: TokenResponse = when (TokenResponse::class) {
            Unit::class, String::class -> {
                Unit as TokenResponse
            }
            else -> {
                if (body == null) {
                    throw NetworkException(false,
                        "C002",
                        "response had no body")
                }

                try {
                    // The anonymous subclass captures the full generic type. A
                    // wildcard-parameterized type is reduced to its raw type, and any other type
                    // has its wildcards stripped by kotson before Gson decodes.
                    val type = object : TypeToken<TokenResponse>() {}.type
                    val rawType: Type = if (type is ParameterizedType && type.isWildcard()) {
                        type.rawType
                    } else {
                        removeTypeWildcards(type)
                    }
                    val decoded: TokenResponse = client.gson.fromJson(body, rawType)
                    decoded
                } catch (e: Exception) {
                    // Any decoding failure, including malformed JSON, becomes C003.
                    throw NetworkException(false, "C003", e.message ?: "")
                }
            }
        }
        // Failures all threw above, so the code returned here is always in the 2xx range that
        // isSuccessful accepts.
        return NetworkResult(code, tBody)
    }

    /**
     * Checks connectivity with the constructor's checker before sending. An explicit false reports
     * C004 with the checker's message and returns without enqueuing, and a null checker proceeds.
     * This error is the only one built with true as its first argument.
     */
    override fun enqueue(callback: NetworkCallback<in TokenResponse>) {

        @Suppress("RedundantLambdaArrow")
        if (internetConnectivityChecker?.let {
                it.hasInternetConnectivity()
            } == false) {
            callback.error(NetworkException(true,
                "C004",
                internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }

        call.enqueue(object : Callback {

            // Transport failures such as timeouts or refused connections arrive here and become
            // C001.
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false,
                    "C001",
                    e.message ?: ""))
            }

            // Runs on OkHttp's callback thread and repeats the execute checks with the same codes
            // and order. The outcome goes to the callback instead of being returned or thrown.
            override fun onResponse(call: Call, response: Response) {

                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")

                try {

                    val code = response.code()

                    val body = response.body()?.string()

                    // The body carries the token, so only its length is logged.
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH ${body?.length ?: 0}")

                    @Suppress("RedundantLambdaArrow")
                    if (!(client.internetConnectivityChecker?.let {
                            it.hasInternetConnectivity()
                        } ?: true)) {
                        throw NetworkException(false,
                            "C004",
                            body ?: response.message())
                    }

                    if (response.code() >= 500)
                        try {
                            client.gson.fromJson(body, CPSDKResponse::class.java)
                        } catch (e: Exception) {
                            throw NetworkException(false,
                                "S500",
                                body ?: response.message())
                        }

                    if (response.code() == client.SESSION_TIMEOUT)

                        try {
                            client.gson.fromJson(body, CPSDKResponse::class.java)
                            throw NetworkException(false,
                                response.code().toString(),
                                body ?: response.message())
                        } catch (e: Exception) {
                            throw NetworkException(false,
                                response.code().toString(),
                                body ?: response.message())
                        }

                    if (!response.isSuccessful) {
                        try {
                            client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
                        } catch (e: NetworkException) {
                            throw NetworkException(false, "C003", e.details)
                        } catch (e: Exception) {
                            throw NetworkException(false,
                                "C003",
                                e.message ?: "")
                        }
                        throw NetworkException(false,
                            response.code().toString(),
                            body ?: response.message())
                    }

                    val tBody: TokenResponse = when (TokenResponse::class) {
                        Unit::class, String::class -> {
                            Unit as TokenResponse
                        }
                        else -> {
                            if (body == null) {
                                throw NetworkException(false,
                                    "C002",
                                    "response had no body")
                            }

                            try {
                                val type = object : TypeToken<TokenResponse>() {}.type
                                val rawType: Type = if (type is ParameterizedType && type.isWildcard()) {
                                    type.rawType
                                } else {
                                    removeTypeWildcards(type)
                                }
                                val decoded: TokenResponse = client.gson.fromJson(body, rawType)
                                decoded
                            } catch (e: Exception) {
                                throw NetworkException(false,
                                    "C003",
                                    e.message ?: "")
                            }
                        }
                    }
                    // Reached only when every check above has passed.
                    callback.success(NetworkResult(code, tBody))
                } catch (e: NetworkException) {
                    // NetworkExceptions thrown by the checks are logged and forwarded unchanged,
                    // and IOExceptions from reading the body become C001. No other exception type
                    // is caught here.
                    FDLogger.d("NETWORK",
                        "RESPONSE $sequence EXCEPTION: ${e.code} ${e.details}")
                    callback.error(e)
                } catch (e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }
            }
        })
    }

}
