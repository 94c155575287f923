/*
 * Feeds a RecyclerView one contact row per StoreDetailContactUiModel in the given list. Each row
 * gets its own inflated binding but the same StoreDetailsContactViewModel, so a tap in any row
 * reports back through that one view model.
 */
package com.gg.uma.feature.storedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.storedetails.StoreDetailContactUiModel
import com.gg.uma.feature.storedetails.view.StoreDetailContactViewHolder
import com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel
import com.dornerel.mcommerce.android.databinding.ViewholderStoreContactBinding

class StoreDetailContactAdapter(
    private val storeContactList: List<StoreDetailContactUiModel>,
    private val storeDetailsContactViewModel: StoreDetailsContactViewModel
) :
    RecyclerView.Adapter<StoreDetailContactViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreDetailContactViewHolder {
        return StoreDetailContactViewHolder(
            ViewholderStoreContactBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            storeDetailsContactViewModel
        )
    }

    /**
     * The adapter never changes the list it was given, and an empty list shows no rows.
     */
    override fun getItemCount(): Int = storeContactList.size

    override fun onBindViewHolder(holder: StoreDetailContactViewHolder, position: Int) =
        holder.onBindData(storeContactList[position])
}
