package com.gg.uma.feature.storedetails

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import java.util.Locale

/**
 * UI model representing the different services a store offers.
 *
 * This data class is used to encapsulate the title of a service and provides
 * functionality to retrieve the corresponding icon for that service.
 * It implements the [BaseUiModel] interface.
 *
 * @property serviceTitle The title of the store service (e.g., "Curbside", "Fuel", "Pharmacy").
 * @property uiType An integer representing the UI type of this model,
 *           inherited from [BaseUiModel].
 */
data class StoreServicesUiModel(
    val serviceTitle: String?,
    override var uiType: Int
) : BaseUiModel {

    /**
     * The keys are lowercase because the title is lowercased before it is compared.
     */
    companion object {
        private const val CURBSIDE = "curbside"
        private const val FUEL = "fuel"
        private const val PHARMACY = "pharmacy"
    }

    /**
     * Retrieves the icon drawable resource ID for the current service title.
     *
     * The icon is determined by converting [serviceTitle] to lowercase and
     * matching it against the known services.
     *
     * @return The drawable resource ID of the corresponding service icon.
     *         Returns `-1` if the service title is unknown or null, indicating no icon is available.
     */
    fun getServiceIcon(): Int {
        // Matching ignores case through default-locale lowercasing, so "Fuel" and "FUEL" both give
        // the fuel icon. A null title and an unknown title both give -1, so callers must check for
        // -1 before treating the result as a drawable.
        return serviceTitle?.lowercase(Locale.getDefault())?.let {
            when (it) {
                CURBSIDE -> R.drawable.ic_curbside
                FUEL -> R.drawable.ic_fuel_services
                PHARMACY -> R.drawable.ic_pharmacy_services
                else -> -1
            }
        } ?: -1
    }
}
