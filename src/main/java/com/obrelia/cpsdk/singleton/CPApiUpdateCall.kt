/*
 * Wraps an OkHttp Call as a NetworkCall that yields a CPSDKResponse, either blocking through
 * execute or asynchronously through enqueue. Both paths pass the raw Response to parse. parse
 * checks connectivity, turns failing status codes into NetworkException codes and deserializes the
 * body with the client's Gson. The sequence number tags each log line so that responses can be
 * matched to their requests.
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

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CPApiUpdateCall(
    private val call: Call,
    private val sequence: Int,
    private val internetConnectivityChecker: InternetConnectivityChecker?,
    private val client: CPApiClient
) : NetworkCall<com.obrelia.cpsdk.CPSDKResponse> {



    /**
     * Blocks on the request. A NetworkException from parse reaches the caller, and so does an
     * IOException from call.execute, because only enqueue maps that to C001.
     */
    override fun execute(): NetworkResult<com.obrelia.cpsdk.CPSDKResponse> = parse(call.execute())

    private fun parse(response: Response): NetworkResult<com.obrelia.cpsdk.CPSDKResponse> {
        val statusCode = response.code()
        // The body is read into a string once and every later branch reuses it, since an OkHttp
        // body can be consumed only once. It is null when the response has none.
        val body = response.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

        // Runs after the response has already arrived and uses the client's checker, not the
        // constructor's. When offline it throws C004 with the body or the HTTP message.
        client.internetConnectivityChecker?.takeUnless { it.hasInternetConnectivity() }
            ?.let { throw NetworkException(false, "C004", body ?: response.message()) }

        // A 5xx body that Gson cannot read as CPSDKResponse throws S500. If it does parse, control
        // falls through to the checks below.
        if (response.code() >= 500) {
            try {
                client.gson.fromJson(body, com.obrelia.cpsdk.CPSDKResponse::class.java)
            } catch (ex: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }
        }

        // Every path here throws with the status code as text, whether or not the body parses.
        if (response.code() == client.SESSION_TIMEOUT) {
            try {
                client.gson.fromJson(body, com.obrelia.cpsdk.CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            } catch (ex: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            }
        }

        // For any other non-2xx code, a parse failure gives C003. Otherwise the status code
        // becomes the error code, so a 404 throws "404".
        if (!response.isSuccessful) {
            try {
                client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
            } catch (ex: NetworkException) {
                throw NetworkException(false, "C003", ex.details)
            } catch (ex: Exception) {
                throw NetworkException(false, "C003", ex.message ?: "")
            }
            throw NetworkException(false, response.code().toString(), body ?: response.message())
        }        // Unpack output value


        val outputTypeSuccess = com.obrelia.cpsdk.CPSDKResponse::class != Unit::class && com.obrelia.cpsdk.CPSDKResponse::class != String::class

        // A missing body throws C002 and a failed deserialization throws C003.
        val success: com.obrelia.cpsdk.CPSDKResponse = if (outputTypeSuccess) {
            if (body == null) throw NetworkException(false, "C002", "response had no body")
            try {
                val type: Type = object : TypeToken<CPSDKResponse>() {}.type
                // Wildcard-only parameterized types fall back to their raw type
                val rawType: Type = if (type is ParameterizedType && type.isWildcard()) {
                    type.rawType
                } else {
                    removeTypeWildcards(type)
                }
                client.gson.fromJson<com.obrelia.cpsdk.CPSDKResponse>(body, rawType)
            } catch (ex: Exception) {
                throw NetworkException(false, "C003", ex.message ?: "")
            }
        } else {
            Unit as com.obrelia.cpsdk.CPSDKResponse
        }

        return NetworkResult(statusCode, success)
    }

    override fun enqueue(callback: NetworkCallback<in com.obrelia.cpsdk.CPSDKResponse>) {
        // Checked before the request is sent. It reports local failure (true), and the return
        // skips call.enqueue entirely.
        internetConnectivityChecker?.takeUnless { it.hasInternetConnectivity() }
            ?.let {
                callback.error(NetworkException(true, "C004", it.noInternetConnectivityMessage()))
                return
            }

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                // Only NetworkException and IOException are caught here. An IOException can come
                // from reading the body string inside parse.
                try {
                    callback.success(parse(response))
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
