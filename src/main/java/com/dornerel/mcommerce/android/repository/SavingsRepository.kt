/*
 * Fetches the customer's savings through the UCA network factory and posts the result to the
 * LiveData the caller hands in. The handler's delegate turns a response into a SUCCESS wrapper,
 * and an error into a FAILED one that carries the error's text and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.account.Savings
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

/**
 * The signed-in customer's savings (UCA `/customers/{id}/rewards`) for the account screen.
 */
class SavingsRepository {

    private val userPreferences = UserPreferences(Settings.GetSingltone().appContext)

    /**
     * Returns the LiveData it was given right away. The value arrives later, posted from the
     * callback, so observers must not expect it when the call returns.
     */
    fun getSavings(savingsLiveData: MutableLiveData<DataWrapper<Savings>>): MutableLiveData<DataWrapper<Savings>> {
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Savings> {
            override fun onSuccess(response: Savings) {
                savingsLiveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) {
                // A FAILED wrapper has no savings object, so readers must handle null data.
                savingsLiveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }).fetchSavings(userPreferences.safeCustUuID).startNwConnection()
        return savingsLiveData
    }
}
