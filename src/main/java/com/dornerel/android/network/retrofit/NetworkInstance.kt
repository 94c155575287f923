/*
 * Builds a Retrofit instance for one host, backed by an OkHttp client of its own. The Builder
 * collects the connect and read timeouts (each 30 000 ms unless set), a logging switch and a log
 * tag, and build() puts them together. Scalars is registered before Gson, so String and primitive
 * bodies pass as plain text and every other type goes through JSON.
 */
package com.dornerel.android.network.retrofit

import android.util.Log
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit instance for one host. String bodies are sent as they are; other bodies and
 * answers go through Gson.
 */
class NetworkInstance private constructor() {

    /**
     * A null host is accepted here and only turns into a null result in build().
     */
    class Builder(private val host: String?) {
        private var connectTimeout = DEFAULT_TIMEOUT
        private var readTimeout = DEFAULT_TIMEOUT
        private var withLogging = false
        private var tag = NetworkInstance::class.java.simpleName

        /** In milliseconds. */
        fun setConnectTimeout(millis: Long) = apply { connectTimeout = millis }

        /** In milliseconds. */
        fun setReadTimeout(millis: Long) = apply { readTimeout = millis }

        /**
         * Off by default; when on, build() adds a body-level log interceptor.
         */
        fun isWithLogging(logging: Boolean) = apply { withLogging = logging }

        fun setTag(tag: String) = apply { this.tag = tag }

        /** Null when the host is not an http(s) address. */
        fun build(): Retrofit? {
            val base = host?.let { HttpUrl.parse(if (it.endsWith("/")) it else "$it/") } ?: return null
            val client = OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            if (withLogging) {
                // BODY level writes the full headers and bodies of every request and answer to
                // Logcat under the tag, including any personal data they hold.
                client.addInterceptor(
                    HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { Log.d(tag, it) })
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                )
            }
            return Retrofit.Builder()
                .baseUrl(base)
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 30_000L
    }
}
