/*
 * Drives the scan screen. A barcode lookup returns offer ids. These are either clipped one by one
 * or sent straight to a Room query, and the query's results are merged into a running deals list.
 * Scanned catalog products are merged into a separate products list. Both lists live in private
 * mutable lists and are published through LiveData, while one-shot events report scan success or
 * error and clip success or failure. The loading flag is raised when a lookup starts and lowered
 * when cached offers arrive or an error is posted.
 */
package com.gg.uma.feature.scan.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.scan.usecase.ScanADealUseCase
import com.gg.uma.feature.scan.util.ScanUtils
import com.gg.uma.room.RoomDataBaseProvider
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.SingleLiveEvent
import com.google.gson.Gson
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GlobalScanViewModel constructor(
    val context: Context, private val scanADealUseCase: ScanADealUseCase,
    private val clipOfferUseCase: ClipOfferUseCase,
    private val umaSystemPreference: UMASystemPreference
) : BaseViewModel(), OnClick<Any> {


    companion object{
        private val TAG: kotlin.String = GlobalScanViewModel::class.java.simpleName
    }

    /**
     * Raised only by fetchUPCOffers and lowered by postScanError, clearData and each cached-offer
     * emission; the setter notifies data binding on every assignment, even when the value is
     * unchanged.
     */
    @get:Bindable
    var loadingStateLiveData = false
        set(value) {
            field = value
            // generated binding id of loadingStateLiveData
            notifyPropertyChanged(701)
        }

    /**
     * Two tags are handled. The clip tag either clips an unclipped deal or navigates to details
     * for a clipped one, and the details tag always navigates; any other tag is ignored.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if (tag == context.getString(R.string.clip_deal)) {
            val map = HashMap<DataKeys, Any?>()
            when (dataModel) {
                is DealUiModel -> {
                    val offerId = dataModel.id
                    when (dataModel.isClipped == true) {
                        false -> {
                            map[DataKeys.OFFER_ID] = offerId
                            map[DataKeys.CAROUSEL] = dataModel.carouselTitle
                            // The comparison with false means the clip is launched when the device
                            // is online and also when the view or its context is null, since then
                            // no network check can be made.
                            if (view?.context?.let { NetworkUtil.isNetworkAvailable(it) } != false) clipOffer(offerId)
                        }

                        true -> {
                            screenNavigationLiveData.value = ScreenNavigation(
                                3002,
                                Bundle().apply {
                                    putParcelable("data_model", dataModel)
                                })
                        }
                    }
                }
                else -> throw IllegalStateException("Unexpected Ui Model clipped")
            }
            // This check runs after the clip branch, so when offline the error dialog is shown and
            // the analytics call below is skipped; with a null view the check is skipped entirely.
            view?.context?.let {
                if (NetworkUtil.isNetworkAvailable(it).not()) {
                    _clipErrorDialogLiveData.call()
                    return
                }
            }
            // Only the unclipped branch fills the map, so clipped deals navigate without being
            // tracked.
            if (map.containsKey(DataKeys.OFFER_ID)) {
                AdobeAnalytics.trackAction("coupon_clipped", map)
            }
        } else if (tag == "OFFER_CARD_DETAILS") {
            screenNavigationLiveData.value = ScreenNavigation(
                3002,
                Bundle().apply {
                    putParcelable("data_model", dataModel as DealUiModel)
                })
        }
    }

    /**
     * These same list instances are reused as LiveData values, so they are mutated in place and
     * reassigned to republish them.
     */
    private var scannedDealsList: MutableList<BaseUiModel> = mutableListOf()
    private var scannedProductsList: MutableList<BaseUiModel> = mutableListOf()

    private val _scanDealsResultLiveData: MutableLiveData<List<BaseUiModel>> =
        MutableLiveData(scannedDealsList)
    val scanDealsResultLiveData: LiveData<List<BaseUiModel>> get() = _scanDealsResultLiveData
    private val _scanProductResultLiveData: MutableLiveData<List<BaseUiModel>> =
        MutableLiveData(scannedProductsList)
    val scanProductResultLiveData: LiveData<List<BaseUiModel>> get() = _scanProductResultLiveData

    private val _scanSuccessLiveData: SingleLiveEvent<Void> = SingleLiveEvent()
    val scanSuccessLiveData: LiveData<Void> get() = _scanSuccessLiveData
    private val _scanErrorLiveData: SingleLiveEvent<Void> = SingleLiveEvent()
    val scanErrorLiveData: LiveData<Void> get() = _scanErrorLiveData

    private val _clipSuccessLiveData: SingleLiveEvent<Void> = SingleLiveEvent()
    val clipSuccessLiveData: LiveData<Void> get() = _clipSuccessLiveData
    private val _clipErrorDialogLiveData: SingleLiveEvent<Void> = SingleLiveEvent()
    val clipErrorDialogLiveData: LiveData<Void> get() = _clipErrorDialogLiveData
    private var cachedOffersJob: Job? = null

    /**
     * Every emission of the clip flow fires one event, success or error, and no loading flag is
     * touched here.
     */
    private fun clipOffer(offerId: String): Job = viewModelScope.launch {
        clipOfferUseCase.clipOffer(offerId)
            .flowOn(Dispatchers.IO)
            .collect {
                when (it.status) {
                    Status.SUCCESS -> _clipSuccessLiveData.call()
                    else -> _clipErrorDialogLiveData.call()
                }
            }
    }

    /**
     * Returns silently when offline, without an error event. upcType must be a numeric string
     * because toInt throws on anything else. The success event is fired before the lookup, so it
     * marks the start of a scan rather than a found offer.
     */
    fun fetchUPCOffers(upcCode: String, upcType: String) {
        if (NetworkUtil.isNetworkAvailable(context).not()) return
        viewModelScope.launch {
            _scanSuccessLiveData.call()
            loadingStateLiveData = true
            scanADealUseCase.fetchUPCOffers(upcCode,
                ScanUtils.getBarcodeType(upcType.toInt()))
                ?.flowOn(Dispatchers.IO)
                ?.collect {
                    // let is called without a safe call so that a null data or id list falls
                    // through to isNullOrEmpty and posts the scan error.
                    it.data?.getOfferIds().let { upcOffersList ->
                        when {
                            upcOffersList.isNullOrEmpty() -> {
                                postScanError()
                            }
                            else -> {
                                when (isAutoClipOffersEnabled()) {
                                    true -> {
                                        clipScannedOffers(upcOffersList)
                                    }
                                    false -> fetchCachedOffers(upcOffersList)
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun postScanError() {
        loadingStateLiveData = false
        _scanErrorLiveData.call()
    }

    // Clips the offers one after another and refreshes the cached offers once every response has arrived
    private suspend fun clipScannedOffers(upcOffersList: List<String?>) {
        // Null ids are not clipped, so they are not counted; for ids a, null and b the count
        // starts at 2, and the cache refresh runs after the second response.
        var mResponseCount = upcOffersList.filterNotNull().size
        var didClipSucceedOnce = false
        upcOffersList.forEach {
            if (it != null) {
                clipOfferUseCase.clipOffer(it)
                    .flowOn(Dispatchers.IO)
                    .collect { response ->
                        when (response.status) {
                            Status.SUCCESS -> {
                                didClipSucceedOnce = true
                            }
                            else -> {
                                // Each failed clip shows the error dialog separately, while
                                // success is reported at most once per batch.
                                _clipErrorDialogLiveData.call()
                            }
                        }
                        mResponseCount--
                        if (mResponseCount == 0) {
                            if (didClipSucceedOnce) _clipSuccessLiveData.call()
                            // The full list, nulls included, is passed on; fetchCachedOffers drops
                            // the nulls itself.
                            fetchCachedOffers(upcOffersList)
                        }
                    }
            }
        }
    }

    private suspend fun fetchCachedOffers(upcOffersList: List<String?>) {
        val savedOfferDao = RoomDataBaseProvider.getInstance(context)
            .albertsonDataBase
            .provideCompanionOfferDao()
        // Cancelling the previous collection keeps only one Room observer alive, so an older
        // scan's query cannot overwrite newer results.
        cachedOffersJob?.cancel()
        cachedOffersJob = viewModelScope.launch {
        savedOfferDao.getCompanionOfferDetails(upcOffersList.filterNotNull())
            .flowOn(Dispatchers.IO)
            .collect { it ->
                scanADealUseCase.getUPCOffersUiModel(it.orEmpty().filterNotNull()).let {
                    loadingStateLiveData = false
                    // New deals come first and distinctBy keeps the first occurrence, so a fresh
                    // copy replaces an older one with the same id. For new A2 and old A1 and B,
                    // the result is A2 then B. Every element must be a DealUiModel or the cast
                    // throws.
                    val mergedDeals = (it + scannedDealsList).distinctBy { (it as DealUiModel).id }.toMutableList()
                    scannedDealsList.clear()
                    scannedDealsList.addAll(mergedDeals)
                    _scanDealsResultLiveData.value = scannedDealsList
                }
            }
        }
    }

    /**
     * Reads the stored preference that decides whether scanned offers are clipped automatically or
     * only shown.
     */
    fun isAutoClipOffersEnabled(): Boolean {
        return umaSystemPreference.getBoolean("IsAddOfferSetting")
    }

    fun showScannedProduct(productObject: CatalogProduct?) {
        if (productObject != null) {
            // Uses the same newest-first merge as deals, keyed on ProductModel id, so rescanning a
            // product moves it to the top without duplicating it.
            val mergedProducts = (listOf(ProductModel.parse(ProductModel.parse(productObject))) + scannedProductsList).distinctBy { (it as ProductModel).id }
            scannedProductsList.clear()
            scannedProductsList.addAll(mergedProducts)
            _scanProductResultLiveData.value = scannedProductsList
            _scanSuccessLiveData.call()
        } else {
            // A null product counts as a failed scan and also clears the loading flag.
            postScanError()
        }
    }

    /**
     * Clears both lists in place and republishes them so observers show empty results. A running
     * cached-offer collection is not cancelled, so it can still add deals afterwards.
     */
    fun clearData() {
        loadingStateLiveData = false
        scannedDealsList.clear()
        scannedProductsList.clear()
        _scanDealsResultLiveData.value = scannedDealsList
        _scanProductResultLiveData.value = scannedProductsList
    }

    fun cancelViewModelScope() {
        // After this call the scope stays cancelled, so later launches such as fetchUPCOffers or
        // clipOffer will not run in this instance.
        viewModelScope.cancel()
    }

    fun getUserStoreInfoShoppingMode(): String? {
        // Gson returns null for a null preference string, and the safe call then yields a null
        // shopping mode instead of throwing.
        return Gson()
            .fromJson(umaSystemPreference.getString("SelectedStore"), SelectedStoreInfo::class.java)
            ?.shoppingMode
    }
}
