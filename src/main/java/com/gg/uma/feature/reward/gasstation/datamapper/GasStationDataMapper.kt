/*
 * Maps each fuel station from the locator into a GasStationUiModel, building the display address
 * and distance text. The Context is used only to read the distance suffix string.
 */
package com.gg.uma.feature.reward.gasstation.datamapper

import android.content.Context
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import com.gg.uma.room.gasstation.GasStation
import com.dornerel.mcommerce.android.R
import java.util.Locale

/**
 * Turns the locator's fuel stations into the rows and pins of the gas station screen.
 */
class GasStationDataMapper(private val context: Context) {

    fun convertGasStationResponseToUiModel(gasStations: List<GasStation>): List<GasStationUiModel> =
        gasStations.map { station ->
            val address = station.address
            // Builds "city, state zip" and drops absent parts: "Austin", "TX", "78701" give
            // "Austin, TX 78701", a lone zip gives "78701", and none of the three gives an empty
            // string.
            val secondLine = listOfNotNull(address?.city, listOfNotNull(address?.state, address?.zipcode).joinToString(" ").ifEmpty { null })
                .joinToString(", ")
            // A null partner flag counts as not partner and a null closed flag as open; address
            // joins line1 and a non-empty second line, e.g. "1 Main St, Austin, TX 78701".
            GasStationUiModel(
                stationId = station.locationId,
                zipCode = address?.zipcode,
                distance = station.distance,
                name = station.storeName,
                latitude = station.latitude,
                longitude = station.longitude,
                isPartnerStation = station.isPartnerStation == true,
                address = listOfNotNull(address?.line1, secondLine.ifEmpty { null }).joinToString(", "),
                isCurrentlyOpen = station.isClosed != true,
                stationBrand = station.brand?.name,
                addressFirstLine = address?.line1,
                addressSecondLine = secondLine,
                formattedDistance = station.distance?.let {
                    // Locale.US keeps a dot as decimal separator on every device: 2.36 becomes
                    // "2.4" plus the suffix, and a null distance gives an empty string.
                    String.format(Locale.US, "%.1f", it) + context.getString(R.string.store_details_distance_postfix)
                }.orEmpty()
            )
        }
}
