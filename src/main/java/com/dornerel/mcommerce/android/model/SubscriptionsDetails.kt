/*
 * Holds an aggregate's id, type, revision and preference list, which Gson maps from JSON keys of
 * the same names; any absent key leaves its field null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubscriptionsDetails(

    @SerializedName(value = "aggregateId") val aggregateId: String? = null,
    @SerializedName(value = "aggregateType") val aggregateType: String? = null,
    @SerializedName(value = "aggregateRevision") val aggregateRevision: Int? = null,
    @SerializedName(value = "preferences") val preferences: ArrayList<Preferences>? = null
) : Serializable
