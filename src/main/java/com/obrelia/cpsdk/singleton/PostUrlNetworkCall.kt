/*
 * Wraps an OkHttp Call for the post-URL request and turns its response into a NetworkResult of
 * PostResponse or a NetworkException with a short code. execute runs the call on the current
 * thread and returns or throws, while enqueue runs it in the background and reports through
 * callback.success or callback.error. Both apply the same checks in the same order: connectivity,
 * 5xx body, SESSION_TIMEOUT, other non-2xx statuses, then parsing the body with apiClient.gson.
 * sequence only tags log lines so that a response can be matched to its request.
 */
package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConnectPayErrorResponse
import com.obrelia.cpsdk.PostResponse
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
 * The constructor's internetConnectivityChecker is used only for the check before enqueue; the
 * checks after a response use the checker on apiClient.
 */
class PostUrlNetworkCall(
        private val call: Call,
        private val sequence: Int,
        private val internetConnectivityChecker: InternetConnectivityChecker?,
        private val apiClient: CPApiClient): NetworkCall<PostResponse> {

    override fun execute(): NetworkResult<PostResponse> {

        val response = call.execute()
        val code = response.code()

        // string() reads the whole body once, and every later step reuses this copy; it is null
        // when the response has no body.
        val body = response.body()?.string()

        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

        // This check runs after the response has arrived. If the device reports no connectivity
        // now, the call still fails with C004, carrying the body or the status message.
        if(apiClient.internetConnectivityChecker?.hasInternetConnectivity() == false) {

            throw NetworkException(false, "C004", body ?: response.message())
        }
        // A 5xx body that Gson rejects as CPSDKResponse gives S500. A body that parses falls
        // through, and the not-successful check below then turns it into C003. For example, 503
        // with an unreadable body gives S500, while 503 with a matching JSON body gives C003.
        if (response.code() >= 500) {
            try {
                val serverError = apiClient.gson.fromJson(body, CPSDKResponse::class.java)
            } catch (e: Exception) {
                throw  NetworkException(false, "S500", body ?: response.message())
            }
        }
        // Whether or not the body parses, the result is a NetworkException whose code is the
        // status number as text.
        if (response.code() == apiClient.SESSION_TIMEOUT) {
            try {
                val serverError = apiClient.gson.fromJson(body, CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            } catch (e: Exception) {
                throw  NetworkException(false, response.code().toString(), body ?: response.message())
            }
        }

        // isSuccessful covers 200 to 299. The inner throw is caught by the first catch and
        // rethrown with the same details, so a parseable error body gives C003 with the body, and
        // an unparseable one gives C003 with Gson's message.
        if (!response.isSuccessful) {
            try {
                val connectError = apiClient.gson.fromJson(body, ConnectPayErrorResponse::class.java)
                throw NetworkException(false, "C003", body ?: response.message())
            } catch (e: NetworkException) {
                throw  NetworkException(false,  "C003", e.details)
            } catch (e: Exception) {
                throw  NetworkException(false, "C003", e.message ?: "")
            }
        }
        try {
            // unit means no real return type. (String is fine also)
            @Suppress("UNCHECKED_CAST")
            val generalResponse: PostResponse
            // The comparison is between class objects, so which branch runs depends only on what
            // PostResponse is. Otherwise the body must exist, or C002 is raised, and must parse,
            // or C003 is raised.
            if (PostResponse::class == Unit::class || PostResponse::class == String::class) {
                // Unit or String return type: no body is parsed
                generalResponse = Unit as PostResponse
            } else {
                if (body == null) {
                    throw  NetworkException(false, "C002", "response had no body")
                }

                generalResponse = try {
                    // kotson's reified fromJson builds the type token for PostResponse.
                    apiClient.gson.fromJson<PostResponse>(body)
                } catch (e: Exception) {
                    throw  NetworkException(false, "C003",  e.message ?: "")
                }
            }

            // The status code read at the start is returned together with the parsed value.
            return NetworkResult(code, generalResponse)
        } catch (e: NetworkException) {
            throw e
        }
    }

    override fun enqueue(callback: NetworkCallback<in PostResponse>) {

        // With no checker this pre-check is skipped. Otherwise the error is reported synchronously
        // with the first flag true, the only place that flag is true, and the call is never
        // enqueued.
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }
        call.enqueue(object : Callback {

            // Failures reported by OkHttp before any response arrives map to C001.
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            @Suppress("UNCHECKED_CAST")
            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                // code is assigned inside the try, and every catch returns, so it is always set by
                // the time success is reached.
                val code: Int

                val generalResponse: PostResponse = try {
                    code = response.code()
                    // Reading the body can throw IOException, which the outer catch maps to C001
                    // like a transport failure.
                    val body = response.body()?.string()

                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

                    if(apiClient.internetConnectivityChecker?.hasInternetConnectivity() == false) {

                        throw NetworkException(false, "C004", body ?: response.message())
                    }
                    if (response.code() >= 500) {
                        try {
                            val serverError = apiClient.gson.fromJson(body, CPSDKResponse::class.java)
                        } catch (e: Exception) {
                            throw  NetworkException(false, "S500", body ?: response.message())
                        }
                    }
                    if (response.code() == apiClient.SESSION_TIMEOUT) {
                        try {
                            val serverError = apiClient.gson.fromJson(body, CPSDKResponse::class.java)
                            throw NetworkException(false, response.code().toString(), body ?: response.message())
                        } catch (e: Exception) {
                            throw  NetworkException(false, response.code().toString(), body ?: response.message())
                        }
                    }

                    if (!response.isSuccessful) {
                        try {
                            val connectError = apiClient.gson.fromJson(body, ConnectPayErrorResponse::class.java)
                            throw NetworkException(false, "C003", body ?: response.message())
                        } catch (e: NetworkException) {
                            throw  NetworkException(false,  "C003", e.details)
                        } catch (e: Exception) {
                            throw  NetworkException(false, "C003", e.message ?: "")
                        }
                    }

                    // unit means no real return type. (String is fine also)
                    if (PostResponse::class == Unit::class || PostResponse::class == String::class) {
                        // Unit or String return type: no body is parsed
                        Unit as PostResponse
                    } else {
                        if (body == null) {
                            throw  NetworkException(false, "C002", "response had no body")
                        }

                        try {
                            apiClient.gson.fromJson<PostResponse>(body)
                        } catch (e: Exception) {
                            throw  NetworkException(false, "C003",  e.message ?: "")
                        }
                    }
                } catch (e: NetworkException) {
                    // Each error path logs, reports once and returns, so success is never called
                    // after error.
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${e.code} ${e.details}")
                    callback.error(e)
                    return
                } catch (e: IOException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                    callback.error(NetworkException(false, "C001", e.message ?: ""))
                    return
                }
                // success is called outside the try, so an exception thrown from it is not turned
                // into an error callback.
                callback.success(NetworkResult(code, generalResponse))
            }
        })
    }
}
