/*
 * Carries the deals for one carousel row plus a separate zoomedDeal; uiType defaults to the
 * carousel view holder layout.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class FavouriteDealCarouselUiModel(val couponsList: List<DealUiModel>, val zoomedDeal: DealUiModel,
                                        override var uiType: Int = R.layout.viewholder_favourite_deals_carousel) : BaseUiModel {
}
