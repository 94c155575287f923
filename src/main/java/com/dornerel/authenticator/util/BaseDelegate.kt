/*
 * Callback pair for a request: success with an optional response, or an optional wrapped network
 * error.
 */
package com.dornerel.authenticator.util

interface BaseDelegate<in S> {

    fun onSuccess(response: S?)

    fun onError(error: NetworkErrorWrapper?)

}
