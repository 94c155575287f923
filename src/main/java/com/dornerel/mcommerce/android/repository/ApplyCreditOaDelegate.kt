/*
 * Turns the callbacks of a Checkout network request into LiveData updates, so observers get one
 * DataWrapper per outcome instead of handling the callbacks themselves.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class ApplyCreditOaDelegate(private val liveData: MutableLiveData<DataWrapper<Checkout>>) : NWHandlerBaseNetworkModule.Delegate<Checkout> {
    override fun onSuccess(response: Checkout) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        // A failure carries null data, so observers read the error string and code rather than a
        // Checkout.
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorString, error.errorCode))

    }
}
