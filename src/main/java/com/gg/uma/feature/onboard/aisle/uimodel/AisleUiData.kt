package com.gg.uma.feature.onboard.aisle.uimodel

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.gg.uma.base.BaseUiModel

import kotlinx.android.parcel.Parcelize

/**
 * This class for aisle selection screen aisle data UI data class.
 */
@Parcelize
data class AisleUiData(
    val aisleId: String,
    val aisleName: String,
    var isSelected: Boolean,
    var imageUrl: String? = null,
    var dealCount: String? = null,
    override var uiType: Int,
    @DrawableRes var imageResId: Int? = null
    ) : BaseUiModel, Parcelable
