/*
 * Holds one order as Gson reads it from the JSON keys named in @SerializedName, and turns its raw
 * fields into display strings. Timestamps arrive as "yyyy-MM-dd'T'HH:mm:ss" text. Each date
 * property parses them again on every read with US-locale SimpleDateFormat, and returns an empty
 * string when the timestamp it needs is blank. The total, address and order number fall back to
 * zero or empty text when their fields are null. Only type can be reassigned after construction.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.checkout.Address
import com.dornerel.mcommerce.android.util.Features
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * any key missing from the JSON stays null.
 */
data class OrderDetails(@SerializedName("serviceType")
                        val serviceType: String? = null,
                        @SerializedName("slotSchedule")
                        val slotSchedule: String? = null,
                        @SerializedName("versionNumber")
                        val versionNumber: Int? = null,
                        @SerializedName("total")
                        val total: Double? = null,
                        @SerializedName("address")
                        val address: Address? = null,
                        @SerializedName("slotStartTS")
                        val slotStartTS: String? = null,
                        @SerializedName("displayStartTS")
                        val displayStartTS: String? = null,
                        @SerializedName("displayEndTS")
                        val displayEndTS: String? = null,
                        @SerializedName("orderId")
                        val orderId: String? = null,
                        @SerializedName("deliveryType")
                        val deliveryType: String? = null,
                        @SerializedName("storeTimeZone")
                        val storeTimeZone: String? = null,
                        @SerializedName("storeId")
                        val storeId: String? = null,
                        @SerializedName("slotId")
                        val slotId: String? = null,
                        @SerializedName("slotType")
                        val slotType: String? = null,
                        @SerializedName("slotPlan")
                        val slotPlan: String? = null,
                        @SerializedName("hasRestrictedItems")
                        val hasRestrictedItems: Boolean? = null,
                        @SerializedName("isHybridStore")
                        val isHybridStore: Boolean? = null,
                        @SerializedName("isPremiumStore")
                        val isPremiumStore: Boolean? = null,
                        @SerializedName("is3PLStore")
                        val is3PLStore: Boolean? = null,
                        @SerializedName("isOverSizedCart")
                        val isOverSizedCart: Boolean? = null,
                        @SerializedName("isErumsEnabled")
                        val isErumsEnabled: Boolean? = null,
                        @SerializedName("slotEndTS")
                        val slotEndTS: String? = null,
                        @SerializedName("status")
                        val status: String? = null,
                        @SerializedName("createdTime")
                        val createdTime: String? = null,
                        @SerializedName("isEditable")
                        val isEditable: Boolean? = null,
                        val name: String? = null,
                        var type: Int? = null) : Serializable {

    // A null total is formatted as zero, giving "$0.00"; a total of 12.5 gives "$12.50".
    val formattedTotal: String
        get() = NumberFormat.getCurrencyInstance(Locale.US).format(total ?: 0)

    // The date part comes from the start timestamp only, and both times are read in the device's
    // default time zone; storeTimeZone is not consulted. A start at 14:00:00 and an end at
    // 16:00:00 give "<short weekday>, <month> <day>, 2 PM — 4 PM".
    val displayDateTime: String
        get() {
            // This returns empty when either timestamp is blank.
            if (displayStartTS.isNullOrBlank() || displayEndTS.isNullOrBlank()) {
                return ""
            }
            // A non-blank string that doesn't match this pattern makes parse throw ParseException,
            // which this getter doesn't catch.
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val dateFormat = SimpleDateFormat("EEE, MMMM d", Locale.US)
            val timeFormat = SimpleDateFormat("h a", Locale.US)

            val startTime = Calendar.getInstance().apply {
                this.time = originalFormat.parse(displayStartTS)
            }
            val endTime = Calendar.getInstance().apply {
                this.time = originalFormat.parse(displayEndTS)
            }

            val formattedDate = dateFormat.format(startTime.time)
            val formattedTime =
                timeFormat.format(startTime.time) + " — " + timeFormat.format(endTime.time)

            return "$formattedDate, $formattedTime"
        }

    // Differs from displayDateTime in using the full weekday name, putting date and time on
    // separate lines, and showing a range only for delivery.
    val displayDateTimeErum: String
        get() {
            if (displayStartTS.isNullOrBlank() || displayEndTS.isNullOrBlank()) {
                return ""
            }
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val dateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
            val timeFormat = SimpleDateFormat("h a", Locale.US)

            val startTime = Calendar.getInstance().apply {
                this.time = originalFormat.parse(displayStartTS)
            }
            val endTime = Calendar.getInstance().apply {
                this.time = originalFormat.parse(displayEndTS)
            }

            // "EEEE" prints the full weekday name, where displayDateTime's "EEE" prints the short
            // form.
            val formattedDate = dateFormat.format(startTime.time)
            // Delivery orders show a time range, other service types only the start time
            val formattedTime = if (serviceType.equals("Delivery", ignoreCase = true)) timeFormat.format(
                startTime.time) + " — " + timeFormat.format(endTime.time) else timeFormat.format(
                startTime.time)

            // The newline places the time on a second line under the date.
            return formattedDate.plus("\n").plus(formattedTime)
        }

    // Only the creation date is shown; the time of day parsed from createdTime is dropped by the
    // "MMM d, yyyy" pattern.
    val orderDateTime: String
        get() {
            if (createdTime.isNullOrBlank()) {
                return ""
            }
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
            val startTime = Calendar.getInstance().apply {
                this.time = originalFormat.parse(createdTime)
            }
            return dateFormat.format(startTime.time)
        }

    // Only displayStartTS is needed, so a blank end timestamp still produces a date here.
    val displayDateTimePastOrder: String
        get() {
            if (displayStartTS.isNullOrBlank()) {
                return ""
            }

            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
            val startTime = Calendar.getInstance().apply {
                this.time = originalFormat.parse(displayStartTS)
            }
            return dateFormat.format(startTime.time)
        }

    // Each missing part becomes empty text, but the spaces, newline and comma stay, so a null
    // address yields "  \n,  ".
    val orderAddress: String
        get() = "${address?.address1 ?: ""} ${address?.address2 ?: ""} \n${address?.city ?: ""}, ${address?.state ?: ""} ${address?.zipCode ?: ""}"

    // This comparison is case-sensitive, unlike the ignoreCase check in displayDateTimeErum, so
    // "delivery" gives false here.
    val deliveryServiceType: Boolean
        get() = serviceType == "Delivery"

    // True only when serviceType isn't exactly "Delivery", a null serviceType included, and
    // Features.WUG_PHASE_1 is false.
    val isDugTitleShown: Boolean
        get() = serviceType != "Delivery" && !Features.WUG_PHASE_1

    // A null orderId yields just "#".
    val formattedOrderNumber: String
        get() = "#${orderId ?: ""}"
}
