/*
 * Starts one payment-profile update and returns a fresh LiveData that later receives a SUCCESS or
 * FAILED DataWrapper. Each call sends its own request, so calling twice posts the update twice.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.andztp.model.UpdatePaymentProfileRequest
import com.dornerel.andztp.model.UpdatePaymentProfileResponse
import com.dornerel.andztp.network.HandleUpdatePaymentProfile
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class UpdatePaymentProfileRepository(private val settings: ZTPSettings) {

    fun fetchUpdatePaymentProfile(request: UpdatePaymentProfileRequest): MutableLiveData<DataWrapper<UpdatePaymentProfileResponse>> {
        val liveData = MutableLiveData<DataWrapper<UpdatePaymentProfileResponse>>()
        HandleUpdatePaymentProfile(postTo(liveData), settings, request).startNwConnection(settings.isDeveloping)
        return liveData
    }
}
