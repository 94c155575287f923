/*
 * Parcelable analytics values: previous page, channel and an optional map of default entries.
 */
package com.dornerel.fulfillment.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FulfillmentAnalyticsData(
    var analyticsPreviousPage: String? = null,
    var channel: String? = null,
    val defaultMap: Map<String, String>? = null
) : Parcelable
