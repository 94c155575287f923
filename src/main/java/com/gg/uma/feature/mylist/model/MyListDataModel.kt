/*
 * Groups a count and a list of MyListUiModel items as one BaseUiModel; uiType is -1 unless
 * assigned.
 */
package com.gg.uma.feature.mylist.model

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.mylist.MyListUiModel

data class MyListDataModel(var count: Int = 0,
                           var uiModelList: List<MyListUiModel> = emptyList(),
                           override var uiType: Int = -1) : BaseUiModel
