/*
 * Holds one immutable, Parcelable set of arrival settings, where only fragmentContainer and
 * currentFragmentTag lack defaults, so every caller must supply them. The nullable Int fields stay
 * null when unset, so each reader picks its own fallback.
 */
package com.dornerel.fulfillment.dugarrival.config

import android.os.Parcelable
import androidx.annotation.IdRes
import com.dornerel.fulfillment.base.model.FulfillmentAnalyticsData
import com.dornerel.fulfillment.geofence.LocationState
import com.dornerel.fulfillment.geofence.notification.NotificationIcon
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DugArrivalSetting @JvmOverloads constructor(

    val phase: DugArrivalPhase = DugArrivalPhase.PHASE_1,

    val debugEnabled: Boolean = false,

    /**
     * Show errors will be allowed
     */
    val canShowError: Boolean = false,

    /**
     * Show errors directly
     */
    val shopErrorDirectly: Boolean = false,

    @IdRes
    val fragmentContainer: Int,

    val currentFragmentTag: String,

    val storeId: String? = null,

    val orderId: String? = null,

    val fulfillmentOrderId: String? = null,

    val etaTimeIntervalInMinutes: Int? = null,

    val customerArrivedWaitTimeInMinutes: Int? = null,

    val apiCallFrequencyInSeconds: Int? = null,

    val banner: String? = null,

    val locationShareApiCallFrequency: Int? = null,

    val geoFenceCircleRadius: Int? = null,

    val analyticsSettings: FulfillmentAnalyticsData = FulfillmentAnalyticsData(),

    val locationState: LocationState? = null,

    val notificationIcon: NotificationIcon = NotificationIcon(),

    val isUMAEnabled: Boolean = true,

    val isUMAPhase2Enabled: Boolean = false
) : Parcelable

/**
 * This top-level constant is separate from etaTimeIntervalInMinutes, which defaults to null rather
 * than to this value.
 */
const val ETA_TIME_INTERVAL = 10
