/*
 * Request body whose fields Gson writes under their SerializedName keys; all are optional except
 * includeInactive.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

class BPNRequestData(
        @field:SerializedName("requestType") var requestType: String? = null,
        @field:SerializedName("storeId") var storeId: String? = null,
        @field:SerializedName("ids") var ids: List<String>? = null,
        @field:SerializedName("channel") var channel: String? = null,
        @field:SerializedName("includeInactive") var includeInactive: Boolean = false
)
