/*
 * Base for aisle list view models: subclasses supply the data LiveData, and assigning dataList
 * calls notifyChange so every binding re-reads.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData

import com.dornerel.mcommerce.android.repository.DataWrapper

abstract class BaseAisleViewModel<T>: BaseObservableViewModel(){

    abstract val data: LiveData<DataWrapper<ArrayList<T>>>
    var dataList = ArrayList<T>()
        set(data) {
            field = data
            notifyChange()
        }
}
