package com.gg.uma.api.model.rewards.gasstation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The brand of a fuel station. GasStation embeds it, so brandId and name are columns of
 * gas_station_entity.
 */
@Parcelize
data class Brand(
    @SerializedName("brandId") val brandId: String? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable
