/*
 * Declares one suspend call that sends a preference update for a customer, tagged with a
 * correlation id, and returns a Flow of wrapped preference lists.
 */
package com.gg.uma.feature.onboard.aisle.usecase

import com.gg.uma.api.model.preference.PreferenceRequestData
import com.gg.uma.room.preference.PreferenceDomain
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

interface PreferencesUseCase {
    suspend fun updateCategories(
        preferenceRequest: PreferenceRequestData,
        customerId: String,
        correlationId: String,
    ): Flow<DataWrapper<List<PreferenceDomain>>>
}
