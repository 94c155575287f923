package com.gg.uma.feature.mylist

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

/**
 * Data class representing the data shown in MyList CategoryHeader View
 */
data class MyListUiModel(
    val sectionTitle: String?,
    val itemList: List<BaseUiModel>,
    override var uiType: Int = R.layout.viewholder_deals_category,
) : BaseUiModel
