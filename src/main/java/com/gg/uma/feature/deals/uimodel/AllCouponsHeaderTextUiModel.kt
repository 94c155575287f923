/*
 * Holds the header text for a coupons list and shows it with the all-coupons refine layout by
 * default.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class AllCouponsHeaderTextUiModel(val text: String,
                                       override var uiType: Int = R.layout.viewholder_all_coupons_refine) : BaseUiModel
