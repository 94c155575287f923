/*
 * Posts a Checkout request's outcome to LiveData as a DataWrapper: SUCCESS with the Checkout, or
 * FAILED with null data.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class DeletePromoCodeDelegate(private val liveData: MutableLiveData<DataWrapper<Checkout>>) : NWHandlerBaseNetworkModule.Delegate<Checkout> {
    override fun onSuccess(response: Checkout) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        // The failure text is taken from errorSource, alongside errorCode; observers check the
        // status before reading data, which is null here.
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorSource, error.errorCode))

    }
}
