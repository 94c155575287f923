package com.gg.uma.feature.dashboard.home.datamapper

import android.content.Context
import com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel
import com.gg.uma.feature.dashboard.home.uimodel.FeatureNavigationUiModel
import com.dornerel.mcommerce.android.R

/**
 * This class is used to map the feature card data
 *
 */
class FeatureDataMapper(private val context: Context) {

    private val listOfFeatures = listOf("Rewards", "Order history", "My account")

    /**
     * The order must match listOfFeatures, because backgrounds are paired by position.
     */
    private val listOfFeatureBackgrounds = listOf(
        R.drawable.bg_feature_navigation_rewards_btn,
        R.drawable.bg_feature_navigation_order_history_btn,
        R.drawable.bg_feature_navigation_my_profile_btn
    )

    /**
     * getFeaturesUiModel()
     * This method is used to get the list of features
     * @return FeatureNavigationUiModel
     */
    fun getFeaturesUiModel(): FeatureNavigationUiModel {
        // The counter advances once per feature, so "Order history" gets the order history
        // background. A shorter background list would throw IndexOutOfBoundsException.
        var index = 0
        return FeatureNavigationUiModel(listOfFeatures.map {
            FeatureItemUiModel(it, listOfFeatureBackgrounds[index++])
        })
    }
}
