/*
 * Adds a rewards carousel to a CarouselView or refreshes the one already there. The carousel is
 * found by id, and a new one backed by a RewardsCarouselAdapter is added if none exists. The list
 * is then pushed to the adapter in both cases.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.adapter.RewardsCarouselAdapter
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R

fun CarouselView.createOrUpdateRewardCarousel(
    id: String,
    uiModels: List<RewardsItemUiData>,
    onClick: OnClick<BaseUiModel>
) {
    // A null result means no carousel with this id has been added yet.
    var carouselModel = getCarouselById(id)
    if (carouselModel == null) {
        carouselModel = createRewardCarousel(id, onClick, uiModels)
        addCarousel(carouselModel)
    }

    // If the carousel's adapter is missing or is not a RewardsCarouselAdapter, the safe cast
    // yields null and the new list is silently dropped.
    carouselModel.adapterSettings?.adapter?.let {
        val adapter = it as? RewardsCarouselAdapter
        // A newly created carousel also gets its list here, in addition to the data passed to its
        // constructor.
        adapter?.submitList(uiModels)
    }
}

private fun createRewardCarousel(
    id: String,
    onClick: OnClick<BaseUiModel>,
    uiModels: List<RewardsItemUiData>
): Carousel {
    // The click listener is fixed when the adapter is created, so later calls with a different
    // onClick do not change it.
    val newAdapter = RewardsCarouselAdapter(onClick = onClick)

    val carouselItem = Carousel(
        id,
        "",
        false,
        adapterSettings = Carousel.AdapterSettings(
            adapter = newAdapter,
            listSetter = { adapter, list ->
                (adapter as RewardsCarouselAdapter).submitList(list as List<RewardsItemUiData>)
            }
        ),
        status = Carousel.Status.DONE,
        data = uiModels,
        itemPadding = R.dimen.default_carousel_view_padding
    )
    return carouselItem
}
