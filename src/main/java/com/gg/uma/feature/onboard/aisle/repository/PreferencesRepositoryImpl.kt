/*
 * Sends a preference update over the network and reports the outcome as a flow of preferences read
 * back from the local database. When the flow is collected, it starts a HandlePreferences
 * connection whose delegate callbacks emit into that same flow. On success the response is written
 * to the database first, then the stored preferences are re-read and emitted as SUCCESS. On error
 * the cached preferences are emitted as FAILED, together with the error text and code.
 */
package com.gg.uma.feature.onboard.aisle.repository

import com.gg.uma.api.handler.category.HandlePreferences
import com.gg.uma.api.model.preference.PreferenceRequestData
import com.gg.uma.api.model.preference.PreferenceResponse
import com.gg.uma.api.model.preference.asDatabaseModel
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.preference.PreferenceDomain
import com.gg.uma.room.preference.asDomainModel
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps only the database and fetches the preference DAO again for each read or write.
 */
class PreferencesRepositoryImpl(private val database: AlbertsonDataBase) : PreferencesRepository  {

    override suspend fun updateCategories(
        preferenceRequest: PreferenceRequestData,
        customerId: String,
        correlationId: String
    ): Flow<DataWrapper<List<PreferenceDomain>>> {
        // The flow is cold: nothing is sent until collection, and each collection sends the
        // request again.
        return  flow {
            val suspendedDelegate = object : SuspendedDelegate<PreferenceResponse> {
                override suspend fun onSuccess(response: PreferenceResponse?) {
                    // Writing before the read means the emitted list already includes this
                    // response's changes.
                    updateDB(response)
                    emit(
                        DataWrapper(
                            database.providePreferenceDao().getPreferences()?.asDomainModel(),
                            DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override suspend fun onError(error: NetworkErrorWrapper?) {
                    // A null error still emits the cached list, with empty strings for the message
                    // and code.
                    emit(
                        DataWrapper(
                            database.providePreferenceDao().getPreferences()?.asDomainModel(),
                            DataWrapper.STATUS.FAILED,
                            error?.errorString ?: "",
                            error?.errorCode ?: ""
                        )
                    )
                }
            }

            val handlePreferences = HandlePreferences(
                suspendedDelegate,
                preferenceRequest,
                customerId, correlationId)
            // Only emissions made before this call returns reach the collector, because the flow
            // block ends here.
            handlePreferences.startSuspendedNwConnection(false)
        }
    }

    // Stores the category masks of the hidden-category preferences from the response.
    private suspend fun updateDB(response: PreferenceResponse?) {
        response?.preferences?.let {

            // The match is exact and case-sensitive, and each kept entry updates the mask stored
            // for its categoryId.
            it.filter { it.subCategoryCode.equals("HIDDEN_CATEGORY") }
                .asDatabaseModel()?.map { it ->
                    database.providePreferenceDao()
                        .updatePreferences(it.categoryMask,it.categoryId)
                }
        }
    }
}
