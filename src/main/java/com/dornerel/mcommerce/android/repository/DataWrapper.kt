package com.dornerel.mcommerce.android.repository

/**
 * What a repository hands to its screens through LiveData or a Flow: the data, its STATUS and, on
 * failure, the message and code of the network error. customObject carries what else the screen
 * needs (pagination, the mbox asked for, error detail), and cartId the id of the request (the
 * slot or cart id) the result belongs to.
 * Every field is mutable and nullable; the no-arg form leaves all of them null.
 */
class DataWrapper<T> @JvmOverloads constructor(
    var data: T? = null,
    var status: STATUS? = null,
    var message: String? = null,
    var errorCode: String? = null,
    var customObject: Any? = null,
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
