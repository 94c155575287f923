package com.dornerel.pharmacy.repository

/** How pharmacies are searched: around coordinates, or by a zip code or address geocoded first. */
enum class StoresRequestType {
    STORES_FETCH_LAT_LONG,
    STORES_FETCH_ZIP_OR_ADDRESS
}
