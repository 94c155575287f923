package com.dornerel.client.android.model.sloc

/**
 * Pojo class for Brand field for Store of SLoc response.
 */
data class Brand(
    val brandId: String?,
    val name: String?
)
