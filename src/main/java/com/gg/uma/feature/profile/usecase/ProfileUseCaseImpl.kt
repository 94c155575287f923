/*
 * Implements the profile use case by passing each request straight to the repository, with no
 * mapping in between.
 */
package com.gg.uma.feature.profile.usecase

import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.common.Resource
import com.gg.uma.feature.profile.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class ProfileUseCaseImpl(private val repository: ProfileRepository) : ProfileUseCase {
    companion object {
        private val TAG = ProfileUseCaseImpl::class.java.simpleName
    }

    /**
     * Returns the repository's flow unchanged, so its emissions and errors reach callers directly.
     */
    override suspend fun fetchProfileDetails(fullProfile: String): Flow<Resource<ProfileResponse>> {
        return repository.fetchProfileDetails(fullProfile)
    }
}
