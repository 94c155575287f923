/*
 * Describes one BOGO category entry and its products, with mutable flags for selection, carousel
 * visibility and progress display.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel

/**
 * Only productItemList lacks a default, so callers must pass it, though null is accepted; count is
 * a String, and because the var fields feed data-class equals and hashCode, changing them changes
 * equality.
 */
data class BogoCategoriesUiModel(val id: String ?= null,
                                 val imageId: String ?= null,
                                 val categoryType: String ?= null,
                                 val categoryName: String ?= null,
                                 var count: String ?= null,
                                 var isSelected: Boolean = false,
                                 var productItemList: List<ProductModel>?,
                                 var isBogoCarouselVisible: Boolean = false,
                                 var isUmaProgressVisible: Boolean = false,
                                 override var uiType: Int = R.layout.viewholder_bogo_categories) : BaseUiModel
