package com.obrelia.util.network

/**
 * Receives the outcome of an enqueued NetworkCall: either a result or a NetworkException.
 */
interface NetworkCallback<T> {
    fun success(networkResult: NetworkResult<out T>)

    fun error(ex: NetworkException)
}
