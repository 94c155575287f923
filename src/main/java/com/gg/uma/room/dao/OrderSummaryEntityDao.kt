/*
 * Keeps a single order status record. It can be observed, replaced and cleared.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.orderSummary.OrderStatusDetailsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderSummaryEntityDao {

    /**
     * The return type holds one object, so Room emits only the first row of the query. It emits
     * null when the table is empty.
     */
    @Query("SELECT * FROM order_status_details_entity")
    fun getOrderSummaryData(): Flow<OrderStatusDetailsEntity?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(orderList: OrderStatusDetailsEntity): Long

    /**
     * Neither this nor insertAll is a suspend function. Both block the calling thread, so they
     * must run off the main thread.
     */
    @Query("DELETE FROM order_status_details_entity")
    fun truncate()
}
