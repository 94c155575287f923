/*
 * Gson model whose optional experience list is read from JSON.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class AEMAppMessagesResponse(
        @SerializedName("experience") val experience: List<Experience>? = null
)
