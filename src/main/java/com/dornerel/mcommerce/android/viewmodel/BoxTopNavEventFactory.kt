/*
 * Each invocation of this singleton function object creates a new SingleLiveEvent for OfferObject
 * values.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.OfferObject
import com.gg.uma.util.SingleLiveEvent

object BoxTopNavEventFactory : () -> SingleLiveEvent<OfferObject> {
    override fun invoke() = SingleLiveEvent<OfferObject>()
}
