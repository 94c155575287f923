/*
 * Runs three reset-password network calls and reports each result through a MutableLiveData of
 * DataWrapper that the caller holds. Each method builds a ResetPasswordHandler from the same
 * ResetPasswordConfig fields and gives it an anonymous BaseDelegate. It then starts the handler
 * with startNwConnection. The delegate turns a success into a SUCCESS wrapper and an error into a
 * FAILED wrapper carrying the error text and code. The methods share no state, so they can be
 * called in any order, and they differ mainly in how an HTTP 500 error code is rewritten.
 */
package com.dornerel.authenticator.resetpassword.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.resetpassword.api.ResetPasswordHandler
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import com.dornerel.core.component.data.DataWrapper

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.Job

class ResetPasswordRepository {

    /**
     * This api is used to validate the recovery token
     */
    @JvmOverloads
    fun validateRecoveryToken(
        configData: ResetPasswordConfig,
        liveData: MutableLiveData<DataWrapper<ResetPasswordResponse>> = MutableLiveData()
    ): LiveData<DataWrapper<ResetPasswordResponse>> {
        // The Job returned by startNwConnection is not kept here, and configData.requestData is
        // passed as is, even when it is null.
        ResetPasswordHandler(
            object : BaseDelegate<ResetPasswordResponse> {

                override fun onSuccess(response: ResetPasswordResponse?) {
                    // The delegate uses postValue, so it can be called off the main thread. If
                    // several values are posted before the main thread runs, observers see only
                    // the last one.
                    liveData.postValue(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkErrorWrapper?) {
                    // A null error still produces a FAILED wrapper, with empty strings for both
                    // message and errorCode.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error?.errorString ?: "",
                            errorCode = error?.errorCode ?: ""
                        )
                    )
                }
            },
            configData.serviceHost,
            configData.serviceHeaders,
            configData.httpMethods,
            ResetPasswordResponse::class.java,
            configData.requestData,
            configData.logger
        ).startNwConnection(configData.logging)
        // This is the passed-in instance, or a new one when the one-argument overload is used, so
        // a caller using that overload must observe the returned value.
        return liveData
    }

    /**
     * This api is used to reset the password
     */
    fun resetPassword(
        configData: ResetPasswordConfig,
        liveData: MutableLiveData<DataWrapper<ResetPasswordResponse>>
    ): Job {
        // The started Job is returned so the caller can track or cancel the request. A null
        // requestData is replaced by an empty ResetPasswordRequest.
        return ResetPasswordHandler(
            object : BaseDelegate<ResetPasswordResponse> {

                override fun onSuccess(response: ResetPasswordResponse?) {
                    liveData.postValue(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkErrorWrapper?) {
                    if (error != null) {
                        /*
                         In case of error if the httpStatus returned is 500, map this to errorCode = 500
                         */
                        if (error.httpStatus == 500) {
                            // The error is changed in place before posting. For example,
                            // httpStatus 500 with any server errorCode reaches observers as
                            // errorCode "500".
                            error.errorCode = "500"
                        }
                    }
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error?.errorString ?: "",
                            errorCode = error?.errorCode ?: ""
                        )
                    )
                }
            },
            configData.serviceHost,
            configData.serviceHeaders,
            configData.httpMethods,
            ResetPasswordResponse::class.java,
            configData.requestData ?: ResetPasswordRequest(),
            configData.logger
        ).startNwConnection(configData.logging)
    }

    /**
     * This api is used for the forgot password or expired password link request
     */
    fun forgotPasswordOrExpiredPwLink(
        configData: ResetPasswordConfig,
        liveData: MutableLiveData<DataWrapper<ResetPasswordResponse>>
    ): Job {
        // This uses the same request setup as resetPassword, and only the error mapping below
        // differs.
        return ResetPasswordHandler(
            object : BaseDelegate<ResetPasswordResponse> {

                override fun onSuccess(response: ResetPasswordResponse?) {
                    liveData.postValue(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkErrorWrapper?) {
                    if (error != null) {
                        /*
                         In case of error if the httpStatus returned is 500, map this to errorCode = 500,
                         unless the errorCode is CSMS0090
                         */
                        if (error.httpStatus == 500 && error.errorCode != "CSMS0090") {
                            // A 500 response keeps its own code only when that code is "CSMS0090",
                            // and any other code becomes "500". For example, httpStatus 404 leaves
                            // errorCode untouched.
                            error.errorCode = "500"
                        }
                    }
                    // When error is null, the posted message and errorCode fall back to empty
                    // strings.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error?.errorString ?: "",
                            errorCode = error?.errorCode ?: ""
                        )
                    )
                }
            },
            configData.serviceHost,
            configData.serviceHeaders,
            configData.httpMethods,
            ResetPasswordResponse::class.java,
            configData.requestData ?: ResetPasswordRequest(),
            configData.logger
        ).startNwConnection(configData.logging)
    }
}
