/*
 * Describes a category entry with optional type, name and count, made Parcelable so it can be
 * passed in a Bundle.
 */
package com.gg.uma.feature.deals.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoriesUiModel(val url: Int ?= null,
                             val categoryType: String ?= null,
                             val categoryName: String ?= null,
                             val count: String ?= null,
                             override var uiType: Int = R.layout.viewholder_categories): Parcelable, BaseUiModel
