/*
 * Declares the resources a status variant supplies for the order timeline: an icon for each of the
 * created, after-cutoff, on-the-way and delivered stages, and a divider color after each of the
 * first three.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails

abstract class UMABaseOrderStatus(var details: OrderStatusDetails) {
    abstract var createdIcon: Int?

    abstract var createdDividerIcon: Int?

    abstract var createdAfterCutoffIcon: Int?

    abstract var createdAfterCutoffDividerIcon: Int?

    abstract var deliveryOnTheWayIcon: Int?

    abstract var deliveryOnTheWayDividerIcon: Int?

    abstract var deliveredIcon: Int?
}
