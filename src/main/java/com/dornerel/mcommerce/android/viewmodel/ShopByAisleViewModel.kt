/*
 * Gives the screen the shop-by-aisle categories as LiveData by collecting the repository's flow on
 * Dispatchers.IO. It also looks up the child aisles of a parent directly from the repository, and
 * Factory supplies the AisleRepository.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import kotlinx.coroutines.Dispatchers

/**
 * Exposes the shop by aisle categories as observable data.
 */
class ShopByAisleViewModel(private val aisleRepository: AisleRepository) :
    BaseAisleViewModel<Any>() {

    class Factory(private val aisleRepository: AisleRepository) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShopByAisleViewModel(aisleRepository) as T
        }
    }

    /**
     * Each read returns a new LiveData that fetches again once observed, so read it once and keep
     * the result.
     */
    override val data: LiveData<DataWrapper<ArrayList<Any>>>
        get() = liveData {
            emitSource(
                aisleRepository.fetchShopByAisle().asLiveData(Dispatchers.IO)
            )
        }


    /**
     * This is not a suspend call, so it returns the repository's list for parentId on the caller's
     * thread.
     */
    fun loadChildAisles(parentId: String): ArrayList<AisleObject> {
        return aisleRepository.fetchAisleChildObjects(parentId)
    }
}
