/*
 * Holds one location result: its ID, address, distance, ecommerce store details and banner name,
 * each of them nullable.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.model.erumsstore.Address

data class Content(
        val locationId: String?,
        val address: Address?,
        val distance: Double?,
        val ecomStore: EcomStore?,
        val polarisBannerName: String?
)
