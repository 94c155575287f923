/*
 * Holds one savings row's title and count text, a highlight flag, and the layout id used as its
 * view type.
 */
package com.gg.uma.feature.dashboard.savings.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class SavingsItemUiData(
    val title: String? = null,
    val savings_count: String? = null,
    var isHighlighted: Boolean = false,
    override var uiType: Int = R.layout.viewholder_savings_item
) : BaseUiModel
