/*
 * Describes one aisle carousel item for a list of BaseUiModel values, using a layout resource id
 * as its uiType.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import androidx.annotation.ColorRes

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.dornerel.mcommerce.android.R

/**
 * Title, count, see-all and color stay mutable after creation; color must hold a color resource
 * id.
 */
data class HomeBrowseByAisleUiData(
    val aisleDataList: List<AisleUiData>,
    override var uiType: Int = R.layout.viewholder_aisle_carousel,
    var title: String? = null,
    var showCount: Boolean = false,
    var showSeeAll: Boolean = true,
    @ColorRes
    var color: Int = com.dornerel.andztp.R.color.uma_primary_2
) : BaseUiModel
