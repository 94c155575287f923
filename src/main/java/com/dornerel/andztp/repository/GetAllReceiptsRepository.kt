/*
 * Fetches all receipts and exposes the outcome as a LiveData of DataWrapper, with SUCCESS carrying
 * the response and FAILED carrying the HTTP status text and error string. No state is kept between
 * calls: each fetchAllReceipts call makes its own LiveData and request.
 */
package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.model.GetAllReceiptsResponse
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.andztp.network.HandleGetAllReceipts
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetAllReceiptsRepository(private val settings: ZTPSettings) {

    /**
     * The LiveData is returned right after the request starts, so callers observe it rather than
     * read its value; postValue lets the callbacks run off the main thread.
     */
    fun fetchAllReceipts(): MutableLiveData<DataWrapper<GetAllReceiptsResponse>> {
        val liveData =
            MutableLiveData<DataWrapper<GetAllReceiptsResponse>>()

        //prepare and call the API
        HandleGetAllReceipts(object :
            BaseNetworkDelegate<GetAllReceiptsResponse> {
            override fun onSuccess(response: GetAllReceiptsResponse?) {
                with(DataWrapper<GetAllReceiptsResponse>()) {
                    data = response
                    status = DataWrapper.STATUS.SUCCESS
                    liveData.postValue(this)
                }
            }

            override fun onError(error: BaseNetworkError?) {
                with(DataWrapper<GetAllReceiptsResponse>()) {
                    // A null error yields the text "null" here.
                    errorCode = error?.httpStatus.toString() + ""
                    message = error?.errorString
                    status = DataWrapper.STATUS.FAILED
                    liveData.postValue(this)
                }
            }
        }, settings)
            .startNwConnection(settings.isDeveloping)

        return liveData
    }
}
