package com.obrelia.util.network

import android.os.Handler

import androidx.lifecycle.MutableLiveData

/**
 * Adapts NetworkCallback to LiveData. Each outcome is posted to the handler, because LiveData's
 * value setter must run on the main thread, so the handler is expected to use the main looper.
 * Success publishes the body, and error publishes a null body with the exception.
 */
class LiveDataNetworkCallback<T>(
        private val handler: Handler,
        private val networkResourceLiveData: MutableLiveData<NetworkResource<T>>
) : NetworkCallback<T> {

    override fun success(networkResult: NetworkResult<out T>) {
            handler.post {
                networkResourceLiveData.value =  NetworkResource(networkResult.body)
            }
    }

    override fun error(ex: NetworkException) {
            handler.post {
                networkResourceLiveData.value = NetworkResource(null, ex)
            }
    }
}
