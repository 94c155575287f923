/*
 * Network callback for a cart response that posts to the given LiveData. Success posts the
 * response marked SUCCESS. An error posts a null payload marked FAILED, along with the error's
 * string and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class ExpiringOffersDelegate(private val liveData: MutableLiveData<DataWrapper<GetCartResponse>>) :
    NWHandlerBaseNetworkModule.Delegate<GetCartResponse> {

    override fun onSuccess(response: GetCartResponse) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
    }
}
