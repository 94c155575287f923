package com.dornerel.core.component.configuration

import okhttp3.HttpUrl

/**
 * The setting that points every host the app names at one server: the system property
 * `app.server.url` (or the environment variable APP_SERVER_URL), e.g. http://127.0.0.1:8080.
 * The env and config classes
 * that hold hosts pass them through [resolve]; unset, the hosts stay as the code names them.
 */
object ServerSetting {
    const val PROPERTY = "app.server.url"
    const val ENV = "APP_SERVER_URL"

    @JvmStatic
    fun url(): String? = System.getProperty(PROPERTY) ?: System.getenv(ENV)

    /** [host] with its scheme, host and port taken from the setting; its path and query stay. */
    @JvmStatic
    fun resolve(host: String): String {
        val server = url()?.let { HttpUrl.parse(it) } ?: return host
        val named = HttpUrl.parse(host) ?: return host
        return named.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
            .toString().let { if (!host.endsWith("/") && it.endsWith("/")) it.dropLast(1) else it }
    }
}
