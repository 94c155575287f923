/*
 * Pairs enrollment and subscription payment details, each in a DataWrapper, as one object with
 * reassignable fields.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.repository.DataWrapper

data class SubscriptionsAndPaymentDetails(
    var enrollmentDetails: DataWrapper<UserEnrollmentDetails>,
    var paymentDetails: DataWrapper<SubscriptionPaymentDetails>
)
