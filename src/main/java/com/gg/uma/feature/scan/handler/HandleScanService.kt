/*
 * Builds and handles a GET request that looks up offers for a scanned UPC code. The URL is filled
 * from the code, its type and the stored store and household ids. getHeaders adds signed
 * request-time headers and a cookie carrying the session token. Results come back through the
 * suspended callbacks, which hand either a parsed UpcScanOffersResponse or a NetworkError to the
 * delegate. The non-suspended returnResult and returnError only log.
 */
package com.gg.uma.feature.scan.handler

import android.content.Context

import com.gg.uma.api.util.NimbusEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.scan.model.UpcScanOffersResponse
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.UserPreferences

import java.security.NoSuchAlgorithmException

class HandleScanService(private val upcCode: String,
                        private val upcType: Int,
                        private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<UpcScanOffersResponse>,
                        private val context: Context
) :
	UMAHandlerBaseNetwork<UpcScanOffersResponse>(true, delegate, context) {

	companion object {

		/**
		 * getUrl replaces each %@ in turn, so the placeholders must stay in the order upc,
		 * upctype, storeid, hhid.
		 */
		private const val UPC_SCAN_URL = "/emmd/service/scan/upc2j4u?upc=%@&upctype=%@&storeid=%@&hhid=%@"
		private const val COOKIE_TOKEN_KEY = "Cookie"
		private const val COOKIE_TOKEN_VALUE_PREFIX = "swyConsumerDirectoryPro="
	}

	override fun getHttpMethod() = NetworkModuleHttpMethods.GET
	override fun getUrl(): String {
		val userPref = UserPreferences(context)
		// Each replaceFirst fills the leftmost remaining placeholder. For example, upcCode 123,
		// upcType 2, store 10 and hhid 5 give upc=123&upctype=2&storeid=10&hhid=5.
		return NimbusEnv.getNimbusBaseUrl(UMABuildConfig.BUILD) + UPC_SCAN_URL.replaceFirst("%@", upcCode).replaceFirst("%@", upcType.toString()).replaceFirst("%@", userPref.storeId).replaceFirst("%@", userPref.hhid)
	}

	override fun getAPIErrorCode(error: BaseNetworkError?): String {
		LogUtil.d(TAG, "getAPIErrorCode:$error")
		return error?.errorString ?: ""
	}

	override fun getAPIErrorMessage(error: BaseNetworkError?): String {
		LogUtil.d(TAG, "getAPIErrorMessage:$error")
		return error?.errorString ?: ""
	}

	override fun getResponseType(): Class<UpcScanOffersResponse> {
		return UpcScanOffersResponse::class.java
	}

	override suspend fun returnSuspendedResult(res: BaseNetworkResult<UpcScanOffersResponse>) {
		LogUtil.d(TAG, "returnSuspendedResult:$res")
		super.returnSuspendedResult(res)
		// A result with no parsed body is reported to the delegate as a failure with code 1002,
		// not as a success.
		res.outputContent?.let {
			delegate.onSuccess(it)
		} ?: kotlin.run {
			val error = NetworkError("parsingError", "",
				1002, handlerErrorLabelName)
			delegate.onFailure(error)
		}
	}

	override suspend fun returnSuspendedError(error: BaseNetworkError) {
		LogUtil.e(TAG, "returnSuspendedError:$error")
		// Keeps the error string and HTTP status from the network layer and adds this handler's
		// label.
		val err = NetworkError(error.errorString, "", error.httpStatus, handlerErrorLabelName)
		delegate.onFailure(err)
	}

	override fun getErrorLabelName(): String {
		LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
		return "getErrorLabelName"
	}

	override fun returnResult(res: BaseNetworkResult<UpcScanOffersResponse>) {
		LogUtil.d(TAG, "returnResult - $res")
	}

	override fun returnError(error: BaseNetworkError) {
		LogUtil.d(TAG, "returnError:$error")
	}

	@Throws(NoSuchAlgorithmException::class)
	private fun getCloudSecurityHeaders(url: String): List<Pair<String, String>> {
		val reqTime = NimbusEnv.unixTime
		// The signed string joins the URL, the request time and the build's cloud secret.
		// getHeaders passes getUrl(), so the signed URL is built from the same preferences as the
		// request URL.
		val signature = NimbusEnv.getSignature("$url${reqTime}${NimbusEnv.getCloudSecret(UMABuildConfig.BUILD)}")
		val headerFields = ArrayList<Pair<String, String>>()
		headerFields.apply {
			add("REQUEST_TIME" to reqTime)
			add("SWY_SIGNATURE" to signature)
			add("SWY_CLOUD_API_VER" to "2.0")
		}
		return headerFields
	}

	override fun getHeaders(): List<Pair<String, String>> {
		val headerFields = arrayListOf<Pair<String, String>>()
		headerFields.addAll(super.getHeaders())
		try {
			// If the signature cannot be computed, the request goes out with only the base headers
			// and the cookie.
			headerFields.addAll(getCloudSecurityHeaders(getUrl()))
		} catch (e: NoSuchAlgorithmException) {
		}

		// The cookie is added after the signed headers and holds the raw session token after the
		// fixed prefix.
		val swyConsumercookieVal = "${COOKIE_TOKEN_VALUE_PREFIX}${UserSession.token?.getRawValue()}"
		headerFields.add(COOKIE_TOKEN_KEY to swyConsumercookieVal)
		// Only header names are logged, values carry the access token and signature
		LogUtil.d(TAG, "getHeaders:${headerFields.map { it.first }}")
		return headerFields
	}

	/**
	 * This is empty because getUrl already writes every query value into the URL.
	 */
	override fun getQueryParameters(): List<Pair<String, String>> {
		return emptyList()
	}
}
