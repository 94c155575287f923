/*
 * Holds the shopping mode state that one home dashboard row displays: mode, zip code, address,
 * reserved time slot and display flags.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

/**
 * Every field but uiType is nullable and defaults to null, so callers set only what they know; the
 * Boolean flags therefore have three states.
 */
data class ShoppingModeUiData(
    val shoppingMode: String? = null,
    val zipCode: String? = null,
    val showReserveTime: Boolean? = null,
    val isTimeReserved: Boolean? = null,
    val timeSlot: String? = null,
    val address: String? = null,
    override var uiType: Int = R.layout.viewholder_shopping_mode,
    val isDeliveryDetailsDisable: Boolean? = null,
    val isOrderCountAndModifiedDisplayNotAvailable: Boolean? = null
) : BaseUiModel {
}
