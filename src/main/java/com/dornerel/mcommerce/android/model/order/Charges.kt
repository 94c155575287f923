/*
 * Describes one charge by amount, name, upc, id and category. Each is mapped from the matching
 * JSON key and stays null when that key is absent.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

data class Charges(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("upc")
    val upc: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("category")
    val category: String? = null
)
