/*
 * Wraps an OkHttp Call so it can run through the NetworkCall interface, either blocking via
 * execute or asynchronously via enqueue, yielding a NetworkResult that holds the HTTP status and a
 * body parsed into CPSDKResponse with the client's Gson. Both paths check the response in the same
 * order: connectivity, status 500 and above, the client's SESSION_TIMEOUT status, any other
 * unsuccessful status, then body parsing. Each failure becomes a NetworkException carrying a short
 * code string and details. execute throws it, while enqueue passes it to the callback's error
 * method. The sequence number only tags log lines so a response can be matched to its request.
 */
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
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The client supplies the Gson instance, the SESSION_TIMEOUT status and, for the response checks,
 * its own connectivity checker. The constructor's checker is consulted only before enqueueing.
 */
class CPApiClientCreateCall internal constructor(private val call: Call,
                                                 private val sequence: Int,
                                                 private val internetConnectivityChecker: InternetConnectivityChecker?,
                                                 private val client: CPApiClient) : NetworkCall<CPSDKResponse?> {

    @Throws(IOException::class)
    override fun execute(): NetworkResult<CPSDKResponse?> {
        // The call runs synchronously, and an IOException from it or from reading the body reaches
        // the caller as declared, without being wrapped.
        call.execute().let {
            val code = it.code()
            // The body is read once into a string because an OkHttp response body can be consumed
            // only once, and every later check reuses this copy.
            val body = it.body()?.string()

            FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

            // Connectivity is checked after the response arrives, so a read response is still
            // rejected with C004 when the client's checker reports no connection. A null checker
            // skips this test.
            if (client.internetConnectivityChecker?.hasInternetConnectivity() == false)
                throw NetworkException(false, "C004", body ?: it.message())
            // A 5xx body is only test-parsed. If it fails to parse, the error is S500. If it
            // parses, execution falls through to the later checks, and the unsuccessful-status
            // branch raises the error.
            if (it.code() >= 500) {
                try {
                    client.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                } catch (ex: Exception) {
                    throw NetworkException(false, "S500", body ?: it.message())
                }
            }
            // Whether or not the body parses, this branch ends in a NetworkException whose code is
            // the status number as text and whose details are the body, or the HTTP message when
            // there is no body.
            if (it.code() == client.SESSION_TIMEOUT) {
                try {
                    //Exception will be thrown from here
                    client.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                    throw NetworkException(false, it.code().toString(), body ?: it.message())
                } catch (ex: Exception) {
                    throw NetworkException(false, it.code().toString(), body ?: it.message())
                }
            }
            // For other failed statuses, the body is parsed as ConnectPayErrorResponse only to
            // choose the code. A 404 whose body parses yields code "404" with the body as details,
            // while a body that fails to parse yields C003 with the parser's message.
            if (!it.isSuccessful) {
                try {
                    client.gson.fromJson<ConnectPayErrorResponse>(body, ConnectPayErrorResponse::class.java)

                } catch (ex: NetworkException) {
                    throw NetworkException(false, "C003", ex.details)
                } catch (ex: Exception) {
                    throw NetworkException(false, "C003", ex.message ?: "")
                }
                throw NetworkException(false, it.code().toString(), body ?: it.message())
            }

            // Only successful statuses reach here. A null body gives C002, and a body Gson cannot
            // read as CPSDKResponse gives C003.
            return NetworkResult(
                    code,
                    if (Unit::class == CPSDKResponse::class) {
                        Unit as CPSDKResponse
                    } else if (CPSDKResponse::class == String::class) {
                        Unit as CPSDKResponse
                    } else {
                        if (body == null)
                            throw NetworkException(false, "C002", "response had no body")
                        try {
                            client.gson.fromJson<CPSDKResponse>(body)
                        } catch (ex: Exception) {
                            throw NetworkException(false, "C003", ex.message ?: "")
                        }
                    }
            )
        }
    }

    override fun enqueue(callback: NetworkCallback<in CPSDKResponse?>) {

        // When the constructor's checker reports no connectivity, the callback gets a C004 error
        // at once and the HTTP call is never enqueued. This is the only error created with true as
        // its first argument.
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            callback.error(
                    NetworkException(true,
                            "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }

        call.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                // Transport failures map to C001 with the IOException message.
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")

                // The try block either delivers success and returns, or throws a NetworkException
                // that becomes ne, so the logging and error delivery below run only after such a
                // throw.
                val ne = try {

                    val code = response.code()
                    // Unlike execute, a body read failure is wrapped here as C001, so it reaches
                    // the callback instead of propagating out of onResponse.
                    val body = try {
                        response.body()?.string()
                    } catch (e: IOException) {
                        throw NetworkException(false, "C001", e.message ?: "")
                    }

                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

                    if (client.internetConnectivityChecker?.hasInternetConnectivity() == false)
                        throw NetworkException(false, "C004", body ?: response.message())
                    // The checks follow the same order as in execute, so a given response yields
                    // the same code on either path.
                    if (response.code() >= 500) {
                        try {
                            client.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                        } catch (ex: Exception) {
                            throw NetworkException(false, "S500", body ?: response.message())
                        }
                    }
                    if (response.code() == client.SESSION_TIMEOUT) {
                        try {
                            //Exception will be thrown from here
                            client.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        } catch (ex: Exception) {
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        }
                    }
                    if (!response.isSuccessful) {
                        try {
                            client.gson.fromJson<ConnectPayErrorResponse>(body, ConnectPayErrorResponse::class.java)
                        } catch (ex: NetworkException) {
                            throw NetworkException(false, "C003", ex.details)
                        } catch (ex: Exception) {
                            throw NetworkException(false, "C003", ex.message ?: "")
                        }
                        throw NetworkException(false, response.code().toString(), body ?: response.message())
                    }

                    callback.success(NetworkResult(
                            code,
                            if (Unit::class == CPSDKResponse::class) {
                                Unit as CPSDKResponse
                            } else if (CPSDKResponse::class == String::class) {
                                Unit as CPSDKResponse
                            } else {
                                if (body == null)
                                    throw NetworkException(false, "C002", "response had no body")
                                try {
                                    client.gson.fromJson<CPSDKResponse>(body)
                                } catch (ex: Exception) {
                                    throw NetworkException(false, "C003", ex.message ?: "")
                                }
                            }
                    ))

                    return

                } catch (nec: NetworkException) {
                    nec
                }

                // Every failure from the response is logged with its code and details before it is
                // reported to the callback.
                FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${ne.code} ${ne.details}")

                callback.error(ne)
            }
        })
    }
}
