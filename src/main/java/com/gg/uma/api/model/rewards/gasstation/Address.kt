package com.gg.uma.api.model.rewards.gasstation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The address of a fuel station. GasStation embeds it, so each field is a column of
 * gas_station_entity under its own name.
 */
@Parcelize
data class Address(
    @SerializedName("zipcode") val zipcode: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("line2") val line2: String? = null,
    @SerializedName("line1") val line1: String? = null
) : Parcelable
