/*
 * Runs one prepared OkHttp call and turns its response into a NetworkResult of CPSDKResponse, or
 * into a NetworkException with a short error code. execute does this on the calling thread and
 * throws on failure. enqueue first checks connectivity, then sends the call and reports the same
 * outcomes through the callback. Both paths read the body once and then check connectivity, server
 * errors, session timeout and other failures, in that order, before parsing the body with the
 * client's Gson. The sequence number appears only in log lines.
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
import com.github.salomonbrys.kotson.isWildcard
import com.github.salomonbrys.kotson.removeTypeWildcards
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * The checker passed here is used only by enqueue before sending; the checks made after a response
 * arrives go through the client's own checker.
 */
internal class CustomerDataNetworkCall(
    private val call: Call,
    private val sequence: Int,
    private val internetConnectivityChecker: InternetConnectivityChecker?,
    private val client: CPApiClient
) : NetworkCall<CPSDKResponse> {
    override fun execute(): NetworkResult<CPSDKResponse> {
        // Blocks until the response arrives. An IOException from the call or from reading the body
        // propagates out of this method, whereas enqueue turns it into C001.
        val response = call.execute()
        val code = response.code()
        // The body can be consumed only once, so it is kept as a string and reused by every later
        // check and parse.
        val body = response.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${body?.length}")
        val internetAvailable = client.internetConnectivityChecker?.hasInternetConnectivity() ?: true
        // A lost connection detected after the response still fails with C004, carrying the body
        // or, when there is none, the status message.
        if (!internetAvailable)
            throw NetworkException(false, "C004", body ?: response.message())

        // For example, a 503 whose body does not parse as CPSDKResponse throws S500. A 503 whose
        // body does parse falls through and is reported with code 503 by the failed-response check
        // below.
        if (response.code() >= 500) {
            try {
                client.gson.fromJson(body, CPSDKResponse::class.java)
            } catch (e: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }
        }

        // Both branches throw the same exception, so a session timeout is always reported with its
        // status number as the code and the body as details, whatever the body holds.
        if (response.code() == client.SESSION_TIMEOUT) {
            try {
                client.gson.fromJson(body, CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            } catch (e: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            }
        }
        // A failed response always fails here; a body that is no valid error response gives C003
        if (!response.isSuccessful) {
            try {
                client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
            } catch (e: NetworkException) {
                throw NetworkException(false, "C003", e.details)
            } catch (e: Exception) {
                throw NetworkException(false, "C003", e.message ?: "")
            }
            // For example, a 404 whose body parses as ConnectPayErrorResponse throws code "404"
            // with the body as details.
            throw NetworkException(false, response.code().toString(), body ?: response.message())
        }
        // The body is parsed only when CPSDKResponse is neither Unit nor String; in that case a
        // missing body gives C002.
        val returnValue = if (!(CPSDKResponse::class == Unit::class || CPSDKResponse::class == String::class)) {
            if (body == null) {
                throw NetworkException(false, "C002", "response had no body")
            }

            // Any exception raised during parsing becomes C003, carrying its message or an empty
            // string.
            try {
                val gson = client.gson
                val typetoken = object : TypeToken<CPSDKResponse>() {}.type
                // The anonymous TypeToken subclass captures the target type. A parameterized
                // wildcard type is reduced to its raw type, and any other type has its wildcards
                // removed before Gson reads the body.
                val repType = if (typetoken is ParameterizedType && typetoken.isWildcard()) typetoken.rawType else removeTypeWildcards(typetoken)
                val parsed: CPSDKResponse = gson.fromJson(body, repType)
                parsed
            } catch (e: Exception) {
                throw NetworkException(false, "C003", e.message ?: "")
            }
        } else {
            Unit as CPSDKResponse
        }
        // The result keeps the HTTP status code alongside the parsed value.
        return NetworkResult(code, returnValue)
    }

    override fun enqueue(callback: NetworkCallback<in CPSDKResponse>) {
        // A null checker counts as connected, so the !! below is reached only when a checker
        // exists.
        val internetAvailable = internetConnectivityChecker?.hasInternetConnectivity() ?: true
        if (!internetAvailable){
            // This pre-send C004 is the only error built with true as its first argument, and it
            // carries the checker's message instead of a body.
            callback.error(
                NetworkException(true, "C004", internetConnectivityChecker!!.noInternetConnectivityMessage())
            )
            return
        }
        call.enqueue(object : Callback {
            // A transport failure before any response arrives is reported as C001.
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                // Repeats execute's checks in the same order, but each NetworkException goes to
                // callback.error instead of being thrown, and an IOException from reading the body
                // becomes C001.
                try {
                    val code = response.code()
                    val body = response.body()?.string()
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${body?.length}")
                    val internetAvailable = client.internetConnectivityChecker?.hasInternetConnectivity() ?: true
                    if (!internetAvailable) {
                        throw NetworkException(false, "C004", body ?: response.message())
                    }
                    if (response.code() >= 500) {
                        try {
                            client.gson.fromJson(body, CPSDKResponse::class.java)
                        } catch (e: Exception) {
                            throw NetworkException(false, "S500", body ?: response.message())
                        }
                    }
                    if (response.code() == client.SESSION_TIMEOUT) {
                        try {
                            client.gson.fromJson(body, CPSDKResponse::class.java)
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        } catch (e: Exception) {
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        }
                    }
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
                    val returnValue = if (!(CPSDKResponse::class == Unit::class || CPSDKResponse::class == String::class)) {
                        if (body == null) {
                            throw NetworkException(false, "C002", "response had no body")
                        }
                        try {
                            val gson = client.gson
                            val typetoken = object : TypeToken<CPSDKResponse>() {}.type
                            val repType = if (typetoken is ParameterizedType && typetoken.isWildcard()) typetoken.rawType else removeTypeWildcards(typetoken)
                            val parsed: CPSDKResponse = gson.fromJson(body, repType)
                            parsed
                        } catch (e: Exception) {
                            throw NetworkException(false, "C003", e.message ?: "")
                        }
                    } else {
                        Unit as CPSDKResponse
                    }
                    // success is called only after every check passes and parsing succeeds.
                    callback.success(NetworkResult(code, returnValue))
                } catch (e: NetworkException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${e.code} ${e.details}")
                    callback.error(e)
                } catch (e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }
            }
        })
    }
}
