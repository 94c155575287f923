/*
 * Maps a flow of promo-code resources into a flow of UI model resources one item at a time;
 * PromoDetailsUiDataFlow creates this collector for each collection and passes itself as owner, so
 * the mapper is reached through owner.impl.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.PromoCode
import com.gg.uma.common.Status
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream resource to its UI model form; failures are passed on as errors.
class PromoDetailsUiDataCollector (
    private val downStream: FlowCollector<Resource<List<BaseUiModel>?>>,
    private val owner: PromoDetailsUiDataFlow
) : FlowCollector<Resource<List<PromoCode>?>> {

    override suspend fun emit(value: Resource<List<PromoCode>?>) {
        downStream.emit(
            when(value.status) {
                // Only SUCCESS is mapped, and value.data is passed on even when null; every other
                // status becomes an error that keeps message, code and throwable but drops the
                // data.
                Status.SUCCESS -> Resource.success(
                    owner.impl.dealsDataMapper.getPromoDetailsUiModelDetails(value.data)
                )
                else -> Resource.error(
                    value.message,
                    value.errorCode,
                    null,
                    value.throwable
                )
            }
        )
    }
}
