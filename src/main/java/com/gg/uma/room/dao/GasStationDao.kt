/*
 * Reads, bulk-writes and clears stored gas stations.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.gasstation.GasStation
import kotlinx.coroutines.flow.Flow

/**
 * GasStationDao
 */
@Dao
interface GasStationDao {

    /**
     * A Flow that emits the full table and again after each insert or truncate.
     */
    @Query("SELECT * FROM gas_station_entity")
    fun getAllGasStation(): Flow<List<GasStation?>?>

    /**
     * Existing rows with the same primary key are replaced. One row id is returned per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<GasStation>): List<Long?>

    @Query("DELETE FROM gas_station_entity")
    suspend fun truncate()
}
