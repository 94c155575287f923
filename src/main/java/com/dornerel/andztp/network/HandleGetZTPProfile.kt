/*
 * Describes a POST request for a profile. The ZTPProfileRequest passed in is serialised to JSON
 * with Gson as the body and sent with the generic headers plus a subscription key and a functions
 * key. The URL is built from the environment and banner name, and the parsed GetZTPProfileResponse
 * or the error goes to the delegate.
 */
package com.dornerel.andztp.network

import com.google.gson.Gson
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetZTPProfileResponse
import com.dornerel.andztp.model.ZTPProfileRequest
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

class HandleGetZTPProfile(
  private val delegate: BaseNetworkDelegate<GetZTPProfileResponse>,
  private val ZTP_profileRequest: ZTPProfileRequest,
  private val settings: ZTPSettings,
) :
  NWHandler<GetZTPProfileResponse>() {

  override fun returnResult(res: BaseNetworkResult<GetZTPProfileResponse>) {
    delegate.onSuccess(res.outputContent)
  }

  override fun getResponseType(): Class<GetZTPProfileResponse> {
    return GetZTPProfileResponse::class.java
  }

  override fun getUrl(): String {
    return settings.environment.getZTPProfile(settings.bannerName)
  }

  override fun returnError(error: BaseNetworkError) {
    // Normalises errorString via getAPIErrorMessage, which here returns the same value as
    // getAPIErrorCode, so a null message becomes an empty string.
    error.errorString = getAPIErrorMessage(error)
    delegate.onError(error)
  }

  override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
    add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
    add(Pair("x-functions-key", settings.environment.xFunKey))
  }

  override fun getHttpMethod(): NetworkModuleHttpMethods {
    return NetworkModuleHttpMethods.POST
  }

  override fun getRequestData(): String {
    // A new default Gson instance serialises the request on each call, and Gson's defaults omit
    // null fields from the body.
    return Gson().toJson(ZTP_profileRequest)
  }

  override fun getAPIErrorCode(error: BaseNetworkError?): String {
    return error?.errorString ?: ""
  }

  override fun getAPIErrorMessage(error: BaseNetworkError?): String {
    return error?.errorString ?: ""
  }

  override fun getErrorLabelName(): String {
    return HandleGetZTPProfile::class.java.simpleName
  }


}
