/*
 * Map callbacks: implementers expose a nullable latLng and receive interactions, pans with
 * coordinates and possibly null store-detail clicks.
 */
package com.dornerel.pharmacy.pharmacylist.map

import com.google.android.gms.maps.model.LatLng

interface CustomMapListener {
        val latLng: LatLng?
        fun onMapInteraction()
        fun onPanned(latitude: Double, longitude: Double)
        fun onStoreDetailsClick(store: Store?)
}
