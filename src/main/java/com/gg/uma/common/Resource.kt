package com.gg.uma.common

/**
 * A generic class that contains data and status about loading this data.
 */
class Resource<T>(
    val status: Status = Status.LOADING,
    val data: T? = null,
    val message: String? = "",
    val throwable: Throwable? = null,
    val errorCode: Int = -1
) {

    /**
     * success, loading and the first error overload leave errorCode at -1 and message at ""
     * unless given.
     */
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data)
        }

        /**
         * throwable is required here; use the errorCode overload when it may be null.
         */
        fun <T> error(msg: String?, data: T?, throwable: Throwable): Resource<T> {
            return Resource(status = Status.ERROR, data = data, message = msg, throwable = throwable)
        }

        fun <T> error(msg: String?, errorCode: Int, data: T?, throwable: Throwable?): Resource<T> {
            return Resource(status = Status.ERROR, data = data, message = msg, throwable = throwable, errorCode = errorCode)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(status = Status.LOADING, data = data)
        }
    }
}
