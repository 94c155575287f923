package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.repository.DataWrapper

import kotlinx.coroutines.flow.FlowCollector

class UpdateItemInCartSecondFlowCollector(
    private val collector: FlowCollector<DataWrapper<*>>,
    private val viewModel: MainActivityViewModel
) : FlowCollector<Any?> {

    // Lets the view model process coupons of each cart result before passing it on.
    override suspend fun emit(value: Any?) {
        // A null or non-DataWrapper value throws here and ends collection.
        value as DataWrapper<*>
        viewModel.processCartAndEditOrderCoupons(value)
        // Sent downstream only after coupon processing returns.
        collector.emit(value)
    }
}
