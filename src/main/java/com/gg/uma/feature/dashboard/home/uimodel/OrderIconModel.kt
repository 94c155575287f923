/*
 * Pairs a drawable resource id with a color resource id; Parcelize generates the Parcelable code
 * so it can travel in a Bundle.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderIconModel(
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int
) : Parcelable
