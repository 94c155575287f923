/*
 * Declares one suspend call that yields a flow of Boolean results wrapped in Resource.
 */
package com.gg.uma.feature.wallet.repository

import com.gg.uma.common.Resource

import kotlinx.coroutines.flow.Flow

interface ZtpStoreDataSource {
    suspend fun fetchZtpStore(): Flow<Resource<Boolean>>
}
