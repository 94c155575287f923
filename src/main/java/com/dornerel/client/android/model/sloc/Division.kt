package com.dornerel.client.android.model.sloc

/**
 * Pojo class for Division field for Store of SLoc response.
 */
data class Division(
    val name: String?,
    val number: String?
)
