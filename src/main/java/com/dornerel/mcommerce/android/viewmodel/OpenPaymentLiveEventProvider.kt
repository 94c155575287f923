/*
 * Returns a new SingleLiveEvent on each call, so callers never share one.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.gg.uma.util.SingleLiveEvent

object OpenPaymentLiveEventProvider : () -> SingleLiveEvent<Any?> {
    override fun invoke(): SingleLiveEvent<Any?> = SingleLiveEvent()
}
