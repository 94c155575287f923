/*
 * Sends and verifies one-time codes. Each call builds an OTPRequest with the GUID from settings,
 * starts HandleOTP, and returns a new LiveData for that call's single answer.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.andztp.model.OTPRequest
import com.dornerel.andztp.model.OTPResponse
import com.dornerel.andztp.network.HandleOTP
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class OTPRepository(private val settings: ZTPSettings) {

    fun sendOTP(phoneNumber: String): MutableLiveData<DataWrapper<OTPResponse>> {
        val liveData = MutableLiveData<DataWrapper<OTPResponse>>()
        // otp is left out, so Gson omits it and the body holds only GUID and phone number.
        HandleOTP(postTo(liveData), settings, OTPRequest(settings.guid, phoneNumber), false).startNwConnection(settings.isDeveloping)
        return liveData
    }

    fun verifyOTP(phoneNumber: String, otp: String): MutableLiveData<DataWrapper<OTPResponse>> {
        val liveData = MutableLiveData<DataWrapper<OTPResponse>>()
        HandleOTP(postTo(liveData), settings, OTPRequest(settings.guid, phoneNumber, otp), true).startNwConnection(settings.isDeveloping)
        return liveData
    }
}
