/*
 * Describes one order's status as a Room row keyed by orderNumber, as a Gson model and as a
 * Parcelable. Gson maps JSON keys through the SerializedName annotations, so the key isError fills
 * the property error. Room stores event by its constant name and message as a JSON array through
 * the two converters listed on the class.
 */
package com.gg.uma.room.orderSummary

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "order_status_details_entity")
@TypeConverters(EventTypeConverter::class, ListOfStringConverter::class)
data class OrderStatusDetailsEntity(
    @SerializedName("storeNumber") val storeNumber: String? = null,
    @SerializedName("urlType") val urlType: String? = null,
    @SerializedName("orderNumber") @PrimaryKey @NonNull val orderNumber: String,
    @SerializedName("fulfillmentOrderNumber") val fulfillmentOrderNumber: String? = null,
    @SerializedName("isDUGArrivalEnabled") val isDUGArrivalEnabled: Boolean = false,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("activeOrder") val activeOrder: Boolean? = null,
    @SerializedName("orderEdit") val orderEdit: Boolean? = null,
    @SerializedName("isError") val error: Boolean = false,
    @SerializedName("event") val event: Event? = null,
    @SerializedName("message") val message: List<String>? = null,
    @SerializedName("url") val url: String? = null,
): Parcelable {
    /**
     * Gson reads and writes the hyphenated SerializedName text, such as DELIVERY-ON-THE-WAY, but
     * the Room column holds the constant name, such as DELIVERY_ON_THE_WAY, so the two forms must
     * not be swapped.
     */
    enum class Event {
        @SerializedName("CREATED")
        CREATED,

        @SerializedName("CREATED-AFTER-CUTOFF")
        CREATED_AFTER_CUTOFF,

        @SerializedName("DELIVERY-ON-THE-WAY")
        DELIVERY_ON_THE_WAY,

        @SerializedName("DELIVERED")
        DELIVERED,

        @SerializedName("BEHIND-SCHEDULE")
        BEHIND_SCHEDULE,

        @SerializedName("DELIVERY-MISSED")
        DELIVERY_MISSED,

        @SerializedName("PENDING-RESCHEDULE")
        PENDING_RESCHEDULE,

        @SerializedName("PICKED-UP")
        PICKED_UP,

        /**
         * NONE and the other single-word names are spelled the same in both forms.
         */
        @SerializedName("NONE")
        NONE
    }
}
