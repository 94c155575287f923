/*
 * Turns the raw result of an SDK activity into a CPSDKResult, copies any object into a string map
 * by a JSON round trip, and reads feature flags from a CPConfiguration.
 */
@file:JvmName("CPSDKUtils")

package com.obrelia.cpsdk.external

import android.content.Intent

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.sdk.SDKError
import com.obrelia.sdk.di.KoinContext
import com.obrelia.sdk.parseOnActivityResultInternal
import com.obrelia.sdk.singleton.buildGson
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

/**
 * Returns null when the internal parser yields nothing; otherwise the result always holds whatever
 * response and error could be recovered.
 */
fun parseOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): CPSDKResult? {
    parseOnActivityResultInternal(requestCode, resultCode, data)?.let {
        // Uses the Gson registered in Koin when available, else a freshly built one.
        val gson = KoinContext.koinApplication?.koin?.get<Gson>() ?: buildGson()
        var response: CPSDKResponse? = null
        var error: CPSDKError? = null
        var jsonParsingError = false

        it.result?.let {  jsonStr: String ->
            try {
                response = gson.fromJson<CPSDKResponse>(jsonStr)
            } catch (e: Exception) { jsonParsingError = true }
        }

        // The SDK error code is matched to CPSDKErrorCode by enum name; a name with no match
        // becomes UNKNOWN.
        it.error?.let { sdkError: SDKError ->
            val type: CPSDKErrorCode = CPSDKErrorCode.values().find { enum ->
                enum.name == sdkError.code.name
            } ?: CPSDKErrorCode.UNKNOWN
            error = CPSDKError(type, sdkError.message)
        }

        // A result that isn't valid JSON is reported as the error message itself
        if (jsonParsingError) {
            // Only fills the error when no SDK error was set, so a reported SDK error takes
            // precedence over the raw text.
            if (it.result is String && error == null) {
                error = CPSDKError(CPSDKErrorCode.UNKNOWN, "${it.result}")
            }
        }
        return CPSDKResult(response, error)
    } ?: kotlin.run {
        return null
    }
}

fun convertToDataMap(any: Any?): Map<String, String> {
    var result: Map<String, String>? = null
    if (any != null) {
        val gson = buildGson()
        // The object is serialized and read back as a string map; null input or a null parse both
        // give an empty map.
        result = gson.fromJson<Map<String, String>>(gson.toJson(any))
    }
    if (result == null) {
        result = mutableMapOf()
    }
    return result
}

fun CPConfiguration.isFeatureEnabled(featureKey: String, defaultValue: Boolean? = false): Boolean =
    if (this.configurableFeatures != null) {
        // Only a stored value of exactly true enables the key; defaultValue applies only when the
        // whole map is null, not when the key is absent.
        this.configurableFeatures!!.containsKey(featureKey) && this.configurableFeatures!![featureKey] == true
    } else {
        defaultValue ?: false
    }
