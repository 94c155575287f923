/*
 * Top-level Gson target, where the JSON key "responsivegrid" fills the nullable grid field.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class Root(
    @SerializedName("responsivegrid") var responsivegrid: ResponsiveGrid? = null
    ) {
}
