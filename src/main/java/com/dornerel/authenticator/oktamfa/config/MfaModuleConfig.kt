package com.dornerel.authenticator.oktamfa.config

import android.os.Parcelable
import com.dornerel.authenticator.oktamfa.model.OktaMfaAnalyticsData
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.config.SSOSettings
import kotlinx.android.parcel.Parcelize

/**
 * Module data the host hands to the MFA sign-up screens in its ModuleConfig.
 */
@Parcelize
data class MfaModuleConfig(
    val bannerName: String?,
    val bannerUri: String?,
    val hostUrl: String?,
    val buildType: Int?,
    val loginState: Boolean?,
    val analyticsSettings: OktaMfaAnalyticsData,
    val ssoSettings: SSOSettings,
    val ssoAccountListSettings: SSOAccountListSettings
) : Parcelable
