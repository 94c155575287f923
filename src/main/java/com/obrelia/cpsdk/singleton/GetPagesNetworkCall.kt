/*
 * Wraps one OkHttp call that fetches all pages. It turns the HTTP response into either a parsed
 * AllPagesResponse or a NetworkException that carries a short error code. The blocking execute and
 * the callback-based enqueue run the same checks in the same order: connectivity (C004), a 5xx
 * response with an unparseable body (S500), the client's session timeout status, any other non-2xx
 * response (C003), a missing body (C002), and finally parsing with client.gson (C003 on failure).
 * Transport failures become C001 in enqueue, while execute lets the IOException escape. The
 * sequence number only tags log lines.
 */
package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.AllPagesResponse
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
import okhttp3.Response
import java.io.IOException

/**
 * Holds a call that has not been run yet. An OkHttp Call can be executed or enqueued only once, so
 * each instance supports a single execute or enqueue. The connectivityChecker parameter is
 * consulted only before enqueueing, while the response checks use the client's own checker.
 */
class GetPagesNetworkCall(
    val okHttpCall: Call,
    val sequence:Int,
    val connectivityChecker: InternetConnectivityChecker?,
    private val client: CPApiClient
) : NetworkCall<AllPagesResponse> {
    /**
     * Runs the request on the calling thread and returns only for a 2xx response with a parseable
     * body. An IOException from sending the request or reading the body propagates to the caller
     * instead of being mapped to C001.
     */
    @Throws(IOException::class)
    override fun execute(): NetworkResult<AllPagesResponse> {
        val httpResponse = okHttpCall.execute()
        val code = httpResponse.code()
        // The body stream can be consumed only once, so it is read into a string here and reused
        // by every check and by the final parse. It is null when the response has no body.
        val bodyString =  httpResponse.body()?.string()
        FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n ${bodyString}")
        // A missing checker means connectivity is not checked
        if(client.internetConnectivityChecker?.hasInternetConnectivity() == false){
            throw NetworkException(false, "C004", bodyString ?: httpResponse.message())
        }
        // A 5xx response whose body parses as CPSDKResponse is not thrown here and falls through.
        // Because it is non-2xx, it then ends as C003 unless its status equals
        // client.SESSION_TIMEOUT.
        if(httpResponse.code() >= 500){
            // Only a body that cannot be parsed is reported here
            try {
                var response = client.gson.fromJson(bodyString, CPSDKResponse::class.java)
            }catch (ex:Exception){
                throw NetworkException(false, "S500" , bodyString ?: httpResponse.message())
            }
        }
        // Whether or not the body parses, the caller gets a NetworkException whose code is the
        // status number as text. Its details are the body, or the HTTP reason phrase when there is
        // no body.
        if(httpResponse.code() == client.SESSION_TIMEOUT){
            try {
                var response = client.gson.fromJson(bodyString, CPSDKResponse::class.java)
                throw NetworkException(false,  httpResponse.code().toString(), bodyString ?: httpResponse.message())
            }catch (ex:Exception){
                throw NetworkException(false, httpResponse.code().toString() , bodyString ?: httpResponse.message())
            }
        }
        // Any remaining non-2xx response throws `C003` here.
        if (!httpResponse.isSuccessful) {
            // The exception thrown inside the try is caught by the first handler. Its details end
            // up as the body (or reason phrase) when the body parses as ConnectPayErrorResponse,
            // and as the parser's message when it does not.
            try {
                var response = client.gson.fromJson(bodyString, ConnectPayErrorResponse::class.java)
                throw NetworkException(false,  "C003", bodyString ?: httpResponse.message())
            } catch(cp: NetworkException){
                throw NetworkException(false,  "C003", cp.details)
            }
            catch (ex: Exception) {
                throw NetworkException(false,  "C003", ex.message ?: "")
            }
        }
        if (AllPagesResponse::class == Unit::class || AllPagesResponse::class == String::class) {
            @Suppress("UNCHECKED_CAST")
            return NetworkResult(code, Unit as AllPagesResponse)
        }else if(bodyString == null){
            // Reached only for a 2xx status, so a successful response with no body is reported as
            // C002 rather than handed to Gson.
            throw NetworkException(false,  "C002",  "response had no body")
        }
        try {
            // Kotson's reified fromJson builds the type token for AllPagesResponse. Malformed JSON
            // here yields C003, the same code used for non-2xx statuses.
            val namedBody: AllPagesResponse = client.gson.fromJson<AllPagesResponse>(bodyString)
            return NetworkResult(code, namedBody)
        } catch (ex: Exception) {
            throw NetworkException(false,  "C003",  ex.message ?: "")
        }
    }
    /**
     * Fails fast without sending the request when the supplied checker reports no connectivity. In
     * that case callback.error runs on the caller's thread, and this is the only error built with
     * true as its first argument.
     */
    override fun enqueue(callback: NetworkCallback<in AllPagesResponse>) {
        if(connectivityChecker != null && !connectivityChecker.hasInternetConnectivity()){
            callback.error(NetworkException(true, "C004",   connectivityChecker.noInternetConnectivityMessage()))
            return
        }
        // OkHttp invokes these callbacks on its own dispatcher threads, so callback.success and
        // callback.error run there.
        okHttpCall.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE ${sequence} IOEXCEPTION: ${e.message}")
                // Connection failures, timeouts and cancellation arrive here before any response
                // exists, so they are reported as C001.
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }
            override fun onResponse(call: Call, httpResponse: Response) {
                FDLogger.d("NETWORK", "RESPONSE ${sequence} CODE: ${httpResponse.code()}")
                // Every failure path below throws a `NetworkException`, routed to `callback.error`;
                // an `IOException` while reading the body is reported as `C001`.
                try {
                    val code = httpResponse.code()
                    val bodyString = httpResponse.body()?.string()
                    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n ${bodyString}")
                    // A missing checker means connectivity is not checked
                    if(client.internetConnectivityChecker?.hasInternetConnectivity() == false){
                        throw NetworkException(false, "C004", bodyString ?: httpResponse.message())
                    }
                    if(httpResponse.code() >= 500){
                        // Only a body that cannot be parsed is reported here
                        try {
                            var response = client.gson.fromJson(bodyString, CPSDKResponse::class.java)
                        }catch (ex:Exception){
                            throw NetworkException(false, "S500" , bodyString ?: httpResponse.message())
                        }
                    }
                    if(httpResponse.code() == client.SESSION_TIMEOUT){
                        try {
                            var response = client.gson.fromJson(bodyString, CPSDKResponse::class.java)
                            throw NetworkException(false,  httpResponse.code().toString() , bodyString ?: httpResponse.message())
                        }catch (ex:Exception){
                            throw NetworkException(false, httpResponse.code().toString() , bodyString ?: httpResponse.message())
                        }
                    }
                    if (!httpResponse.isSuccessful) {
                        try {
                            var response = client.gson.fromJson(bodyString, ConnectPayErrorResponse::class.java)
                            throw NetworkException(false,  "C003", bodyString ?: httpResponse.message())
                        } catch(cp: NetworkException){
                            throw NetworkException(false,  "C003", cp.details)
                        }
                        catch (ex: Exception) {
                            throw NetworkException(false,  "C003" , ex.message ?: "")
                        }
                    }

                    // Returning here ends onResponse right after success is delivered, so the
                    // parse below is skipped.
                    if (AllPagesResponse::class == Unit::class || AllPagesResponse::class == String::class) {
                        @Suppress("UNCHECKED_CAST")
                        return callback.success(NetworkResult(code, Unit as AllPagesResponse))
                    }else if(bodyString == null){
                        throw NetworkException(false,  "C002",  "response had no body")
                    }

                    val namedBody: AllPagesResponse = try {
                        client.gson.fromJson<AllPagesResponse>(bodyString)
                    } catch (ex: Exception) {
                        throw NetworkException(false,  "C003", ex.message ?: "")
                    }
                    callback.success(NetworkResult(code, namedBody))
                }
                catch(ex:NetworkException){
                    FDLogger.d("NETWORK", "RESPONSE ${sequence} EXCEPTION: ${ex.code} ${ex.details}")
                    callback.error(ex)
                }
                catch(ex: IOException){
                    FDLogger.d("NETWORK", "RESPONSE ${sequence} IOEXCEPTION: ${ex.message}")
                    callback.error(NetworkException(false, "C001", ex.message ?: ""))
                }

            }
        })
    }
}
