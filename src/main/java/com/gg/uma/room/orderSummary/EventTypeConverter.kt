/*
 * Stores an order Event in Room by its constant name and restores it with valueOf, which throws on
 * any unknown text.
 */
package com.gg.uma.room.orderSummary

import androidx.room.TypeConverter

class EventTypeConverter {
    @TypeConverter
    fun toEvent(value: String): OrderStatusDetailsEntity.Event {
        return OrderStatusDetailsEntity.Event.valueOf(value)
    }

    @TypeConverter
    fun fromEvent(value: OrderStatusDetailsEntity.Event): String {
        return value.name
    }
}
