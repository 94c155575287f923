package com.dornerel.authenticator.registration.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.registration.api.HandleEmailValidation
import com.dornerel.authenticator.registration.api.HandlePhoneNCCValidation
import com.dornerel.authenticator.registration.api.RegistrationHandler
import com.dornerel.authenticator.registration.config.RegistrationSettings
import com.dornerel.authenticator.registration.model.RegistrationEmailNPhoneValidationResponse
import com.dornerel.authenticator.registration.model.RegistrationRequest
import com.dornerel.authenticator.registration.model.RegistrationResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.data.DataWrapper.STATUS

/**
 * Built only through setup, which makes a new instance each time; the configuration is shared and
 * its email header list is changed in place.
 */
class RegistrationRepository private constructor(private val configuration: RegistrationSettings) {

    /**
     * Handles making use of the RegisterUsers API available within the repository by instantiating
     * an instance of the [RegistrationHandler] class and executing the API using the same.
     * @param liveData MutableLiveData<DataWrapper<NetworkErrorWrapper>>, receives the result of the call
     * @param registrationData RegistrationRequest, request data to be passed to the registration handler
     */
    @JvmOverloads
    fun registerUser(
        liveData: MutableLiveData<DataWrapper<NetworkErrorWrapper>> = MutableLiveData(),
        registrationData: RegistrationRequest
    ): LiveData<DataWrapper<NetworkErrorWrapper>> {
        // A new handler per call; both callbacks use postValue, so they may run on any thread and
        // observers see the result later.
        RegistrationHandler(
            object : BaseDelegate<RegistrationResponse> {
                override fun onSuccess(responseRegistration: RegistrationResponse?) {
                    // The response body is dropped, so callers only learn that registration
                    // succeeded.
                    liveData.postValue(DataWrapper(null, STATUS.SUCCESS))
                }

                // A null error still posts FAILED, with empty strings for message and code.
                override fun onError(errorResponse: NetworkErrorWrapper?) {
                    liveData.postValue(
                        DataWrapper(
                            errorResponse,
                            STATUS.FAILED,
                            errorResponse?.errorString ?: "",
                            errorResponse?.errorCode ?: ""
                        )
                    )
                }
            },
            "${configuration.registrationApiUrl}${configuration.registrationEndpoint}",
            configuration.registrationHeaders,
            registrationData,
            configuration
        ).startNwConnection(configuration.loggingEnabled)
        // Returns the same instance passed in, so one observed LiveData can be reused across
        // calls.
        return liveData
    }

    /**
     * Handles making use of the Validate Email API available within the repository by instantiating
     * an instance of the [HandleEmailValidation] class and executing the API using the same.
     * @param liveData MutableLiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>>, receives the result of the call
     * @param email String, email address to be validated by the handler
     */
    @JvmOverloads
    fun validateEmailSync(
        liveData: MutableLiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> = MutableLiveData(),
        email: String
    ): LiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> {
        HandleEmailValidation(
            object : BaseDelegate<RegistrationEmailNPhoneValidationResponse> {
                override fun onSuccess(responseRegistration: RegistrationEmailNPhoneValidationResponse?) {
                    // Tagging with the email lets observers sharing one LiveData match each result
                    // to the address checked.
                    liveData.postValue(DataWrapper(responseRegistration, STATUS.SUCCESS).apply { id = email })
                }

                override fun onError(errorResponse: NetworkErrorWrapper?) {
                    // Unlike registerUser, the error wrapper is not kept as data; only its message
                    // and code survive.
                    liveData.postValue(
                        DataWrapper<RegistrationEmailNPhoneValidationResponse>(
                            null,
                            STATUS.FAILED,
                            errorResponse?.errorString ?: "",
                            errorResponse?.errorCode ?: ""
                        ).apply { id = email }
                    )
                }
            },
            "${configuration.validationApiUrl}${configuration.emailValidationEndpoint}",
            getEmailValidationHeaders(email),
            email,
            configuration
        ).startNwConnection(configuration.loggingEnabled)
        return liveData
    }

    /**
     * Handles making use of the Validate Phone NCC API available within the repository by instantiating
     * an instance of the [HandlePhoneNCCValidation] class and executing the API using the same.
     * @param liveData MutableLiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>>, receives the result of the call
     * @param phone String, phone number to be validated by the handler
     */
    @JvmOverloads
    fun validatePhoneSync(
        liveData: MutableLiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> = MutableLiveData(),
        phone: String
    ): LiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> {
        // Phone headers go out unchanged; no per-number header is added, unlike email.
        HandlePhoneNCCValidation(
            object : BaseDelegate<RegistrationEmailNPhoneValidationResponse> {
                override fun onSuccess(response: RegistrationEmailNPhoneValidationResponse?) {
                    // Tagged with the phone number so shared observers can tell which number this
                    // result belongs to.
                    liveData.postValue(DataWrapper(response, STATUS.SUCCESS).apply { id = phone })
                }

                override fun onError(errorResponse: NetworkErrorWrapper?) {
                    liveData.postValue(
                        DataWrapper<RegistrationEmailNPhoneValidationResponse>(
                            null,
                            STATUS.FAILED,
                            errorResponse?.errorString ?: "",
                            errorResponse?.errorCode ?: ""
                        ).apply { id = phone }
                    )
                }
            },
            "${configuration.validationApiUrl}${configuration.phoneValidationEndpoint}",
            configuration.phoneValidationHeaders,
            phone,
            configuration
        ).startNwConnection(configuration.loggingEnabled)
        return liveData
    }

    /**
     * Mutates and returns the configuration's own list; a blank email leaves it untouched, so any
     * header from an earlier call stays.
     */
    private fun getEmailValidationHeaders(email: String): MutableList<Pair<String, String>> {
        if (email.isNotBlank()) {
            // Replace the email header left by an earlier validation instead of stacking another one
            configuration.emailValidationHeaders.removeAll { it.first == EMAIL_ADDRESS }
            configuration.emailValidationHeaders.add(Pair(EMAIL_ADDRESS, email))
        }
        return configuration.emailValidationHeaders
    }

    companion object {
        /**
         * Header key that carries the address to the email validation endpoint.
         */
        const val EMAIL_ADDRESS = "emailAddress"
        fun setup(configuration: RegistrationSettings) =
            RegistrationRepository(configuration)
    }
}
