/*
 * Callback receiving either a nullable parsed response or nullable error.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.model.BaseNetworkError

interface BaseNetworkDelegate<S> {

    fun onSuccess(response: S?)

    fun onError(error: BaseNetworkError?)
}
