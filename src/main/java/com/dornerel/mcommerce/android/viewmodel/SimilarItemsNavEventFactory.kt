/*
 * Each invocation of this singleton function object creates a new SingleLiveEvent for ProductModel
 * values.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.ProductModel
import com.gg.uma.util.SingleLiveEvent

object SimilarItemsNavEventFactory : () -> SingleLiveEvent<ProductModel> {
    override fun invoke() = SingleLiveEvent<ProductModel>()
}
