/*
 * Groups the two row kinds of the hours list under one sealed type, so the adapter's when over
 * holder types covers every case. Both rows take the whole StoreDetailsHoursUiModel and cast it,
 * so binding any other BaseUiModel throws a ClassCastException.
 */
package com.gg.uma.feature.storedetails.view

import androidx.databinding.ViewDataBinding

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel
import com.dornerel.mcommerce.android.databinding.ItemStoreDetailsHeaderSectionBinding
import com.dornerel.mcommerce.android.databinding.ItemStoreDetailsSubsectionBinding

sealed class ExpandableListViewHolder(viewBinding: ViewDataBinding) :
    BaseViewHolder<BaseUiModel>(viewBinding.root) {

    class StoreDetailsHoursViewHolder(private val binding: ItemStoreDetailsSubsectionBinding) :
        ExpandableListViewHolder(binding) {
        override fun onBindData(data: BaseUiModel) {
            binding.storeDetailsData = data as StoreDetailsHoursUiModel
            // Day rows all share one model and differ only by this position, which the layout
            // receives as pos.
            binding.pos = adapterPosition
            binding.executePendingBindings()
        }
    }


    class StoreDetailsHeaderViewHolder(private val binding: ItemStoreDetailsHeaderSectionBinding) :
        ExpandableListViewHolder(binding) {

        override fun onBindData(data: BaseUiModel) {
            binding.storeDetailsData = data as StoreDetailsHoursUiModel
            binding.executePendingBindings()
        }
    }
}
