/*
 * Packs four required strings into a Parcelable whose parcel code @Parcelize generates.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactLessPayNavObject(
    val clubCardNumber: String,
    val customerGuID: String,
    val storeId: String,
    val zipCode: String
) : Parcelable
