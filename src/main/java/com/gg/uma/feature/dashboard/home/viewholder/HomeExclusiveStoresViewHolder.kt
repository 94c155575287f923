/*
 * Binds the exclusive-stores row. It sets listener and model on the layout binding, then creates
 * or refreshes a deals carousel on cvExclusiveStoreDeals with createOrUpdateHomeDealsCarousel, and
 * flushes pending bindings.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderExclusiveStoresCarouselBinding

class HomeExclusiveStoresViewHolder(
    private val binding: ViewholderExclusiveStoresCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
) : BaseViewHolder<HomeExclusiveDealsUiModel>(binding.root) {

    override fun onBindData(data: HomeExclusiveDealsUiModel) {
        binding.apply {
            listener = onClick
            model = data
            // The constant id makes repeat binds on a recycled holder refresh the existing
            // carousel's DealsCarouselAdapter instead of adding a second carousel.
            binding.cvExclusiveStoreDeals.createOrUpdateHomeDealsCarousel(
                EXCLUSIVE_DEALS_CAROUSEL_ID,
                data.dealsList,
                onClick
            )
            executePendingBindings()
        }
    }

    companion object {
        private const val EXCLUSIVE_DEALS_CAROUSEL_ID = "exclusive_deals_carousel"
    }
}
