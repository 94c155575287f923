/*
 * Carries an error's title, message and code, each empty by default, while searchZipOrAddress
 * defaults to null.
 */
package com.dornerel.pharmacy.model

data class ErrorModel(
    val title: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val searchZipOrAddress: String? = null
)
