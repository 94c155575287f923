/*
 * Parses a URL and maps each query parameter name, lowercased with the US locale, to its first
 * value, so names differing only in case keep a single entry.
 */
@file:JvmName("MessageExperienceKt")

package com.dornerel.coreui.customviews

import android.net.Uri
import java.util.HashMap
import java.util.Locale

fun String.getParametersFromUrl(): Map<String, String> {
    val uri = Uri.parse(this)
    val params: MutableMap<String, String> = HashMap()
    for (key in uri.queryParameterNames) {
        params[key.lowercase(Locale.US)] = uri.getQueryParameter(key) as String
    }
    return params
}
