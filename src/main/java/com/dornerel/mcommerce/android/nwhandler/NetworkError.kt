package com.dornerel.mcommerce.android.nwhandler

/**
 * A failed request as the handlers hand it to their delegates: the API error code, the message to
 * show, the HTTP status and the label of the handler it came from (errorSource).
 *
 * When no message is given, the message that NetworkErrorMessages keeps for the code is used, and
 * the service-problem message when it keeps none. errorString carries the handler's label after
 * the message so that a report tells where it came from; errorStringWithoutErrorLabel is the
 * message alone.
 */
class NetworkError @JvmOverloads constructor(
    errorCode: String?,
    errorMessage: String?,
    httpResponseStatusCode: Int,
    handlerName: String? = null,
    val cause: Throwable? = null
) {

    /** An exception met while handling an answer (reading its body, most often). */
    constructor(cause: Throwable?, handlerName: String?) : this(
        NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorCode,
        NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage,
        0,
        handlerName,
        cause
    )

    /** An error found in an answer that came with a success status. */
    constructor(errorCode: String?, errorMessage: String?, handlerName: String?) :
        this(errorCode, errorMessage, 0, handlerName)

    val errorCode: String = errorCode.orEmpty()

    val httpStatus: Int = httpResponseStatusCode

    /** The label of the handler that failed, e.g. "GetCart" for HandleGetCart. */
    val errorSource: String = handlerName.orEmpty()

    val errorStringWithoutErrorLabel: String = errorMessage?.takeIf { it.isNotBlank() }
        ?: NetworkErrorMessages.getErrorMessage(this.errorCode, errorSource)
            .ifEmpty { NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage }

    val errorString: String =
        if (errorSource.isEmpty()) errorStringWithoutErrorLabel else "$errorStringWithoutErrorLabel ($errorSource)"

    override fun toString(): String =
        "NetworkError(errorCode=$errorCode, httpStatus=$httpStatus, errorSource=$errorSource, errorString=$errorStringWithoutErrorLabel)"
}
