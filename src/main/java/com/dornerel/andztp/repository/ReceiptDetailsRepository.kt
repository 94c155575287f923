/*
 * Fetches the details of one receipt by transaction id and posts the outcome on a per-call
 * LiveData of DataWrapper. The transaction id goes to HandleGetReceiptDetails after settings, and
 * nothing is cached or written to preferences.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.model.GetReceiptDetailsResponse
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.andztp.network.HandleGetReceiptDetails
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class ReceiptDetailsRepository(private val settings: ZTPSettings) {
    /**
     * transactionId is passed through unchecked; the LiveData is returned as soon as the request
     * has been started and later gets SUCCESS with the response or FAILED with status and message.
     */
    fun fetchReceiptDetails(transactionId: String):
            MutableLiveData<DataWrapper<GetReceiptDetailsResponse>> {
        val liveData =
            MutableLiveData<DataWrapper<GetReceiptDetailsResponse>>()

        HandleGetReceiptDetails(object : BaseNetworkDelegate<GetReceiptDetailsResponse> {
            override fun onSuccess(response: GetReceiptDetailsResponse?) {
                with(DataWrapper<GetReceiptDetailsResponse>()) {
                    data = response
                    status = DataWrapper.STATUS.SUCCESS
                    liveData.postValue(this)
                }
            }

            override fun onError(error: BaseNetworkError?) {
                with(DataWrapper<GetReceiptDetailsResponse>()) {
                    // A null error produces the code "null".
                    errorCode = error?.httpStatus.toString() + ""
                    message = error?.errorString
                    status = DataWrapper.STATUS.FAILED
                    liveData.postValue(this)
                }
            }

        }, settings, transactionId)
            .startNwConnection(settings.isDeveloping)

        return liveData
    }
}
