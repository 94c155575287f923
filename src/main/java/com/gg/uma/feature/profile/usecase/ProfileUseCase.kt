/*
 * Declares the use-case contract that supplies profile details as a flow of resource-wrapped
 * responses.
 */
package com.gg.uma.feature.profile.usecase

import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow

interface ProfileUseCase {
    suspend fun fetchProfileDetails(fullProfile: String): Flow<Resource<ProfileResponse>>
}
