/*
 * Holds one gas station's display data (location, distance, address lines, brand, logo) as a
 * parcelable list item; the mutable isSelected flag picks the map pin that getPinResource returns,
 * and uiType defaults to the gas station info row layout.
 */
package com.gg.uma.feature.reward.gasstation.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so selection and uiType
 * changes travel with the object.
 */
@Parcelize
data class GasStationUiModel(
    val stationId: String? = null,
    val zipCode: String? = null,
    val distance: Double? = null,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    var isSelected: Boolean = false,
    var isPartnerStation: Boolean = false,
    val address: String? = "",
    val isCurrentlyOpen: Boolean = false,
    val stationBrand: String?,
    val addressFirstLine: String?,
    val addressSecondLine: String?,
    val formattedDistance: String = "",
    val logo: Int = R.drawable.ic_gas_station,
    override var uiType: Int = R.layout.viewholder_gas_station_info_item
) : BaseUiModel,Parcelable {
    /**
     * The pin is derived on each call, so after toggling isSelected the caller must ask again to
     * get the new pin.
     */
    fun getPinResource(): Int {
        return if (this.isSelected) R.drawable.map_pin_large else R.drawable.map_pin_small
    }
}
