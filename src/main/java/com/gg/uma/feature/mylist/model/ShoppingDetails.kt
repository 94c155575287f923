/*
 * Holds twenty-three nullable text fields as one immutable value that Android can pass between
 * components inside a Bundle or Intent.
 */
package com.gg.uma.feature.mylist.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the primary constructor, so every
 * property listed here is carried across, and data class equality compares all of them.
 */
@Parcelize
data class ShoppingDetails(
    val image: String?,
    val offerPrice: String?,
    val priceType: String?,
    val priceSubType: String?,
    val offerTs: String?,
    val purchaseInd: String?,
    val usageType: String?,
    val commonPromoCodes: String?,
    val description: String?,
    val status: String?,
    val startDate: String?,
    val endDate: String?,
    val offerPgm: String?,
    val offerSubPgm: String?,
    val categoryRank: String?,
    val category: String?,
    val events: String?,
    val brand: String?,
    val generalDisclaimer: String?,
    val vndrBannerCd: String?,
    val purchaseRank: String?,
    val arrivalRank: String?,
    val expiryRank: String?
): Parcelable
