/*
 * Optional drawable ids for notification icons; a null small icon falls back, and a null large
 * icon is left out.
 */
package com.dornerel.fulfillment.geofence.notification

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationIcon(
    @DrawableRes
    val smallIcon: Int? = null,
    @DrawableRes
    val bigIcon: Int? = null
): Parcelable
