package com.gg.uma.base

import com.gg.uma.cache.SelectedStoreInfo

/**
 * Keeps the user's selected store. getStoreId is non-null, while fetchSelectedStoreInfo may return
 * null.
 */
interface BaseUserSessionDataRepository {

    /**
     * @return current storeId of user
     */
    fun getStoreId(): String

    /**
     * update user's selected store's data
     */
    fun updateSelectedStoreInPrefs(storeId: String, postalCode: String, brand: String, address: String)

    /**
     * @return selected store info
     */
    fun fetchSelectedStoreInfo(): SelectedStoreInfo?
}
