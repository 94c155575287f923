/*
 * Reports an EditOrder request's outcome through LiveData: SUCCESS with the returned order, or
 * FAILED with null data.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class DeleteEditOrderPromoCodeDelegate(private val liveData: MutableLiveData<DataWrapper<EditOrder>>) : NWHandlerBaseNetworkModule.Delegate<EditOrder> {
    override fun onSuccess(response: EditOrder) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        // The text passed for a failure is the error's errorSource value, paired with its
        // errorCode.
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorSource, error.errorCode))

    }
}
