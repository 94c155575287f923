/*
 * Describes one delivery slot as returned in JSON, keeping dates, times, shift and time zone as
 * raw strings left unparsed.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so keys missing from the JSON stay null; Parcelize generates the
 * Parcelable code for passing the slot between Android components.
 */
@Parcelize
data class SlotInfo(
    @SerializedName("deliveryDate")
    val deliveryDate: String? = null,
    @SerializedName("editingCutOffDate")
    val editingCutOffDate: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("shiftNumber")
    val shiftNumber: String? = null,
    @SerializedName("slotId")
    val slotId: String? = null,
    @SerializedName("slotType")
    val slotType: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("timeZone")
    val timeZone: String? = null
) : Parcelable
