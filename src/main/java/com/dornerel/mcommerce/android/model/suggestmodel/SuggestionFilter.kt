/*
 * One name, value and key entry from a suggestion's filters list, and every field is optional and
 * defaults to null.
 */
package com.dornerel.mcommerce.android.model.suggestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionFilter(

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("value")
    var value: String? = null,

    @Expose
    @SerializedName("key")
    var key: String? = null
)
