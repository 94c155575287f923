package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConnectPayErrorResponse
import com.obrelia.util.network.InternetConnectivityChecker
import com.obrelia.util.network.NetworkCall
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import com.obrelia.util.utils.FDLogger
import com.github.salomonbrys.kotson.fromJson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Inline with reified T so that T::class can be checked at runtime in the body selection below.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
inline fun <reified T : Any> CPApiClient.createCall(
    call: Call,
    sequence: Int,
    internetConnectivityChecker: InternetConnectivityChecker?
): NetworkCall<T> {
    // Captured because inside the anonymous object below, `this` refers to that object, not to the
    // CPApiClient receiver.
    val client = this
    return object : NetworkCall<T> {

        @Throws(IOException::class)
        override fun execute(): NetworkResult<T> {
            // Blocks the calling thread; an IOException from the transport propagates to the
            // caller, as the @Throws declares.
            val response = call.execute()

            val responseCode = response.code()
            // OkHttp's string() consumes and closes the body, so it is read once here and every
            // later check uses this string.
            val responseBody = response.body()?.string()
            FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $responseBody")

            /* Start of Error Handling block */
            // Uses the client's own connectivity checker, not the one passed in
            if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
                throw NetworkException(false, "C004", responseBody ?: response.message())
            }

            // A 5xx body that does not parse as CPSDKResponse becomes S500; one that parses falls
            // through to the checks below.
            if (response.code() >= 500) {
                try {
                    var commonResponse = client.gson.fromJson<CPSDKResponse>(responseBody, CPSDKResponse::class.java)
                } catch (e: Exception) {
                    throw NetworkException(false, "S500", responseBody ?: response.message())
                }
            }

            // Whether or not the body parses, a SESSION_TIMEOUT response always fails with its
            // numeric status code as the error code.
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
            }
            /* End of Error Handling block */

            val body: T = when {
                // Unit results skip body parsing entirely, so an empty or missing body is
                // accepted.
                T::class == Unit::class -> Unit as T
                T::class == String::class -> Unit as T

                // Null only when the response carried no body at all; an empty string still goes
                // to Gson.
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
            return NetworkResult(responseCode, body)
        }

        override fun enqueue(callback: NetworkCallback<T>) {

            // This pre-send check uses the checker passed in, unlike the post-response check, and
            // marks the error with true instead of false.
            if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
                callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
                return
            }

            call.enqueue(object : Callback {

                // Transport failures map to C001 and never reach the status-code checks.
                override fun onFailure(call: Call, e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }

                override fun onResponse(call: Call, response: Response) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                    try {
                        val responseCode = response.code()
                        // Read inside the try so that parse and status failures raised below are
                        // reported through callback.error.
                        val responseBody = response.body()?.string()
                        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $responseBody")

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
                        }
                        /* End of Error Handling block */

                        val body: T = when {
                            T::class == Unit::class -> Unit as T
                            T::class == String::class -> Unit as T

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

                        callback.success(NetworkResult(responseCode, body))
                    } catch (exception: NetworkException) {
                        FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${exception.code} ${exception.details}")
                        callback.error(exception)
                    }
                }
            })
        }
    }
}
