/*
 * Pairs a zone number with uiType, which defaults to a layout resource id.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class AEMZone(
    val zoneNumber: String,
    override var uiType: Int = R.layout.viewholder_aem_zone
) : BaseUiModel
