/*
 * Builds OkHttp requests for the connectpay gateway endpoints and wraps each one in a NetworkCall
 * typed to the expected response. Each public request method sets a URL under the caller's
 * hostname, adds its headers and picks an HTTP method. It then passes the builder to create, which
 * numbers the request from a shared counter, logs it and turns it into a call through createCall.
 * getToken signs its request body with the API key and secret, while most other methods send a
 * tokenId as a Bearer Authorization header. No request is executed here, since execution belongs
 * to the returned NetworkCall.
 */
package com.obrelia.cpsdk.singleton

import com.obrelia.cpsdk.AesEncryptedRequestPayload
import com.obrelia.cpsdk.AllPagesResponse
import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.PostResponse
import com.obrelia.cpsdk.Security
import com.obrelia.cpsdk.Token
import com.obrelia.cpsdk.TokenRequest
import com.obrelia.cpsdk.TokenResponse
import com.obrelia.cpsdk.createSignature
import com.obrelia.util.network.InternetConnectivityChecker
import com.obrelia.util.network.NetworkCall
import com.obrelia.util.network.bodyToString
import com.obrelia.util.network.toJsonRequestBody
import com.obrelia.util.utils.FDLogger
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request

class CPApiClient(
        val internetConnectivityChecker: InternetConnectivityChecker,
        val gson: Gson,
        private val okHttpClient: OkHttpClient) {

  /**
   * One counter is shared by every request from this client, so incrementAndGet gives each request
   * a distinct id, starting at 1, even across threads. The id ties together the separate log lines
   * of one request.
   */
  private val atomicInteger = AtomicInteger()
  var SESSION_TIMEOUT = 401

  fun getToken(
          apiKey: String,
          apiSecret: String,
          fdCustomerId: String,
          hostname: String,
          base64Provider: Base64Provider
  ): NetworkCall<TokenResponse> {
    // Builds the body that is both signed and sent. It names the customer and sets
    // publicKeyRequired to true.
    val tokenRequest =
            TokenRequest(
                    token = Token(fdCustomerId = fdCustomerId),
                    security = Security(publicKeyRequired = true)
            )
    // The timestamp is read once, as epoch milliseconds, so the value fed into the signature and
    // the value sent in the Timestamp header are the same. Reading the clock twice could give two
    // different values.
    val requestTimestamp = Date().time.toString()

    return create<TokenResponse>(
            Request.Builder()
                    .url("$hostname/gateway/v2/connectpay/security/createsessiontoken")
                    .addHeader("Api-Key", apiKey)
                    .addHeader(
                            "Authorization",
                            tokenRequest.createSignature(
                                    requestTimestamp,
                                    gson,
                                    apiKey,
                                    apiSecret,
                                    base64Provider
                            )
                    )
                    .addHeader("Timestamp", requestTimestamp)
                    .post(tokenRequest.toJsonRequestBody(gson))
    )
  }

  /**
   * The Timestamp header is taken from the clock at the moment the request is built.
   */
  fun getPages(apiKey: String, tokenId: String, hostname: String): NetworkCall<AllPagesResponse> {
    return create(
            Request.Builder()
                    .url("$hostname/gateway/v2/connectpay/hosted-pages/pages")
                    .addHeader("Api-Key", apiKey)
                    .addHeader("Authorization", "Bearer $tokenId")
                    .addHeader("Timestamp", Date().time.toString())
                    .get()
    )
  }

  /**
   * Unlike the other gateway calls, this one sends no Timestamp header. configId is placed into
   * the path exactly as given.
   */
  fun getConfiguration(
          tokenId: String,
          configId: String,
          hostname: String,
          apikey: String
  ): NetworkCall<ConfigurationResponse> =
          create<ConfigurationResponse>(
                  Request.Builder()
                          .url(
                                  "$hostname/gateway/v2/connectpay/hosted-pages/pages/$configId/contents"
                          )
                          .addHeader("Authorization", "Bearer $tokenId")
                          .addHeader("Api-Key", apikey)
                          .get()
          )

  fun updateCPApi(
          saveAccountRequest: AesEncryptedRequestPayload,
          tokenId: String,
          apiKey: String,
          hostname: String,
          endpoint: String
  ): NetworkCall<CPSDKResponse> {
    // The endpoint is joined straight onto the hostname with nothing in between, so it has to
    // begin with a slash for the URL to be valid.
    val baseUrl = "$hostname$endpoint"
    return create<CPSDKResponse>(
            Request.Builder()
                    .url(baseUrl)
                    .addHeader("Api-Key", apiKey)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Timestamp", Date().time.toString())
                    .addHeader("Authorization", "Bearer $tokenId")
                    .apply {
                      // The HTTP method is chosen by an exact string match. For example,
                      // ".../consumerprofile/close" becomes a DELETE that carries the encrypted
                      // body, and update or validate become PATCH. Any other endpoint, including a
                      // close path with a trailing slash, falls through to POST.
                      when (endpoint) {
                        "/gateway/v2/connectpay/consumerprofile/update", "/gateway/v2/connectpay/consumerprofile/validate" ->
                                patch(saveAccountRequest.toJsonRequestBody(gson))
                        "/gateway/v2/connectpay/consumerprofile/close" ->
                                delete(saveAccountRequest.toJsonRequestBody(gson))
                        else -> post(saveAccountRequest.toJsonRequestBody(gson))
                      }
                    }
    )
  }

  /**
   * The caller gives the full URL, and no Api-Key or Authorization header is added. The customer
   * is identified only by the fdCustomerId header.
   */
  fun updatePostUrl(
          url: String,
          postUrlStatusRequest: String,
          fdCustomerId: String
  ): NetworkCall<PostResponse> {
    return create(
            Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Timestamp", Date().time.toString())
                    .addHeader("fdCustomerId", fdCustomerId)
                    .apply { post(postUrlStatusRequest.toJsonRequestBody(gson)) }
    )
  }

  /**
   * The same tokenId goes out twice: once as a plain Client-Token header and once as a Bearer
   * Authorization header.
   */
  fun getCustomerData(
          saveAccountRequest: AesEncryptedRequestPayload,
          tokenId: String,
          apiKey: String,
          hostname: String
  ): NetworkCall<CPSDKResponse> =
          create<CPSDKResponse>(
                  Request.Builder()
                          .url("$hostname/gateway/v2/connectpay/security/getdata")
                          .addHeader("Api-Key", apiKey)
                          .addHeader("Content-Type", "application/json")
                          .addHeader("Client-Token", tokenId)
                          .addHeader("Authorization", "Bearer $tokenId")
                          .addHeader("Timestamp", Date().time.toString())
                          .post(saveAccountRequest.toJsonRequestBody(gson))
          )

  /**
   * The function is inline so that T can be reified, which lets createCall receive the concrete
   * response type even though generic types are otherwise erased.
   */
  private inline fun <reified T : Any> create(builder: Request.Builder): NetworkCall<T> {
    val requestId = atomicInteger.incrementAndGet()
    val request = builder.build()
    FDLogger.d("NETWORK", "REQUEST $requestId URL: ${request.url()}")
    // Only header names are logged so tokens and signatures stay out of the log
    FDLogger.d("NETWORK", "REQUEST $requestId HEADERS: ${request.headers().names()}")
    FDLogger.d("NETWORK", "REQUEST $requestId METHOD: ${request.method()}")
    FDLogger.d("NETWORK", "REQUEST $requestId BODY:")
    // The request body is logged as JSON after the header names and the method.
    FDLogger.json("NETWORK", request.bodyToString())
    // newCall only creates the OkHttp call and does not send it. createCall receives it together
    // with the request id and the connectivity checker.
    val call = okHttpClient.newCall(request)
    return createCall<T>(call, requestId, internetConnectivityChecker)
  }

  /**
   * Passes the check straight through to the same checker that each created call receives.
   */
  fun hasInternetConnectivity(): Boolean {
    return internetConnectivityChecker.hasInternetConnectivity()
  }
}
