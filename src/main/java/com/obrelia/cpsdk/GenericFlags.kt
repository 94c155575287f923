package com.obrelia.cpsdk

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * This class contains the  Generic Flags.
 */
@Parcelize
data class GenericFlags(

        var genericFlag3: String?,
        var genericFlag2: String?,
        var genericFlag1: String?
) : Parcelable
