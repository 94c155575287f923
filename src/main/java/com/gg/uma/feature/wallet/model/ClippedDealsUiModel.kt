/*
 * Holds the number of clipped deals together with the list items shown for them.
 */
package com.gg.uma.feature.wallet.model

import com.gg.uma.base.BaseUiModel

data class ClippedDealsUiModel(
    val count: Int,
    val dataList: List<BaseUiModel>
)
