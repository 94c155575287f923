/*
 * Network callback for terms-of-use content. It posts the response marked SUCCESS, or a null
 * payload marked FAILED with any error string and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.checkout.TermsOfUseResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class TermsOfUseDelegate(val liveData: MutableLiveData<DataWrapper<TermsOfUseResponse>>) :
    NWHandlerBaseNetworkModule.Delegate<TermsOfUseResponse> {
    override fun onSuccess(response: TermsOfUseResponse) {
        liveData.postValue(
            DataWrapper(
                response,
                DataWrapper.STATUS.SUCCESS
            )
        )
    }

    /**
     * The error parameter is nullable here; a null error still posts FAILED, with a null message
     * and a null code.
     */
    override fun onError(error: NetworkError?) {
        liveData.postValue(
            DataWrapper(
                null,
                DataWrapper.STATUS.FAILED,
                error?.errorString,
                error?.errorCode
            )
        )
    }
}
