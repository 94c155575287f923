package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.repository.api.RX_GENERIC_ERR_CODE
import kotlinx.coroutines.flow.FlowCollector

/** A request's answer emitted into the flow that made it: the response, or the error's text and code. */
internal fun <T> FlowCollector<DataWrapper<T>>.emitTo(): SuspendedDelegate<T> = object : SuspendedDelegate<T> {
    override suspend fun onSuccess(response: T?) = emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))

    override suspend fun onError(error: NetworkErrorWrapper?) = emit(failed(error))
}

internal fun <T> failed(error: NetworkErrorWrapper? = null): DataWrapper<T> =
    DataWrapper(null, DataWrapper.STATUS.FAILED, error?.errorString ?: "", error?.errorCode ?: RX_GENERIC_ERR_CODE)
