package com.dornerel.mcommerce.android.model

/**
 * The state of a missing-item refund request as the refund service sends it.
 */
enum class MissingItemStatus {
    ACTIVE,
    IN_REVIEW,
    APPROVED
}
