/*
 * Describes a GET request for payment status, scoped by the settings GUID and a store id from
 * ZTPAuthPreferences. Both are sent as headers alongside the generic ones and a subscription key.
 * No body or query parameters are supplied, and the parsed GetPaymentStatusResponse or the raw
 * error is handed to the delegate.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetPaymentStatusResponse
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

class HandleGetPaymentStatus(private val delegate: BaseNetworkDelegate<GetPaymentStatusResponse>,
  private val settings: ZTPSettings,
  private val sharedPref: ZTPAuthPreferences): NWHandler<GetPaymentStatusResponse>() {



  override fun getResponseType(): Class<GetPaymentStatusResponse> = GetPaymentStatusResponse::class.java

  override fun getUrl(): String {
  return settings.environment.getPaymentStatus(settings.bannerName)
  }



  override fun getHeaders(): List<Pair<String, String>> = Utils.getGenericHeaders(settings).apply {
    add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
    add(Pair("guid", settings.guid))
    // Store id is read from preferences each time headers are built; when it is null, it is sent
    // as an empty value.
    add(Pair("storeid", sharedPref.storeId ?: ""))
  }

  override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

  override fun getErrorLabelName(): String = HandleGetPaymentStatus::class.java.simpleName

  override fun returnError(error: BaseNetworkError) {
    // The error reaches the delegate unmodified, so errorString may be null here.
    delegate.onError(error)
  }

  override fun returnResult(res: BaseNetworkResult<GetPaymentStatusResponse>) {
    delegate.onSuccess(res.outputContent)
  }

  override fun getAPIErrorCode(error: BaseNetworkError?): String {
    return error?.errorString ?: ""
  }

  override fun getAPIErrorMessage(error: BaseNetworkError?): String {
    return error?.errorString ?: ""
  }


}
