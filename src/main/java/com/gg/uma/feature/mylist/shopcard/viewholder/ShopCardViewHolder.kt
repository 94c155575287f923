package com.gg.uma.feature.mylist.shopcard.viewholder

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel
import com.gg.uma.feature.mylist.viewmodel.MyListViewModel
import com.dornerel.mcommerce.android.databinding.ViewholderShopCardBinding

/**
 * The shop card row of My List, with the list's item count from the view model.
 */
class ShopCardViewHolder(
    private val binding: ViewholderShopCardBinding,
    private val myListViewModel: MyListViewModel
) : BaseViewHolder<ShopCardUiModel>(binding.root) {

    override fun onBindData(data: ShopCardUiModel) {
        binding.uiModel = data
        binding.viewmodel = myListViewModel
        binding.executePendingBindings()
    }
}
