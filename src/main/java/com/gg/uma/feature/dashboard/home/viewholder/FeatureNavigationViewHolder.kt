/*
 * Fills a carousel of feature shortcuts from a FeatureNavigationUiModel. On each bind it looks up
 * the CarouselView in the row and builds a carousel keyed by FEATURES_CAROUSEL, with an empty
 * header and the model's feature list. It hands the carousel a FeatureCarouselAdapter that shares
 * the row's click listener.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.browsebyaisle.adapter.FeatureCarouselAdapter
import com.gg.uma.feature.dashboard.home.uimodel.FeatureNavigationUiModel
import com.gg.uma.util.CarouselViewUtils
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderFeatureNavigationBinding

class FeatureNavigationViewHolder(
   private val binding: ViewholderFeatureNavigationBinding,
   private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<FeatureNavigationUiModel>(binding.root) {

    companion object {
        /**
         * Key passed to CarouselViewUtils.getCarousel to identify this carousel.
         */
        const val FEATURES_CAROUSEL = "FEATURES_CAROUSEL"
    }

    public override fun onBindData(data: FeatureNavigationUiModel) {
        with(binding.root.findViewById<CarouselView>(R.id.cv_features)) {
            // The adapter starts from the same list that getCarousel receives. The list setter
            // casts both the adapter and the list, so it expects only a FeatureCarouselAdapter and
            // FeatureItemUiModel elements; it then redraws the whole list.
            addCarousel(CarouselViewUtils.getCarousel(FEATURES_CAROUSEL, header = "",
                data = data.listOfFeatures, true, adapterSettings = Carousel.AdapterSettings(
                    adapter = FeatureCarouselAdapter(data.listOfFeatures, onClick),
                    listSetter = { adapter, list ->
                        @Suppress("UNCHECKED_CAST")
                        (adapter as FeatureCarouselAdapter).submitList(list as List<FeatureItemUiModel>)
                        adapter.notifyDataSetChanged()
                    }
                )) {})
        }
        binding.executePendingBindings()
    }
}
