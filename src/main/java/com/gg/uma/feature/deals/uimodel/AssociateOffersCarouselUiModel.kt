/*
 * Wraps a list of coupons as one carousel row, with uiType defaulting to the associate-offers
 * carousel layout.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class AssociateOffersCarouselUiModel(val couponsList: List<DealUiModel>,
                                          override var uiType: Int = R.layout.viewholder_associate_offers_carousel) : BaseUiModel
