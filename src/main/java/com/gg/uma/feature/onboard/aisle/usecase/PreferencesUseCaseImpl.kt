/*
 * Forwards preference updates straight to the repository, with no mapping, checks or state of its
 * own.
 */
package com.gg.uma.feature.onboard.aisle.usecase

import com.gg.uma.api.model.preference.PreferenceRequestData
import com.gg.uma.feature.onboard.aisle.repository.PreferencesRepository
import com.gg.uma.room.preference.PreferenceDomain
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

class PreferencesUseCaseImpl(private val repository: PreferencesRepository) : PreferencesUseCase {
    /**
     * The repository's Flow is returned as is, so the caller must collect it and handle each
     * DataWrapper it emits.
     */
    override suspend fun updateCategories(preferenceRequest: PreferenceRequestData, customerId: String, correlationId: String): Flow<DataWrapper<List<PreferenceDomain>>> {
        return repository.updateCategories(preferenceRequest, customerId, correlationId)
    }
}
