package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * One communication subscription of the customer: its code and status, "S" subscribed or "U"
 * unsubscribed.
 */
data class SubscriptionDetails(
    @SerializedName("subscriptionCode")
    var subscriptionCode: String? = null,
    @SerializedName("subscriptionStatusCode")
    var subscriptionStatusCode: String? = null
)
