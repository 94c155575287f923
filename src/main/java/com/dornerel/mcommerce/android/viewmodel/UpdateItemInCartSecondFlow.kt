/*
 * Turns an untyped upstream flow into DataWrapper results by collecting it through
 * UpdateItemInCartSecondFlowCollector. That collector casts each value and runs coupon processing
 * before forwarding it, and a non-DataWrapper value throws ClassCastException.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.repository.DataWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateItemInCartSecondFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: MainActivityViewModel
) : Flow<DataWrapper<*>> {

    override suspend fun collect(collector: FlowCollector<DataWrapper<*>>) {
        upstream.collect(
            UpdateItemInCartSecondFlowCollector(
                collector,
                viewModel
            )
        )
    }
}
