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
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Builds a NetworkCall around one OkHttp Call; the reified T lets each path pick Gson's target
 * type at runtime, and sequence only tags the log lines.
 */
internal inline fun <reified T : Any> CPApiClient.createCall(
        call: Call,
        sequence: Int,
        internetConnectivityChecker: InternetConnectivityChecker?
): NetworkCall<T> = object : NetworkCall<T>
{
    @Throws(IOException::class)
    override fun execute(): NetworkResult<T> {
        val response = call.execute()
        val result = response.code

        // The body can be read only once, so it is kept as a string and reused for logging, error
        // details and parsing.
        val bodyString = response.body?.string()
        FDLogger.d("NETWORK","RESPONSE $sequence BODY LENGTH: ${bodyString?.length}")

        // Check Internet connectivity first
        if(!(this@createCall.internetConnectivityChecker?.hasInternetConnectivity() ?: true)) {
            throw NetworkException(false, "C004",
                    bodyString ?: response.message)
        }

        // Check for a server error
        if(response.code >= 500) {
            // A body that parses as CPSDKResponse does not throw here and falls through to the
            // later checks; only an unparsable body becomes S500.
            try {
                // Attempt to get the error object back if it's been sent
                this@createCall.gson.fromJson<CPSDKResponse>(bodyString, CPSDKResponse::class.java)
            } catch (e: Exception) {
                // Anything else is just raw text in the body, so throw it all back
                throw NetworkException(false, "S500",
                        bodyString ?: response.message)
            }
        }

        // The throw inside the try is caught by the Exception handler, so both paths throw the
        // status code as the error code.
        if(response.code == this@createCall.SESSION_TIMEOUT) {
            try {
                // Attempt to get the error object back if it's been sent
                this@createCall.gson.fromJson<CPSDKResponse>(bodyString, CPSDKResponse::class.java)
                throw NetworkException(false,
                        response.code.toString(),
                        bodyString ?: response.message)
            } catch (e: Exception) {
                // Anything else is just raw text in the body, so throw it all back
                throw NetworkException(false,
                        response.code.toString(),
                        bodyString ?: response.message)
            }
        }

        // Any non-successful response throws C003; a parsable error body is passed on as the
        // details.
        if(!response.isSuccessful) {
            try {
                // Attempt to get the error object back if it's been sent
                val cpsdkerror = this@createCall.gson.fromJson<ConnectPayErrorResponse>(bodyString, ConnectPayErrorResponse::class.java)
                throw NetworkException(false, response.code.toString(), bodyString ?: response.message)
            } catch (e: NetworkException) {
                throw NetworkException(false,"C003",e.details)
            } catch (e: Exception) {
                throw NetworkException(false,"C003",e.message ?: "")
            }
        }

        // Return a result object with the result and the converted data
        return NetworkResult(result,
                if (T::class == Unit::class) Unit as T else if (T::class == String::class) bodyString as T
                else if (bodyString != null) {
                    try {
                        // Strip wildcards from the requested type before deserializing
                        val type = object : TypeToken<T>() {}.type
                        this@createCall.gson.fromJson<T>(bodyString,
                                if (type is ParameterizedType && type.isWildcard()) type.rawType else type.removeTypeWildcards())
                    } catch (e: Exception) {
                        // Any parse failure is reported as C003 with the parser's message.
                        throw NetworkException(false, "C003", e.message ?: "")
                    }
                } else {
                    // If we got no body then throw an error
                    throw NetworkException(false, "C002", "response had no body")
                })
    }

    // As in execute, a null checker skips the connectivity check here.
    override fun enqueue(callback: NetworkCallback<T>) {
        // Check Internet connectivity first
        if(internetConnectivityChecker != null &&
                !internetConnectivityChecker.hasInternetConnectivity()) {
            // No request is sent; the true flag and the checker's own message mark this offline
            // case apart from the C004 raised after a response.
            callback.error(NetworkException(true,
                    "C004",
                    internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }


        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Transport failures with no HTTP response are reported as C001.
                FDLogger.d("NETWORK","RESPONSE $sequence IOEXCEPTION: ${e.message}")
                callback.error(NetworkException(false,
                        "C001",
                        e.message ?: ""))
            }


            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK","RESPONSE $sequence CODE: ${response.code}")
                // Inside run, code, message and body refer to this response.
                response.run {
                    // Wrap it all in a try block
                    try {
                        // Every exception reaches callback.error; an IOException from reading
                        // the body is reported as C001 and any other non-NetworkException as
                        // C003.
                        val result = code

                        // Getting the body on the response is allowed to throw an exception
                        val bodyString = body?.string()
                        FDLogger.d("NETWORK","RESPONSE $sequence BODY LENGTH: ${bodyString?.length}")

                        // Check Internet connectivity first
                        if(!(this@createCall.internetConnectivityChecker?.hasInternetConnectivity() ?: true)) {
                            // Same rule as execute: a null client checker skips the check.
                            throw NetworkException(false, "C004",
                                    bodyString ?: message)
                        }

                        // Check for a server error
                        if(response.code >= 500) {
                            try {
                                // Attempt to get the error object back if it's been sent
                                this@createCall.gson.fromJson<CPSDKResponse>(bodyString, CPSDKResponse::class.java)
                            } catch (e: Exception) {
                                // Anything else is just raw text in the body, so throw it all back
                                throw NetworkException(false, "S500",
                                        bodyString ?: message)
                            }
                        }

                        // As in execute, both branches throw the status code as the error code.
                        if(response.code == this@createCall.SESSION_TIMEOUT) {
                            try {
                                // Attempt to get the error object back if it's been sent
                                this@createCall.gson.fromJson<CPSDKResponse>(bodyString, CPSDKResponse::class.java)
                                throw NetworkException(false,
                                        response.code.toString(),
                                        bodyString ?: message)
                            } catch (e: Exception) {
                                // Anything else is just raw text in the body, so throw it all back
                                throw NetworkException(false,
                                        response.code.toString(),
                                        bodyString ?: message)
                            }
                        }

                        // A parsable error body is passed on as the details of a C003 error.
                        // Other bodies fail to parse and also give C003.
                        if(!response.isSuccessful) {
                            try {
                                // Attempt to get the error object back if it's been sent
                                val cpsdkerror = this@createCall.gson.fromJson<ConnectPayErrorResponse>(bodyString, ConnectPayErrorResponse::class.java)
                                throw NetworkException(false, response.code.toString(), bodyString ?: message)
                            } catch (e: NetworkException) {
                                throw NetworkException(false,"C003",e.details)
                            } catch (e: Exception) {
                                throw NetworkException(false,"C003",e.message ?: "")
                            }
                        }

                        // Call the response callback
                        callback.success(NetworkResult(result,
                                if (T::class == Unit::class) Unit as T else {
                                    if (T::class == String::class) bodyString as T
                                    else {
                                        if (bodyString != null) {
                                            try {
                                                // Strip wildcards from the requested type before deserializing
                                                val type = object : TypeToken<T>() {}.type
                                                this@createCall.gson.fromJson<T>(bodyString,
                                                        if (type is ParameterizedType && type.isWildcard()) type.rawType else type.removeTypeWildcards())
                                            } catch (e: Exception) {
                                                // Parse failures reach the catch below and go to
                                                // callback.error as C003.
                                                throw NetworkException(false, "C003", e.message ?: "")
                                            }
                                        } else {
                                            // If we got no body then throw an error
                                            throw NetworkException(false, "C002", "response had no body")
                                        }
                                    }
                                }))
                    } catch(e: NetworkException) {
                        FDLogger.d("NETWORK","RESPONSE $sequence EXCEPTION: ${e.code} ${e.details}")
                        // If it's a NetworkException we pass it on above
                        callback.error(e)
                    } catch(e: IOException) {
                        callback.error(NetworkException(false, "C001", e.message ?: ""))
                    } catch(e: Exception) {
                        callback.error(NetworkException(false, "C003", e.message ?: ""))
                    }
                }
            }
        })
    }
}
