package com.dornerel.client.android.model.sloc

/**
 * Pojo class for operatingHours field for Store of SLoc response.
 */
data class OpenInterval(
    val end: String?,
    val start: String?
)
