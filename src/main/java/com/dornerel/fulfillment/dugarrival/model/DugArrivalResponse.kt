/*
 * Holds the arrival response that Gson fills through the @SerializedName keys, and @Parcelize
 * makes it Parcelable so it can be passed between Android components. Two time checks join the
 * device's current date with the store's lastPickupHour. isLateOrder reports whether that moment
 * has passed. isStoreAboutToClose reports whether now falls within the final slotInterval minutes
 * before it. Both return true when the hour is missing, when parsing gives null, or when an
 * exception is thrown.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DugArrivalResponse(

    @SerializedName("customerArrivalStatus")
    var customerArrivalStatus: ArrivalStatus? = null,

    @SerializedName("dugExperience")
    val dugExperience : DugExperience? = null,

    @SerializedName("extrnl_service_uuid1")
    val externalServiceUuid1 : String? = null,

    @SerializedName("extrnl_service_uuid2")
    val externalServiceUuid2 : String? = null,

    @SerializedName("extrnl_user_id")
    val externalUserId : Int? = null,

    @SerializedName("baseURL")
    val baseUrl : String? = null,

    @SerializedName("taskTypeUUID")
    val serviceId : String? = null,

    @SerializedName("taskId")
    val taskId : String? = null,

    @SerializedName("orderDetails")
    val orderDetails: OrderDetails? = null,

    @SerializedName("storeDetails")
    val storeDetails: StoreDetails? = null,

    @SerializedName("eta")
    val eta: String? = null

): Parcelable {
    /*
        Returns true when today's last pickup hour has already passed, or when it
        is missing or cannot be parsed.
    * */
    val isLateOrder: Boolean get() {
        return try {
            var isLateOrder = true
            var lastPickUpTime: Long? = null
            val lastPickUpHour = storeDetails?.store?.lastPickupHour
            val currentTime = Date().time
            if (lastPickUpHour != null) {
                // Builds one parseable timestamp from the current device date and the pickup hour,
                // so a lastPickupHour of 18:00 becomes today's date followed by 18:00.
                val formattedTime = "${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(currentTime)} $lastPickUpHour"
                lastPickUpTime = formattedTime.convertToDate("yyyy-MM-dd HH:mm")?.time
                // A null parse result counts as late, the same as the default used when the hour
                // is missing.
                isLateOrder = if(lastPickUpTime != null) lastPickUpTime < currentTime else true
            }
            isLateOrder
        } catch (e: Exception) {
            // Any exception thrown while formatting or parsing also reports the order as late.
            true
        }
    }


    fun isStoreAboutToClose(slotInterval: Int = 10): Boolean {
        //when the user can reach within the slot interval, it can be treated as till End of time.
        return try {
            var isStoreAboutToClose = true
            var lastPickUpTime: Long? = null
            val lastPickUpHour = storeDetails?.store?.lastPickupHour
            val currentTime = Date().time
            if (lastPickUpHour != null) {
                val formattedTime = "${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(currentTime)} $lastPickUpHour"
                lastPickUpTime = formattedTime.convertToDate("yyyy-MM-dd HH:mm")?.time
                //the window starts 1 millisecond after the last pickup time minus the slot interval.
                lastPickUpTime?.let {
                    // With slotInterval 10 and a last pickup at 18:00, this is true only from
                    // 17:50:00.001 up to 17:59:59.999, and false at 18:00 or later.
                    isStoreAboutToClose = (it - TimeUnit.MINUTES.toMillis(slotInterval.toLong())) + 1 <=currentTime && currentTime < it
                }
            }
            isStoreAboutToClose
        } catch (e: Exception) {
            true
        }
    }
}
