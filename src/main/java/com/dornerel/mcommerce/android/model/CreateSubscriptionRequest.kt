/*
 * Carries a subscription code, terms version id, gid and card details for a subscription.
 */
package com.dornerel.mcommerce.android.model

/**
 * activationType is a JVM transient field, which Gson's default settings leave out of the JSON.
 */
data class CreateSubscriptionRequest(
    val subscriptionCode: String? = null,
    val termsVersionId: Int? = null,
    val gid: String? = null,
    @Transient val activationType : String?= null,
    val creditCardInfo: CreditCardInfo? = null
)
