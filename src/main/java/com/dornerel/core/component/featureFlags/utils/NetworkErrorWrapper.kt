/*
 * Adds a mutable error code and server-error flag to BaseNetworkError, which receives the message
 * and HTTP status.
 */
package com.dornerel.core.component.featureFlags.utils

import com.dornerel.android.network.model.BaseNetworkError

open class NetworkErrorWrapper(
    errorString: String?,
    var errorCode: String?,
    httpStatusCode: Int,
    var isServerError: Boolean? = false,
) : BaseNetworkError(errorString, httpStatusCode)
