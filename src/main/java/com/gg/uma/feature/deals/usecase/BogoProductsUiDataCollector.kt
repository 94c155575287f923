/*
 * Turns each catalog product Resource into a Resource of BOGO product UI models, tagging them with
 * the department id and name held by the owning flow.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject

import kotlinx.coroutines.flow.FlowCollector

internal class BogoProductsUiDataCollector(private val downstream: FlowCollector<Resource<out List<BaseUiModel>>>, private val owner: BogoProductsUiDataFlow) :
    FlowCollector<Resource<CatalogProductResponseObject>> {
    override suspend fun emit(value: Resource<CatalogProductResponseObject>) {
          // A SUCCESS is mapped even if its data is null, and other statuses become errors with no
          // data.
          downstream.emit(if (value.status == Status.SUCCESS) Resource.success(
            owner.useCase.dealsDataMapper.getBogoDealsProductData( deptId = owner.deptId, deptName = owner.deptName, value.data ) )
          else Resource.error(value.message, value.errorCode, null, value.throwable))
    }
}
