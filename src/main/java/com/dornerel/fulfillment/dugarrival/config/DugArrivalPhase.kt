/*
 * Lists three arrival phases as an enum that Parcels can carry.
 */
package com.dornerel.fulfillment.dugarrival.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class DugArrivalPhase : Parcelable {
    PHASE_1, PHASE_2, PHASE_3
}
