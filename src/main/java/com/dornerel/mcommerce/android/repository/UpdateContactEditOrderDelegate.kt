/*
 * Network callback for updating contact details on an order. Success posts the returned
 * UpdateCustomerInfoRequest marked SUCCESS. An error posts a null payload marked FAILED with the
 * error string and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.order.UpdateCustomerInfoRequest
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class UpdateContactEditOrderDelegate(
    private val liveData: MutableLiveData<DataWrapper<UpdateCustomerInfoRequest>>
) : NWHandlerBaseNetworkModule.Delegate<UpdateCustomerInfoRequest> {

    /**
     * The success payload has the request's own type and is posted unchanged, so observers receive
     * the customer info in the form the network layer returned it.
     */
    override fun onSuccess(response: UpdateCustomerInfoRequest) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(
            DataWrapper(
                null,
                DataWrapper.STATUS.FAILED,
                error.errorString,
                error.errorCode
            )
        )
    }

}
