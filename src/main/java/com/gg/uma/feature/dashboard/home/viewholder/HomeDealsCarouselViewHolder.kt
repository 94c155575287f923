/*
 * Binds the deals row of the home screen. It stores the model and click listener on the layout
 * binding, then creates or refreshes the deals carousel with the current dealsList through
 * createOrUpdateHomeDealsCarousel, and flushes pending bindings.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderDealsHomeCarouselBinding

class HomeDealsCarouselViewHolder(
    private val binding: ViewholderDealsHomeCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
) : BaseViewHolder<HomeDealsCarouselUiModel>(binding.root) {

    override fun onBindData(data: HomeDealsCarouselUiModel) {
        binding.apply {
            uicarouselmodel = data
            listener = onClick
            // The fixed id lets later binds of a recycled holder find the carousel added earlier
            // and refresh its adapter instead of adding another one.
            root.findViewById<CarouselView>(R.id.cv_dashboard_deals).createOrUpdateHomeDealsCarousel(
                DEALS_CAROUSEL_ID,
                data.dealsList,
                onClick
            )
            executePendingBindings()
        }
    }

    companion object {
        private const val DEALS_CAROUSEL_ID = "deals_carousel"
    }
}
