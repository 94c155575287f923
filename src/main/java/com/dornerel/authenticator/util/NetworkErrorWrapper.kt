/*
 * Extends the base network error with a server error code and a nullable server-error flag. The
 * constructor sets both after the base class receives the message and HTTP status.
 */
package com.dornerel.authenticator.util

import com.dornerel.android.network.model.BaseNetworkError

open class NetworkErrorWrapper : BaseNetworkError {
    constructor(
        errorMessage: String?,
        errorCode: String?,
        httpStatusCode: Int,
        isServerError: Boolean? = false
    ) : super(errorMessage, httpStatusCode) {
        this.errorCode = errorCode
        this.isServerError = isServerError
    }

    /**
     * These initializers run before the constructor body even though they are declared after it,
     * so their null defaults do not overwrite the constructor's assignments.
     */
    var errorCode: String? = null
    var isServerError: Boolean? = null
}
