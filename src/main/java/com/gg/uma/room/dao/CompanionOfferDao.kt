/*
 * Reads and changes stored companion offers. Reads come as Flows that re-emit after table changes,
 * or as one suspend snapshot. Writes insert in bulk, clear the table, or rewrite only the status
 * column of chosen rows.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.companion_offer.CompanionOffer
import kotlinx.coroutines.flow.Flow

/**
 * CompanionOfferDao
 */
@Dao
interface CompanionOfferDao {

    @Query("SELECT * FROM companion_offer_entity")
    fun getCompanionOffer(): Flow<List<CompanionOffer>?>

    /**
     * Matching uses SQL LIKE, so the caller's string is a pattern: "%" or "_" in it act as
     * wildcards. Without them the match is exact apart from ASCII case.
     */
    @Query("SELECT * FROM companion_offer_entity WHERE category_type like :type")
    fun getDealsForCategory(type: String): Flow<List<CompanionOffer>?>

    /**
     * Emits null while no row has this offer_id.
     */
    @Query("SELECT * FROM companion_offer_entity WHERE offer_id = :offerId")
    fun getCompanionOffer(offerId: String): Flow<CompanionOffer?>


    /**
     * Room expands the list into one placeholder per id. Ids with no row are simply absent from
     * the result.
     */
    @Query("SELECT * FROM companion_offer_entity WHERE offer_id IN (:offersList)")
    fun getCompanionOfferDetails(offersList: List<String>): Flow<List<CompanionOffer?>?>

    /**
     * Offers that clash on the primary key overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(offerList: List<CompanionOffer>): List<Long>

    @Query("DELETE FROM companion_offer_entity")
    suspend fun truncate()

    /**
     * Changes only status. An offerId with no row changes nothing, and no error is raised.
     */
    @Query("UPDATE companion_offer_entity SET status = :status WHERE offer_id = :offerId")
    suspend fun updateStatus(offerId: String, status: String)

    /**
     * Same as updateStatus, but applied to every row whose id is in the list.
     */
    @Query("UPDATE companion_offer_entity SET status = :status WHERE offer_id in (:offerId)")
    suspend fun updateOfferStatus(offerId: List<String>, status: String)

    /**
     * One-shot read with no Flow, for callers that need the rows once inside a coroutine.
     */
    @Query("SELECT * FROM companion_offer_entity")
    suspend fun getAllCompanionOffer(): List<CompanionOffer>
}
