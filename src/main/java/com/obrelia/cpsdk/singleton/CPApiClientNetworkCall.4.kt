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
import kotlin.reflect.KClass
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Network call that executes an OkHttp call and maps its response to a NetworkResult
 */
class CPApiClientNetworkCall(private val call: Call, private val sequence: Int, private val internetConnectivityChecker: InternetConnectivityChecker?, private val apiClient: CPApiClient) : NetworkCall {

    /**
     * Blocking call that runs the request on the calling thread. Failures surface as thrown
     * NetworkExceptions, and only a response that passes every check below is returned.
     */
    override fun execute(): NetworkResult<Any> {
        val response = call.execute()
        val code = response.code()

        // The body can be read only once, so it is kept here and reused by every check below; null
        // when the response has no body.
        val body = response.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

        // A missing checker means connectivity is not checked
        if (apiClient.internetConnectivityChecker?.hasInternetConnectivity() == false)
            throw NetworkException(false, "C004", body ?: response.message())

        // Status 500 and above throws S500 only when the body fails to parse as CPSDKResponse.
        // Gson returns null for a null body, so a body that parses, or a missing one, goes on to
        // the later checks.
        if (response.code() >= 500) {
            try {
                val error = apiClient.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
            } catch (e1: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }
        }

        // A session timeout always throws, with the status code itself as the error code and the
        // body, or the status message, as details.
        if (response.code() == apiClient.SESSION_TIMEOUT) {
            try {
                val error = apiClient.gson.fromJson<CPSDKResponse>(body, CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body
                        ?: response.message())
            } catch (e1: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message())
            }
        }
        // isSuccessful covers 200 to 299. Outside that range, a body that does not parse as
        // ConnectPayErrorResponse becomes C003 with the parser's message.
        if (!response.isSuccessful) {
            try {
                val error = apiClient.gson.fromJson<ConnectPayErrorResponse>(body, ConnectPayErrorResponse::class.java)
            } catch (e: NetworkException) {
                throw NetworkException(false, "C003", e.details)
            } catch (e: Exception) {
                throw NetworkException(false, "C003", e.message ?: "")
            }
        }

        try {
            // Fixed to Any, so the when always takes the else branch, and a null body there throws
            // C002.
            val responseClass: KClass<*> = Any::class
            val reply: Any = when (responseClass) {
                Unit::class -> Unit
                String::class -> Unit
                else -> {
                    val bodySafe = body ?: throw NetworkException(false, "C002", "response had no body")
                    try {
                        val type: Type = object : TypeToken<Any>() {}.type
                        // Strips wildcards from the token type before handing it to Gson.
                        val rawType: Type = if (type is ParameterizedType && type.isWildcard()) type.rawType else type.removeTypeWildcards()
                        val parsed: Any = apiClient.gson.fromJson(bodySafe, rawType)
                        parsed
                    } catch (e: Exception) {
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
     * Checked before sending, with the constructor's checker, and reported with true as the first
     * argument. The check after a response uses the apiClient's checker and false.
     */
    override fun enqueue(callback: NetworkCallback) {
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            callback.error(NetworkException(true, "C004",
                    internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }

        // Both callbacks run on OkHttp's threads, not the caller's.
        call.enqueue(object : Callback {
            // Transport failures such as timeouts or unreachable hosts map to C001.
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")

                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")

                try {
                    val code = response.code()

                    var body = response.body()?.string()
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $body")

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
                                    val rawType: Type = if (type is ParameterizedType && type.isWildcard()) type.rawType else type.removeTypeWildcards()
                                    val parsed: Any = apiClient.gson.fromJson(bodySafe, rawType)
                                    parsed
                                } catch (e: Exception) {
                                    throw NetworkException(false, "C003", e.message ?: "")
                                }
                            }
                        }

                        callback.success(NetworkResult(code, reply))
                    } catch (e: NetworkException) {
                        throw e
                    }
                } catch (e: NetworkException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${e.code} ${e.details}")

                    callback.error(e)
                }
            }
        })
    }
}
