package com.dornerel.mcommerce.android.model

/**
 * The delivery subscription states as the server names them (OptChoices.Choice's optStatus).
 */
enum class PossibleSubscriptionsStatus {
    TRIAL,
    ACTIVE,
    PENDING_CANCELLATION,
    PENDING_ACTIVATION,
    CANCELLED,
    UCA_CANCELLATION,
    SUSPENDED
}
