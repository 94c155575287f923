/*
 * Fetches the payment status and publishes it as a DataWrapper on a LiveData created per call.
 * Both constructor values go straight to HandleGetPaymentStatus, and settings.isDeveloping is
 * passed to startNwConnection.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.model.GetPaymentStatusResponse
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.andztp.network.HandleGetPaymentStatus
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetPaymentStatusRepository(
    private val settings: ZTPSettings,
    private val sharedPref: ZTPAuthPreferences
) {
    /**
     * Each call starts a new request and returns a new LiveData, so repeated calls are not merged;
     * observers of an older LiveData only see that call's result.
     */
    fun fetchPaymentStatusResponse(): MutableLiveData<DataWrapper<GetPaymentStatusResponse>> {
        val liveData =
            MutableLiveData<DataWrapper<GetPaymentStatusResponse>>()

        HandleGetPaymentStatus(object :
            BaseNetworkDelegate<GetPaymentStatusResponse> {
            override fun onSuccess(response: GetPaymentStatusResponse?) {
                with(DataWrapper<GetPaymentStatusResponse>()) {
                    data = response
                    status = DataWrapper.STATUS.SUCCESS
                    liveData.postValue(this)
                }
            }

            override fun onError(error: BaseNetworkError?) {
                with(DataWrapper<GetPaymentStatusResponse>()) {
                    // A null error turns into the string "null" rather than an empty code.
                    errorCode = error?.httpStatus.toString() + ""
                    message = error?.errorString
                    status = DataWrapper.STATUS.FAILED
                    liveData.postValue(this)
                }
            }
        }, settings, sharedPref)
            .startNwConnection(settings.isDeveloping)

        return liveData
    }
}
