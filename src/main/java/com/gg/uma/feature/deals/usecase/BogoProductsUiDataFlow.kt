/*
 * Carries a department id and name alongside the product response flow; collecting it subscribes
 * upstream through BogoProductsUiDataCollector, which hands both values to the mapper for each
 * item.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BogoProductsUiDataFlow(private val upstream: Flow<Resource<CatalogProductResponseObject>>, val useCase: DealsUseCaseImpl,
val deptId: String,val deptName: String) :
  Flow<Resource<out List<BaseUiModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<BaseUiModel>>>) {
        upstream.collect(BogoProductsUiDataCollector(collector, owner = this))
    }
}
