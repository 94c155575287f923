/*
 * Wraps the store record found under the "ecom" key; absent key leaves it null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class ZipCodeValidationResponse(
    @SerializedName("ecom")
    val ecom: ZipCodeRootObject? = null
)
