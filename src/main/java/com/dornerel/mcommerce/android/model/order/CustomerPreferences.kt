/*
 * Carries a customer's text, terms-acceptance and wheelchair-access choices, each read by Gson
 * from its annotated key.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Not Serializable, unlike CustomerInfo; all four fields default to null.
 */
data class CustomerPreferences (
    @SerializedName("textOption")
    val textOption: Boolean? = null,
    @SerializedName("termsCheckedVersionId")
    val termsCheckedVersionId: Int? = null,
    @SerializedName("termsChecked")
    val termsChecked: Boolean? = null,
    @SerializedName("wheelchairAccessible")
    val wheelchairAccessible: Boolean? = null
)
