/*
 * Short error codes for network failures: "S" marks server errors and "C" marks client-side
 * failures such as IO, parsing or missing connectivity.
 */
package com.obrelia.util.network

object ErrorCodes {
    const val SERVER_500: String = "S500"
    const val CLIENT_ERROR_IO_EXCEPTION: String = "C001"
    const val CLIENT_ERROR_EXPECTED_NON_NULL_BODY: String = "C002"
    const val CLIENT_ERROR_JSON_PARSING: String = "C003"
    const val CLIENT_ERROR_NO_INTERNET: String = "C004"
}
