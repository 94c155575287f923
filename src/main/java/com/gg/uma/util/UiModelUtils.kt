/*
 * Turns a model of unknown type into a DealUiModel. A DealUiModel is returned as is, a
 * WeeklyCouponUiData is converted by copying its id and offerTs, and anything else gives null.
 */
package com.gg.uma.util

import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.gg.uma.feature.deals.uimodel.DealUiModel

object UiModelUtils {

    fun getDealsDataModel(dataModel: Any): DealUiModel? = when {
        dataModel is DealUiModel -> dataModel
        dataModel is WeeklyCouponUiData
        -> DealUiModel(id = dataModel.id, offerTs = dataModel.offerTs)
        else -> null
    }
}
