package com.obrelia.util.network

import okhttp3.ConnectionSpec

/**
 * Connection settings shared by the SDK's HTTP clients.
 */
object Network {
    /** TLS 1.2+ with the modern cipher suites. */
    val defaultConnectionSpec: ConnectionSpec = ConnectionSpec.MODERN_TLS
}
