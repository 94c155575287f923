package com.obrelia.cpsdk

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * This class contains the  Generic Codes.
 */
@Parcelize
data class GenericCodes(

        var genericCode2: String?,
        var genericCode3: String?,
        var genericCode1: String?
) : Parcelable
