/*
 * A mutable holder with no Gson annotations. Every property starts null and can be reassigned
 * after construction.
 */
package com.dornerel.authenticator.oktamfa.model

data class OktaUserData(
    var bannerName: String? = null,
    var previousSfPageName: String? = null,
    var hostUrl: String? = null,
    var buildType: Int? = null,
    var analyticsSettings: OktaMfaAnalyticsData? = null,
    var channel: String? = null
)
