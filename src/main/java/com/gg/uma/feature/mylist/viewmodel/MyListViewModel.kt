/*
 * Loads the shopping list and a purchase-history count for the last synced store and exposes them
 * to the screen through LiveData. Both fetch methods look up the store id, collect their use
 * case's flow off the main thread, and write results on the main thread. They do nothing when no
 * store id is found. fetchMyListData refills the shared backing list and updates the empty flag
 * and item count together, while fetchPurchaseHistoryCount turns each emitted count into a
 * ShopCardUiModel.
 */
package com.gg.uma.feature.mylist.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.common.Status
import com.gg.uma.feature.mylist.shopcard.datamapper.ShopCardDataMapper
import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel
import com.gg.uma.feature.mylist.usecase.PurchaseHistoryUseCase
import com.gg.uma.feature.mylist.usecase.ShoppingListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class MyListViewModel(
    private val shoppingListUseCase: ShoppingListUseCase,
    private val purchaseHistoryUseCase: PurchaseHistoryUseCase,
    private val shopCardDataMapper: ShopCardDataMapper
) : BaseViewModel() {

    private val _shopCard = MutableLiveData<ShopCardUiModel>()
    val shopCardLiveData: LiveData<ShopCardUiModel>
        get() = _shopCard

    /**
     * Backing list that _myListLiveData also holds, so its contents change in place on each
     * refresh.
     */
    private val myListDataList: MutableList<BaseUiModel> = mutableListOf()

    /**
     * Starts with the empty backing list, so observers get an empty list before any fetch
     * finishes.
     */
    private val _myListLiveData: MutableLiveData<List<BaseUiModel>> = MutableLiveData(myListDataList)
    val myListLiveData: LiveData<List<BaseUiModel>> = _myListLiveData

    private val _myListLiveCountData: MutableLiveData<Int> = MutableLiveData()

    private val _emptyShoppingList: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyShoppingListLiveData: LiveData<Boolean>
        get() = _emptyShoppingList

    private val _emptyShoppingListVisibility = ObservableBoolean(false)
    val emptyShoppingListVisibility: ObservableBoolean
        get() = _emptyShoppingListVisibility


    fun updateEmptyShoppingListVisibility(visible: Boolean) {
        _emptyShoppingListVisibility.set(visible)
    }

    val myListLiveLiveCount: LiveData<Int>
        get() = _myListLiveCountData

    fun fetchMyListData() {
        viewModelScope.launch {
            // With no synced store id the coroutine ends here and all earlier values stay as they
            // were.
            val storeId = shoppingListUseCase.fetchLastSyncedStoreId() ?: return@launch
            shoppingListUseCase.fetchShoppingList(storeId)
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    if (result.status == Status.SUCCESS) {
                        // A successful result with null data leaves every value unchanged.
                        result.data?.let { myListDataModel ->
                            myListDataList.clear()
                            myListDataList.addAll(myListDataModel.uiModelList)
                            // A null item list counts as empty here.
                            _emptyShoppingList.value = myListDataModel.uiModelList.isNullOrEmpty()
                            _myListLiveCountData.value = myListDataModel.count
                            // The list instance is the same one already held, but setting the
                            // value still notifies observers.
                            _myListLiveData.value = myListDataList
                        }
                    } else {
                        // Every status other than SUCCESS posts its message here, even if that
                        // message is null.
                        errorMessageLiveData.value = result.message
                    }
                }
        }
    }

    fun fetchPurchaseHistoryCount() {
        viewModelScope.launch {
            val storeId = purchaseHistoryUseCase.fetchLastSyncedStoreId() ?: return@launch
            purchaseHistoryUseCase.fetchPurchaseHistoryCount(storeId)
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    _shopCard.value = shopCardDataMapper.mapToShopCardUiModel(result.data.zeroIfNull())
                }
        }
    }

    private fun Int?.zeroIfNull(): Int {
        return this ?: 0
    }
}
