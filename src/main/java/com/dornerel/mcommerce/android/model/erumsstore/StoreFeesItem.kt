/*
 * One store fee as Gson reads it from the annotated JSON keys; each field is nullable and stays
 * null when absent.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class StoreFeesItem(

    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("upc") val upc: String? = null,
    @SerializedName("category") val category: String? = null
)
