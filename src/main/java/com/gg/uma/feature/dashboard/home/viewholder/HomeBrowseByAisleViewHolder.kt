/*
 * Binds the aisle row of the home screen. It sets the layout's data-binding variables first, then
 * builds a carousel for the aisle list and adds it to the CarouselView, and flushes the bindings
 * last.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.browsebyaisle.adapter.AisleCarouselAdapter
import com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.util.CarouselViewUtils
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderAisleCarouselBinding

class HomeBrowseByAisleViewHolder(
    private val binding: ViewholderAisleCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
) : BaseViewHolder<HomeBrowseByAisleUiData>(binding.root) {

    override fun onBindData(data: HomeBrowseByAisleUiData) {
        binding.apply {
            model = data
            listener = onClick

            // Unlike the deals rows, this does not look up an existing carousel by id. Each bind
            // builds a new AisleCarouselAdapter seeded with aisleDataList and passes a new
            // Carousel to addCarousel. The listSetter casts the adapter and data back to their
            // concrete types, so any list routed through it must hold AisleUiData.
            root.findViewById<CarouselView>(R.id.cv_browse_by_aisle).addCarousel(
                CarouselViewUtils.getCarousel(
                    carouselId = AISLE_CAROUSEL,
                    title = "",
                    dataList = data.aisleDataList,
                    isPaddingNeeded = true,
                    adapterSettings = Carousel.AdapterSettings(
                        AisleCarouselAdapter(
                            data.aisleDataList,
                            onClick,
                            showDealCount = data.showCount
                        ),
                        listSetter = { adapter, data ->
                            @Suppress("UNCHECKED_CAST")
                            (adapter as AisleCarouselAdapter).submitData(data as List<AisleUiData>)
                            adapter.notifyDataSetChanged()
                        }
                    )
                ) {}
            )
            // Forces model and listener onto the views now, rather than on the next frame, so a
            // recycled holder does not briefly show the previous row's data.
            executePendingBindings()
        }
    }

    companion object {
        private const val AISLE_CAROUSEL = "aisle_carousel"
    }
}
