/*
 * Each invocation of this singleton function object creates a new, separate SingleLiveEvent for
 * ProductDetailsNavigationWrapper values.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.ProductDetailsNavigationWrapper
import com.gg.uma.util.SingleLiveEvent

object ProductDetailsNavEventFactory : () -> SingleLiveEvent<ProductDetailsNavigationWrapper> {
    override fun invoke() = SingleLiveEvent<ProductDetailsNavigationWrapper>()
}
