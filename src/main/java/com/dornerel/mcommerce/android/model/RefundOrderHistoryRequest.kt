/*
 * Wraps one customer guid, serialized under the key customerguid and null by default.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class RefundOrderHistoryRequest (
    @SerializedName("customerguid") val customerguid: String? = null
)
