/*
 * Holds one store's location, name, distance and list or selection state for the pharmacy map, and
 * derives two address strings once, when the object is built.
 */
package com.dornerel.pharmacy.pharmacylist.map

import com.dornerel.pharmacy.util.AddressUtils

data class Store(
    val locationID: String? = null,
    val storeName: String? = "",
    val distance: Double? = 0.0,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val address: String? = "",
    val state: String? = null,
    val zipCode: String? = "",
    val isClosed: Boolean = false,
    val domainName: String? = null,
    var itemType:Int = 0,
    var storeIndex:Int = 0,
    var storeId: String? = null,
    var isCurrentStore: Boolean = false,
    var direction:String? = null,
    val timeZoneId: String? = null
){
    /**
     * The content description to be assigned to the data view
     */
    val addressContentDescription : String = AddressUtils.getContentDescriptionForAddress(address ?: "")

    /**
     * A multi-line address is joined onto one line, for example "1 Main St\nSpringfield" becomes
     * "1 Main St, Springfield"; a null address gives an empty string.
     */
    val fullAddress : String = if (!address.isNullOrEmpty() && address.contains("\n")) {
        address.replace("\n", ", ")
    } else {
        address ?: ""
    }
}
