/*
 * Implements Flow by hand: collecting it collects the source once and routes every item through an
 * AemCarouselMapCollector that reaches the mapper through impl.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the AEM carousel source flow to carousel UI models.
internal class AemCarouselMapFlow(
    private val source: Flow<Resource<*>>,
    val impl: HomeUseCaseImpl,
) : Flow<Resource<out ProductAemCarouselUiModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<out ProductAemCarouselUiModel>>) {
        // Each collect call starts a new source collection.
        source.collect(AemCarouselMapCollector(collector, this))
    }
}
