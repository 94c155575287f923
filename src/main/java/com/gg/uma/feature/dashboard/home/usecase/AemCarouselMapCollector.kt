package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel

import kotlinx.coroutines.flow.FlowCollector

// Stage class for AemCarouselMapFlow — typed collector capturing mapper adapter.
internal class AemCarouselMapCollector(
    private val downstream: FlowCollector<Resource<out ProductAemCarouselUiModel>>,
    private val mapFlow: AemCarouselMapFlow,
) : FlowCollector<Resource<*>> {
    /**
     * The suppression covers the list cast below, so element types are not checked at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<*>) {
        // Successful results are mapped to the carousel model; anything else is forwarded as an error.
        val mapped: Resource<out ProductAemCarouselUiModel> =
            if (value.status == Status.SUCCESS) {
                Resource.success(
                    mapFlow.impl.productAemListDataMapper.getAemCarouselListUiModel(
                        (value.data as List<Nothing>?).orEmpty(),
                    ),
                )
            } else {
                // An error keeps the message, error code and throwable but never carries data, so
                // downstream never sees a partial carousel.
                Resource.error(value.message, value.errorCode, null, value.throwable)
            }
        downstream.emit(mapped)
    }
}
