package com.gg.uma.feature.mylist

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

/**
 * Data class representing the data shown in MyListItem View
 */
data class MyListItemUiModel(
    val itemName: String?,
    var isSelected: Boolean = false,
    val quantity: String?,
    var numberOfDeals: String?,
    override var uiType: Int = R.layout.viewholder_my_list_item_card,
) : BaseUiModel
