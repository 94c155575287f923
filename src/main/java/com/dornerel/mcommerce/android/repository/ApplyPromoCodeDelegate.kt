/*
 * Relays a Checkout request's result to LiveData, posting SUCCESS with the returned Checkout or
 * FAILED with null data plus the error's string and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class ApplyPromoCodeDelegate(private val liveData: MutableLiveData<DataWrapper<Checkout>>) : NWHandlerBaseNetworkModule.Delegate<Checkout> {
    override fun onSuccess(response: Checkout) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        // If two values are posted to this LiveData before the main thread runs, observers receive
        // only the later one.
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorString,error.errorCode))

    }
}
