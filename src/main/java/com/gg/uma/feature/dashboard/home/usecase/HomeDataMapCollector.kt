/*
 * Wraps each raw value from the upstream of HomeDataMapFlow in a Resource before passing it
 * downstream.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class HomeDataMapCollector(
    private val collector: FlowCollector<Resource<List<BaseUiModel>>>,
    private val outer: HomeDataMapFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a List throws ClassCastException here; the element types
        // are not checked.
        val list = value as List<BaseUiModel>?
        // A missing or empty list is reported as a parsing error
        val resource = if (!list.isNullOrEmpty()) {
            Resource.success(list)
        } else {
            Resource.error(
                "parsingError",
                1002,
                null, Exception("parsingError")
            )
        }
        collector.emit(resource)
    }
}
