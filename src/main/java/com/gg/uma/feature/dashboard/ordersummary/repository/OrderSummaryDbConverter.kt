/*
 * Maps order status details field by field between the network model and the Room entity, in both
 * directions. The repository converts to the entity before storing a fetched result and converts
 * back when reading the cache. A null input gives null in either direction.
 */
package com.gg.uma.feature.dashboard.ordersummary.repository

import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.orderSummary.OrderStatusDetailsEntity
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails

class OrderSummaryDbConverter(private val albertsonDataBase: AlbertsonDataBase) {
    /**
     * A null orderNumber becomes an empty string and a null activeOrder becomes false, so a stored
     * row never holds null in those fields. The event is matched by constant name: a null event is
     * stored as EVENT_NONE, and Event.valueOf throws IllegalArgumentException if the entity enum
     * has no constant with that name.
     */
    fun convertOrderSummaryToEntityClass(
        orderStatusDetails: OrderStatusDetails?
    ): OrderStatusDetailsEntity? {
        orderStatusDetails?.let {
            return OrderStatusDetailsEntity(
                storeNumber = it.storeNumber,
                urlType = it.urlType,
                orderNumber = it.orderNumber.orEmpty(),
                fulfillmentOrderNumber = it.fulfillmentOrderNumber,
                isDUGArrivalEnabled = it.isDUGArrivalEnabled,
                phone = it.phone,
                deliveryType = it.deliveryType,
                serviceType = it.serviceType,
                banner = it.banner,
                activeOrder = it.activeOrder ?: false,
                orderEdit = it.orderEdit,
                error = it.error,
                event = OrderStatusDetailsEntity.Event.valueOf(
                    it.event?.name ?: EVENT_NONE
                ),
                message = it.message,
                url = it.url
            )
        } ?: return null
    }

    /**
     * A null event stays null here rather than becoming NONE. A stored NONE is looked up by name
     * in the model's Event enum, so valueOf throws if that enum lacks the constant. activeOrder
     * again falls back to false.
     */
    fun convertEntityClassToOrderSummary(orderStatusDetails: OrderStatusDetailsEntity?): OrderStatusDetails? {
        orderStatusDetails?.let {
            return OrderStatusDetails(
                storeNumber = it.storeNumber,
                urlType = it.urlType,
                orderNumber = it.orderNumber,
                fulfillmentOrderNumber = it.fulfillmentOrderNumber,
                isDUGArrivalEnabled = it.isDUGArrivalEnabled,
                phone = it.phone,
                deliveryType = it.deliveryType,
                serviceType = it.serviceType,
                banner = it.banner,
                activeOrder = it.activeOrder ?: false,
                orderEdit = it.orderEdit,
                error = it.error,
                event = it.event?.name?.let {
                    OrderStatusDetails.Event.valueOf(
                        it
                    )
                },
                message = it.message,
                url = it.url
            )
        } ?: return null
    }

    companion object {
        /**
         * The entity's Event enum must define a constant with exactly this name, or converting a
         * model with no event throws.
         */
        const val EVENT_NONE = "NONE"
    }
}
