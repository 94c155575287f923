package com.dornerel.mcommerce.android.repository

/**
 * What a repository hands to its screens through LiveData or a Flow: the data, its STATUS and, on
 * failure, the message and code of the network error. customErrorObject carries any further error
 * detail, and cartId the request id (the slot id of an available-slots call) the result belongs to.
 * Every field is mutable and nullable; the no-arg form leaves all of them null.
 */
class DataWrapper<T> @JvmOverloads constructor(
    var data: T? = null,
    var status: STATUS? = null,
    var message: String? = null,
    var errorCode: String? = null,
    var customErrorObject: Any? = null,
    var cartId: String? = null
) {
    enum class STATUS {
        SUCCESS,
        FAILED,
        LOADING,
        COMPLETE,
        ERROR
    }
}
