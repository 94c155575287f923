/*
 * Wraps a promo-code resource flow as a flow of UI model resources: each collect call collects the
 * upstream again and routes every item through a new PromoDetailsUiDataCollector, which reads the
 * mapper from impl.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoDetailsUiDataFlow(
    private val upStream: Flow<Resource<List<PromoCode>?>>,
    val impl: DealsUseCaseImpl
) : Flow<Resource<List<BaseUiModel>?>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<BaseUiModel>?>>) {
        upStream.collect(
            PromoDetailsUiDataCollector(
                downStream = collector,
                owner = this
            )
        )
    }
}
