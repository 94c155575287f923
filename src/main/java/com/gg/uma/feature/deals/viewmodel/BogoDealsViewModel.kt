/*
 * Loads buy-one-get-one department categories and each department's product carousel, keeping them
 * in one shared mutable list, uiModelList, that is reposted through bogoDealsListLiveData after
 * every change. getBogoDealsData decides whether a load replaces that list, and fetchBogoDealsData
 * collects the use case flow into it. Tapping a category toggles its carousel and, when it opens,
 * runs fetchBogoDealsProductData, which writes the products and count text onto that category.
 * Product results are kept in two maps keyed by department id so reopening a carousel skips the
 * network, and both maps are emptied on refresh.
 */
package com.gg.uma.feature.deals.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.deals.uimodel.BogoCategoriesUiModel
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.dornerel.andztp.R
import com.dornerel.mcommerce.android.model.ProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class BogoDealsViewModel(
    val context: Context,
    private val dealsUseCase: DealsUseCase,
    clipOfferUseCase: ClipOfferUseCase) :
    DealsViewModel(dealsUseCase, clipOfferUseCase){
    /**
     * Set when a load is requested without network, so the next successful non-empty emission
     * replaces the list even without force refresh; cleared once that happens.
     */
    private var fetchFromDb: Boolean = false
    /**
     * The same instance is posted on every update, and every element is cast to
     * BogoCategoriesUiModel, so only category models may be stored here.
     */
    private var uiModelList = mutableListOf<BaseUiModel>()

    companion object {
        const val BOGO_SCREEN_CODE = 1
        const val BOGO_DEPT_ID = "bogo_catalog_url_name"
        const val BOGO_DEPT_NAME = "name"
        private val TAG: String = BogoDealsViewModel::class.java.simpleName
    }

    /**
     * Starts as the empty list instance, so observers see an empty list before any load finishes.
     */
    private val _bogoDealsListLiveData =
        MutableLiveData<List<BaseUiModel>>(uiModelList)
    val bogoDealsListLiveData: LiveData<List<BaseUiModel>> get() = _bogoDealsListLiveData

    private val _hideProgressLiveData = MutableLiveData<Boolean>()
    val hideProgressLiveData: LiveData<Boolean> get() = _hideProgressLiveData

    /**
     * Holds a department's products after a successful load, including an empty result, so that
     * department is not requested again until a refresh clears the map.
     */
    private var productsLocalCache = mutableMapOf<String, List<BaseUiModel>>()
    /**
     * Holds the plural count text built alongside the matching productsLocalCache entry.
     */
    private var productsLocalCountCache = mutableMapOf<String, String>()

    /**
     * When shouldRefreshData() or forceRefresh asks for fresh data, a forced load starts, then
     * carousels are collapsed and both product caches emptied so reopened carousels refetch.
     * Without network the fromDb flag is set before calling the loader, which then only reports
     * the offline error.
     */
    fun getBogoDealsData(forceRefresh: Boolean = false) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            if ( shouldRefreshData() || forceRefresh){
                fetchBogoDealsData(true)
                // On refresh reset all the child departments to collapsed state
                rollbackUiForForceRefresh()
                productsLocalCache.clear()
                productsLocalCountCache.clear()
            }else
                fetchBogoDealsData(forceRefresh)
        } else {
            fetchFromDb = true
            fetchBogoDealsData(forceRefresh)
        }
    }

    /**
     * Routes clicks by model type and tag string; the first tag flips a category carousel, the
     * other two navigate.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        super.onClick(dataModel, pos, tag, view)
        if (dataModel is BogoCategoriesUiModel){
            if (tag == "See_All_BOGO_Deals_Button_Clicked"){
                if(NetworkUtil.isNetworkAvailable(context)) {
                    dataModel.isBogoCarouselVisible = !dataModel.isBogoCarouselVisible
                    // map is used only for its side effect; a fetch starts for each list entry
                    // whose name matches the tapped category, only when the carousel has just
                    // opened and the id is present, and pos is passed on as the index of the
                    // progress flag.
                    uiModelList.map {deptItem ->
                        if ((deptItem as BogoCategoriesUiModel).categoryName == dataModel.categoryName
                            && dataModel.id != null && dataModel.isBogoCarouselVisible){
                            dataModel.categoryName?.let {
                                fetchBogoDealsProductData(dataModel.id!!, it, pos)
                            }
                        }
                        deptItem
                    }
                    _bogoDealsListLiveData.value = uiModelList
                }else{
                    // Offline, visibility is left unchanged and only the error text is posted.
                    errorMessageLiveData.value = context.getString(R.string.error)
                }
            }
        }else if ( dataModel is ProductModel){
            if (tag == "BOGO_SEE_ALL_CLICKED"){
                val screenDataPair = Bundle()
                // Screen code 1 receives the aisle id and department name under the two companion
                // keys.
                screenDataPair.putString(BOGO_DEPT_ID, dataModel.aisleId)
                screenDataPair.putString(BOGO_DEPT_NAME, dataModel.departmentName)
                screenNavigationLiveData.value = ScreenNavigation(BOGO_SCREEN_CODE, screenDataPair)
            }else if (tag == "BOGO_NO_DEALS_CLICKED"){
                val screenDataPair = Bundle()
                screenDataPair.putString("type", dataModel.departmentName)
                screenDataPair.putString("tab_name", "uma_add_for_you")
                screenNavigationLiveData.value = ScreenNavigation(com.dornerel.mcommerce.android.R.id.categoryDetailsFragment, screenDataPair)
            }
        }
    }

    /**
     * The spinner is shown only for non-forced loads; a missing selected store ends the load and
     * clears both loading flags with nothing emitted.
     */
    protected fun fetchBogoDealsData(forceRefresh: Boolean = false){
        if (NetworkUtil.isNetworkAvailable(context)) {
            viewModelScope.launch {
                if (!forceRefresh) {
                    _isAPILoading.value = true
                }
                // Without a selected store the load ends here and no data is emitted.
                val location =  dealsUseCase.fetchSelectedStoreInfo() ?: run {
                    _isAPILoading.value = false
                    bogoLoadingState = false
                    return@launch
                }
                // A null flow skips collection, so the flags below are still cleared.
                val dealsUIModel = dealsUseCase.getBogoDealsUiData(forceRefresh)
                dealsUIModel?.flowOn(Dispatchers.IO)?.collect{
                    when (it.status){
                        Status.SUCCESS ->{
                            if (!it.data.isNullOrEmpty()) {
                                // The store id is recorded only when a successful emission carries
                                // data.
                                currentSelectedStoreId = location.locactionId
                                // Without force refresh or the offline flag, successful data is
                                // not copied into the list, which keeps its current contents.
                                if(forceRefresh || fetchFromDb){
                                    uiModelList.clear()
                                    uiModelList.addAll(it.data)
                                    _bogoDealsListLiveData.value = uiModelList
                                    fetchFromDb = false
                                }
                            } else {
                                // An empty success is treated like a failure: the list is emptied
                                // and the message shown.
                                uiModelList.clear()
                                _bogoDealsListLiveData.value = uiModelList
                                errorMessageLiveData.value = it.message
                            }
                        }
                        else ->{
                            uiModelList.clear()
                            _bogoDealsListLiveData.value = uiModelList
                            errorMessageLiveData.value = it.message
                        }
                    }
                    _isAPILoading.value = false
                }
                // The loading flag is also reset after each emission; bogoLoadingState is reset
                // only once the flow completes.
                _isAPILoading.value = false
                bogoLoadingState = false
            }
        }else{
            _isAPILoading.value = false
            bogoLoadingState = false
            errorMessageLiveData.value = context.getString(com.dornerel.mcommerce.android.R.string.internet_not_enabled)
        }
    }

    /**
     * A cache hit fills the category synchronously with no progress indicator. Otherwise the item
     * at pos shows progress during the request, so pos must be a valid index into uiModelList.
     */
    protected fun fetchBogoDealsProductData(deptId: String, deptName: String, pos: Int){
        if(isInCache(deptId)) {
            fetchBogoDealsProductFromLocalCache(deptId)
        } else {
            viewModelScope.launch {
                if (uiModelList.isNotEmpty()){
                    (uiModelList[pos] as BogoCategoriesUiModel).isUmaProgressVisible = true
                }
                _bogoDealsListLiveData.value = uiModelList
                val productData = dealsUseCase.getBogoProductsUiData(deptId, deptName)
                productData?.flowOn(Dispatchers.IO)?.collect{
                    if (it.status == Status.SUCCESS && uiModelList.isNotEmpty()){
                        @Suppress("UNCHECKED_CAST")
                        val data = it.data as List<ProductModel>?
                        if (data != null){
                            val size = uiModelList.size
                            for (i in 0 until size){
                                if ((uiModelList[i] as BogoCategoriesUiModel).id == deptId){
                                    LogUtil.d(TAG,(uiModelList[i] as BogoCategoriesUiModel).id.toString())
                                    // The count comes from the first product's productCount, e.g.
                                    // three products reporting 3 gives the plural text for 3,
                                    // while an empty list gives 0.
                                    val noOfProducts = if (data.isEmpty()) 0 else (data.firstOrNull()?.productCount ?: 0)
                                    val count =
                                        context.resources.getQuantityString(
                                            com.dornerel.mcommerce.android.R.plurals.category_deals_title,
                                            noOfProducts,
                                            noOfProducts
                                        )
                                    (uiModelList[i] as BogoCategoriesUiModel).count = count
                                    (uiModelList[i] as BogoCategoriesUiModel).productItemList = data
                                    productsLocalCache[deptId] = data as List<BaseUiModel>
                                    productsLocalCountCache[deptId] = count
                                    _bogoDealsListLiveData.value = uiModelList
                                }
                            }
                        }
                    } else {
                        rollbackUi(deptId)
                        errorMessageLiveData.value = it.message
                    }
                }
                // Progress is cleared after the flow completes whether it succeeded or failed.
                if (uiModelList.isNotEmpty()){
                    (uiModelList[pos] as BogoCategoriesUiModel).isUmaProgressVisible = false
                }

                _bogoDealsListLiveData.value = uiModelList
            }
        }
    }

    private fun isInCache(deptId: String): Boolean{
        return productsLocalCache.containsKey(deptId)
    }

    /**
     * Copies both the cached products and the cached count text onto every category with that id,
     * posting after each match.
     */
    private fun fetchBogoDealsProductFromLocalCache(deptId: String){
        val size = uiModelList.size
        for (i in 0 until size){
            if ((uiModelList[i] as BogoCategoriesUiModel).id == deptId){
                (uiModelList[i] as BogoCategoriesUiModel).productItemList = productsLocalCache[deptId] as List<ProductModel>
                (uiModelList[i] as BogoCategoriesUiModel).count = productsLocalCountCache[deptId]
                _bogoDealsListLiveData.value = uiModelList
            }
        }
    }

    /**
     * Collapses only the carousel whose id matches, leaving its loaded products in place.
     */
    internal fun rollbackUi(deptId: String) {
        val size = uiModelList.size
        for (i in 0 until size) {
            if ((uiModelList[i] as BogoCategoriesUiModel).id == deptId) {
                (uiModelList[i] as BogoCategoriesUiModel).isBogoCarouselVisible = false
                _bogoDealsListLiveData.value = uiModelList
            }
        }
    }

    /**
     * Collapses every carousel; called on refresh so no open carousel keeps products from before
     * the refresh.
     */
    private fun rollbackUiForForceRefresh() {
        uiModelList.map {
            (it as BogoCategoriesUiModel).isBogoCarouselVisible = false
        }
        _bogoDealsListLiveData.value = uiModelList
    }

    /**
     * True when no categories are loaded, e.g. before the first success or after a failed or empty
     * load.
     */
    val uiModelListState
    get(): Boolean{
        return uiModelList.isEmpty()
    }
}
