/*
 * Emits one failed DataWrapper with null data, passing no error message or code, into the
 * collector.
 */
package com.dornerel.mcommerce.android.repository

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataWrapper<Any?>>.emitAvailabilityForecastFailure() {
    emit(
        DataWrapper(
            null,
            DataWrapper.STATUS.FAILED
        )
    )
}
