/*
 * Pairs an optional geocoded address with the store action to perform.
 */
package com.gg.uma.feature.onboard.selectstore.uimodel

import android.location.Address

data class GeocoderAddressState(
    val address: Address? = null,
    val action: StoreAction,
)
