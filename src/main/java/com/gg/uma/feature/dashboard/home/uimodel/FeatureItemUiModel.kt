/*
 * Pairs a required title with an id that @DrawableRes marks as a drawable resource, so lint flags
 * ids of other resource types; uiType defaults to a layout id.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import androidx.annotation.DrawableRes
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class FeatureItemUiModel(
    val featureTitle: String,
    @DrawableRes val backgroundColor: Int,
    override var uiType: Int = R.layout.viewholder_feature_item
) : BaseUiModel
