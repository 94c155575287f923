/*
 * Turns an OrderStatusDetails into a status object by switching on its event. One method builds
 * the BaseOrderStatus family and a parallel method builds the UMABaseOrderStatus family. Both
 * follow the same path: a null details or a null event gives null, and otherwise a new status
 * object is built from the whole details and returned. The two differ only on PENDING_RESCHEDULE,
 * which only the UMA method maps.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMABaseOrderStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderBehindScheduleStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderCreatedAfterCutoffStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderCreatedStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderDeliveredStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderDeliveryMissedStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderDeliveryOnTheWayStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderPendingRescheduleStatus
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMAOrderPickedUpStatus

import kotlin.jvm.JvmStatic

class OrderStatusFactory {

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method on OrderStatusFactory. For
         * example, an event of DELIVERED gives an OrderDeliveredStatus that wraps the same
         * details, while PENDING_RESCHEDULE falls through to else and gives null.
         */
        @JvmStatic
        fun getOrderStatus(details: OrderStatusDetails?): BaseOrderStatus? {
            // This stays null unless the let block runs, so a missing details or event returns
            // null.
            var baseOrderOrderStatus: BaseOrderStatus? = null
            // Inside let, details is smart-cast to non-null, because the safe-call chain reaches
            // this point only when both details and its event exist.
            details?.event?.let {
                baseOrderOrderStatus = when (it) {
                    OrderStatusDetails.Event.CREATED ->
                        OrderCreatedStatus(details)
                    OrderStatusDetails.Event.CREATED_AFTER_CUTOFF ->
                        OrderCreatedAfterCutoffStatus(details)
                    OrderStatusDetails.Event.DELIVERY_ON_THE_WAY ->
                        OrderDeliveryOnTheWayStatus(details)
                    OrderStatusDetails.Event.DELIVERED ->
                        OrderDeliveredStatus(details)
                    OrderStatusDetails.Event.BEHIND_SCHEDULE ->
                        OrderBehindScheduleStatus(details)
                    OrderStatusDetails.Event.DELIVERY_MISSED ->
                        OrderDeliveryMissedStatus(details)
                    OrderStatusDetails.Event.PICKED_UP ->
                        OderPickedUpStatus(details)

                    else -> null
                }
            }
            return baseOrderOrderStatus
        }

        /**
         * Uses the same mapping as getOrderStatus but builds UMA status classes and covers all
         * eight Event values.
         */
        @JvmStatic
        fun getUMAOrderStatus(details: OrderStatusDetails?): UMABaseOrderStatus? {
            var baseOrderOrderStatus: UMABaseOrderStatus? = null
            // Each call builds a new status object, and no instance is kept between calls.
            details?.event?.let {
                baseOrderOrderStatus = when (it) {
                    OrderStatusDetails.Event.CREATED ->
                        UMAOrderCreatedStatus(details)
                    OrderStatusDetails.Event.CREATED_AFTER_CUTOFF ->
                        UMAOrderCreatedAfterCutoffStatus(details)
                    OrderStatusDetails.Event.DELIVERY_ON_THE_WAY ->
                        UMAOrderDeliveryOnTheWayStatus(details)
                    OrderStatusDetails.Event.DELIVERED ->
                        UMAOrderDeliveredStatus(details)
                    OrderStatusDetails.Event.BEHIND_SCHEDULE ->
                        UMAOrderBehindScheduleStatus(details)
                    OrderStatusDetails.Event.DELIVERY_MISSED ->
                        UMAOrderDeliveryMissedStatus(details)
                    OrderStatusDetails.Event.PICKED_UP ->
                        UMAOrderPickedUpStatus(details)
                    // This branch has no counterpart in getOrderStatus, so the same details can
                    // give a UMA status here but null there.
                    OrderStatusDetails.Event.PENDING_RESCHEDULE -> UMAOrderPendingRescheduleStatus(details)
                    else -> null
                }
            }
            // A null result here means only that details or its event was null.
            return baseOrderOrderStatus
        }
    }
}
