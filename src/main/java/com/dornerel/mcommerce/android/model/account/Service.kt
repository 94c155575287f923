/*
 * Names and describes one service that a store lists, read from JSON by Gson.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

data class Service(

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("description")
        var description: String? = null
)
