/*
 * Declares the app's Room database. The annotation lists the eleven entity tables and the schema
 * version, and each abstract method returns the DAO that Room generates for it. clearDatabase
 * empties every table in the background and resets the autoincrement counters.
 */
package com.gg.uma.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.gg.uma.feature.mylist.model.ShoppingList
import com.gg.uma.feature.wallet.model.MyGroceryRewardItem
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.room.dao.AisleDataEntityDao
import com.gg.uma.room.dao.AisleObjectDao
import com.gg.uma.room.dao.CompanionOfferDao
import com.gg.uma.room.dao.GalleryOfferRewardDao
import com.gg.uma.room.dao.GasStationDao
import com.gg.uma.room.dao.MyGroceryRewardsDao
import com.gg.uma.room.dao.OrderSummaryEntityDao
import com.gg.uma.room.dao.PreferenceDao
import com.gg.uma.room.dao.PromoDetailsDao
import com.gg.uma.room.dao.RewardSummaryDao
import com.gg.uma.room.dao.ShoppingListDao
import com.gg.uma.room.gasstation.GasStation
import com.gg.uma.room.orderSummary.OrderStatusDetailsEntity
import com.gg.uma.room.preference.PreferenceEntity
import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.room.reward.Rewards
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * If DB_VERSION is raised without a migration, the provider's destructive fallback drops and
 * recreates these tables. exportSchema = false stops Room from writing schema files.
 */
@Database(
        version = DB_VERSION, entities =
[AisleDataEntity::class, CompanionOffer::class, PreferenceEntity::class, ShoppingList::class,
    GalleryOfferReward::class, GasStation::class, Rewards::class, MyGroceryRewardItem::class, PromoCode::class,
    OrderStatusDetailsEntity::class,
    AisleObject::class
],
        exportSchema = false
)
abstract class AlbertsonDataBase : RoomDatabase() {
    abstract fun providePreferenceDao(): PreferenceDao
    abstract fun provideShoppingListDao(): ShoppingListDao
    abstract fun provideCompanionOfferDao(): CompanionOfferDao
    abstract fun provideGalleryOfferRewardDao(): GalleryOfferRewardDao
    abstract fun provideGasStationDao(): GasStationDao
    abstract fun provideAisleDataEntityDao(): AisleDataEntityDao
    abstract fun provideRewardSummaryDao(): RewardSummaryDao
    abstract fun provideMyGroceryRewardsDao(): MyGroceryRewardsDao
    abstract fun providePromoListDao(): PromoDetailsDao
    abstract fun provideOrderSummaryDao(): OrderSummaryEntityDao
    abstract fun provideAisleObjectDao(): AisleObjectDao

    /**
     * This is to clear all local DB records and reset ids of all tables.
     */
    fun clearDatabase() {
        try {
            // The work runs on the IO dispatcher because Room rejects clearAllTables on the main
            // thread. The method returns before the tables are empty, so callers cannot assume the
            // data is already gone.
            CoroutineScope(Dispatchers.IO).launch {
                clearAllTables()
                // This runs after clearAllTables. Emptying SQLITE_SEQUENCE restarts AUTOINCREMENT
                // keys, so the next inserted row gets id 1 instead of continuing from the old
                // maximum.
                openHelper.writableDatabase.execSQL("DELETE FROM SQLITE_SEQUENCE")
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, e.toString())
        }

    }

    companion object {
        private val TAG: String = AlbertsonDataBase::class.java.simpleName
    }
}
