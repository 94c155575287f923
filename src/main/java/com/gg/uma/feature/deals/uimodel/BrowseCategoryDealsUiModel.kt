/*
 * Pairs deals with a plain-string count and reuses the all-coupons item layout by default.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

/**
 * As a plain class rather than a data class, instances compare by identity.
 */
class BrowseCategoryDealsUiModel(val data: List<DealUiModel>,
                                 val dealCount: String,
                                 override var uiType: Int = R.layout.viewholder_all_coupons_item): BaseUiModel
