/*
 * Converts each aisle DataWrapper into aisle entities, saves them to the user aisle repository and
 * emits them. A non-success status or null data yields an empty success and skips the repository.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.aisle.AisleDataEntity
import com.dornerel.mcommerce.android.model.CustomAisleObject
import com.dornerel.mcommerce.android.repository.DataWrapper

import kotlinx.coroutines.flow.FlowCollector

// Stage class for AisleDataMapFlow — typed collector capturing mapper/repository adapters.
internal class AisleDataMapCollector(
    private val downstream: FlowCollector<Resource<List<AisleDataEntity>>>,
    private val mapFlow: AisleDataMapFlow,
) : FlowCollector<DataWrapper<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: DataWrapper<*>) {
        val result: Resource<List<AisleDataEntity>> =
            if (value.status != DataWrapper.STATUS.SUCCESS) {
                // Failures are not passed on: downstream sees a success with no entities.
                Resource.success(emptyList())
            } else {
                val data = value.data as ArrayList<CustomAisleObject>?
                if (data == null) {
                    Resource.success(emptyList())
                } else {
                    val entities: List<AisleDataEntity> =
                        mapFlow.impl.aisleDataMapper.convertToAisleDataEntityListFromCustomAisleObject(data)
                    // The entities are stored before they are emitted, so downstream receives them
                    // only after this update call returns.
                    mapFlow.impl.aisleDataRepository.updateUserAisleData(entities)
                    Resource.success(entities)
                }
            }
        downstream.emit(result)
    }
}
