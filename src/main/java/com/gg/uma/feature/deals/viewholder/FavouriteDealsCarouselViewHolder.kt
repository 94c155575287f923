/*
 * Binds a carousel of favourite deals whose nested list is driven by a HomeDataAdapter. The holder
 * passes itself as listener to both the layout and the inner adapter, and its two onClick
 * overrides forward each event to the outer listener, so nested clicks reach the same handler as
 * other cards.
 */
package com.gg.uma.feature.deals.viewholder

import android.view.View
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.adapter.HomeDataAdapter
import com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderFavouriteDealsCarouselBinding
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class FavouriteDealsCarouselViewHolder(
    private val binding: ViewholderFavouriteDealsCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
    private val mainViewModel: MainActivityViewModel,
) :
    BaseViewHolder<FavouriteDealCarouselUiModel>(binding.root), OnClick<BaseUiModel> {

    companion object {
        private val TAG = FavouriteDealsCarouselViewHolder::class.java
    }

    override fun onBindData(data: FavouriteDealCarouselUiModel) {
        binding.model = data
        binding.listener = this
        binding.position = absoluteAdapterPosition
        // Reuses the adapter of a recycled holder and only refreshes its coupons, creating one on
        // first bind.
        if (binding.rvFavoriteDeals.adapter is HomeDataAdapter) {
            (binding.rvFavoriteDeals.adapter as HomeDataAdapter).refreshDeals(data.couponsList)
        } else {
            binding.rvFavoriteDeals.adapter = HomeDataAdapter(data.couponsList, this, mainViewModel)
        }
        binding.executePendingBindings()
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        onClick.onClick(dataModel, pos, tag, view)
    }

    override fun onClick(view: View, dataModel: Any?) {
        // Runs the interface's default handling before forwarding to the outer listener.
        super<OnClick>.onClick(view, dataModel)
        onClick.onClick(view, dataModel)
    }
}
