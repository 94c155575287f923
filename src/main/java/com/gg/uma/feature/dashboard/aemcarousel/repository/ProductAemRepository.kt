/*
 * Exposes mbox product data as a Flow of Resource-wrapped product lists for suspending callers.
 */
package com.gg.uma.feature.dashboard.aemcarousel.repository

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.ProductModel

import kotlinx.coroutines.flow.Flow

interface ProductAemRepository {
    suspend fun getMBoxListData(): Flow<Resource<List<ProductModel>>>
}
