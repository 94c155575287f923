/*
 * Bundles a list of deals with its count header, using the all-coupons item layout by default.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

class AllDealsUiModel(val data: List<DealUiModel>,
                      val dealCount: AllCouponsHeaderTextUiModel,
                      override var uiType: Int = R.layout.viewholder_all_coupons_item) : BaseUiModel
