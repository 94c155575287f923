/*
 * Gson-mapped record for one subscription plan entry, holding identity, version, caption, pricing
 * text lines, description, plan name, selection flags and an image string. Every property is
 * nullable with a null default, so the object can be built with no arguments.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and copy cover all twelve properties, including favorite and selected.
 */
data class SubscriptionsList(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("pricingDetail") val pricingDetail: String? = null,
    @SerializedName("pricingDetailLine1") val pricingDetailLine1: String? = null,
    @SerializedName("pricingDetailLine2") val pricingDetailLine2: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("planName") val planName: String? = null,
    @SerializedName("favorite") val favorite: Boolean? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("image") val image: String? = null
)
