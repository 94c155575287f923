/*
 * Wraps each input in a fresh Event and posts it to a new MutableLiveData, so a null input is
 * passed through inside the Event. Because postValue is asynchronous, the returned LiveData holds
 * no value right after apply returns.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.dornerel.core.component.data.Event
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.repository.DataWrapper

internal object ZipValidationLiveDataFunction : Function<DataWrapper<ZipValidationResponse>,
        MutableLiveData<Event<DataWrapper<ZipValidationResponse>>>> {
    override fun apply(input: DataWrapper<ZipValidationResponse>?): MutableLiveData<Event<DataWrapper<ZipValidationResponse>>> {
        return MutableLiveData<Event<DataWrapper<ZipValidationResponse>>>().apply {
            @Suppress("UNCHECKED_CAST")
            postValue(Event(input) as Event<DataWrapper<ZipValidationResponse>>)
        }
    }
}
