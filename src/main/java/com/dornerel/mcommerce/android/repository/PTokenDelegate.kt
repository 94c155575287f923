/*
 * Network callback for a payment token. On success it first saves the Payment and its tender id in
 * the PaymentPreferences singleton, then posts the response marked SUCCESS. An error posts a null
 * payload with FAILED and the error details.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.Payment
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.PaymentPreferences

class PTokenDelegate(private val liveData: MutableLiveData<DataWrapper<Payment>>) :
    NWHandlerBaseNetworkModule.Delegate<Payment> {

    override fun onSuccess(response: Payment) {
        PaymentPreferences.instance.checkoutPaymentDetails = response
        // A null tenderId is stored as an empty string. Both values are written before postValue,
        // so observers reacting to SUCCESS can read the updated preferences.
        PaymentPreferences.instance.tid = response.tenderId ?: ""
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
    }
}
