/*
 * Converts each nullable cached aisle list into a Resource: any list, even an empty one, is a
 * success, while null becomes an error.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.model.AisleObject

import kotlinx.coroutines.flow.FlowCollector

internal class BogoDealsCacheCollector(private val downstream: FlowCollector<Resource<List<AisleObject>>>, private val owner: BogoDealsCacheFlow) :
  FlowCollector<List<AisleObject>?> {
    override suspend fun emit(value: List<AisleObject>?) {
        // Logs the list size, or null when the cache gave nothing.
        LogUtil.d(DealsUseCaseImpl.TAG,"BogoDeals Cache:${value?.size}")
        downstream.emit(
          when {
              value != null -> {
                  Resource.success(value)
              }

              else -> {
                  // The error still carries an empty list as data, so downstream code reading data
                  // gets no null.
                  Resource.error(
                    msg = "No data",
                    errorCode = 1002,
                    data = emptyList(),
                    Exception("Failed to fetch Bogo deals from cache")
                  )
              }
          }
        )
    }
}
