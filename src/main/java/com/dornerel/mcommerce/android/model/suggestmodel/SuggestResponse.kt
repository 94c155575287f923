/*
 * Top-level Gson target for a suggest reply, wrapping the header and the body, and either one
 * stays null when its key is missing.
 */
package com.dornerel.mcommerce.android.model.suggestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestResponse(

    @Expose
    @SerializedName("responseHeader")
    var responseHeader: ResponseHeader? = null,

    @Expose
    @SerializedName("response")
    var response: Response? = null
)
