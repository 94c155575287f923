/*
 * Gson-mapped holder for a nullable list of payment tenders, null by default.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPaymentDetails(
    @SerializedName("tenders") val tenders: ArrayList<SubscriptionPaymentTenders>?=null
)
