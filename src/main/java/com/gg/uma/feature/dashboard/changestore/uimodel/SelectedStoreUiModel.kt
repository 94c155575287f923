/*
 * Holds one store's address, logo drawable resource, coordinates and location id for display.
 */
package com.gg.uma.feature.dashboard.changestore.uimodel

import androidx.annotation.DrawableRes

data class SelectedStoreUiModel(
    val address : String,
    @DrawableRes val logo : Int,
    val latitude : Double,
    val longitude : Double,
    val locationId : String,
)
