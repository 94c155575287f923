/*
 * Maps each aisle-list Resource to a Resource of BOGO deal UI models through the use case's
 * dealsDataMapper.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.dornerel.mcommerce.android.model.AisleObject

import kotlinx.coroutines.flow.FlowCollector

internal class BogoDealsUiDataCollector( private val downstream: FlowCollector<Resource<out List<BaseUiModel>>>, private val owner: BogoDealsUiDataFlow ) :
  FlowCollector<Resource<List<AisleObject>>> {
    override suspend fun emit(value: Resource<List<AisleObject>>) {
      downstream.emit(
        if (value.status == Status.SUCCESS ) {
            // Any SUCCESS reaches the mapper, including one whose data is null; a non-SUCCESS
            // becomes an error that keeps the upstream message, code and throwable.
            Resource.success( owner.useCase.dealsDataMapper.getBogoDealsData( value.data ) )
        }
         else {
            Resource.error(value.message, value.errorCode, null, value.throwable )
        }
      )
    }
}
