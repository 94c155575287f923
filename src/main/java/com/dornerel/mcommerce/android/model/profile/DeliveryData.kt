/*
 * Groups a store id, zip code and address, each optional and null by default.
 */
package com.dornerel.mcommerce.android.model.profile

import com.dornerel.mcommerce.android.model.account.Address

data class DeliveryData(
    val storeId: String? = null,
    val zipCode: String? = null,
    val address: Address? = null
)
