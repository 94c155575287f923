package com.obrelia.util.network

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.obrelia.util.utils.dismissProgress
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.showErrorDialog
import com.obrelia.util.utils.showProgress
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/** serialize a kotlin object to JSON into a RequestBody */
fun Any.toJsonRequestBody(gson: Gson): RequestBody =
    RequestBody.create(MediaTypes.JSON, gson.toJson(this))

/** extension function to get the body of the request for logging */
fun Request.bodyToString(): String {
    // Failures while writing the body are logged as text instead of being thrown, so logging a
    // request never aborts the call.
    return try {
        val copy = newBuilder().build()
        val buffer = Buffer()
        copy.body()?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        e.message ?: "<body is empty>"
    }
}

/**
 * extension function to create a network call and return the expected NetworkCall
 *
 * @param T the expected type of the response
 * @param atomicInteger counter used to number the requests in the logs
 * @param okHttpClient the client to do the call against
 * @param gson the gson parser
 * @param responseParser (optional) a function that converts the OkHttp response to try and return
 *                       a T
 */
private inline fun <reified T : Any> Request.Builder.createCall(
    atomicInteger: AtomicInteger,
    okHttpClient: OkHttpClient,
    gson: Gson,
    internetConnectivityChecker: InternetConnectivityChecker?,
    errorResponseClass: Class<out ErrorResponse>,
    noinline responseParser: (Response, Int) -> T = { response, myId ->
        val bodyStr = response.body()?.string()

        FDLogger.d("NETWORK", "RESPONSE $myId BODY:")
        FDLogger.json("NETWORK", bodyStr ?: "empty")

        if (response.code() >= 500) {
            // Codes 500 and above fail with S500 before the success check, carrying the raw body,
            // or the status message when there is no body.
            throw NetworkException(false, ErrorCodes.SERVER_500, bodyStr ?: response.message())
        }

        if (response.isSuccessful) {
            // For T = Unit the body is never parsed, so a successful response with an empty or
            // missing body is still accepted.
            if (T::class == Unit::class) {
                Unit as T
            } else {
                // A success with no body fails with C002; a body Gson cannot parse into T fails
                // with C003.
                if (bodyStr != null) {
                    try {
                        gson.fromJson<T>(bodyStr)
                    } catch (e: Exception) {
                        throw NetworkException(false, ErrorCodes.CLIENT_ERROR_JSON_PARSING, e.message ?: "")
                    }
                } else {
                    throw NetworkException(false, ErrorCodes.CLIENT_ERROR_EXPECTED_NON_NULL_BODY, "response had no body")
                }
            }
        } else {
            try {
                throw gson.fromJson(bodyStr, errorResponseClass).networkException
            } catch (e: NetworkException) {
                throw e
            } catch (e: Exception) {
                throw NetworkException(false, ErrorCodes.CLIENT_ERROR_JSON_PARSING, e.message ?: "")
            }
        }
    }
) : NetworkCall<T> {
    // Each built request gets its own id from the shared counter, even when built concurrently, so
    // request and response log lines can be matched.
    val myId = atomicInteger.incrementAndGet()

    val request = build()

    FDLogger.d("NETWORK", "REQUEST $myId URL: ${request.url()}")
    FDLogger.d("NETWORK", "REQUEST $myId HEADERS: ${request.headers().toMultimap().entries}")
    FDLogger.d("NETWORK", "REQUEST $myId METHOD: ${request.method()}")
    FDLogger.d("NETWORK", "REQUEST $myId BODY:")
    FDLogger.json("NETWORK", request.bodyToString())

    // The Call is created once here, so each NetworkCall can be run only once; OkHttp rejects
    // executing or enqueueing the same Call twice.
    val call: Call = okHttpClient.newCall(request)

    return object : NetworkCall<T> {
        override fun execute(): NetworkResult<T> {
            val response = call.execute()
            return NetworkResult(response.code(), responseParser(response, myId))
        }

        override fun enqueue(callback: NetworkCallback<in T>) {
            // Connectivity is checked only on enqueue, not on execute; when offline the callback
            // receives C004 and no request is sent.
            if (internetConnectivityChecker != null && !internetConnectivityChecker.hasInternetConnectivity()) {
                callback.error(NetworkException(true, ErrorCodes.CLIENT_ERROR_NO_INTERNET, internetConnectivityChecker.noInternetConnectivityMessage()))
                return
            }

            call.enqueue(object: Callback {
                override fun onFailure(call: Call, e: IOException) {

                    FDLogger.d("NETWORK", "RESPONSE $myId IOEXCEPTION: ${e.message}")

                    // A transport failure with no response at all maps to C001.
                    callback.error(NetworkException(false, ErrorCodes.CLIENT_ERROR_IO_EXCEPTION, e.message ?: ""))
                }

                override fun onResponse(call: Call, response: Response) {

                    FDLogger.d("NETWORK", "RESPONSE $myId CODE: ${response.code()}")

                    // Only NetworkException and IOException reach callback.error; any other exception
                    // thrown by responseParser escapes this callback.
                    try {
                        callback.success(NetworkResult(response.code(), responseParser(response, myId)))
                    } catch (e: NetworkException) {

                        FDLogger.d("NETWORK", "RESPONSE $myId EXCEPTION: ${e.code} ${e.details}")

                        callback.error(e)
                    } catch (e: IOException) {

                        FDLogger.d("NETWORK", "RESPONSE $myId IOEXCEPTION: ${e.message}")

                        callback.error(NetworkException(false, ErrorCodes.CLIENT_ERROR_IO_EXCEPTION, e.message ?: ""))
                    }
                }
            })
        }
    }
}

/**
 * a easy way to configure a single use activity wide live data object so that the UI is blocked when performing network requests
 *
 * @receiver the context (required for dialog).
 * @param lifecycleOwner lifecycle owner which last as long as your live data.
 * @param progressDialog dialog to show while loading and hide when done.
 * @param showDeveloperError indicate if developer error messages are allowed to show or not.
 * @param mutableLiveData the live data object to use for this request
 * @param handleNetworkException Callback to handle exceptions
 * @param success the function to call on success of the network call
 * @param T the type of class that the response will be placed into if successful
 */
fun <T:Any?> Context.blockUIForNetworkRequest(
    lifecycleOwner: LifecycleOwner,
    progressDialog: MaterialDialog?,
    showDeveloperError: Boolean = false,
    mutableLiveData: MutableLiveData<NetworkResource<T>>,
    handleNetworkException: ((exception: NetworkException) -> Boolean)? = null,
    success: (result:T) -> Unit = {}
) {
    progressDialog?.showProgress()

    // Every delivered value dismisses the dialog, whether it holds a response or an exception.
    mutableLiveData.observe(lifecycleOwner, Observer<NetworkResource<T>> { resource ->
        progressDialog?.dismissProgress()
        handleNetworkResourceChange(resource, showDeveloperError, handleNetworkException, success)
    })
}

/**
 * passes a successful response to [success]; otherwise lets [handleNetworkException] handle the
 * exception and shows an error dialog if it was not handled
 */
fun<T:Any?> Context.handleNetworkResourceChange(
    networkResource: NetworkResource<T>?,
    showDeveloperError: Boolean,
    handleNetworkException: ((exception: NetworkException) -> Boolean)? = null,
    success: (result:T) -> Unit = {}
) {
    if (networkResource == null) {
        FDLogger.w("NETWORK", "Network resource is null")

        return
    }

    // The response is checked first, so when both fields are set only success runs; when both are
    // null, or a nullable T succeeded with null, nothing happens.
    if (networkResource.response != null) {
        success(networkResource.response)
        return
    }

    if (networkResource.exception != null) {
        // The error dialog is shown unless the handler returns true; a missing handler always
        // leads to the dialog.
        if (handleNetworkException?.invoke(networkResource.exception) != true) {
            showErrorDialog(
                networkResource.exception.getErrorMessage(showDeveloperError, this)
            )
        }
    }
}
