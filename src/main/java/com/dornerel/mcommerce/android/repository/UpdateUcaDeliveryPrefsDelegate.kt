/*
 * Network callback for a store request that posts only a status to the given LiveData.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.Store
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class UpdateUcaDeliveryPrefsDelegate(private val responseLiveData: MutableLiveData<DataWrapper<Store>>) : NWHandlerBaseNetworkModule.Delegate<Store> {
    override fun onSuccess(response: Store) {
        // The Store body and any error text or code are dropped, so observers get SUCCESS or
        // FAILED with null data.
        responseLiveData.postValue(DataWrapper(null, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        responseLiveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED))
    }
}
