/*
 * Normalizes each API Resource of aisle lists: a success with data passes on as a fresh success,
 * and everything else becomes an error whose data is an empty list.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.model.AisleObject

import kotlinx.coroutines.flow.FlowCollector

internal class BogoDealsResponseCollector(
  private val downstream: FlowCollector<Resource<List<AisleObject>>>,
  private val owner: BogoDealsResponseFlow
) : FlowCollector<Resource<List<AisleObject>>> {
    override suspend fun emit(value: Resource<List<AisleObject>>) {
        // Runs for every item, logging the owner's forceRefresh flag and the current
        // shouldSyncBogoData() result.
        LogUtil.d(DealsUseCaseImpl.TAG,"Fetching Data from API:${owner.forceRefresh}, ShouldSync:${(owner.useCase.shouldSyncBogoData())}")
        downstream.emit(
          when {
              // A SUCCESS whose data is null falls to the error branch, so a success sent
              // downstream always carries a non-null list.
              value.status == Status.SUCCESS && value.data != null -> {
                  with(owner.useCase) {
                      Resource.success(value.data!!)
                  }
              }

              else -> {
                  Resource.error(
                    msg = value.message,
                    errorCode = value.errorCode,
                    data = emptyList(),
                    throwable = Exception()
                  )
              }
          }
        )
    }
}
