/*
 * List item that carries a count as text and uses the item-count view holder layout by default.
 */
package com.gg.uma.feature.wallet.model

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class DealItemCount(
    var count: String,
    override var uiType: Int = R.layout.viewholder_item_count
) : BaseUiModel
