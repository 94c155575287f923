/*
 * Turns an OkHttp call into a NetworkResult of T, either blocking through execute or
 * asynchronously through enqueue with a NetworkCallback. Both paths read the body once as a string
 * and run the same checks in the same order: connectivity, status 500 and above, the client's
 * SESSION_TIMEOUT status, any other non-success status, then conversion of the body to T. A failed
 * check surfaces as a NetworkException whose code is C001 to C004, S500 or the HTTP status as
 * text. The Gson instance and SESSION_TIMEOUT come from the shared client, and sequence tags every
 * log line so a response can be matched to its request.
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
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * resultType decides how a successful body becomes T: Unit and String are handled directly and any
 * other type goes through Gson. The internetConnectivityChecker parameter is consulted only by the
 * offline pre-check in enqueue; the later checks ask client.internetConnectivityChecker.
 */
internal class CPApiClientCall<T : Any>(val call: Call,
                                        val sequence: Int,
                                        val internetConnectivityChecker: InternetConnectivityChecker?,
                                        val client: CPApiClient,
                                        // type of T, as given by a TypeToken of T
                                        val resultType: Type) : NetworkCall<T> {

    override
    fun execute(): NetworkResult<T> {
        // Blocks the calling thread, and an IOException from the transport is not caught here, so
        // it reaches the caller of execute.
        val response  = call.execute()
        val code = response.code()
        // The body string is kept in a local because every check below reuses it, and an OkHttp
        // response body can be consumed only once.
        val body = response.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${body?.length}")
        // no connection errors
        if (client.internetConnectivityChecker?.hasInternetConnectivity() != true) {
            throw NetworkException(false, "C004", body ?: response.message())
        }
        // HTTP Error for 500 range whose body is no CPSDKResponse
        if (response.code() >= 500) {
            try {
                val error = client.gson.fromJson(body, CPSDKResponse::class.java)
            } catch (e: Exception) {
                throw NetworkException(false, "S500", body ?: response.message())
            }
        }
        // HTTP Error for timeout
        if( response.code() == client.SESSION_TIMEOUT){
            try {
                val error = client.gson.fromJson(body, CPSDKResponse::class.java)
                throw NetworkException(false, response.code().toString(), body ?: response.message());
            } catch(e: Exception) {
                throw NetworkException(false, response.code().toString(), body ?: response.message());
            }
        }
        // HTTP error responses must carry a readable ConnectPayErrorResponse body
        if (!response.isSuccessful) {
            // When the error body does parse, the status code is thrown as the error code.
            try {
                val connectPayErrorResponse = client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
            } catch (e: NetworkException) {
                throw NetworkException(false, "C003", e.details)
            } catch (e: Exception) {
                // all other analysis exceptions become NetworkExceptions
                throw NetworkException(false, "C003", e.message ?: "")
            }
            throw NetworkException(false, response.code().toString(), body ?: response.message())
        }

        // Unit results ignore the body and String results pass the raw body through, which may be
        // null. Every other type requires a body, and a missing one gives C002.
        val successValue: T?
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        if(resultType == Unit::class.java){
            successValue = Unit as? T
        } else if(resultType == String::class.java){
            successValue = body as T?
        } else {
            if(body == null){
                throw NetworkException(false, "C002", "response had no body")
            }
            successValue = try {
                // A parameterized type for which kotson's isWildcard holds is parsed as its raw
                // class. Any other type first has its wildcards removed, so Gson receives a
                // concrete target type.
                client.gson.fromJson(body, resultType.let { if(it is ParameterizedType && it.isWildcard()) it.rawType else removeTypeWildcards(it) })
            } catch (e: Exception) {
                // all other analysis exceptions become NetworkExceptions
                throw NetworkException(false, "C003", e.message ?: "")
            }
        }
        return NetworkResult<T>(code, successValue as T)
    }

    /**
     * Only an explicit false from the constructor's checker stops the call early; a null checker
     * lets the request proceed. The exception is flagged true and carries the checker's own
     * message, and the OkHttp call is never enqueued.
     */
    override fun enqueue(callback: NetworkCallback<in T>) {
        // offline errors
        if (internetConnectivityChecker?.hasInternetConnectivity() == false) {
            callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))

            return
        }
        call.enqueue(object : Callback {
            override
            // Transport failures such as an unreachable host or a dropped connection arrive here
            // and are reported as C001 with the exception's message.
            fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(
                        NetworkException(false, "C001", e.message ?: ""))
            }

            override
            fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                // The status code is captured before the body is read, so it is still available
                // for the NetworkResult built on success.
                val code = response.code()
                // Only NetworkException and IOException are caught. Anything else thrown here
                // escapes on OkHttp's callback thread. If callback.success throws a
                // NetworkException, callback.error runs as well.
                try {
                    // Reading the body can throw IOException, which the outer catch turns into
                    // C001, the same code used by onFailure.
                    val body = response.body()?.string()
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY LENGTH: ${body?.length}")
                    // no connection errors
                    if (client.internetConnectivityChecker?.hasInternetConnectivity() != true) {
                        throw NetworkException(false, "C004", body ?: response.message())
                    }

                    // HTTP Error for 500 range whose body is no CPSDKResponse
                    if (response.code() >= 500) {
                        try {
                            val error = client.gson.fromJson(body, CPSDKResponse::class.java)
                        } catch (e: Exception) {
                            throw NetworkException(false, "S500", body ?: response.message())
                        }
                    }
                    
                    // HTTP Error for timeout
                    if( response.code() == client.SESSION_TIMEOUT){
                        try {
                            val error = client.gson.fromJson(body, CPSDKResponse::class.java)
                            throw NetworkException(false, response.code().toString(), body ?: response.message());
                        } catch(e: Exception) {
                            throw NetworkException(false, response.code().toString(), body ?: response.message());
                        }
                    }

                    // HTTP error responses must carry a readable ConnectPayErrorResponse body
                    if (!response.isSuccessful) {
                        try {
                            val connectPayErrorResponse = client.gson.fromJson(body, ConnectPayErrorResponse::class.java)
                        } catch (e: NetworkException) {
                            throw NetworkException(false, "C003", e.details)
                        } catch (e: Exception) {
                            // all other analysis exceptions become NetworkExceptions
                            throw NetworkException(false, "C003", e.message ?: "")
                        }
                        throw NetworkException(false, response.code().toString(), body ?: response.message())
                    }

                    val successValue: T?
                    // special handling for Unit and String cases
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    if(resultType == Unit::class.java){
                        successValue = Unit as? T
                    } else if(resultType == String::class.java){
                        successValue = body as T?
                    } else {
                        if(body == null){
                            throw NetworkException(false, "C002", "response had no body")
                        }
                        successValue = try {
                            client.gson.fromJson(body, resultType.let { if(it is ParameterizedType && it.isWildcard()) it.rawType else removeTypeWildcards(it) })
                        } catch (e: Exception) {
                            // all other analysis exceptions become NetworkExceptions
                            throw NetworkException(false, "C003", e.message ?: "")
                        }
                    }
                    // This is reached only after every check above has passed. The result pairs
                    // the original status code with the converted value.
                    callback.success(
                            NetworkResult<T>(code, successValue as T))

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
