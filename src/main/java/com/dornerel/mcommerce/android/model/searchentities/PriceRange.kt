package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property count Number of items present within this range
 * @property start From price range
 * @property end To price range
 *
 */
data class PriceRange (

    @Expose
    @SerializedName("count")
    var count: Int? = null,

    @Expose
    @SerializedName("start")
    var start: String? = null,

    @Expose
    @SerializedName("end")
    var end: String? = null

) {
    /**
     * Price range labels(Text) to be displayed in the filter
     *
     * @return formatted string
     *
     */
    fun getLabel(): String {
        return when {
            // Surrounding whitespace and control characters are ignored, so start " 0 " with end
            // "10" gives "Less than $10".
            start?.trim { it <= ' ' } == "0" -> "Less than $$end"
            // Checked only when start isn't "0"; start "5" with end "*" gives "More than $5".
            end?.trim { it <= ' ' } == "*" -> "More than $$start"
            else -> "$$start to $$end"
        }
    }
}
