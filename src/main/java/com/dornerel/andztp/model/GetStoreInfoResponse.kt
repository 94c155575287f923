/*
 * Holds a store reply's ack, code, store and errors, all nullable.
 */
package com.dornerel.andztp.model

data class GetStoreInfoResponse(
    val ack: String?,
    val code: String?,
    val store: Store?,
    val errors: List<Error?>?
)
