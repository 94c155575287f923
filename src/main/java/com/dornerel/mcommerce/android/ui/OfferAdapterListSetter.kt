/*
 * Acts as a two-argument function that casts the adapter to OfferCarouselAdapter and the list to
 * MutableList<OfferModel>, then hands the list to setOfferList; any other adapter type makes the
 * cast throw.
 */
package com.dornerel.mcommerce.android.ui

import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.adapters.OfferCarouselAdapter
import com.dornerel.mcommerce.android.model.OfferModel

internal object OfferAdapterListSetter : Function2<RecyclerView.Adapter<*>, List<*>, Unit> {
        override fun invoke(adapter: RecyclerView.Adapter<*>, data: List<*>) {
            with(adapter as OfferCarouselAdapter) {
                setOfferList(data as MutableList<OfferModel>)
            }
        }
    }
