/*
 * Gson fills the nullable field from the JSON key "abs_generic_list".
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class ResponsiveGrid(
    @SerializedName("abs_generic_list") var abs_generic_list: AbsGenericList? = null
) {
}
