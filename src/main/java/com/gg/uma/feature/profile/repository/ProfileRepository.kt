package com.gg.uma.feature.profile.repository

import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.base.BaseUserSessionDataRepository
import com.gg.uma.common.Resource

import kotlinx.coroutines.flow.Flow

/**
 * Profile data source whose flow emits a success or error Resource.
 */
interface ProfileRepository: BaseUserSessionDataRepository {
    /**
     * Description:  Fetch profile details
     *
     * @param fullProfile full profile details
     */
    suspend fun fetchProfileDetails(fullProfile: String): Flow<Resource<ProfileResponse>>
}
