package com.dornerel.pharmacy.repository.api

/**
 * File-private, so other files can declare their own END_POINT without a clash.
 */
private const val END_POINT = "/getpharmacylocations"

const val RX_NO_INVENTORY_AVAILABLE_ERROR = "NO_INVENTORY"
const val RX_NO_STORES_FOUND_ERROR = "404 NOT_FOUND"
const val RX_AP_LOC_ERR_CODE = "Rx-AP-Loc"
