/*
 * Gson model holding the service URL map and category sort order as raw, nullable strings.
 */
package com.dornerel.mcommerce.android.model.nimbus

import com.google.gson.annotations.SerializedName

data class Services(
    @SerializedName("service_url_map")
    val serviceUrlMap: String? = null,
    @SerializedName("category_sort_order")
    val categorySortOrder: String? = null
)
