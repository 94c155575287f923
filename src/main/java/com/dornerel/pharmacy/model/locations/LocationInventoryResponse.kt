package com.dornerel.pharmacy.model.locations

import com.dornerel.pharmacy.pharmacylist.map.Store

/*
* This class has for storeList and locations has inventory
* */
data class LocationInventoryResponse(val storeList: List<Store>? = null,
                                     val locationsWithInv: Boolean = false)
