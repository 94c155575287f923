/*
 * Plain callbacks that report either a nullable result of type S or an error.
 */
package com.dornerel.core.component.featureFlags.utils

interface BaseDelegate<S> {
    fun onSuccess(response: S?)
    fun onError(error: NetworkErrorWrapper?)
}
