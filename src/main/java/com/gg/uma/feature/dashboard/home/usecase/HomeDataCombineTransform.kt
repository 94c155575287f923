/*
 * Takes six section results in a fixed positional order, unwraps their data into the parameter
 * model and emits whatever populateHomeData builds.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.feature.dashboard.home.uimodel.HomeApiResponseParamModel
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData

import kotlinx.coroutines.flow.FlowCollector

// Combines the six home section results into one parameter model and emits the populated home list.
internal class HomeDataCombineTransform(
    private val impl: HomeUseCaseImpl,
) {
    /**
     * resources needs at least six entries, or indexing throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun transform(
        collector: FlowCollector<List<BaseUiModel>>,
        resources: Array<Resource<*>>,
    ) {
        // Position decides meaning: 0 is a list, 1 help, 2 order status, 3 carousel, 4 rewards, 5
        // a list. Data that is null or of another type becomes null through as?.
        val param = HomeApiResponseParamModel(
            resources[0].data as? List<Nothing>,
            resources[1].data as? HelpUiModel,
            resources[2].data as? OrderStatusUiModel,
            resources[3].data as? ProductAemCarouselUiModel,
            resources[4].data as? RewardsUiData,
            resources[5].data as? List<Nothing>,
        )
        collector.emit(impl.populateHomeData(param))
    }
}
