/*
 * Builds the carousel UI model by pairing the product list, possibly null, with a section name
 * derived from the first mbox entry's key.
 */
package com.gg.uma.feature.dashboard.aemcarousel.datamapper

import android.content.Context
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.preferences.MBoxPreferences

class ProductAemListDataMapper(private val context: Context, private val mBoxPreferences: MBoxPreferences) {

    fun getAemCarouselListUiModel(list: List<ProductModel>?): ProductAemCarouselUiModel {
        // A key such as "DEALS" becomes "Deals"; an empty mbox list gives "".
        val sectionName = if (mBoxPreferences.mboxList.isNotEmpty()) mBoxPreferences.mboxList.firstOrNull()?.key?.lowercase()?.capitalize() else ""

        return ProductAemCarouselUiModel(sectionName, list)
    }
}
