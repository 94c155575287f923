/*
 * Shows at most one shop card. Until updateData supplies a model, the item count is 0 and nothing
 * is inflated. After that the count is 1, and each bind hands the latest model to the single
 * ShopCardViewHolder. The view model is passed to the holder unchanged.
 */
package com.gg.uma.feature.mylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel
import com.gg.uma.feature.mylist.shopcard.viewholder.ShopCardViewHolder
import com.gg.uma.feature.mylist.viewmodel.MyListViewModel
import com.dornerel.mcommerce.android.databinding.ViewholderShopCardBinding

class MyListShopCardAdapter(private val myListViewModel: MyListViewModel) :
    RecyclerView.Adapter<ShopCardViewHolder>() {
    private var shopCardUiModel: ShopCardUiModel? = null

    /**
     * The count depends only on whether a model has been set, so the card appears on the first
     * updateData call.
     */
    override fun getItemCount(): Int = if (shopCardUiModel != null) 1 else 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewholderShopCardBinding.inflate(inflater, parent, false)
        // The list's item count is LiveData: the card follows it for the page's view lifecycle.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return ShopCardViewHolder(binding, myListViewModel);
    }

    override fun onBindViewHolder(holder: ShopCardViewHolder, position: Int) {
        // The null check covers a bind arriving before any model is set. No binds should occur
        // then, because the count is 0.
        shopCardUiModel?.let { holder.onBindData(it) }
    }

    /**
     * Each call replaces the previous model and rebinds the whole adapter, because there is only
     * one row.
     */
    fun updateData(data: ShopCardUiModel) {
        shopCardUiModel = data
        notifyDataSetChanged()
    }
}
