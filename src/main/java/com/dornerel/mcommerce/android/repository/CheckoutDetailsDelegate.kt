/*
 * Syncs a successful checkout-details response with the PaymentPreferences singleton, then posts
 * it to LiveData. Errors post a FAILED wrapper with the error's string and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.PaymentPreferences

class CheckoutDetailsDelegate(private val liveData: MutableLiveData<DataWrapper<Checkout>>) :
    NWHandlerBaseNetworkModule.Delegate<Checkout> {
    override fun onSuccess(response: Checkout) {
        // If payments exist and are non-empty and stored checkoutPaymentDetails exist, the stored
        // details replace the first payment in place.
        response.customerPreferences?.payments?.let { payments ->
            PaymentPreferences.instance.checkoutPaymentDetails?.let {
                if (payments.isNotEmpty()) payments[0] = it // Override the Payment preferences Payment Details for the Checkout Details
            }
        }
        // This runs after the override, so tid takes the stored details' tender id when they were
        // substituted; with no payments or an empty list, tid is "".
        PaymentPreferences.instance.tid = response.customerPreferences?.payments?.getOrNull(0)?.tenderId ?: ""
        PaymentPreferences.instance.isV2 = response.isPaymentV2

        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(
            DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
        )
    }
}
