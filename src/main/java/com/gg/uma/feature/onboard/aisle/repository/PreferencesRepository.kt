/*
 * Declares a suspending call that sends a category preference request for a customer, tagged with
 * a correlation id, and returns a Flow of wrapped PreferenceDomain lists.
 */
package com.gg.uma.feature.onboard.aisle.repository

import com.gg.uma.api.model.preference.PreferenceRequestData
import com.gg.uma.room.preference.PreferenceDomain
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    suspend fun updateCategories(
        preferenceRequest: PreferenceRequestData,
        customerId: String,
        correlationId: String
    ): Flow<DataWrapper<List<PreferenceDomain>>>

}
