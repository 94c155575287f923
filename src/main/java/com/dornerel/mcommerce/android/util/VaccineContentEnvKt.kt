/*
 * Builds an environment's web base URL from the banner host name and passes it through
 * ServerSetting.resolve.
 */
@file:JvmName("VaccineContentEnvKt")

package com.dornerel.mcommerce.android.util

import com.dornerel.core.component.configuration.ServerSetting

private const val WWW_URL = "https://www%s.%s.com/"

internal fun getWWWUrl(env: String) : String {
    val envAppender = if(env.isNotEmpty()) "-$env" else ""
    return ServerSetting.resolve(String.format(WWW_URL, envAppender, Settings.GetSingltone().appBanner.hostName))
}
