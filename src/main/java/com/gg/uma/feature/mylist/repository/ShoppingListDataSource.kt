/*
 * Contract for shopping-list data: sync metadata, the store zip code, loading the list from the
 * network or the cache, clipping offers and rewards, and observing first-clip and unread-count
 * events.
 */
package com.gg.uma.feature.mylist.repository

import com.gg.uma.common.Resource
import com.gg.uma.feature.clip.request.ClipOfferRequest
import com.gg.uma.feature.mylist.model.ShoppingList
import kotlinx.coroutines.flow.Flow

interface ShoppingListDataSource {

    fun getLastSyncStoreId(): String?

    fun getLastSyncTime(): Long

    fun observeFirstOfferClip(): Flow<Unit>

    fun getStoreZipCode(): String?

    suspend fun fetchMyShoppingList(storeId: String): Flow<Resource<List<ShoppingList>>>

    /**
     * Clip calls return Flow<Resource<Void?>>, so callers learn only whether the call succeeded or
     * failed; no response body comes back.
     */
    suspend fun clipOffer(
        storeId: String,
        request: ClipOfferRequest
    ): Flow<Resource<Void?>>

    suspend fun clipReward(
        storeId: String,
        request: ClipOfferRequest
    ): Flow<Resource<Void?>>

    fun observeUnreadCount(): Flow<Int>

    fun updateUnreadCount(newCount: Int)

    suspend fun fetchShoppingListCached(): Flow<List<ShoppingList>>
}
