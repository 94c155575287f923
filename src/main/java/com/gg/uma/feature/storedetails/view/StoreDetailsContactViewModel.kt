/*
 * Carries a tapped phone number from a contact row to the observing fragment through LiveData and
 * exposes only a read-only view of it.
 */
package com.gg.uma.feature.storedetails.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gg.uma.base.BaseViewModel

class StoreDetailsContactViewModel: BaseViewModel() {

    private val _storeDetailNumberClicked = MutableLiveData<String>()
    val storeDetailNumberClicked: LiveData<String> = _storeDetailNumberClicked

    fun onNumberClick(number: String) {
        _storeDetailNumberClicked.value = number
    }
}
