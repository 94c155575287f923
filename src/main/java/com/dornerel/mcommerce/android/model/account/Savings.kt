/*
 * Groups rewards, savings, a j4uId and any errors from one JSON response, each mapped by Gson
 * through its annotated key.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.Error
import com.dornerel.mcommerce.android.model.RewardsObject
import com.dornerel.mcommerce.android.model.SavingsObject

/**
 * Each of the four properties stays null when its key is missing.
 */
data class Savings(

        @SerializedName("rewards")
        var rewards: RewardsObject? = null,

        @SerializedName("savings")
        var savings: SavingsObject? = null,

        @SerializedName("j4uId")
        var j4uId: String? = null,

        @SerializedName("errors")
        var errors: List<Error>? = null
)
