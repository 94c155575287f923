/*
 * Groups a list of feature item models, which may be empty, into one model whose uiType defaults
 * to a layout resource id.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class FeatureNavigationUiModel(
    val listOfFeatures: List<FeatureItemUiModel>,
    override var uiType: Int = R.layout.viewholder_feature_navigation
) : BaseUiModel
