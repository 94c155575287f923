/*
 * Sends the account form to the server and reports the outcome. A flat field map becomes a nested
 * JSON request, the request body is AES-encrypted, and the AES password and IV are wrapped by a
 * public-key cipher; the reply is decrypted and may be forwarded to a post URL before a
 * full-screen status dialog is shown. Failures from the save call, the post URL call and the
 * customer-info fetch all go through getSDKErrorMessage and getErrorJson, which build JSON in the
 * shape of a CPSDKResponse, so showSDKStatusAlert parses every outcome the same way. Collaborators
 * are resolved lazily through get on first use, so the dependency container must be ready before
 * any function here runs. Pressing the dialog's positive button finishes the activity with the
 * response JSON under "ERROR" or "RESULT".
 */
package com.obrelia.cpsdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.obrelia.cpsdk.singleton.AesBuilder
import com.obrelia.cpsdk.singleton.Base64Provider
import com.obrelia.cpsdk.singleton.CPApiClient
import com.obrelia.cpsdk.singleton.CPRepository
import com.obrelia.cpsdk.utils.DialogUtils
import com.obrelia.cpsdk.utils.getCipher
import com.obrelia.cpsdk.utils.initializeDataMapWithThePreFetchedDetails
import com.obrelia.cpsdk.utils.isValidUrl
import com.obrelia.cpsdk.utils.textToInt
import com.obrelia.sdk.model.ApiMetadata
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.singleton.FakeSparseArray
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.sdk.di.get
import com.obrelia.sdk.replaceUserDeletedAltString
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import com.obrelia.util.network.blockUIForNetworkRequest
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.HmacSHA256
import com.obrelia.util.utils.SHA256
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.github.wnameless.json.unflattener.JsonUnflattener
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

import org.json.JSONArray
import org.json.JSONObject

const val ENCRYPTED_VALUE_PREFIX = "ENC_["
const val ENCRYPTED_VALUE_SUFFIX = "]"

/** The metadata of a field that the page configuration does not describe. */
val DEFAULT_API_META_DATA = ApiMetadata()

/**
 * Resolved from the dependency container on first access, not when the file's top-level properties
 * are initialised.
 */
private val aesBuilder: AesBuilder by lazy {
    get<AesBuilder>()
}

private val base64Provider: Base64Provider by lazy {
    get<Base64Provider>()
}

/**
 * Map that loadCustomerInfo fills with pre-fetched customer details after a successful fetch.
 */
private val dataMap: MutableMap<String, String?> by lazy {
    get<MutableMap<String, String?>>()
}

val configurationManager: ConfigurationManager by lazy {
    get<ConfigurationManager>()
}
val configurationInternal: CPConfigurationInternal by lazy {
    get<CPConfigurationInternal>()
}

val gson: Gson by lazy {
    get<Gson>()
}


/**
 * Builds the encrypted request from this field map and posts it to endpoint while the UI is
 * blocked. A non-empty decrypted componentDelta goes to postUrlUpdate. Any other reply is turned
 * into an error payload by handleErrorInSuccess. Network failures are passed to
 * handleNetworkError.
 */
fun Map<String, String>.sendDataToServer(
    activity: SDKActivity,
    cpConfigurationInternal: CPConfigurationInternal,
    base64Provider: Base64Provider,
    cpRepository: CPRepository,
    gson: Gson,
    apiMetadata: Map<String, ApiMetadata>,
    widgetList: Map<String, WidgetConfiguration>,
    endpoint: String,
    aesBuilder: AesBuilder,
    userSysDetails: UserSysDetails?,
    activeWidgetName: String?
) {
    // The customer id and the public key must both be set. Otherwise !! throws
    // NullPointerException before any request is built.
    val fdCustomerId = cpConfigurationInternal.fdCustomerId!!
    val algorithm = cpConfigurationInternal.algorithm

    val publicKey = cpConfigurationInternal.publicKey!!

    val body = this.convertMapToCPSaveAccountRequest(
        gson,
        fdCustomerId,
        apiMetadata,
        widgetList,
        algorithm,
        publicKey,
        base64Provider,
        aesBuilder,
        userSysDetails
    )
    FDLogger.d(
        "TEMP_DEBUG",
        body.toString()
    )

    // Assigned inside the success callback, where it holds the decrypted reply that is handed to
    // the post URL step.
    var decryptedPayload: String? = null
    activity.blockUIForNetworkRequest(
        activity,
        null,
        showDeveloperError = false,
        mutableLiveData = cpRepository.updateCPApi(body, endpoint),
        handleNetworkException = {
            handleNetworkError(activity, cpRepository, it, activeWidgetName)
            true
        },
        success = {
            decryptedPayload = it.componentDelta?.let { eVal -> aesBuilder.aesDecrypt(eVal) }
            if (decryptedPayload.isNotNullAndNotEmpty()) {
                postUrlUpdate(activity, cpRepository, decryptedPayload.toString(), activeWidgetName)
            } else {
                handleErrorInSuccess(it, activity, cpRepository, activeWidgetName)
            }
        })
}

/**
 * Used when the call succeeded but carried no usable componentDelta. The whole response is
 * re-serialized and passed as the fallback response to getSDKErrorMessage. With no exception, that
 * function falls back to NETWORK_ERROR.
 */
fun handleErrorInSuccess(
    aesResponse: CPSDKResponse,
    activity: SDKActivity,
    cpRepository: CPRepository,
    widgetName: String?
) {
    //Transaction failed with error
    postUrlUpdate(
        activity,
        cpRepository,
        getSDKErrorMessage(null, Gson().toJson(aesResponse)),
        widgetName
    )
}


/**
 * The code "C004" skips the post URL and shows the NO_NETWORK_ERROR dialog at once. Every other
 * failure still goes through postUrlUpdate, so a configured post URL also receives the error
 * payload.
 */
fun handleNetworkError(
    activity: SDKActivity,
    cpRepository: CPRepository,
    networkException: NetworkException,
    widgetName: String?
) {
    //Network Exception
    if (networkException.code == "C004") {
        activity.dismissProgress()
        showSDKStatusAlert(
            activity,
            getCPSDKResponse(getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR, networkException)),
            widgetName
        )
    } else {
        postUrlUpdate(activity, cpRepository, getSDKErrorMessage(networkException), widgetName)
    }
}

/**
 * Returns null for null, empty or unparsable text instead of throwing. This lets
 * getSDKErrorMessage try its sources one after another.
 */
fun getCPSDKResponse(response: String?): CPSDKResponse? {
    if (response.isNullOrEmpty()) {
        return null
    }
    return try {
        Gson().fromJson(response, CPSDKResponse::class.java)
    } catch (e: Exception) {
        FDLogger.e("TEMP_DEBUG", e.message)
        null
    }
}

/**
 * The generated fallback code is SESSION_TIMEOUT only when the exception's code parses to 401.
 * With no exception or any other code it is NETWORK_ERROR.
 */
fun getSDKErrorMessage(networkException: NetworkException?, response: String? = null): String {
    val cpSDKErrorCode = if (networkException == null) {
        CPSDKErrorCode.NETWORK_ERROR
    } else {
        if (textToInt(networkException.code.toString())?.toInt()?.let {
                it == 401
            } == true) {
            CPSDKErrorCode.SESSION_TIMEOUT
        } else {
            CPSDKErrorCode.NETWORK_ERROR
        }
    }

    // Sources are tried in order: the exception details, then the given response, then a generated
    // error JSON. The first one that parses wins. For example, a 401 with empty details and no
    // response yields the generated JSON carrying SESSION_TIMEOUT's code.
    var cpsdkResponse = getCPSDKResponse(networkException?.details)
    if (cpsdkResponse == null) {
        cpsdkResponse = getCPSDKResponse(response)
    }
    if (cpsdkResponse == null) {
        cpsdkResponse = getCPSDKResponse(getErrorJson(cpSDKErrorCode, networkException))
    }
    // An encrypted componentDelta is decrypted and returned first. Next comes a plain
    // componentFallBack, then the whole response if it has a transactionStatus. The last branch
    // always builds a NETWORK_ERROR JSON.
    return when {
        cpsdkResponse?.componentDelta.isNotNullAndNotEmpty() -> aesBuilder.aesDecrypt(
            cpsdkResponse?.componentDelta.toString()
        ).toString()
        cpsdkResponse?.componentFallBack.isNotNullAndNotEmpty() -> cpsdkResponse?.componentFallBack.toString()
        cpsdkResponse?.transactionStatus.isNotNullAndNotEmpty() -> Gson().toJson(cpsdkResponse, CPSDKResponse::class.java)
        else -> getErrorJson(CPSDKErrorCode.NETWORK_ERROR, networkException)
    }
}

/**
 * Produces the keys a CPSDKResponse carries, so getCPSDKResponse and Gson can read the result
 * back. errorDetails is a one-element array holding the exception's numeric code and details.
 */
fun getErrorJson(errorType: CPSDKErrorCode, networkException: NetworkException? = null): String {
    val jsonObject = JSONObject()
    jsonObject.put("transactionStatus", "ERROR")
    jsonObject.put("transactionStatusCode", errorType.errorCode)
    jsonObject.put("transactionStatusDescription", errorType.errorMessage)
    jsonObject.put("responseVerbiage", errorType.errorMessage)

    // JSONObject.put with a null value removes the key. So without an exception the output has no
    // errorDetails field, and a non-numeric exception code leaves out errorCode.
    var errorDetailsObject: Any? = null
    networkException?.let {
        JSONArray().apply {
            JSONObject().apply {
                put("errorCode", textToInt(it.code)?.toInt())
                put("errorReason", it.details)
            }.also { detail -> put(detail) }
        }.also { err -> errorDetailsObject = err }
    }
    jsonObject.put("errorDetails", errorDetailsObject)
    return jsonObject.toString()
}

/**
 * Classifies a post URL failure and appends one ErrorDetails entry, tagged "postUrl", to the
 * payload's errorDetails list. The order of the when branches decides ties. "C004" wins even with
 * an invalid URL, and an invalid URL wins over a 401. With no exception and a valid URL the result
 * is NETWORK_ERROR.
 */
fun appendPostUrlError(payload: String, postUrlNetworkException: NetworkException? = null): String {
    val postUrlCode = postUrlNetworkException?.code?.toString()
    val cpsdkErrorCode = when {
        postUrlCode == "C004" -> CPSDKErrorCode.NO_NETWORK_ERROR
        !isValidUrl(configurationInternal.postUrl.toString()) -> CPSDKErrorCode.POST_URL_MISSING
        postUrlNetworkException != null &&
                textToInt(postUrlNetworkException.code.toString())?.toInt() == 401 -> CPSDKErrorCode.SESSION_TIMEOUT
        else -> CPSDKErrorCode.NETWORK_ERROR
    }

    val errorDetails =
        ErrorDetails(cpsdkErrorCode.errorCode, "postUrl", cpsdkErrorCode.errorMessage)
    // The payload must be non-empty CPSDKResponse JSON, because the next line reads a field of the
    // parsed object.
    val response = Gson().fromJson(payload, CPSDKResponse::class.java)
    if (response.errorDetails.isNullOrEmpty()) {
        response.errorDetails = ArrayList()
    }
    (response.errorDetails as ArrayList<ErrorDetails>).add(errorDetails)
    return Gson().toJson(response, CPSDKResponse::class.java)
}

/**
 * Final step for every outcome. With no post URL, the payload is shown directly. With an invalid
 * URL, the dialog shows the payload plus a POST_URL_MISSING entry. Otherwise the payload is
 * forwarded, and the dialog shows it unchanged on success or with the classified post URL error on
 * failure. Each branch dismisses progress before its dialog.
 */
fun postUrlUpdate(
    activity: SDKActivity,
    cpRepository: CPRepository,
    decryptedPayload: String,
    widgetName: String?
) {
    if (configurationInternal.postUrl.isNullOrEmpty()) {
        activity.dismissProgress()
        showSDKStatusAlert(
            activity,
            Gson().fromJson(decryptedPayload, CPSDKResponse::class.java),
            widgetName
        )
    } else if (!isValidUrl(configurationInternal.postUrl.toString())) {
        activity.dismissProgress()
        showSDKStatusAlert(
            activity,
            Gson().fromJson(appendPostUrlError(decryptedPayload), CPSDKResponse::class.java),
            widgetName
        )
    } else {
        activity.blockUIForNetworkRequest(
            activity,
            null,
            showDeveloperError = false,
            mutableLiveData = cpRepository.updatePostUrl(decryptedPayload),
            handleNetworkException = {
                activity.dismissProgress()
                showSDKStatusAlert(
                    activity,
                    Gson().fromJson(
                        appendPostUrlError(decryptedPayload, it),
                        CPSDKResponse::class.java
                    ),
                    widgetName
                )
                true
            },
            success = {
                activity.dismissProgress()
                showSDKStatusAlert(
                    activity,
                    Gson().fromJson(decryptedPayload, CPSDKResponse::class.java),
                    widgetName
                )
            }
        )
    }
}

/**
 * Fetches stored customer details. A one-element request array with type ACH, the account id and
 * the fetch config is encrypted like a save request and sent with the token id, API key and
 * environment. Every error reaches the callback with code "C001" and an SDK error message. Success
 * is reported only after the decrypted reply has a success code and the data map was filled.
 */
fun loadCustomerInfo(
    customerInfoFetchConfig: CustomerInfoFetchConfig,
    cpApiClient: CPApiClient,
    callback: NetworkCallback<CPSDKResponse>
) {
    val parentJsonObj = JsonArray()
    val jsonParser = JsonParser()
    JsonObject().apply {
        addProperty("type", "ACH")
        addProperty("fdAccountID", configurationInternal.fdAccountID ?: "")
        add(
            "fetchAccountDetails",
            Gson().toJsonTree(mutableListOf(customerInfoFetchConfig))
        )
    }.also {
        // JsonUnflattener turns dotted keys into nested objects. The resulting text is parsed back
        // into a Gson tree so it can be added to the array.
        parentJsonObj.add(jsonParser.parse(JsonUnflattener.unflatten(it.toString())))
    }
    val encryptedRequestPayload = CPSaveAccountRequest(
        parentJsonObj, Customer(configurationInternal.fdCustomerId ?: "")
    ).getEncryptedRequestPayload(
        configurationInternal,
        base64Provider,
        gson,
        aesBuilder
    )
    // tokenId must be set, or !! throws before the call is made.
    val call = cpApiClient.getCustomerData(
        encryptedRequestPayload,
        configurationInternal.tokenId!!,
        configurationInternal.apiKey,
        configurationInternal.environment
    )

    call.enqueue(object : NetworkCallback<CPSDKResponse> {
        override fun error(networkException: NetworkException) {
            callback.error(
                NetworkException(
                    false,
                    "C001",
                    getSDKErrorMessage(networkException)
                )
            )
        }

        override fun success(result: NetworkResult<out CPSDKResponse>) {
            val decryptedPayload = result.body?.componentDelta?.let { encValue ->
                aesBuilder.aesDecrypt(encValue)
            }
            // The decrypted reply is parsed twice: first as a CPSDKResponse for its status code,
            // then as a CustomerInfoFetchResponse for the details.
            if (decryptedPayload.isNotNullAndNotEmpty() && isSuccess(
                    Gson().fromJson(decryptedPayload, CPSDKResponse::class.java)
                )
            ) {
                val typeToken: CustomerInfoFetchResponse? =
                    gson.fromJson(decryptedPayload, CustomerInfoFetchResponse::class.java)
                if (typeToken != null && gson.toJson(typeToken).isNotNullAndNotEmpty()) {
                    dataMap.initializeDataMapWithThePreFetchedDetails(typeToken)
                    // The callback receives the original result with its encrypted componentDelta,
                    // not the decrypted text.
                    callback.success(result)
                } else {
                    callback.error(NetworkException(
                        false,
                        "C001",
                        getSDKErrorMessage(null, decryptedPayload)
                    ))
                }
            } else {
                callback.error(NetworkException(
                    false,
                    "C001",
                    getSDKErrorMessage(null, decryptedPayload)
                ))
            }
        }
    })
}

/**
 * Turns the flat field map into the encrypted save request. Each non-blank value first goes
 * through replaceUserDeletedAltString. It is then added once per active widget, using the metadata
 * under "widget.key" or, failing that, under the bare key. When two widgets resolve to the same
 * field path, JsonObject keeps the later value. Keys without metadata are left out.
 */
fun Map<String, String>.convertMapToCPSaveAccountRequest(
    gson: Gson,
    fdCustomerId: String?,
    apiMetadata: Map<String, ApiMetadata>?,
    activeWidgetList: Map<String, WidgetConfiguration>?,
    algorithm: String,
    publicKey: String,
    base64Provider: Base64Provider,
    aesBuilder: AesBuilder,
    userSysDetails: UserSysDetails?
): AesEncryptedRequestPayload {
    this.let { mapOfData ->
        /* read and add values of widgets configuration*/
        val cipher = getCipher(algorithm, publicKey, base64Provider)

        val parentJsonObj = JsonArray()
        val jsonParser = JsonParser()

        val jsonObject = JsonObject().apply {
            addProperty("type", "ACH")
            userSysDetails?.let {
                add("userSysDetails", Gson().toJsonTree(it))
            }
            for (eachKeyString in mapOfData.keys) {
                // blank values are skipped
                val value = mapOfData[eachKeyString]?.takeIf { it.isNotBlank() }

                // The cast lets replaceUserDeletedAltString change the receiver in place, so the
                // receiver must actually be mutable. addSingleProperty reads the map afterwards,
                // so the replaced value is what gets sent.
                if (value != null) {
                    (mapOfData as MutableMap<String, String>).replaceUserDeletedAltString(eachKeyString)

                    activeWidgetList?.entries?.forEach { (widgetKey, _) ->
                        addSingleProperty(
                            eachKeyString,
                            this,
                            apiMetadata?.get("${widgetKey}.${eachKeyString}")
                                ?: apiMetadata?.get(eachKeyString),
                            mapOfData
                        )
                    }
                }
            }
        }
        // Field names such as "payloadPath.key" are nested by JsonUnflattener before the request
        // is wrapped with the customer id, which defaults to an empty string.
        parentJsonObj.add(jsonParser.parse(JsonUnflattener.unflatten(jsonObject.toString())))
        val request = CPSaveAccountRequest(
            parentJsonObj, Customer(fdCustomerId ?: "")
        )

        val password = aesBuilder.password

        val gsonString = gson.toJson(request)
        val encryptedData = aesBuilder.aesEncrypt(gsonString)
        val iv = aesBuilder.iv
        FDLogger.d("TEMP_DEBUG", "encryptedData = $encryptedData")
        // Only the AES password and IV go through the public-key cipher; the request body is
        // AES-encrypted. Both outputs are Base64-encoded into componentX and componentY. Both are
        // null when getCipher returns null.
        val encodedPassword = cipher?.doFinal(password.toByteArray())?.let {
            base64Provider.encodeToString(
                it
            )
        }
        // Cipher.doFinal resets the cipher to its initialised state, so the same instance can
        // encrypt the IV after the password.
        val encodedIv = cipher?.doFinal(iv.toByteArray())?.let {
            base64Provider.encodeToString(
                it
            )
        }

        return AesEncryptedRequestPayload(
            componentX = encodedPassword, componentY = encodedIv, componentDelta = encryptedData
        )
    }
}

/**
 * Writes one field into jsonObject under the payload path joined to the key with a dot. For
 * example, payloadPath "bank.info" and key "nsc" give "bank.info.nsc", which JsonUnflattener nests
 * later. A fixed apiValue from the metadata replaces the user's value whenever the map has an
 * entry for the key. Without metadata nothing is added.
 */
fun addSingleProperty(
    eachKeyString: String,
    jsonObject: JsonObject,
    apiMetaMapData: ApiMetadata?,
    mutableMap: Map<String, String>
) {

    apiMetaMapData?.let {
        var field =
            if (it.payloadPath.isNullOrEmpty()) eachKeyString else it.payloadPath + "." + eachKeyString
        var value = if (it.isEncrypted == true) {
            it.apiValue?.let { mapVal ->
                if (mutableMap[eachKeyString] != null) mapVal.toString() else null
            } ?: mutableMap[eachKeyString]
        } else {
            it.apiValue?.let { mapVal ->
                if (mutableMap[eachKeyString] != null) mapVal.toString() else null
            } ?: mutableMap[eachKeyString]
        }
        jsonObject.addProperty(field, value)
    }
}

/**
 * Encrypts this request the same way convertMapToCPSaveAccountRequest does: the JSON body with the
 * AES builder, then the password and IV with the public-key cipher, each Base64-encoded. publicKey
 * must be set, or !! throws.
 */
fun CPSaveAccountRequest.getEncryptedRequestPayload(
    cpConfigurationInternal: CPConfigurationInternal,
    base64Provider: Base64Provider,
    gson: Gson,
    aesBuilder: AesBuilder
): AesEncryptedRequestPayload {

    val algorithm = cpConfigurationInternal.algorithm

    val publicKey = cpConfigurationInternal.publicKey!!

    // generate Cipher instance for encryption
    val cipher = getCipher(algorithm, publicKey, base64Provider)

    val password = aesBuilder.password

    val gsonString = gson.toJson(this)
    val encryptedData = aesBuilder.aesEncrypt(gsonString)
    val iv = aesBuilder.iv
    FDLogger.d("TEMP_DEBUG", "encryptedData = $encryptedData")
    // doFinal resets the cipher after the password, so the IV is encrypted from the same
    // initialised state.
    val encodedPassword = cipher?.doFinal(password.toByteArray())?.let {
        base64Provider.encodeToString(
            it
        )
    }
    val encodedIv = cipher?.doFinal(iv.toByteArray())?.let {
        base64Provider.encodeToString(
            it
        )
    }

    return AesEncryptedRequestPayload(
        componentX = encodedPassword, componentY = encodedIv, componentDelta = encryptedData
    )
}

/**
 * Creates a Cipher for the uppercased algorithm with "NONE" replaced by "ECB". For example,
 * "RSA/NONE/OAEPPadding" becomes "RSA/ECB/OAEPPADDING". The Cipher is initialised for encryption
 * with the Base64-decoded X.509 public key. The key algorithm is the part before the first slash.
 * KeyFactory.getInstance throws if no provider named "SC" is registered.
 */
fun CPSaveAccountRequest.encryptAndEncodeFields(
    algorithm: String, publicKey: String, base64Provider: Base64Provider
) {
    // generate Cipher instance for encryption
    Cipher.getInstance(
        algorithm.uppercase().replace("NONE", "ECB")
    ).apply {
        val keySpec =
            KeyFactory.getInstance(algorithm.split("/").first(), "SC").generatePublic(
                X509EncodedKeySpec(
                    base64Provider.decode(publicKey)
                )
            )
        init(Cipher.ENCRYPT_MODE, keySpec)
    }
}

/**
 * converts a flatMap to nestedMap
 *  bin.fdc[0].nsc = 031101743
 *  will be converted into
 *  "bin" -> [
 *      "fdc" -> ["0" -> ["nsc" -> "031101743" ]]
 *  ]
 *
 */
fun Map<String, String>.convertFlatMapToNestedMap(): Map<String, Any?> {

    val nestedMap: MutableMap<String, Any?> = LinkedHashMap()

    // Walks one dotted key recursively, creating containers as needed, and stores the value at the
    // last segment.
    fun putNested(target: MutableMap<String, Any?>, key: String, value: String?) {

        // The limit of 2 splits only at the first dot, so "bin.fdc[0].nsc" gives firstKey = "bin"
        // and restOfKey = "fdc[0].nsc", and the recursion handles the rest.
        val parts = Regex("\\.").split(key, 2).toTypedArray()

        val firstKey = parts[0]

        if (parts.size > 1) {

            val restOfKey = parts[1]

            // An indexed segment such as fdc[0] stores a FakeSparseArray under the array name,
            // created on first use of that name, with a nested map at each index. A non-numeric
            // index throws NumberFormatException.
            if (firstKey.contains("[")) {
                //example bin.fdc[0].nsc
                val split =
                    Regex("\\[").split(firstKey, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

                // here arrayName = "fdc", "idx" = 0
                val (arrayName, idx) = split[0] to split[1].substringBefore("]").toInt()

                if (!target.containsKey(arrayName)) target[arrayName] = FakeSparseArray(10)
                (target[arrayName] as FakeSparseArray).also { arr ->
                    if (arr.valueAt(idx) == null) arr.put(
                        idx,
                        mutableMapOf<String, Any?>()
                    )
                    putNested(arr.valueAt(idx) as MutableMap<String, Any?>, restOfKey, value)
                }
            } else {
                // A plain segment creates or reuses a nested map. If an earlier key stored a
                // string at the same name, for example "a" before "a.b", the cast throws
                // ClassCastException.
                if (!target.containsKey(firstKey)) target[parts[0]] = mutableMapOf<String, Any?>()
                putNested(target[firstKey] as MutableMap<String, Any?>, restOfKey, value)
            }
        } else target[key] = value
    }

    // Entries are processed in the map's iteration order. A last segment like "fdc[0]" with no dot
    // after it is stored as a plain key, brackets included.
    this.forEach { e -> putNested(nestedMap, e.key, e.value) }
    return nestedMap

}

/**
 * Wraps the value in the metadata's prefix and suffix, treating any null part as empty. For
 * example, prefix "$" and value "5" give "$5". A null value with metadata still yields prefix plus
 * suffix. With null metadata the value is returned unchanged.
 */
fun String?.applyApiMetadata(apiMetadata: ApiMetadata?): String? {
    val newVal =
        apiMetadata?.run { "${this.prefix ?: ""}${this@applyApiMetadata ?: ""}${this.suffix ?: ""}" }
    return newVal ?: this
}


/**
 * Builds an HMAC authorization value. The SHA-256 of this request's JSON is Base64-encoded and
 * joined as apiKey:date:hash. That string is signed with HMAC-SHA256 using apiSecret,
 * Base64-encoded and prefixed with "HMAC ". If signing yields null, the result is an empty string.
 */
fun TokenRequest.createSignature(
    dateString: String,
    gson: Gson,
    apiKey: String,
    apiSecret: String,
    base64Provider: Base64Provider
): String {
    val jsonBody = gson.toJson(this)
    val encryptedBody = jsonBody.SHA256()
    val nestedSignedMessage = "$apiKey:$dateString:${encryptedBody?.let { base64Provider.encodeToString(it) }}"
    val signedMsgHash = nestedSignedMessage.HmacSHA256(apiSecret)
    return signedMsgHash?.let { base64Provider.encodeToString(it) }?.let { "HMAC $it" } ?: ""
}

fun getStatus(aResponse: CPSDKResponse?): DialogUtils.Status {
    return if (isSuccess(aResponse))
        DialogUtils.Status.SUCCESS
    else
        DialogUtils.Status.ERROR
}

/**
 * Only transaction status codes 0, 70 and 90 count as success. A null response or a null code
 * counts as failure.
 */
fun isSuccess(aResponse: CPSDKResponse?): Boolean {
    val statusCode = aResponse?.transactionStatusCode ?: return false
    return statusCode == 0 || statusCode == 70 || statusCode == 90
}

/**
 * Reads strings from the first localized resource set under keys prefixed by widgetName. For
 * example, "payment" gives "payment.error.label", and a null name gives keys starting with
 * "null.". The message is the unknown-status text unless the status is ERROR and a non-empty error
 * verbiage exists. Any exception, such as a missing configuration or an empty resource list, is
 * logged and no dialog is shown.
 */
fun showSDKStatusAlert(
    aContext: SDKActivity,
    lStatus: DialogUtils.Status,
    aResponse: CPSDKResponse?,
    widgetName: String?
) {
    try {
        val lDefaultTitle = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.success.label"]

        val lDefaultErrorTitle = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.error.label"]

        val lDefaultErrorVerbiage = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.error.verbiage"]

        val lDefaultDoneVerbiage = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.doneButton.label"]

        var lVerbiage =
            aContext.getString(R.string.str_common_unknown_status)

        if (lStatus == DialogUtils.Status.ERROR) {
            lVerbiage = lDefaultErrorVerbiage?.takeIf { it.isNotNullAndNotEmpty() } ?: lVerbiage
        }

        // Only the positive button finishes the activity. It returns the response JSON under
        // "ERROR" or "RESULT", depending on the status.
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val bundle = Bundle()
                bundle.putString(
                    if (lStatus == DialogUtils.Status.ERROR) "ERROR" else "RESULT",
                    Gson().toJson(aResponse)
                )
                aContext.finishWithBundle(bundle)
            }
        }

        //Creating an alert dialog
        DialogUtils.showFullScreenDialog(
            aContext,
            if (lStatus == DialogUtils.Status.SUCCESS) lDefaultTitle else lDefaultErrorTitle,
            lVerbiage,
            "",
            lDefaultDoneVerbiage,
            lStatus,
            listener
        )
    } catch (e: Exception) {
        FDLogger.e("TEMP_DEBUG", e.message)
    }
}

/**
 * Derives the status from the response code. The message is transactionStatus, or the
 * unknown-status text, followed by " : " and responseVerbiage when present, for example "ERROR :
 * Invalid account". The full response JSON is passed as the dialog's detail text. Failures are
 * logged instead of shown.
 */
fun showSDKStatusAlert(
    aContext: SDKActivity,
    aResponse: CPSDKResponse?,
    widgetName: String?
) {
    try {
        //Transaction status
        val lStatus = getStatus(aResponse)
        //Transaction Response

        var lVerbiage = aResponse?.transactionStatus
            ?: aContext.getString(R.string.str_common_unknown_status)
        aResponse?.responseVerbiage?.also {
            lVerbiage = "$lVerbiage : $it"
        }

        // Action listener
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val bundle = Bundle()
                bundle.putString(
                    if (lStatus == DialogUtils.Status.ERROR) "ERROR" else "RESULT",
                    Gson().toJson(aResponse)
                )
                aContext.finishWithBundle(bundle)
            }
        }

        // default translatable resources
        val lDefaultTitle = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.success.label"]

        val lDefaultErrorTitle = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.error.label"]
        val lDefaultDoneVerbiage = configurationManager.mainScreenConfiguration?.localizedResources!![0]
            .strings["$widgetName.doneButton.label"]

        val title = if (lStatus == DialogUtils.Status.SUCCESS) lDefaultTitle else lDefaultErrorTitle

        DialogUtils.showFullScreenDialog(
            aContext,
            title,
            lVerbiage,
            Gson().toJson(aResponse),
            lDefaultDoneVerbiage,
            lStatus,
            listener
        )
    } catch (e: Exception) {
        FDLogger.e("TEMP_DEBUG", e.message)
    }
}

/**
 * [aContext] context of application needs to be passed in order to show alert dialog
 */
fun showSimpleSDKStatusAlert(
    aContext: AppCompatActivity,
    aResponse: CPSDKResponse,
    aTitle: String? = ""
) {
    // Builds the same message as showSDKStatusAlert, but with the caller's title, an OK label and
    // no click listener, so no bundle is returned. It reads no localized configuration.
    try {
        val lStatus = getStatus(aResponse)

        val lVerbiage =
            (aResponse.transactionStatus ?: aContext.getString(R.string.str_common_unknown_status)) + (aResponse.responseVerbiage?.let { " : $it" } ?: "")

        //Creating an alert dialog
        DialogUtils.showFullScreenDialog(
            aContext,
            aTitle,
            lVerbiage,
            aResponse.toString(),
            aContext.getString(android.R.string.ok),
            lStatus
        )

    } catch (e: Exception) {
        FDLogger.e("TEMP_DEBUG", e.message)
    }
}

/**
 * Only a WebView that is the first child is destroyed. Any exception from destroy is swallowed.
 */
fun destroyWebView(aWidget: ViewGroup) {
    try {
        getWebView(aWidget)?.destroy()
    } catch (e: Exception) {
        // Do nothing
    }
}

/**
 * Returns the first child only when it is a WebView, and null otherwise, including for an empty
 * group.
 */
fun getWebView(aWidget: ViewGroup): WebView? {
    return if (aWidget.childCount > 0 && aWidget.getChildAt(0) is WebView) {
        aWidget.getChildAt(0) as WebView
    } else {
        null
    }
}

/**
 * Assigns DEFAULT_API_META_DATA to every key of this map, replacing any metadata already stored
 * for those keys. Every key refers to the same instance.
 */
fun Map<String, String>.addDefaultApiMetaMap(apiMetadata: MutableMap<String, ApiMetadata>) =
    this.let { map: Map<String, String> ->
        map.keys.forEach {
            apiMetadata[it] = DEFAULT_API_META_DATA
        }
    }
