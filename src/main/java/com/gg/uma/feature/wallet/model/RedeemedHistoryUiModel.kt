/*
 * Bundles a redeemed-history item list with its count text and that count's accessibility
 * description.
 */
package com.gg.uma.feature.wallet.model

import com.gg.uma.base.BaseUiModel

data class RedeemedHistoryUiModel(
    val count: String,
    val countContentDescription: String,
    val dataList: List<BaseUiModel>
)
