/*
 * Holds ten nullable string fields in a Parcelable whose parcel writing and CREATOR are generated
 * by @Parcelize.
 */
package com.gg.uma.feature.mylist.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShoppingDetail(@ColumnInfo(name = "detail_image") val image: String?,
                          val offerPrice: String?,
                          val brand: String?,
                          val offerTs: String?,
                          @ColumnInfo(name = "detail_start_date") val startDate: String?,
                          @ColumnInfo(name = "detail_status") val status: String?,
                          @ColumnInfo(name = "detail_offer_pgm") val offerPgm: String?,
                          @ColumnInfo(name = "detail_general_disclaimer") val generalDisclaimer: String?,
                          @ColumnInfo(name = "detail_usage_type") val usageType: String?,
                          @ColumnInfo(name = "detail_end_date") val endDate: String?
) : Parcelable
