/*
 * Wraps a list of subscription details read by Gson, which stays null when the payload omits that
 * key.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.SubscriptionDetails

data class Subscriptions(

        @SerializedName("subscriptionDetails")
        var subscriptionDetails: List<SubscriptionDetails>? = null
)
