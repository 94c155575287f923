/*
 * Reads, bulk-writes and clears gallery offer rewards, and can update the status of one reward.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.reward.GalleryOfferReward
import kotlinx.coroutines.flow.Flow

@Dao
interface GalleryOfferRewardDao {

    /**
     * Re-emits after every change to gallery_offer_reward, including status updates.
     */
    @Query("SELECT * FROM gallery_offer_reward")
    fun getAll(): Flow<List<GalleryOfferReward?>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<GalleryOfferReward>): List<Long>

    @Query("DELETE FROM gallery_offer_reward")
    suspend fun truncate()

    /**
     * Despite the parameter name, the value is matched against grocery_reward_id. If no row
     * matches, nothing changes.
     */
    @Query("UPDATE gallery_offer_reward SET status = :status WHERE grocery_reward_id = :offerId")
    suspend fun updateStatus(offerId: String, status: String)
}
