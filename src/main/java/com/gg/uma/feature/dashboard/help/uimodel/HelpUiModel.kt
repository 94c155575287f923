/*
 * Groups the help cards with the isZTPStore flag; uiType defaults to the viewholder_help layout
 * id.
 */
package com.gg.uma.feature.dashboard.help.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class HelpUiModel(
    val helpServiceList: List<HelpService>,
    val isZTPStore: Boolean,
    override var uiType: Int = R.layout.viewholder_help
) : BaseUiModel
