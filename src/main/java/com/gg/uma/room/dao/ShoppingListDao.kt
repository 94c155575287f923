/*
 * Reads, bulk-writes and clears shopping list entries, and can look up one entry by offerId.
 */
package com.gg.uma.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gg.uma.feature.mylist.model.ShoppingList
import kotlinx.coroutines.flow.Flow

@Dao
interface ShoppingListDao {
  /**
   * Re-emits the whole list after each change to shopping_list_entity.
   */
  @Query("SELECT * FROM shopping_list_entity")
  fun getShoppingList(): Flow<List<ShoppingList>>
  /**
   * This is a blocking call, not a suspend one. A null offerId becomes "offerId = NULL" in SQL,
   * which matches no row, so the result is null.
   */
  @Query("SELECT * FROM shopping_list_entity WHERE offerId = :offerId")
  fun getShoppingListForOfferId(offerId: String?): ShoppingList?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAll(shoppingList: List<ShoppingList>): List<Long>

  /**
   * Removes every entry. Collectors of getShoppingList then receive an empty list.
   */
  @Query("DELETE FROM shopping_list_entity")
  suspend fun truncate()
}
