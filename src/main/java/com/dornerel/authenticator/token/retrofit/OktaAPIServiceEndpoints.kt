/*
 * Declares two Retrofit suspend POST calls whose target URL is given per call: a JSON
 * authentication request with a string body, and a form-encoded token request. Both return the
 * whole Response, so callers check the status and body themselves.
 */
package com.dornerel.authenticator.token.retrofit

import com.dornerel.authenticator.token.model.OktaAuthNResponse
import com.dornerel.authenticator.token.model.OktaTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface OktaAPIServiceEndpoints {
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST
    suspend fun authenticateOktaCall(
        @Url url: String,
        @Body authReq: String
    ): Response<OktaAuthNResponse>

    @Headers(
        "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
        "Accept: application/json"
    )
    /**
     * Each map entry becomes one form field. access is sent as the Authorization header, and
     * Retrofit leaves the header out when it is null.
     */
    @FormUrlEncoded
    @POST
    suspend fun getOrRenewOktaToken(
        @Url url: String,
        @Header("Authorization") access: String?,
        @FieldMap formDataTokenRequestMap: Map<String, String>
    ): Response<OktaTokenResponse>
}
