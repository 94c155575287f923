/*
 * Holds a store's address, phone and location data read from JSON, with latitude, longitude and
 * last pickup hour kept as strings.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * All fields are nullable with null defaults, so callers must null-check and parse coordinates
 * before numeric use; Parcelize supplies Parcelable support.
 */
@Parcelize
data class Store(
        @SerializedName("addressLine1")
    val addressLine1: String? = null,
        @SerializedName("city")
    val city: String? = null,
        @SerializedName("lastPickupHour")
    val lastPickupHour: String? = null,
        @SerializedName("lat")
    val lat: String? = null,
        @SerializedName("lng")
    val lng: String? = null,
        @SerializedName("phone")
    val phone: String? = null,
        @SerializedName("state")
    val state: String? = null,
        @SerializedName("zip")
    val zip: String? = null
) : Parcelable
