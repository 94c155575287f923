package com.dornerel.mcommerce.android.model

/**
 * The subscription state the screens show: Fresh (not subscribed), Active or Suspended.
 */
enum class SubscriptionStatus {
    Fresh,
    Active,
    Suspended
}
