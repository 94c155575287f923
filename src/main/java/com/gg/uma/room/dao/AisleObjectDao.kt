/*
 * Reads, bulk-writes and clears the aisle_object table.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dornerel.mcommerce.android.model.AisleObject
import kotlinx.coroutines.flow.Flow

@Dao
interface AisleObjectDao {

    /**
     * The Flow emits the current rows and emits again after each change to aisle_object, so
     * collectors see inserts and truncates.
     */
    @Query("SELECT * FROM aisle_object")
    fun getAll(): Flow<List<AisleObject?>>

    /**
     * Rows that clash on the primary key are replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<AisleObject>): List<Long>

    @Query("DELETE FROM aisle_object")
    suspend fun truncate()
}
