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

// T is reified so that the response body can be parsed into it
internal inline fun <reified T : Any> CPApiClientNetworkCall(
    call: Call,
    sequence: Int,
    internetConnectivityChecker: InternetConnectivityChecker?,
    client: CPApiClient
): NetworkCall<T> = object : NetworkCall<T> {

    override fun execute(): NetworkResult<T> {
        // An IOException from execute() is not wrapped in a NetworkException here.
        val response = call.execute()
        return handleSyncResponse<T>(client, sequence, response)
    }

    override fun enqueue(callback: NetworkCallback<T>) {
        // fail right away when there is no connectivity
        if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
            // The request is never enqueued when offline.
            callback.error(NetworkException(true, "C004", internetConnectivityChecker.noInternetConnectivityMessage()))
            return
        }

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                FDLogger.d("NETWORK", "RESPONSE $sequence IOEXCEPTION: ${e.message}")
                // A null exception message becomes empty details.
                callback.error(NetworkException(false, "C001", e.message ?: ""))
            }

            override fun onResponse(call: Call, response: Response) {
                FDLogger.d("NETWORK", "RESPONSE $sequence CODE: ${response.code()}")
                try {
                    // A NetworkException from handling is passed to error, never to success.
                    callback.success(handleSyncResponse<T>(client, sequence, response))
                } catch (ex: NetworkException) {
                    FDLogger.d("NETWORK", "RESPONSE $sequence EXCEPTION: ${ex.code} ${ex.details}")
                    callback.error(ex)
                }
            }
        })
    }
}


@Throws(NetworkException::class)
internal inline fun <reified T : Any> handleSyncResponse(
    client: CPApiClient,
    sequence: Int,
    response: Response
): NetworkResult<T> {

    // The body can be read only once, so it is kept as a string here and reused for logging and
    // every parse below.
    val bodyString = response.body()?.string()
    FDLogger.d("NETWORK", "RESPONSE $sequence BODY \n $bodyString")

    // Connectivity is checked again after a response arrives, so a lost connection is reported as
    // C004 even when a response was received.
    if (client.internetConnectivityChecker?.hasInternetConnectivity() == false)

        throw NetworkException(
            false, status = "C004", details = bodyString ?: response.message()
        )
    // A 5xx only throws S500 here when its body does not parse as CPSDKResponse; a parsable body
    // goes on to the checks below.
    if (response.code() >= 500) {
        try {
            client.gson.fromJson(
                bodyString,CPSDKResponse::class.java
            )
        } catch (e: Exception) {
            throw NetworkException(
                false, status = "S500", details = bodyString ?: response.message()
            )
        }
    }
    // A session timeout always throws with the HTTP code as the status, whether or not the body
    // parses.
    if (response.code() == client.SESSION_TIMEOUT){

        try {
            val error = client.gson.fromJson(
                bodyString,CPSDKResponse::class.java
            )
            throw NetworkException(

                false, status = response.code().toString(), details = bodyString ?: response.message()
            )
        }catch (e:Exception){
            throw NetworkException(

                false, status = response.code().toString(), details = bodyString ?: response.message()
            )
        }

    }
    if (!response.isSuccessful) {
        try {

            val error = client.gson.fromJson(
                bodyString,
                ConnectPayErrorResponse::class.java
            )

        } catch (ex: NetworkException) {
            throw NetworkException(false, status = "C003", details = ex.details)
        } catch (ex: Exception) {
            throw NetworkException(false, status = "C003", details = ex.message ?: "")
        }

    }

    val responseObject: Any =
        if (T::class == Unit::class) {
            // the body is not parsed
            Unit
        } else if (T::class == String::class) {
            Unit
        } else {
            // A missing body is an error only when T has to be parsed.
            if (bodyString == null) {
                throw NetworkException(false, status = "C002", details = "response had no body")
            }

            try {
                client.gson.fromJson<T>(bodyString)
            } catch (ex: Exception) {
                throw NetworkException(false, status = "C003", details = ex.message ?: "")
            }
        }

    return NetworkResult(response.code(), responseObject as T)
}
