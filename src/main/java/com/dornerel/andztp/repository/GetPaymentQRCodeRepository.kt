/*
 * Requests a payment QR code and reports the result through a new LiveData of DataWrapper on each
 * call. Unlike the receipt fetches, the handler also receives the ZTPAuthPreferences given to the
 * constructor; this repository itself never reads or writes it.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.model.GetPaymentQRCodeResponse
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.andztp.network.HandleGetPaymentQRCode
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetPaymentQRCodeRepository(
    private val settings: ZTPSettings,
    private val sharedPref: ZTPAuthPreferences
) {
    /**
     * Returns as soon as the request is started; whichever callback fires posts a new DataWrapper,
     * and a null success response is posted as data unchanged.
     */
    fun fetchPaymentQRCode(): MutableLiveData<DataWrapper<GetPaymentQRCodeResponse>> {
        val liveData =
            MutableLiveData<DataWrapper<GetPaymentQRCodeResponse>>()

        //prepare and call the API
        HandleGetPaymentQRCode(object :
            BaseNetworkDelegate<GetPaymentQRCodeResponse> {
            override fun onSuccess(response: GetPaymentQRCodeResponse?) {
                with(DataWrapper<GetPaymentQRCodeResponse>()) {
                    data = response
                    status = DataWrapper.STATUS.SUCCESS
                    liveData.postValue(this)
                }
            }

            override fun onError(error: BaseNetworkError?) {
                with(DataWrapper<GetPaymentQRCodeResponse>()) {
                    // With a null error, errorCode becomes "null".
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
