/*
 * Groups weekly coupons into one carousel row whose layout defaults to the weekly coupon carousel
 * view holder.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class WeeklyCouponCarouselUiModel(val couponsList: List<WeeklyCouponUiData>, override var uiType: Int = R.layout.viewholder_weekly_coupon_carousel) : BaseUiModel
