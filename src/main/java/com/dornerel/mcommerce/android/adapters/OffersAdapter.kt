/*
 * Shows offers in a RecyclerView. setData copies the incoming list into offersList, and the
 * observable delegate on offersList emits change notifications through autoNotify. Each bound row
 * gets its OfferObject as model data, plus a new OfferAdapterViewModel built from that offer and
 * the shared MainActivityViewModel.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel
import com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel

import kotlin.properties.Delegates

class OffersAdapter(val mainActivityViewModel: MainActivityViewModel) : BaseMVVMAdapter(),
    BindableAdapter<List<OfferObject>> {

    // Dispatches item change notifications by diffing the old and new lists
    var offersList: List<OfferObject> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o == n }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        var dataBinding =  LayoutInflater
            .from(parent.context)
            .inflate(R.layout.offer_item, parent, false)

        return DataViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.setItemModelData(offersList.get(position))
        // A new view model is built on every bind, so no per-row view-model state survives
        // rebinding or recycling.
        holder.setViewModel(OfferAdapterViewModel(offersList.get(position), mainActivityViewModel))
    }

    override fun setData(data: List<OfferObject>) {
        // Copying into a new ArrayList means a caller that later mutates its own list cannot
        // change offersList without going through the delegate.
        offersList = ArrayList(data)
    }
}
