/*
 * Sends one configuration request over OkHttp and turns the raw HTTP response into either a parsed
 * ConfigurationResponse or a NetworkException carrying a short error code. The blocking execute
 * and the callback-based enqueue run the same checks in the same order: lost connectivity, 5xx
 * body shape, session timeout, other non-2xx statuses, and finally body parsing. Gson comes from
 * the shared client. The status code travels with the parsed body in a NetworkResult. Every
 * failure becomes a coded NetworkException, either thrown to the caller or passed to the
 * callback's error method.
 */
package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConfigurationResponse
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
import kotlin.Unit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Wraps a single OkHttp Call as a NetworkCall. The sequence value appears only in log lines, so a
 * request's log entries can be matched up. The constructor's connectivity checker is consulted
 * only before enqueueing. The checks made after a response arrives use the client's own checker.
 */
internal class ConfigurationCall(
        private val call: Call,
        private val sequence: Int,
        private val internetConnectivityChecker: InternetConnectivityChecker?,
        private val client: CPApiClient)
    : NetworkCall<ConfigurationResponse> {

    /**
     * Blocks until the response arrives. An IOException from the call or from reading the body is
     * not caught here, so it reaches the caller as is, not as a C001 error the way enqueue reports
     * it.
     */
    override fun execute(): NetworkResult<ConfigurationResponse> {
        val response = call.execute()
        val code = response.code()
        // An OkHttp body can be consumed only once, so it is read into this string up front, and
        // every later check and parse works on the copy.
        val body = response.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")
        // A response can arrive even though the client now reports no connectivity; that case is
        // rejected as C004 before the status is looked at.
        if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
            throw NetworkException(false, "C004", body ?: response.message())
        }
        // This runs before the general non-success check. A 5xx whose body does not parse reports
        // S500; a 5xx whose body parses falls through to the non-success check below.
        if (response.code() >= 500) {
            try {
                // the parsed value is unused; only a body that fails to parse turns into an S500 error
                val cpsdkResponse  = client.gson.fromJson(body, CPSDKResponse::class.java)
            } catch (exc: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }
        }

        // Both branches throw the same exception, so a session-timeout status always yields its
        // status code as text, whether or not the body parses.
        if (response.code() == client.SESSION_TIMEOUT) {
            try {
                val cpsdkResponse  = client.gson.fromJson(body, CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            } catch (exc: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            }
        }

        // Any other non-2xx status that reaches here and parses as a ConnectPayErrorResponse is
        // rejected, with the HTTP status as text for the error code.
        if (!response.isSuccessful) {
            try {
                // the parsed value is unused; only a body that fails to parse turns into a C003 error
                val errorResponse: ConnectPayErrorResponse = client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
            } catch (nex: NetworkException) {
                throw NetworkException(false, "C003", nex.details)
            } catch (exc: Exception) {
                throw NetworkException(false, "C003", exc.message?:"")
            }
            // For example, a 404 whose body parses ends here with error code "404" and the body
            // text as details.
            throw NetworkException(false, response.code().toString(), body ?: response.message())
        }

        val responseBody: ConfigurationResponse = when (ConfigurationResponse::class) {
            Unit::class, String::class -> Unit as ConfigurationResponse
            else -> {
                // A 200 response with no body fails with C002 rather than being passed to Gson.
                if (body == null) {
                    throw NetworkException(false, "C002", "response had no body")
                }
                try {
                    // The anonymous TypeToken captures the full declared type. A wildcard
                    // parameterized type is reduced to its raw type; otherwise kotson strips any
                    // nested wildcards before Gson sees it.
                    val type: Type = object : TypeToken<ConfigurationResponse>() {}.type
                    val parsed: ConfigurationResponse = client.gson.fromJson(body,
                            if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type))
                    parsed
                } catch (exc: Exception) {
                    throw NetworkException(false, "C003", exc.message?:"")
                }
            }
        }
        // Returns the original HTTP status alongside the parsed body, so callers can still tell,
        // for example, 200 from 201.
        return NetworkResult(code, responseBody)
    }
    override fun enqueue(callback: NetworkCallback<in ConfigurationResponse>) {
        // Fails fast without sending anything when the constructor's checker reports no
        // connectivity. This is the only exception in the file built with true as its first
        // argument.
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }
        call.enqueue(object : Callback {
            // OkHttp calls this for transport failures such as timeouts or unreachable hosts,
            // before any status exists; they are reported as C001.
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }
            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                // Runs the same checks as execute, but every failure goes to the callback instead
                // of being thrown, so exactly one of success or error is called per response along
                // these paths.
                try {
                    val code = response.code()
                    val body = response.body()?.string()
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")
                    if (client.internetConnectivityChecker?.hasInternetConnectivity() == false) {
                        throw NetworkException(false, "C004", body ?: response.message())
                    }
                    if (response.code() >= 500) {
                        try {
                            // the parsed value is unused; only a body that fails to parse turns into an S500 error
                            val cpsdkResponse  = client.gson.fromJson(body, CPSDKResponse::class.java)
                        } catch (exc: Exception) {
                            throw NetworkException(false, "S500", body ?: response.message())
                        }
                    }

                    if (response.code() == client.SESSION_TIMEOUT) {
                        try {
                            val cpsdkResponse  = client.gson.fromJson(body, CPSDKResponse::class.java)
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        } catch (exc: Exception) {
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        }
                    }

                    if (!response.isSuccessful) {
                        try {
                            // the parsed value is unused; only a body that fails to parse turns into a C003 error
                            val errorResponse: ConnectPayErrorResponse = client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
                        } catch (nex: NetworkException) {
                            throw NetworkException(false, "C003", nex.details)
                        } catch (exc: Exception) {
                            throw NetworkException(false, "C003", exc.message?:"")
                        }
                        throw NetworkException(false, response.code().toString(), body ?: response.message())
                    }

                    val responseBody: ConfigurationResponse = when (ConfigurationResponse::class) {
                        Unit::class, String::class -> Unit as ConfigurationResponse
                        else -> {
                            if (body == null) {
                                throw NetworkException(false, "C002", "response had no body")
                            }
                            try {
                                val type: Type = object : TypeToken<ConfigurationResponse>() {}.type
                                val parsed: ConfigurationResponse = client.gson.fromJson(body,
                                        if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type))
                                parsed
                            } catch (exc: Exception) {
                                throw NetworkException(false, "C003", exc.message?:"")
                            }
                        }
                    }
                    callback.success(NetworkResult(code, responseBody))
                } catch (nex: NetworkException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${nex.code} ${nex.details}")
                    callback.error(nex)
                } catch (e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                }
            }
        })
    }
}
