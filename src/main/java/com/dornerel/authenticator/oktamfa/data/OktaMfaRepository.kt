/*
 * Wraps three network calls of a one-time-passcode sign-in flow (sign-up that generates an OTP,
 * OTP verification and OTP resend) so that each returns a LiveData the caller can observe. Every
 * method builds an anonymous BaseDelegate that turns the callback into a DataWrapper with SUCCESS
 * or FAILED status and logs the outcome tagged with the sign-in type. It then takes the base URL
 * and headers from the optional NetworkConfig, builds the matching handler and calls
 * startNwConnection. The LiveData is returned at once and the result arrives later through
 * postValue; the class keeps no state between calls.
 */
package com.dornerel.authenticator.oktamfa.data

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.dornerel.authenticator.oktamfa.api.HandleOktaMfaResend
import com.dornerel.authenticator.oktamfa.api.HandleOktaOidcOTPValidation
import com.dornerel.authenticator.oktamfa.api.HandleOktaOidcSignUp
import com.dornerel.authenticator.oktamfa.model.OktaMfaOTPResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaResendResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper

class OktaMfaRepository {

    /**
     * By default each call gets a new MutableLiveData; a caller that passes its own instance can
     * observe several requests through one stream, each result replacing the last.
     */
    fun fetchSignUpResponse(
        liveData: MutableLiveData<DataWrapper<OktaMfaSignUpResponse>> = MutableLiveData(),
        signInType: String,
        phone: String,
        email: String,
        banner: String,
        networkConfig: NetworkConfig<Parcelable>?
    ): LiveData<DataWrapper<OktaMfaSignUpResponse>> {

        // The delegate captures liveData and signInType, so each call's callbacks write only to
        // that call's LiveData and log that call's sign-in type.
        val delegate = object : BaseDelegate<OktaMfaSignUpResponse> {

            override fun onSuccess(response: OktaMfaSignUpResponse?) {
                // postValue can be called from any thread and delivers on the main thread; if
                // several values are posted before delivery, observers see only the last.
                liveData.postValue(
                    DataWrapper(
                        response,
                        DataWrapper.STATUS.SUCCESS
                    )
                )
                // Only the response status is logged, not the whole response body.
                logDebug(
                    "OktaMfaRepository",
                    String.format(
                        "MFA-%s-GenerateOTP  Response : %s",
                        signInType, response?.status
                    ),
                    true
                )

            }

            override fun onError(error: NetworkErrorWrapper?) {
                // On failure the data is null, and a null error or missing fields become empty
                // strings, so observers always get a non-null message and code.
                liveData.postValue(
                    DataWrapper(
                        null,
                        DataWrapper.STATUS.FAILED,
                        error?.errorString ?: "",
                        error?.errorCode ?: ""
                    )
                )
                logError(
                    "OktaMfaRepository",
                    String.format(
                        "MFA %s-GenerateOTP Response error code : %s error string : %s ",
                        signInType, error?.errorCode, error?.errorString
                    ),
                    true
                )
            }
        }
        // With no NetworkConfig the base URL falls back to an empty string and the headers to an
        // empty list, and the request is still started with these values.
        val baseUrl = networkConfig?.baseUrl ?: ""
        val serviceHeaders = networkConfig?.serviceHeaders ?: listOf()
        // The handler takes phone, email and banner, then the headers and base URL in that order;
        // swapping the two trailing arguments would not match the handler's parameter order.
        HandleOktaOidcSignUp(
            delegate,
            phone, email, banner, serviceHeaders, baseUrl
        ).startNwConnection()

        // Returned before the request completes, so callers must observe it rather than read its
        // value right away.
        return liveData
    }

    /**
     * userExisted and signInType are used only in the log messages; they are never sent to the
     * validation handler.
     */
    fun fetchOTPVerificationResponse(
        liveData: MutableLiveData<DataWrapper<OktaMfaOTPResponse>> = MutableLiveData(),
        userExisted: String,
        signInType: String,
        factorId: String,
        stateToken: String?,
        passCode: String,
        userId: String,
        profileLogin: String,
        networkConfig: NetworkConfig<Parcelable>?
    ): LiveData<DataWrapper<OktaMfaOTPResponse>> {

        // Same success and failure mapping as the sign-up delegate, but the log line also carries
        // userExisted.
        val delegate = object : BaseDelegate<OktaMfaOTPResponse> {

            override fun onSuccess(response: OktaMfaOTPResponse?) {
                liveData.postValue(
                    DataWrapper(
                        response,
                        DataWrapper.STATUS.SUCCESS
                    )
                )


                logDebug(
                    "OktaMfaRepository",
                    String.format(
                        "MFA-%s-%s  OTP verification Response : %s",
                        signInType, userExisted, response?.status
                    ),
                    true
                )

            }

            override fun onError(error: NetworkErrorWrapper?) {
                liveData.postValue(
                    DataWrapper(
                        null,
                        DataWrapper.STATUS.FAILED,
                        error?.errorString ?: "",
                        error?.errorCode ?: ""
                    )
                )
                logError(
                    "OktaMfaRepository",
                    String.format(
                        "MFA-%s-%s OTP verification Response error code : %s error string : %s ",
                        signInType, userExisted, error?.errorCode, error?.errorString
                    ),
                    true
                )
            }
        }
        val baseUrl = networkConfig?.baseUrl ?: ""
        val serviceHeaders = networkConfig?.serviceHeaders ?: listOf()
        // stateToken is forwarded as is, so a null token reaches the handler unchanged.
        HandleOktaOidcOTPValidation(
            delegate, factorId,
            stateToken, passCode, userId, profileLogin, serviceHeaders, baseUrl
        ).startNwConnection()

        return liveData
    }

    /**
     * Mirrors fetchOTPVerificationResponse, but forwards expiresAt where verification forwards
     * passCode.
     */
    fun fetchResendResponse(
        liveData: MutableLiveData<DataWrapper<OktaMfaResendResponse>> = MutableLiveData(),
        userExisted: String,
        signInType: String,
        factorId: String,
        stateToken: String?,
        expiresAt: String,
        userId: String,
        profileLogin: String,
        networkConfig: NetworkConfig<Parcelable>?
    ): LiveData<DataWrapper<OktaMfaResendResponse>> {
        val delegate = object : BaseDelegate<OktaMfaResendResponse> {

            override fun onSuccess(response: OktaMfaResendResponse?) {
                liveData.postValue(
                    DataWrapper(
                        response,
                        DataWrapper.STATUS.SUCCESS
                    )
                )
                logDebug(
                    "OktaMfaRepository",
                    String.format(
                        "MFA-%s-%s-ResendOTP Response : %s",
                        signInType, userExisted, response?.status
                    ),
                    true
                )

            }

            override fun onError(error: NetworkErrorWrapper?) {
                liveData.postValue(
                    DataWrapper(
                        null,
                        DataWrapper.STATUS.FAILED,
                        error?.errorString ?: "",
                        error?.errorCode ?: ""
                    )
                )
                logError(
                    "OktaMfaRepository",
                    String.format(
                        "MFA-%s-%s-ResendOTP Response error code : %s error string : %s ",
                        signInType, userExisted, error?.errorCode, error?.errorString
                    ),
                    true
                )
            }
        }
        val baseUrl = networkConfig?.baseUrl ?: ""
        val serviceHeaders = networkConfig?.serviceHeaders ?: listOf()
        // Unlike verification, the resend handler takes factorId before stateToken, with expiresAt
        // after it.
        HandleOktaMfaResend(
            delegate,
            factorId, stateToken, expiresAt, userId, profileLogin, serviceHeaders, baseUrl
        ).startNwConnection()
        // As with the other two methods, the LiveData is returned at once and filled later by the
        // delegate.
        return liveData
    }
}
