/*
 * Stores preference rows, writes default rows and updates the opt-in mask of chosen categories.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.room.preference.PreferenceEntity

@Dao
interface PreferenceDao {

    @Query("SELECT * FROM preference_table")
    suspend fun getPreferences(): List<PreferenceEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDefaultValues(preferences: List<PreferenceEntity>)

    /**
     * Sets categoryMask to optIn on every row whose categoryId matches type by LIKE. Matching is
     * ASCII case-insensitive, and "%" or "_" in type act as wildcards.
     */
    @Query("UPDATE preference_table SET categoryMask = :optIn WHERE categoryId LIKE :type")
    suspend fun updatePreferences(optIn: Int, type: String)
}
