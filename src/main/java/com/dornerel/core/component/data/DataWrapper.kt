/*
 * Holds one operation's outcome: an optional payload of type T, a SUCCESS or FAILED status, and an
 * optional message, error code, custom error object and id. Every field is mutable and nullable.
 * Each constructor fills a longer run of these fields, and the six-argument constructor delegates
 * to the five-argument one before it sets id.
 */
package com.dornerel.core.component.data

class DataWrapper<T> {
    var data: T? = null
    var status: STATUS? = null
    var message: String? = null
    var errorCode: String? = null
    var customErrorObject: Any? = null
    var id: String? = null

    /**
     * Leaves every field null, including status, so readers of an empty wrapper cannot assume a
     * status was set.
     */
    constructor() {}
    constructor(data: T?, status: STATUS) {
        this.data = data
        this.status = status
    }

    constructor(data: T?, status: STATUS, message: String) {
        this.data = data
        this.status = status
        this.message = message
    }

    enum class STATUS {
        SUCCESS,
        FAILED
    }

    constructor(data: T?, status: STATUS, message: String, errorCode: String) {
        this.data = data
        this.status = status
        this.message = message
        this.errorCode = errorCode
    }

    constructor(
        data: T?,
        status: STATUS,
        message: String,
        errorCode: String,
        customErrorObject: Any
    ) {
        this.data = data
        this.status = status
        this.message = message
        this.errorCode = errorCode
        this.customErrorObject = customErrorObject
    }

    constructor (
        data: T?,
        status: STATUS,
        message: String,
        errorCode: String,
        customErrorObject: Any,
        id: String,
    ) : this(data, status, message, errorCode, customErrorObject) {
        this.id = id
    }

}
