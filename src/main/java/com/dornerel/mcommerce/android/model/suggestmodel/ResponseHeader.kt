/*
 * Maps the reply header's status and QTime keys, and a key missing from the JSON leaves its field
 * null.
 */
package com.dornerel.mcommerce.android.model.suggestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseHeader(

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("QTime")
    var qTime: Int? = null
)
