package com.obrelia.util.network

/**
 * class for providing either a response of Type T, or a NetworkException
 * intended to be embedded in LiveData objects
 *
 * @param response the result of type T for a successful network call.
 * @param exception a NetworkException for a failed network call.
 */
data class NetworkResource<T:Any?> (
    val response:T? = null,
    val exception: NetworkException? = null
)
