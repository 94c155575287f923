/*
 * Maps an optional OrderStatusDetails to the OrderStatusUiModel shown for an order. The header and
 * description come from the message list by position, and the detail button reads "check in now"
 * only for a DUG order that is on its way with arrival enabled and a DUG arrival flag on.
 * getReserveSlot is separate: it formats the reserved slot from preferences only while that slot's
 * end date lies ahead and a slot is selected.
 */
package com.gg.uma.feature.dashboard.ordersummary.datamapper

import android.content.Context

import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.util.DateConversionUtils
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.model.order.status.OrderStatusFactory
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.util.Features

import java.util.Date

class OrderStatusDataMapper constructor(
    private val context: Context,
    private val orderPreferences: OrderPreferences,
    private val deliveryTypePreferences: DeliveryTypePreferences
) {

    /**
     * With null input the model gets empty header and description, null for the other detail
     * fields, and the view-details label. The button is clickable in every case.
     */
    fun getOrderSummaryUiModel(orderStatusDetails: OrderStatusDetails?) = OrderStatusUiModel(
        getOrderMessage(orderStatusDetails, HEADER_MESSAGE_INDEX),
        getOrderMessage(orderStatusDetails, HEADER_DESCRIPTION_INDEX),
        orderStatusDetails?.orderNumber,
        orderStatusDetails?.storeNumber,
        orderStatusDetails?.deliveryType,
        orderStatusDetails?.serviceType,
        orderStatusDetails?.event,
        orderStatusDetails?.orderEdit,
        orderStatusDetails?.activeOrder,
        OrderStatusFactory.getUMAOrderStatus(orderStatusDetails),
        orderStatusDetails?.phone,
        orderStatusDetails?.url,
        orderStatusDetails?.isDUGArrivalEnabled,
        fulfillmentOrderNumber = orderStatusDetails?.fulfillmentOrderNumber,
        detailButtonText = getDetailsButtonText(orderStatusDetails),
        isDetailButtonClickable = true,
        banner = orderStatusDetails?.banner
    )

    /**
     * All four conditions must hold. serviceType must equal "DUG" exactly, so "dug" does not
     * match.
     */
    private fun shouldShowCheckIn(order: OrderStatusDetails) = order.event == OrderStatusDetails.Event.DELIVERY_ON_THE_WAY &&
            (Features.DUG_ARRIVAL_NOTIFICATION || Features.DUG_ARRIVAL_NOTIFICATION_PHASE2) &&
            order.serviceType == "DUG" &&
            order.isDUGArrivalEnabled

    /**
     * If message is null or too short the result is "". For example, a list with one entry gives a
     * header but an empty description.
     */
    private fun getOrderMessage(orderSummary: OrderStatusDetails?, position: Int): String {
        return orderSummary?.message?.getOrNull(position) ?: ""
    }

    /**
     * Returns "" when endDate is null, not later than now, or no slot is selected. Any exception
     * is logged and also gives "".
     */
    fun getReserveSlot() = try {
        deliveryTypePreferences.endDate?.let {
            // after() is strict, so an end date equal to the current instant counts as expired.
            if (it.after(Date()) && deliveryTypePreferences.getIsDeliverySlotSelected()) {
                DateConversionUtils.getReservedTimeSlot(orderPreferences)
            } else {
                ""
            }
        } ?: ""
    } catch (e: Exception) {
        LogUtil.d(TAG, e.message ?: "No data")
        ""
    }

    /**
     * Null details and a failed check-in test both fall back to the view-details string.
     */
    private fun getDetailsButtonText(statusDetails: OrderStatusDetails?): String {
        return if (statusDetails != null) {
            val checkInTxt = if (shouldShowCheckIn(statusDetails)) {
                context.getString(R.string.check_in_now)
            } else {
                null
            }
            checkInTxt ?: context.getString(R.string.view_order_details)
        } else {
            context.getString(R.string.view_order_details)
        }
    }

    companion object {
        private val TAG = OrderStatusDataMapper::class.java.simpleName
        /**
         * Positions in OrderStatusDetails.message: the first entry is the header, the second the
         * description.
         */
        const val HEADER_MESSAGE_INDEX = 0
        const val HEADER_DESCRIPTION_INDEX = 1
    }
}
