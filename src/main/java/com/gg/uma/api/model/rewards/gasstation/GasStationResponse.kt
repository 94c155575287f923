package com.gg.uma.api.model.rewards.gasstation

import com.gg.uma.room.gasstation.GasStation

/**
 * The fuel-station locator's answer: the stations found near the requested point.
 */
data class GasStationResponse(
    val fuelStations: FuelStations?
) {
    data class FuelStations(
        val content: List<GasStation?>?
    )
}
