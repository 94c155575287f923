package com.obrelia.util.network

import java.io.IOException

/**
 * A request that runs either synchronously through execute or asynchronously through enqueue.
 */
interface NetworkCall<T> {
    @Throws(IOException::class)
    fun execute(): NetworkResult<T>
    fun enqueue(callback: NetworkCallback<in T>)
}
