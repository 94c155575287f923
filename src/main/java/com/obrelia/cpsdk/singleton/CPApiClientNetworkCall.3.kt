package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConnectPayErrorResponse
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
 * Wraps one OkHttp call. Both paths apply the same checks in the same order, and the first one
 * that fails decides the error code. sequence only tags log lines so a call's response and error
 * entries can be matched.
 */
class CPApiClientNetworkCall (
    internal var call: Call,
    internal var sequence: Int,
    internal var internetConnectivityChecker: InternetConnectivityChecker?,
    private val client: CPApiClient) : NetworkCall<Any> {
    override fun execute(): NetworkResult<Any> {
        // Blocking. An IOException from the transport is not caught here and reaches the caller as
        // is, while enqueue turns it into C001.
        val httpResponse = call.execute()

        val statusCode = httpResponse.code()

        // ResponseBody.string() consumes the body, so it is read exactly once here and the same
        // string is used for logging, errors and parsing.
        var responseBody = httpResponse.body()?.string()

        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $responseBody")

        // This uses the client's checker, not the one passed to the constructor. A response that
        // did arrive is still reported as C004 if connectivity is now reported lost.
        if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
            throw NetworkException(false, "C004", responseBody ?: httpResponse.message())
        }

        // A 5xx body that does not parse as CPSDKResponse becomes S500, with the raw body or, if
        // there is no body, the status message as details.
        if (httpResponse.code() >= 500) {
            try {
                val connectPayResponse = client.gson.fromJson(responseBody, CPSDKResponse::class.java)
            } catch (e: Exception) {
                throw NetworkException(false, "S500", responseBody ?: httpResponse.message())
            }
        }

        // A session-timeout status always ends in an exception whose code is the status number as
        // text, whether or not the body parses.
        if (httpResponse.code() == client.SESSION_TIMEOUT) {
            try {
                val connectPayResponse = client.gson.fromJson(responseBody, CPSDKResponse::class.java)
                throw NetworkException(
                    false,
                    httpResponse.code().toString(),
                    responseBody ?: httpResponse.message()
                )
            } catch (e: Exception) {
                throw NetworkException(
                    false,
                    httpResponse.code().toString(),
                    responseBody ?: httpResponse.message()
                )
            }
        }

        // A Gson failure on a non-2xx body is reported as C003 with the parser's message.
        if (!httpResponse.isSuccessful) {
            try {
                val errorResponse = client.gson.fromJson(responseBody, ConnectPayErrorResponse::class.java)
            } catch (e: NetworkException) {
                throw NetworkException(false, "C003", e.getDetails())
            } catch (e: Exception) {
                throw NetworkException(false, "C003", e.message ?: "")
            }

        }

        val responseInst: Any = when (Any::class) {
            Unit::class -> {}
            String::class -> {}
            else -> {
                // An absent body is C002. An empty string is not null, so it goes on to parsing
                // instead.
                if (responseBody == null)
                    throw NetworkException(false, "C002", "response had no body")

                try {
                    // Parse with the raw type when the token is a wildcard type, otherwise with wildcards removed
                    val type = object : TypeToken<Any>() {}.type
                    val rawType: Type = if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type)
                    client.gson.fromJson<Any>(responseBody, rawType)
                } catch (e: Exception) {
                    throw NetworkException(false, "C003", e.message ?: "")
                }

            }
        }
        return NetworkResult(statusCode, responseInst)
    }

    override fun enqueue(callback: NetworkCallback<Any>) {
        // This checks connectivity before the request is sent, using the constructor's checker.
        // When it fails, the request is never enqueued, and this is the only place the exception
        // gets true as its first argument.
        if (this.internetConnectivityChecker != null &&
            !this.internetConnectivityChecker!!.hasInternetConnectivity()) {
            callback.error(
                NetworkException(
                    true, "C004", internetConnectivityChecker!!.noInternetConnectivityMessage()))
            return
        }
        call.enqueue(object : Callback {
            // Transport failures such as timeouts or refused connections arrive here, not in
            // onResponse.
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                // Only a NetworkException is turned into callback.error. Any other exception
                // escapes the OkHttp callback, and neither success nor error is called.
                try {
                    val statusCode = response.code()

                    var responseBody = response.body()?.string()

                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $responseBody")

                    // This must stay in step with execute: same checks, same order, same codes.
                    if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
                        throw NetworkException(false, "C004", responseBody ?: response.message())
                    }

                    if (response.code() >= 500) {
                        try {
                            val connectPayResponse = client.gson.fromJson(responseBody, CPSDKResponse::class.java)
                        } catch (e: Exception) {
                            throw NetworkException(false, "S500", responseBody ?: response.message())
                        }
                    }

                    if (response.code() == client.SESSION_TIMEOUT) {
                        try {
                            val connectPayResponse = client.gson.fromJson(responseBody, CPSDKResponse::class.java)
                            throw NetworkException(
                                false,
                                response.code().toString(),
                                responseBody ?: response.message()
                            )
                        } catch (e: Exception) {
                            throw NetworkException(
                                false,
                                response.code().toString(),
                                responseBody ?: response.message()
                            )
                        }
                    }

                    if (!response.isSuccessful) {
                        try {
                            val errorResponse = client.gson.fromJson(responseBody, ConnectPayErrorResponse::class.java)
                        } catch (e: NetworkException) {
                            throw NetworkException(false, "C003", e.getDetails())
                        } catch (e: Exception) {
                            throw NetworkException(false, "C003", e.message ?: "")
                        }

                    }
                    val responseInst: Any = when (Any::class) {
                        Unit::class -> {}
                        String::class -> {}
                        else -> {
                            if (responseBody == null)
                                throw NetworkException(
                                    false,
                                    "C002",
                                    "response had no body"
                                )
                            try {
                                // Parse with the raw type when the token is a wildcard type, otherwise with wildcards removed
                                val type = object : TypeToken<Any>() {}.type
                                val rawType: Type = if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type)
                                client.gson.fromJson<Any>(responseBody, rawType)
                            } catch (e: Exception) {
                                throw NetworkException(
                                    false,
                                    "C003",
                                    e.message ?: ""
                                )
                            }

                        }
                    }
                    callback.success(NetworkResult(statusCode, responseInst))
                } catch (e: NetworkException) {
                    FDLogger.d("NETWORK","RESPONSE $sequence EXCEPTION: ${e.getCode()} ${e.getDetails()}")
                    callback.error(e)
                }

            }
        })
    }
}
