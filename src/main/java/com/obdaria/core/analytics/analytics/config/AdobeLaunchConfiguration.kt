package com.obdaria.core.analytics.analytics.config

/**
 * Configuration for Adobe Launch.
 *
 * @param banner banner name
 * @param channel channel name
 * @param appType app type
 * @param appId app id
 * @param deepLinkUrls optional list of deep link urls
 * @param isAFSDKEnabled whether AFSDK is enabled
 */
data class AdobeLaunchConfiguration(
    val banner: String,
    val channel: String,
    val appType: String,
    val appId: String,
    val deepLinkUrls: List<String>? = null,
    val isAFSDKEnabled: Boolean
)
