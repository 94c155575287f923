package com.dornerel.andztp.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.core.component.data.DataWrapper

/**
 * Posts each answer of one request to [liveData]: SUCCESS with the response, or FAILED with the
 * HTTP status as errorCode and the error text as message.
 */
internal fun <T> postTo(liveData: MutableLiveData<DataWrapper<T>>) = object : BaseNetworkDelegate<T> {
    override fun onSuccess(response: T?) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: BaseNetworkError?) {
        with(DataWrapper<T>()) {
            errorCode = error?.httpStatus.toString() + ""
            message = error?.errorString
            status = DataWrapper.STATUS.FAILED
            liveData.postValue(this)
        }
    }
}
