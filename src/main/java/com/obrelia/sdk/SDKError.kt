/*
 * Parcelable error that pairs a code with a message, so it can go into Bundles.
 */
package com.obrelia.sdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SDKError(val code: SDKErrorCode, val message: String) : Parcelable
