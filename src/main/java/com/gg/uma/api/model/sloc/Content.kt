package com.gg.uma.api.model.sloc

import com.dornerel.client.android.model.sloc.Brand
import com.dornerel.client.android.model.sloc.EcomStore
import com.dornerel.client.android.model.sloc.SLocAddress

/**
 * One store of a locator response. Every field is nullable, as the service may leave any out.
 */
data class Content(
    val locationId: String?,
    val storeName: String?,
    val address: SLocAddress?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val isClosed: Boolean?,
    val phone: String?,
    val storelogoURL: String?,
    val brand: Brand?,
    val hours: Hours?,
    val ecomStore: EcomStore?,
    val associatedPharmacyStoreId: String?,
    val associatedFuelStationId: String?,
    val storeAssociatedPharmacy: AssociatedStation?,
    val storeAssociatedFuelStation: AssociatedStation?
)
