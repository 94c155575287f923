package com.obrelia.util.network

/**
 * Implemented by responses that carry a NetworkException describing their failure.
 */
interface ErrorResponse {
    val networkException: NetworkException
}
