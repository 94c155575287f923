/*
 * Keeps the rewards summary as one row. It can be observed, replaced and cleared.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.Flow

@Dao
interface RewardSummaryDao {

    /**
     * Only the first row is emitted. The value is null while the table is empty.
     */
    @Query("SELECT * FROM rewards_summary")
    fun getRewardSummary(): Flow<Rewards?>

    /**
     * REPLACE swaps out a summary that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReward(rewards: Rewards)

    @Query("DELETE FROM rewards_summary")
    suspend fun truncate()
}
