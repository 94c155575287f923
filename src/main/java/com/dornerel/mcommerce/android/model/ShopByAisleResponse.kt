/*
 * Wraps one nullable list of departments, with no other fields.
 */
package com.dornerel.mcommerce.android.model

data class ShopByAisleResponse(
    val departments: List<Department>?
)
