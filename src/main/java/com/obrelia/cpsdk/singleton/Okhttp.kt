/*
 * Supplies the OkHttp clients for network calls; buildOKHttpClient returns the production client.
 * getTestClient instead checks server chains through the platform's default trust manager and the
 * default hostname verifier. If any step of its TLS setup throws, it logs the error and returns
 * the production client.
 */
package com.obrelia.cpsdk.singleton

import com.obrelia.util.network.Network
import com.obrelia.util.utils.FDLogger

import java.util.Collections
import java.util.concurrent.TimeUnit

import java.security.KeyStore

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

fun buildOKHttpClient():OkHttpClient
{
    return getProdClient()
}


fun getProdClient(): OkHttpClient {
    // Only the read timeout is changed, so connect and write timeouts keep the builder defaults.
    // Limiting connectionSpecs to a single entry means a server that cannot meet that spec fails
    // rather than falling back to another spec.
    val builder = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .certificatePinner(CertificatePinner.DEFAULT)
        .connectionSpecs(Collections.singletonList(Network.defaultConnectionSpec))
    return builder.build()
}

fun getTestClient(): OkHttpClient {

    // Create a trust manager that validates server certificate chains against the platform trust store
    val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
        // Initialising with a null KeyStore loads the system's default trusted certificates.
        // first() throws NoSuchElementException if no X509TrustManager is offered. That happens
        // while this object is built, before the try block below, so the fallback does not catch
        // it.
        private val platformTrust: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        override fun checkClientTrusted(
            chain: Array<java.security.cert.X509Certificate>,
            authType: String
        ) {
        }

        override fun checkServerTrusted(
            chain: Array<java.security.cert.X509Certificate>,
            authType: String
        ) {
            platformTrust.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
            return arrayOf()
        }
    }
    )

    // Install the trust manager
    try {

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, java.security.SecureRandom())

        // Create an ssl socket factory with our trust manager
        val sslSocketFactory = sslContext.socketFactory

        val builder = OkHttpClient.Builder()
        // The same trust manager instance that initialised sslContext is passed here, so OkHttp's
        // view of trust matches the socket factory's.
        builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        return builder.build()

    } catch (e: Exception) {
        FDLogger.e(e, "failed to create ok-http client")
    }

    return getProdClient()

}
