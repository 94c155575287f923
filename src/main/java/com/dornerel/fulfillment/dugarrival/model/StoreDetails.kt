/*
 * Pairs a store identifier with its nested Store record, both null when absent from the JSON.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoreDetails(
        @SerializedName("store")
    val store: Store? = null,
        @SerializedName("storeId")
    val storeId: String? = null
) : Parcelable
