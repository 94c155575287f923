/*
 * Starts a donation-info request for one store and returns a fresh LiveData. It holds no value
 * until the request finishes and posts a SUCCESS or FAILED DataWrapper.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.andztp.model.GetDonationInfoResponse
import com.dornerel.andztp.network.HandleGetDonationInfo
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetDonationInfoRepository(private val settings: ZTPSettings) {

    fun fetchDonationInfo(storeId: String): MutableLiveData<DataWrapper<GetDonationInfoResponse>> {
        val liveData = MutableLiveData<DataWrapper<GetDonationInfoResponse>>()
        HandleGetDonationInfo(postTo(liveData), settings, storeId).startNwConnection(settings.isDeveloping)
        return liveData
    }
}
