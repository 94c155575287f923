/*
 * Loads the clipped deals for the last synced store as soon as it is created. It exposes the list,
 * a pluralised count label and a progress flag as LiveData. The flow from the shopping list use
 * case runs upstream on the IO dispatcher, but collection stays in viewModelScope on the main
 * thread, so the direct .value assignments are allowed. Clicks with the two handled tags become a
 * navigation request that carries the clicked item.
 */
package com.gg.uma.feature.wallet.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.feature.deals.uimodel.ClippedUiModel
import com.gg.uma.feature.mylist.usecase.IShoppingListUseCase
import com.dornerel.mcommerce.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ClippedDealsViewModel(
    internal val context: Context,
    internal val shoppingListUseCase: IShoppingListUseCase
) :
    BaseViewModel(), OnClick<Any> {
    // LiveData
    private val _clippedDealsLiveData = MutableLiveData<List<BaseUiModel>>()
    private val _clippedDealCountsLiveData = MutableLiveData<String>()
    private val _hideProgressLiveData = MutableLiveData<Boolean>()

    /**
     * Loading starts at construction, so observers that attach later still get the last values
     * held by the LiveData.
     */
    init {
        getClippedDeals()
    }

    val clippedDealsLiveData: LiveData<List<BaseUiModel>>
        get() = _clippedDealsLiveData

    val clippedDealCountsLiveData: LiveData<String>
        get() = _clippedDealCountsLiveData

    val hideProgressLiveData: LiveData<Boolean>
        get() = _hideProgressLiveData

    private fun getClippedDeals() {
        // False shows progress. A missing store ID or any emitted resource sets it back to true; a
        // flow that emits nothing leaves it false.
        _hideProgressLiveData.value = false
        viewModelScope.launch {
            // With no synced store there is nothing to query, so the coroutine ends after hiding
            // progress, and the list and count are never set.
            val storeID = shoppingListUseCase.fetchLastSyncedStoreId() ?: run {
                _hideProgressLiveData.value = true
                return@launch
            }

            shoppingListUseCase.fetchClippedDeals(storeID)
                .flowOn(Dispatchers.IO)
                .collect { resource ->
                    _hideProgressLiveData.value = true
                    // Any status other than SUCCESS posts the generic error. A SUCCESS with null
                    // data changes neither the list nor the count.
                    if (resource.status == Status.SUCCESS) {
                        resource.data?.let {
                            _clippedDealsLiveData.value = it.dataList
                            // getQuantityString chooses the plural form from the first count and
                            // formats it with the second. For example, count 3 selects the English
                            // "other" form and puts 3 in its placeholder.
                            _clippedDealCountsLiveData.value = context.resources.getQuantityString(
                                R.plurals.clipped_deals_count,
                                it.count,
                                it.count
                            )
                        }
                    } else {
                        errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                    }
            }
        }
    }

    /**
     * Tags other than the two listed are ignored. For those two, dataModel must be a
     * ClippedUiModel or the cast throws.
     */
    override fun onClick(dataModel : Any, pos: Int, tag: String, view: View?) {
        when(tag){
            "CLIP_DEAL_TAG", "OFFER_CARD_DETAILS" -> screenNavigationLiveData.value = ScreenNavigation(
                3002, Bundle().apply {
                    putParcelable("data_model", dataModel as ClippedUiModel)
                }
            )
        }
    }

}
