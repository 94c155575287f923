/*
 * Reads, bulk-writes and clears the aisle table. These are suspend calls, so callers run them from
 * coroutines.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.aisle.AisleDataEntity

@Dao
interface AisleDataEntityDao {

    @Query("SELECT * FROM AisleDataEntity")
    suspend fun getAllUserAisles(): List<AisleDataEntity>

    /**
     * REPLACE drops any row with the same id first. The result holds one row id per inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(aisleDataList: List<AisleDataEntity>): List<Long>

    /**
     * Empties the table but keeps its schema.
     */
    @Query("DELETE FROM AisleDataEntity")
    suspend fun truncate()
}
