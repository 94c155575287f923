package com.obrelia.util.network

/**
 * Reports whether the internet is reachable, and supplies the message to show when it is not.
 */
interface InternetConnectivityChecker {
    fun hasInternetConnectivity(): Boolean
    fun noInternetConnectivityMessage(): String
}
