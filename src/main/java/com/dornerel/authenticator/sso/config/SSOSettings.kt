/*
 * Parcelize-generated Parcelable holding the SSO host URL, a duration, a logging flag and an
 * optional application ID suffix.
 */
package com.dornerel.authenticator.sso.config

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
public data class SSOSettings(
        val timeDuration: Long,
        val hostUrl: String,
        val loggingEnabled: Boolean = false,
        var applicationIdSuffix: String? = null
) : Parcelable
