/*
 * Holds one phone entry, read by Gson from the "number" and "type" JSON keys.
 */
package com.gg.uma.api.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhonesItem(

    @field:SerializedName("number")
    val number: String? = null,

    @field:SerializedName("type")
    val type: String? = null
) : Parcelable
