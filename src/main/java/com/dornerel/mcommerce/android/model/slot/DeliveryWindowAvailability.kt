/*
 * Records whether each delivery window length is available, as Gson reads it from the JSON keys
 * "1hr", "2hr" and "4hr".
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; null covers an absent or
 * null key, which differs from false.
 */
data class DeliveryWindowAvailability(@SerializedName("1hr")
                                      val oneHour: Boolean? = null,

                                      @SerializedName("2hr")
                                      val twoHour: Boolean? = null,

                                      @SerializedName("4hr")
                                      val fourHour: Boolean? = null) : Serializable {

    override fun toString(): String {
        return "DeliveryWindowAvailability(oneHour=$oneHour, twoHour=$twoHour, fourHour=$fourHour)"
    }
}
