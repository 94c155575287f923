/*
 * Declares how dashboard help cards are loaded as a flow, and how the saved copy, fetch time and
 * store change are read.
 */
package com.gg.uma.feature.dashboard.help.repository

import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow

interface HelpRepository {
    suspend fun getHelpCards(): Flow<Resource<HelpCardResponse>>
    fun isCurrentStoreIdNotSameAsLast(): Boolean
    fun getSavedDashboardHelpData(): HelpCardResponse?
    fun getLastApiCalledTime(): Long
}
