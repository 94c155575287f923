/*
 * Describes a GET request for a payment QR code whose identity travels in headers rather than in a
 * body or query. It sends the settings GUID and an account id that is read from ZTPAuthPreferences
 * each time the headers are built. The parsed GetPaymentQRCodeResponse or the error goes to the
 * delegate.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetPaymentQRCodeResponse
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

class HandleGetPaymentQRCode(
  private val delegate: BaseNetworkDelegate<GetPaymentQRCodeResponse>,
  private val settings: ZTPSettings,
  private val sharedPref: ZTPAuthPreferences,
) :
  NWHandler<GetPaymentQRCodeResponse>() {
  override fun getResponseType(): Class<GetPaymentQRCodeResponse> = GetPaymentQRCodeResponse::class.java

  override fun getUrl(): String {
    return settings.environment.getPaymentQRCode(settings.bannerName)
  }

  override fun getHeaders(): List<Pair<String, String>> = Utils.getGenericHeaders(settings).apply {
    add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
    add(Pair("x-functions-key", settings.environment.xFunKey))
    // guid is sent as a header here, whereas the accounts request puts it in the JSON body.
    add(Pair("guid", settings.guid))
    // A missing stored account id is sent as an empty header value rather than dropping the
    // header, so all four extra headers are always added.
    add(Pair("fd-account-id", sharedPref.prefQrCodeAccountId ?: ""))
  }

  override fun getHttpMethod(): NetworkModuleHttpMethods {
    return NetworkModuleHttpMethods.GET
  }

  override fun getErrorLabelName(): String {
    return HandleGetPaymentQRCode::class.java.simpleName
  }

  override fun returnError(error: BaseNetworkError) {
    // errorString is normalised through getAPIErrorCode before delivery, turning null into an
    // empty string.
    error.errorString = getAPIErrorCode(error)
    delegate.onError(error)
  }

  override fun returnResult(res: BaseNetworkResult<GetPaymentQRCodeResponse>) {
    delegate.onSuccess(res.outputContent)
  }

  override fun getAPIErrorCode(error: BaseNetworkError?): String {
    return error?.errorString ?: ""
  }

  override fun getAPIErrorMessage(error: BaseNetworkError?): String {
    return error?.errorString ?: ""
  }
}
