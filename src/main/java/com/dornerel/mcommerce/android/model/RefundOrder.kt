package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.BannerUtils
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

data class RefundOrder(
        /**
         * Store number
         */
        @SerializedName("storeNumber") val storeNumber: String? = null,
        /**
         * Refund count
         */
        @SerializedName("refundCount") val refundCount: Int? = null,
        /**
         * Order id
         */
        @SerializedName("orderId") val orderId: String? = null,
        /**
         * Delivery type of the order
         */
        @SerializedName("deliveryType") val deliveryType: String? = null,
        /**
         * Status of the order
         */
        @SerializedName("orderStatus") val orderStatus: String? = null,

        /**
         * Store banner name
         */
        @SerializedName("banner") val banner: String? = null,

        /**
         * Missing item API refund count
         */
        @SerializedName("missingItemsAPIRefundCount") val missingItemsAPIRefundCount: Int? = null,

        /**
         * Currency
         */
        @SerializedName("currency") val currency: String? = null,

        /**
         * divisionId
         */
        @SerializedName("divisionId") val divisionId: String? = null,

        /**
         * Order delivery date
         */
        @SerializedName("deliveryDate") val deliveryDate: String? = null,

        /**
         * if the order is refund eligible
         */
        @SerializedName("isRefundEligible") val isRefundEligible: Boolean? = null,

        /**
         * Order Total
         */
        @SerializedName("orderTotal") val orderTotal: String? = null,

        /**
         * View model for the header
         */
        val headerView: ProductModelForView = ProductModelForView()
) {
    /**
     * Formatted total
     */
    fun getFormattedTotal(): String {
        // A null total formats as $0.00, and "12.5" formats as $12.50. A non-numeric string throws
        // NumberFormatException.
        return NumberFormat.getCurrencyInstance(Locale.US).format(orderTotal?.toDouble()?: 0)
    }

    fun getStoreBannerImage(): Int {
        // A null or empty banner falls back to the default logo. Otherwise the name is trimmed
        // before the lookup.
        return if(banner.isNullOrEmpty()) {
            R.drawable.logo_w_color_banner
        } else {
            BannerUtils.getBannerImage(
                banner.trim()
            )
        }
    }

    /**
     * Returns an empty string when deliveryDate is null.
     */
    fun getDisplayDate() : String {
        var formattedDate = ""
        deliveryDate?.let {
            val calendar = Calendar.getInstance()
            // format deliveryDate from yyyy-MM-dd to MMMM dd, yyyy
            val deliveryDate = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
            // parse throws ParseException when the text does not start with a yyyy-MM-dd date.
            calendar.time = deliveryDate
            formattedDate = java.text.SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(calendar.time)
        }

        return formattedDate
    }

    /**
     * String templates print null fields as the text "null" in this description.
     */
    val contentDescriptionText : String
        get() = "$banner $displayDeliveryType ${getDisplayDate()} Order Number $orderId Total: ${getFormattedTotal()}"

    // Unattended and Attended delivery types are displayed as Delivery
    val displayDeliveryType : String
        get() = when(deliveryType) {
            "Unattended", "Attended" -> {
                "Delivery"
            } else -> {
                // Other types pass through unchanged, and a null type becomes an empty string.
                deliveryType ?: ""
                }
            }
}
