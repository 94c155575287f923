/*
 * Parcelable error value that pairs an SDK error code with its message text.
 */
package com.obrelia.cpsdk.external

import android.os.Parcelable
import com.obrelia.cpsdk.CPSDKErrorCode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CPSDKError(val code: CPSDKErrorCode, val message: String) : Parcelable
