/*
 * Holds a store title, day-of-week and timing string lists, and a mutable UI type.
 */
package com.gg.uma.feature.storedetails

import com.gg.uma.base.BaseUiModel

data class StoreDetailsHoursUiModel(
    val storeTitle: String,
    val dayOfWeek: List<String>,
    val timings: List<String>,
    override var uiType: Int
) : BaseUiModel
