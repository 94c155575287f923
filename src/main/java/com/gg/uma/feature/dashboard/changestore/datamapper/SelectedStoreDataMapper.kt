/*
 * Turns cached selected-store info into a UI model. Missing fields become empty strings or 0.0
 * coordinates. The logo drawable is chosen by matching the brand name against a fixed list of
 * names.
 */
package com.gg.uma.feature.dashboard.changestore.datamapper

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel
import com.dornerel.mcommerce.android.R
import java.util.Locale

/**
 * Selected Store Data Mapper class to map the Selected Store data to UI Model
 */
class SelectedStoreDataMapper(val context: Context) {

    /**
     * A null input yields empty address and id, coordinates of 0.0, and a logo of -1, because an
     * empty brand matches no case.
     */
    fun getSelectedStoreInfo(selectedStoreInfo: SelectedStoreInfo?): SelectedStoreUiModel {
        val address = selectedStoreInfo?.address ?: ""
        val brandName = selectedStoreInfo?.brandName ?: ""
        val logo = getLogo(brandName)
        val latitude =selectedStoreInfo?.latitude ?: 0.0
        val longitude =selectedStoreInfo?.longitude ?: 0.0
        val locactionId =selectedStoreInfo?.locactionId ?: ""
        return SelectedStoreUiModel(address,logo,latitude,longitude,locactionId)
    }

    /**
     * Matching lowercases the brand with the default locale and strips apostrophes, so "Lucky's"
     * becomes "luckys". Null or unknown brands return -1. The Safeway logo comes from a different
     * R class.
     */
    @VisibleForTesting
    fun getLogo(brand: String?): Int = when (brand?.lowercase(Locale.getDefault())?.replace("\'", "")) {
        "obdaria" -> R.drawable.ic_obdaria_logo
        "jewel-osco" -> R.drawable.ic_jewelosco_logo
        "luckys" -> R.drawable.ic_lucky_logo
        "tom thumb" -> R.drawable.ic_tomthumb_logo
        "vons" -> R.drawable.ic_vons_logo
        "carrs" -> R.drawable.ic_carrs_logo
        "shaws" -> R.drawable.ic_shaws_logo
        "randalls" -> R.drawable.ic_randalls_logo
        "pavilions" -> R.drawable.ic_pavillions_logo
        "acme market" -> R.drawable.ic_acme_logo
        "star market" -> R.drawable.ic_starmarket_logo
        "safeway" -> com.dornerel.fulfillment.R.drawable.ic_safeway_logo
        else -> -1
    }
}
