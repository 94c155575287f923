/*
 * One suggestion entry, where the JSON key q fills query while dq and filters keep their own
 * names.
 */
package com.dornerel.mcommerce.android.model.suggestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Suggestion(

    @Expose
    @SerializedName("q")
    var query: String? = null,

    @Expose
    @SerializedName("dq")
    var dq: String? = null,

    @Expose
    @SerializedName("filters")
    var filters: List<SuggestionFilter>? = null
)
