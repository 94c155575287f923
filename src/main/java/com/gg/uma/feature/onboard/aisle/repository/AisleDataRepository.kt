/*
 * Declares suspending calls that read the stored user aisle rows and write a new list, reporting
 * the write as a Resource.
 */
package com.gg.uma.feature.onboard.aisle.repository

import com.gg.uma.common.Resource
import com.gg.uma.room.aisle.AisleDataEntity

interface AisleDataRepository {
    suspend fun getUserAisleData(): List<AisleDataEntity>
    suspend fun updateUserAisleData(list: List<AisleDataEntity>): Resource<Boolean>
}
