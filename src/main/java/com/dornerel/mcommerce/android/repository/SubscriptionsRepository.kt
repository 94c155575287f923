package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.account.Subscriptions
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory

/**
 * The customer's communication subscriptions (UCA `/customers/{id}/subscriptions`): read them,
 * and switch one on or off by its code.
 */
class SubscriptionsRepository {

    /**
     * Posts the customer's subscriptions to the given LiveData (a new one when null) and returns it.
     */
    fun getSubscriptions(init: MutableLiveData<DataWrapper<Subscriptions>>?, customerId: String?): LiveData<DataWrapper<Subscriptions>> {
        val data = init ?: MutableLiveData()
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Subscriptions> {
            override fun onSuccess(response: Subscriptions) {
                data.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) {
                data.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }).fetchSubscriptionsData(customerId ?: "").startNwConnection()
        return data
    }

    /**
     * Sends the new status of one subscription; the switch already shows it, so the answer is only
     * logged by the handler.
     */
    fun updateSubscriptions(subscriptionCode: String, subscriptionStatus: Boolean, customerId: String?) {
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Subscriptions> {
            override fun onSuccess(response: Subscriptions) {}

            override fun onError(error: NetworkError) {}
        }).updateSubscriptionsData(customerId ?: "", subscriptionCode, subscriptionStatus).startNwConnection()
    }
}
