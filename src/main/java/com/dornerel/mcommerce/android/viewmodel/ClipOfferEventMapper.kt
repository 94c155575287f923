/*
 * Maps a clip-offer DataWrapper to an Event holding that wrapper, as an androidx Function that a
 * LiveData mapping can take.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.arch.core.util.Function

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.data.Event
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse

object ClipOfferEventMapper :
    Function<DataWrapper<ClipOfferResponse>, Event<DataWrapper<ClipOfferResponse>>> {
    /**
     * Does no checks or filtering, so each input yields exactly one Event.
     */
    override fun apply(wrapper: DataWrapper<ClipOfferResponse>): Event<DataWrapper<ClipOfferResponse>> {
        return Event(wrapper)
    }
}
