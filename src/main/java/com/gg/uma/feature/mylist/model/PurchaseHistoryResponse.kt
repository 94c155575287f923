/*
 * Gson fills resultCount from the JSON key "resultCount" and skips any other keys in the response.
 */
package com.gg.uma.feature.mylist.model

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryResponse(
    @SerializedName("resultCount")
    val resultCount: Int
)
