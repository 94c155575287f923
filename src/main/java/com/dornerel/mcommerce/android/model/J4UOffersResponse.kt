package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * This class used to return the J4U list of offers.
 */
data class J4UOffersResponse(
        @SerializedName("cc") val cc: ArrayList<J4UOfferModel>? = null,
        @SerializedName("pd") val pd:ArrayList<J4UOfferModel>? = null
)
