/*
 * Submits shopper customer data for a ShopperInformationViewModel inside its viewModelScope. It
 * builds the request map and sends it with the stored customer id. For each emitted result it
 * calls toggleProgress(false), then either stores the returned id and navigates, or posts the
 * wrapper as a service error.
 */
package com.dornerel.pharmacy.viewmodel

import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun submitCustomer(viewModel: ShopperInformationViewModel) = with(viewModel) {
    viewModelScope.launch {
        getCustomerRequestMap().let {
            repository.createOrUpdateCustomer(
                PharmacyDataHelper.getCustomerData()?.customerId?.toString(), it).collect {wrapper->
                toggleProgress(false)
                if (wrapper.data != null && wrapper.status == DataWrapper.STATUS.SUCCESS) {
                    // A success whose nested data lacks a customer id stores 0.
                    updateSharedObject(wrapper.data?.data?.customerId ?: 0)
                    navigateToNextScreen()
                }else{
                    serviceErrorLiveData.postValue(wrapper)
                }
            }
        }
    }
}
