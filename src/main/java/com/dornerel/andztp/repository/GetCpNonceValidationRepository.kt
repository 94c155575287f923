/*
 * Starts the ConnectPay requests of the bank-account flow and returns one LiveData per call for
 * the answer. Each method creates a fresh MutableLiveData, starts the handler with a postTo
 * delegate, and returns at once. The LiveData holds no value until the response or error is
 * posted. Linking and unlinking share HandleCpNonceValidation and differ only in request type and
 * the delete flag.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.andztp.model.CpSessionResponse
import com.dornerel.andztp.model.GetCpNonceValidationRequest
import com.dornerel.andztp.model.GetCpNonceValidationRequestDelete
import com.dornerel.andztp.model.GetCpNonceValidationResponse
import com.dornerel.andztp.network.HandleCpNonceValidation
import com.dornerel.andztp.network.HandleGetCpSession
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetCpNonceValidationRepository(private val settings: ZTPSettings) {

    fun fetchCpSession(): MutableLiveData<DataWrapper<CpSessionResponse>> {
        val liveData = MutableLiveData<DataWrapper<CpSessionResponse>>()
        HandleGetCpSession(postTo(liveData), settings).startNwConnection(settings.isDeveloping)
        return liveData
    }

    fun fetchCpNonceValidation(request: GetCpNonceValidationRequest): MutableLiveData<DataWrapper<GetCpNonceValidationResponse>> {
        val liveData = MutableLiveData<DataWrapper<GetCpNonceValidationResponse>>()
        HandleCpNonceValidation(postTo(liveData), settings, request, false).startNwConnection(settings.isDeveloping)
        return liveData
    }

    fun fetchCpNonceValidationDelete(request: GetCpNonceValidationRequestDelete): MutableLiveData<DataWrapper<GetCpNonceValidationResponse>> {
        val liveData = MutableLiveData<DataWrapper<GetCpNonceValidationResponse>>()
        // true selects DELETE on the same nonce URL.
        HandleCpNonceValidation(postTo(liveData), settings, request, true).startNwConnection(settings.isDeveloping)
        return liveData
    }
}
