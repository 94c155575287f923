/*
 * Reads, bulk-writes and clears stored promo codes. The class-level TypeConverters makes
 * PromoTypeConverter available to every query and insert here, for columns that need conversion.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.gg.uma.room.promo.PromoTypeConverter
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.Flow

@Dao
@TypeConverters(PromoTypeConverter::class)
interface PromoDetailsDao {

    /**
     * Emits the stored promo codes, and emits again after each insert or truncate.
     */
    @Query("SELECT * FROM promo_code_entity")
    fun getAll(): Flow<List<PromoCode?>?>

    /**
     * Promo codes that clash on the primary key overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<PromoCode>?): List<Long>

    @Query("DELETE FROM promo_code_entity")
    suspend fun truncate()
}
