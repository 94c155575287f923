/*
 * Exposes profile fetching as a cold Flow of Resource values. Each time the flow is collected, it
 * builds a HandlerProfile and starts that handler's suspended connection. An anonymous delegate
 * turns the handler's callbacks into emissions. A response becomes Resource.success, after any
 * first name in it is saved in system preferences. A NetworkError becomes Resource.error, carrying
 * the error's string and status.
 */
package com.gg.uma.feature.profile.repository

import android.content.Context

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.profile.handler.HandlerProfile
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepositoryImpl(private val context: Context, umaSystemPreference: UMASystemPreference
)
    : BaseUserSessionRepository(context,umaSystemPreference), ProfileRepository{
    companion object {
        private val TAG = ProfileRepositoryImpl::class.java.simpleName
    }

    override suspend fun fetchProfileDetails(fullProfile: String): Flow<Resource<ProfileResponse>> {
        LogUtil.d(TAG,"fetch profile details $fullProfile")
        return flow {
            val profile = HandlerProfile(
                fullProfile,object : NWHandlerBaseNetworkModule.SuspendedDelegate<ProfileResponse> {
                    override suspend fun onSuccess(response: ProfileResponse) {
                        val firstName = response.profile?.personalInfo?.name?.firstName
                        LogUtil.d(TAG,firstName.toString())
                        // The name is written only when it is non-null, so a response without a
                        // first name leaves the previously stored name in place.
                        firstName?.let {
                            //set first name to shared preference
                            UMASystemPreference.getInstance(context).writeString("customername",it)
                        }
                        LogUtil.d(TAG,response.toString())
                        logDebug("Profile", "Profile API Success", true)
                        // Emitting from the callback sends the response to the collector of the
                        // flow returned by fetchProfileDetails.
                        emit(Resource.success(response))
                    }

                    override suspend fun onFailure(error: NetworkError) {
                        LogUtil.d(TAG,"Error:$error")
                        logError("Profile", "Error: $error", true)
                        // The error Resource carries errorString and httpStatus, no data, and a
                        // Throwable built from the error's cause.
                        emit(
                            Resource.error(
                                error.errorString,
                                error.httpStatus,
                                null,
                                Throwable(error.cause)
                            )
                        )
                    }

                }, context
            )
            // Values reach the collector only through the delegate callbacks of this connection,
            // and each new collection of the flow starts a new request.
            profile.startSuspendedNwConnection(true)
        }
    }
}
