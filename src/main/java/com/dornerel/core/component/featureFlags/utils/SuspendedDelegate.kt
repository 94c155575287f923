/*
 * Same callback pair as BaseDelegate, but suspending, so implementations may call other suspend
 * functions.
 */
package com.dornerel.core.component.featureFlags.utils

interface SuspendedDelegate<S> {
    suspend fun onSuccess(response: S?)
    suspend fun onError(error: NetworkErrorWrapper?)
}
