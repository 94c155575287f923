/*
 * Feeds a RecyclerView one row per StoreServicesUiModel. Each view holder inflates its own row
 * binding, and StoreServicesViewHolder fills it from the model at the bound position. The list is
 * fixed at construction, and an empty list shows no rows.
 */
package com.gg.uma.feature.storedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.storedetails.StoreServicesUiModel
import com.gg.uma.feature.storedetails.view.StoreServicesViewHolder
import com.dornerel.mcommerce.android.databinding.ViewholderServicesAmnetiesBinding

class StoreServicesAdapter(
    private val storeServicesList: List<StoreServicesUiModel>
) : RecyclerView.Adapter<StoreServicesViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreServicesViewHolder {
        return StoreServicesViewHolder(
            ViewholderServicesAmnetiesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = storeServicesList.size

    override fun onBindViewHolder(holder: StoreServicesViewHolder, position: Int) =
        holder.onBindData(storeServicesList[position])
}
