/*
 * Reads, bulk-writes and clears stored grocery reward items.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.feature.wallet.model.MyGroceryRewardItem
import kotlinx.coroutines.flow.Flow

@Dao
interface MyGroceryRewardsDao {

    /**
     * Emits every stored item, then emits again whenever my_grocery_reward_item changes.
     */
    @Query("SELECT * FROM my_grocery_reward_item")
    fun getAll(): Flow<List<MyGroceryRewardItem?>?>

    /**
     * REPLACE overwrites items whose primary key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<MyGroceryRewardItem>): List<Long>

    /**
     * Deletes all rows. Open getAll collectors then get an empty list.
     */
    @Query("DELETE FROM my_grocery_reward_item")
    suspend fun truncate()
}
