/*
 * Gson model pairing a nested content fragment with two string fields whose JSON keys contain
 * colons and map to plain property names.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class UpdatedTermsOfUse(
    @SerializedName("contentfragment") val contentfragment: ContentFragment? = null,
    @SerializedName("sling:resourceType") val slingResourceType: String? = null,
    @SerializedName("jcr:primaryType") val jcrPrimaryType: String? = null
)
