/*
 * The view model loads cached offers, turns them into a bottom-sheet model for a given module, and
 * exposes that model and its item list as LiveData; it also handles taps that clip offers or open
 * detail screens. Both fetch methods collect the cached-offers flow, clear the shared seeAllList,
 * refill it from getAsSeeAllDeals and post it. Clip taps start clipOfferUseCase in viewModelScope,
 * and any ERROR result, or no network on the tapped view, fires the no-payload
 * clipErrorDialogLiveData event. tabName must be set by the caller before taps, because it selects
 * the analytics action and goes into the savings navigation bundle.
 */
package com.gg.uma.feature.dashboard.seeall.viewmodel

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
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.gg.uma.feature.dashboard.seeall.usecase.SeeAllUseCase
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.analytics.DataKeys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SeeAllViewModel(
    private val context: Context,
    private val seeAllUseCase: SeeAllUseCase,
    private val clipOfferUseCase: ClipOfferUseCase
) : BaseViewModel(), OnClick<Any> {

    companion object {
        private val TAG = SeeAllViewModel::class.java.simpleName
    }

    /**
     * A one-shot event with no payload, fired both by a clip result with ERROR status and by a tap
     * made while the network is unavailable.
     */
    private val _clipErrorDialogLiveData = SingleLiveEvent<Void>()
    val clipErrorDialogLiveData = _clipErrorDialogLiveData as LiveData<Void>

    /**
     * Matched against "uma_add_for_you" and "uma_add_all_coupons" for analytics, and passed as
     * "tab_name" when a savings item is opened.
     */
    var tabName = ""

    private val _seeAllBottomSheetLiveData = MutableLiveData<BottomSheetUiModel>()
    val seeAllBottomSheetListLiveData = _seeAllBottomSheetLiveData as LiveData<BottomSheetUiModel>

    /**
     * This same list instance seeds _seeAllListLiveData and is reposted after each reload, so
     * observers always receive one reference that is mutated in place.
     */
    var seeAllList: MutableList<BaseUiModel?> = mutableListOf()

    private val _seeAllListLiveData = MutableLiveData<List<BaseUiModel?>?>(seeAllList)
    val seeAllListLiveData = _seeAllListLiveData as LiveData<List<BaseUiModel?>?>

    private var module = ""

    fun fetchSeeAllDeals(module: String) {
        this.module = module

        // flowOn moves only the upstream cached-offers work to IO, while collect runs on
        // viewModelScope's main dispatcher, which is why setting value directly is allowed below.
        viewModelScope.launch {
            seeAllUseCase.getCachedOffers()
                .flowOn(Dispatchers.IO)
                .collect { it ->
                    it?.let { userCachedInfo ->
                        seeAllList.clear()
                        // The list is already cleared here, so a null bottom sheet or null data
                        // leaves it empty without posting a new value to observers.
                        seeAllUseCase.getAsSeeAllDeals(module, userCachedInfo)?.let { bottomSheet ->
                            bottomSheet.data?.let { uiModelList ->
                                _seeAllBottomSheetLiveData.value = bottomSheet
                                seeAllList.addAll(uiModelList)
                                // The bottom sheet is set synchronously with value but the list
                                // goes through postValue, so list observers are notified after the
                                // bottom-sheet update.
                                _seeAllListLiveData.postValue(seeAllList)
                            }
                        }
                    }
                }
        }
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        // A DealUiModel that is not clipped is clipped and tracked, and a clipped one opens
        // destination 3002 with the model; a WeeklyCouponUiData is only clipped, and isClipped ==
        // null does nothing for either type.
        if (tag == context.getString(R.string.clip_deal)) {
            val clipTrackingMap = hashMapOf<DataKeys, Any>()
            if (dataModel is DealUiModel) {
                val offerId = dataModel.id
                if (dataModel.isClipped == false) {
                    clipTrackingMap[DataKeys.OFFER_ID] = offerId
                    clipTrackingMap[DataKeys.CAROUSEL] = dataModel.carouselTitle ?: ""
                    clipOffer(offerId)
                } else if (dataModel.isClipped == true) {
                    screenNavigationLiveData.value =
                        ScreenNavigation(
                            3002,
                            Bundle().apply {
                                putParcelable("data_model", dataModel)
                            }
                        )
                }
            } else if (dataModel is WeeklyCouponUiData) {
                val offerId = dataModel.id
                if (dataModel.isClipped == false) {
                    clipTrackingMap[DataKeys.OFFER_ID] = offerId
                    clipTrackingMap[DataKeys.CAROUSEL] = dataModel.carouselTitle ?: ""
                    clipOffer(offerId)
                }
            } else {
                throw IllegalStateException("Unexpected Ui Model clipped")
            }

            // clipOffer has already been launched at this point, so the error event and early
            // return only skip the analytics calls. A null view skips the network check.
            view?.let {
                if (NetworkUtil.isNetworkAvailable(it.context).not()) {
                    _clipErrorDialogLiveData.call()
                    return
                }
            }

            // OFFER_ID is only put into the map when a clip was started, so taps on
            // already-clipped deals send no coupon_clipped action.
            if (clipTrackingMap.containsKey(DataKeys.OFFER_ID)) {
                AdobeAnalytics.trackAction("coupon_clipped", clipTrackingMap)
            }

            // This runs for every clip tap that passes the network check, including taps on
            // already-clipped deals.
            when (tabName) {
                "uma_add_for_you" -> {
                    AnalyticsReporter.reportAction(AnalyticsAction.UMA_DEALS_ADD_FOR_YOU)
                }

                "uma_add_all_coupons" -> {
                    AnalyticsReporter.reportAction(AnalyticsAction.UMA_DEALS_ADD_ALL_COUPONS)
                }
            }
        } else if (tag == "OFFER_CARD_DETAILS") {
            screenNavigationLiveData.value =
                ScreenNavigation(
                    3002,
                    Bundle().apply {
                        putParcelable("data_model", dataModel as DealUiModel)
                    }
                )
        }
    }

    override fun onClick(view: View, dataModel: Any?) {
        // Other model types are ignored. Here "data_model" holds the title string rather than a
        // parcelable.
        if (dataModel is SavingsItemUiData) {
            val title = dataModel.title
            screenNavigationLiveData.value =
                ScreenNavigation(
                    R.id.action_seeAllSavingsFragments_to_seeAllDialogFragment,
                    Bundle().apply {
                        putString("data_model", title)
                        putString("tab_name", tabName)
                    }
                )
        }
    }

    /**
     * Every emission is checked, and only ERROR fires the dialog event; other statuses are
     * ignored. The returned Job is not used by callers in this class.
     */
    private fun clipOffer(offerId: String) =
        viewModelScope.launch {
            clipOfferUseCase.clipOffer(offerId)
                .flowOn(Dispatchers.IO)
                .collect { it ->
                    if (it.status == Status.ERROR) {
                        _clipErrorDialogLiveData.call()
                    }
                }
        }

    /**
     * Same load path as fetchSeeAllDeals, except the module is not stored in the module field.
     */
    fun fetchSeeAllSavingsEvent(module: String) {
        viewModelScope.launch {
            seeAllUseCase.getCachedOffers()
                .flowOn(Dispatchers.IO)
                .collect { it ->
                    it?.let { userCachedInfo ->
                        seeAllList.clear()
                        seeAllUseCase.getAsSeeAllDeals(module, userCachedInfo)?.let { bottomSheet ->
                            bottomSheet.data?.let { uiModelList ->
                                _seeAllBottomSheetLiveData.value = bottomSheet
                                seeAllList.addAll(uiModelList)
                                _seeAllListLiveData.postValue(seeAllList)
                            }
                        }
                    }
                }
        }
    }
}
