/*
 * Holds one store's details for the store-selection screen, and it can be passed between Android
 * components as a Parcelable. Two computed properties map the brand name to drawable resource ids.
 * One is a map pin whose size follows isSelected, and the other is a small logo. Both lowercase
 * brand with the default locale and compare it against the same twelve brand strings. Any other
 * brand, or a null brand, yields -1. uiType defaults to the store info item layout id.
 */
package com.gg.uma.feature.onboard.selectstore.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize
import java.util.Locale

@Parcelize
data class StoreUiModel(
    val storeId: String? = null,
    val externalStoreId: String? = null,
    val zipCode: String? = null,
    val distance: Double? = null,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    var isSelected: Boolean = false,
    val address: String? = "",
    val isCurrentlyOpen: Boolean = false,
    val amenities: List<String>? = null,
    val url: String?,
    val brand: String?,
    val storeWeeklyTimings: List<String>,
    val storeAssociatedFuelStation: String?,
    val storeAssociatedFuelStationTimings: List<String>,
    val fuelContactNumber: String?,
    val storeAssociatedPharmacy: String?,
    val storeAssociatedPharmacyStationTimings: List<String>,
    val pharmacyContactNumber: String?,
    val contactNumber: String?,
    val addressFirstLine: String?,
    val addressSecondLine: String?,
    val formattedDistance: String = "",
    override  var uiType: Int = R.layout.viewholder_store_info_item
) : BaseUiModel, Parcelable {

    /**
     * The getter runs on every read, so flipping isSelected switches the pin without building a
     * new model. For example, brand "Vons" lowercases to "vons" and gives map_pin_vons when
     * selected or map_pin_small_vons when not. A null brand matches no branch and falls to -1.
     */
    val pinResource: Int
        get() = when(brand?.lowercase(Locale.getDefault())) {
            "obdaria" -> {
                // Each brand branch follows the same rule: the selected store gets the full pin
                // and every other store gets the small variant.
                if (isSelected) R.drawable.map_pin_obdaria
                else R.drawable.map_pin_small_obdaria
            }
            "jewel-osco" -> {
                if (isSelected) R.drawable.map_pin_jewel
                else R.drawable.map_pin_small_jewel
            }
            "luckys" -> {
                if (isSelected) R.drawable.map_pin_luckys
                else R.drawable.map_pin_small_luckys
            }
            "tom thumb" -> {
                if (isSelected) R.drawable.map_pin_tomthumb
                else R.drawable.map_pin_small_tomthumb
            }
            "vons" -> {
                if (isSelected) R.drawable.map_pin_vons
                else R.drawable.map_pin_small_vons
            }
            "carrs" -> {
                if (isSelected) R.drawable.map_pin_carrs
                else R.drawable.map_pin_small_carrs
            }
            "shaws" -> {
                if (isSelected) R.drawable.map_pin_shaws
                else R.drawable.map_pin_small_shaws
            }
            "randalls" -> {
                if (isSelected) R.drawable.map_pin_randalls
                else R.drawable.map_pin_small_randalls
            }
            "pavilions" -> {
                if (isSelected) R.drawable.map_pin_pavilions
                else R.drawable.map_pin_small_pavilions
            }
            "acme market" -> {
                if (isSelected) R.drawable.map_pin_acme
                else R.drawable.map_pin_small_acme
            }
            "star market" -> {
                if (isSelected) R.drawable.map_pin_starmarket
                else R.drawable.map_pin_small_starmarket
            }
            "safeway" -> {
                if (isSelected) R.drawable.map_pin_safeway
                else R.drawable.map_pin_small_safeway
            }
            else -> {
                -1
            }
        }

    /**
     * Uses the same brand matching as pinResource but ignores isSelected, so a store's logo stays
     * the same whether or not it is selected. -1 is not a valid resource id, so it marks an
     * unknown or null brand.
     */
    val logo: Int
        get() = when(brand?.lowercase(Locale.getDefault())){
            "obdaria" -> R.drawable.ic_logo_obdaria_small
            "jewel-osco" -> R.drawable.ic_logo_jewel_small
            "luckys" -> R.drawable.ic_logo_lucky_small
            "tom thumb" -> R.drawable.ic_logo_tom_thumb_small
            "vons" -> R.drawable.ic_logo_vons_small
            "carrs" -> R.drawable.ic_logo_carrs_small
            "shaws" -> R.drawable.ic_logo_shaw_small
            "randalls" -> R.drawable.ic_logo_randall_small
            "pavilions" -> R.drawable.ic_logo_pavillions_small
            "acme market" -> R.drawable.ic_logo_acme_small
            "star market" -> R.drawable.ic_logo_star_market_small
            "safeway" -> R.drawable.ic_logo_safeway_small
            else -> -1
        }
}
