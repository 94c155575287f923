/*
 * Loads deal lists for the selected store through DealsUseCase, keeps them in the shared
 * dealsDataList and posts that list in a RecyclerDataWrapper on dealsLiveData, with loading flags,
 * counts, titles and errors on their own LiveData or bindable properties. Each fetch launches in
 * viewModelScope, reads the selected store's location id first, collects the use case flow on
 * Dispatchers.IO, and replaces the shared list only when a SUCCESS resource arrives. onClick sends
 * card taps to navigation and clip taps to clipOffer, analytics and the clip error dialog.
 * Subclasses reuse the protected lists and LiveData and can hook filtering in through
 * applyActiveFilter.
 */
package com.gg.uma.feature.deals.viewmodel

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone
import com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.gg.uma.feature.deals.uimodel.AllDealsUiModel
import com.gg.uma.feature.deals.uimodel.BrowseCategoryDealsUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.SingleLiveEvent
import com.gg.uma.util.UiModelUtils
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Open so subclasses can share its lists and LiveData; as an OnClick<Any> it receives the tapped
 * model, position, tag string and view from list items.
 */
open class DealsViewModel(
    private val dealsUseCase: DealsUseCase,
    private val clipOfferUseCase: ClipOfferUseCase
) : BaseViewModel(), OnClick<Any> {

    /**
     * Backing value for allCouponsLoadingState; the setter stores the value and then notifies
     * binding observers with a fixed property id on every write, even when the value is unchanged.
     */
    private var allCouponsLoadingState_: Boolean = false

    @get:Bindable
    var allCouponsLoadingState: Boolean
        get() = allCouponsLoadingState_
        set(value) {
            allCouponsLoadingState_ = value
            notifyPropertyChanged(357)
        }

    /**
     * Backing value for forYouDealsLoadingState, which is cleared after each fetchDealsData
     * emission or failure.
     */
    private var forYouDealsLoadingState_: Boolean = false

    @get:Bindable
    var forYouDealsLoadingState: Boolean
        get() = forYouDealsLoadingState_
        set(value) {
            forYouDealsLoadingState_ = value
            notifyPropertyChanged(575)
        }

    /**
     * Backing value for bogoLoadingState; its setter notifies binding observers with its own fixed
     * property id.
     */
    private var bogoLoadingState_: Boolean = false

    @get:Bindable
    var bogoLoadingState: Boolean
        get() = bogoLoadingState_
        set(value) {
            bogoLoadingState_ = value
            notifyPropertyChanged(729)
        }

    /**
     * Location id of the last store whose deals loaded successfully; shouldRefreshData compares
     * the current store against it.
     */
    protected var currentSelectedStoreId: String = ""
    /**
     * Picks which tab action onClick reports after a clip tap; values other than the two it checks
     * report none.
     */
    var tabName = ""
    /**
     * dealsDataList is the list shown and is cleared and refilled on each success;
     * dealsDataMasterList keeps the full all-deals result so a subclass filter can rebuild the
     * shown list from it.
     */
    protected val dealsDataList = mutableListOf<BaseUiModel>()
    protected val dealsDataMasterList = mutableListOf<BaseUiModel>()

    /**
     * Starts with a wrapper around dealsDataList; each success posts a new wrapper so observers
     * are notified.
     */
    protected val _dealsLiveData = MutableLiveData(RecyclerDataWrapper(dealsDataList))
    val dealsLiveData: LiveData<RecyclerDataWrapper>
        get() = _dealsLiveData

    /**
     * Fired with call() and no payload when a clip request returns ERROR or when a clip tap finds
     * no network.
     */
    private val _clipErrorDialogLiveData = SingleLiveEvent<Void>()
    val clipErrorDialogLiveData: LiveData<Void>
        get() = _clipErrorDialogLiveData

    /**
     * The master count keeps the unfiltered count text; fetchAllDealsData sets it together with
     * the shown count.
     */
    protected val _dealsCountMasterLiveData = MutableLiveData<String>()
    protected val _dealsCountLiveData = MutableLiveData<String>()
    val dealsCountLiveData: LiveData<String>
        get() = _dealsCountLiveData

    protected val _filteredDealsCount = MutableLiveData<Int>()
    val filteredDealsCount: LiveData<Int>
        get() = _filteredDealsCount

    protected val _dealsTitleLiveData = MutableLiveData<String>()
    val dealsTitleLiveData: LiveData<String>
        get() = _dealsTitleLiveData

    protected val _isAPILoading = MutableLiveData<Boolean>()
    val isAPILoading: LiveData<Boolean>
        get() = _isAPILoading

    /**
     * With forceRefresh true the isAPILoading flag is not raised, but it is still cleared after
     * each emission or failure; the local copy lets the first successful emission clear the force
     * flag for any later emissions.
     */
    fun fetchDealsData(forceRefresh: Boolean = false) {
        var isForceRefresh = forceRefresh
        viewModelScope.launch {
            if (!isForceRefresh)
                _isAPILoading.value = true
            // With no selected store, nothing is fetched and only the loading flag is cleared.
            val locationId = dealsUseCase.fetchSelectedStoreInfo()?.locactionId ?: run {
                _isAPILoading.value = false
                return@launch
            }
            dealsUseCase.getDealsUiData(locationId, isForceRefresh)
                ?.flowOn(Dispatchers.IO)
                ?.catch {
                    // catch only handles exceptions thrown upstream in the flow; ERROR resources
                    // are handled in collect below.
                    errorMessageLiveData.value = it.message
                    forYouDealsLoadingState = false
                    _isAPILoading.value = false
                }?.collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            dealsDataList.clear()
                            resource.data?.let {
                                dealsDataList.addAll(it)
                            }
                            if (Features.AEM_PARITY){
                                // With items present Zone 1 goes after the first item, and Zone 2
                                // goes where getWeeklyAdIndex points after that insert; e.g. [A,
                                // B] becomes [A, Z1, B], then with no carousel or savings item Z1
                                // is the first AEMZone at 1, so Z2 lands there: [A, Z2, Z1, B],
                                // then Z3 to Z5 are appended. An empty list gives [Z2, Z1, Z3, Z4,
                                // Z5].
                                val weeklyOfferIndex = if (dealsDataList.size > 0) 1 else 0
                                dealsDataList.add(weeklyOfferIndex, AEMZone("AEM Zone 1"))
                                dealsDataList.add(getWeeklyAdIndex(), AEMZone("AEM Zone 2"))
                                dealsDataList.add(AEMZone("AEM Zone 3"))
                                dealsDataList.add(AEMZone("AEM Zone 4"))
                                dealsDataList.add(AEMZone("AEM Zone 5"))
                            }

                            // Because || short-circuits, shouldRefreshData runs only when no force
                            // refresh is pending.
                            if (isForceRefresh || shouldRefreshData()) {
                                isForceRefresh = false
                                // Only this refresh case posts the wrapper with action = 12; the
                                // else branch uses the wrapper's default action.
                                _dealsLiveData.value = RecyclerDataWrapper(dealsDataList, action = 12)
                            } else {
                                _dealsLiveData.value = RecyclerDataWrapper(dealsDataList)
                            }
                            // The store id is recorded only on success, after the refresh check,
                            // so shouldRefreshData() compares against the last store that loaded.
                            currentSelectedStoreId = locationId
                        }

                        else -> errorMessageLiveData.value = resource.message
                    }
                    // Runs for every emitted resource whatever its status, so the first emission
                    // clears both flags.
                    forYouDealsLoadingState = false
                    _isAPILoading.value = false
                }
        }
    }


    /**
     * Loads the all-coupons list; it clears allCouponsLoadingState instead of
     * forYouDealsLoadingState and records the store id as soon as a SUCCESS arrives.
     */
    fun fetchAllDealsData(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            if (!forceRefresh)
                _isAPILoading.value = true
            val locationId = (dealsUseCase.fetchSelectedStoreInfo()?.locactionId
                ?: run {
                    _isAPILoading.value = false
                    return@launch
                })
            dealsUseCase.getAllDealsUiData(locationId, forceRefresh)
                ?.flowOn(Dispatchers.IO)
                ?.collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            currentSelectedStoreId = locationId
                            dealsDataList.clear()
                            dealsDataMasterList.clear()
                            resource.data?.let {
                                // The cast requires the use case to emit an AllDealsUiModel here;
                                // any other type throws ClassCastException.
                                val allDealsUiModel = it as AllDealsUiModel
                                dealsDataList.addAll(allDealsUiModel.data)
                                dealsDataMasterList.addAll(allDealsUiModel.data)
                                _dealsCountLiveData.value = allDealsUiModel.dealCount.text
                                _dealsCountMasterLiveData.value = allDealsUiModel.dealCount.text
                                // Holds the number of models in the master list, not the count
                                // text.
                                _filteredDealsCount.value = dealsDataMasterList.size
                                // Runs after both lists and counts are filled and before the list
                                // is posted, so an override can change dealsDataList and the
                                // counts first.
                                applyActiveFilter()
                            }

                            _dealsLiveData.value = RecyclerDataWrapper(dealsDataList)
                        }

                        else -> errorMessageLiveData.value = resource.message
                    }
                    _isAPILoading.value = false
                    allCouponsLoadingState = false
                }
        }
    }

    /**
     * Empty here; subclasses override it, and fetchAllDealsData calls it on each success.
     */
    open fun applyActiveFilter() {

    }

    @CallSuper
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if (tag == "OFFER_CARD_DETAILS") {
            val bundle = Bundle()
            bundle.putParcelable("data_model", UiModelUtils.getDealsDataModel(dataModel))
            screenNavigationLiveData.value = ScreenNavigation(3002, bundle)
        } else if (tag == "CLIP_DEAL_TAG") {
            val analyticsMap = HashMap<DataKeys, Any>()
            // A null view counts as online, so a clip tap without a view always sends the request.
            val isNetworkAvailable = view == null || NetworkUtil.isNetworkAvailable(view.context)
            // Only DealUiModel and WeeklyCouponUiData are accepted; any other model on a clip tap
            // throws.
            when (dataModel) {
                is DealUiModel -> {
                    val offerId = dataModel.id
                    when (dataModel.isClipped) {
                        false -> {
                            analyticsMap[DataKeys.OFFER_ID] = offerId
                            analyticsMap[DataKeys.CAROUSEL] = dataModel.carouselTitle.orEmpty()
                            // The clip request is sent only when the network is available. The
                            // check below skips the analytics reporting and shows the dialog.
                            if (isNetworkAvailable) clipOffer(offerId)
                        }

                        true -> {
                            val bundle = Bundle()
                            // A clipped DealUiModel goes into the bundle as is, while a clipped
                            // WeeklyCouponUiData is first converted by UiModelUtils.
                            bundle.putParcelable("data_model", dataModel)
                            screenNavigationLiveData.value =
                                ScreenNavigation(3002, bundle)
                        }

                        // A null clip state does nothing and adds no offer id, so coupon_clipped
                        // is not tracked, though the tab action below is still reported.
                        null -> {}
                    }
                }

                is WeeklyCouponUiData -> {
                    val offerId = dataModel.id
                    when (dataModel.isClipped) {
                        false -> {
                            analyticsMap[DataKeys.OFFER_ID] = offerId
                            analyticsMap[DataKeys.CAROUSEL] = dataModel.carouselTitle.orEmpty()
                            if (isNetworkAvailable) clipOffer(offerId)
                        }

                        true -> {
                            val bundle = Bundle()
                            bundle.putParcelable("data_model", UiModelUtils.getDealsDataModel(dataModel))
                            screenNavigationLiveData.value =
                                ScreenNavigation(3002, bundle)
                        }

                        null -> {}
                    }
                }

                else -> {
                    throw IllegalStateException("Unexpected Ui Model clipped")
                }
            }

            // Handle network unavailability
            if (view != null) {
                // This return also skips the analytics and the iv_scan check below.
                if (!NetworkUtil.isNetworkAvailable(view.context)) {
                    _clipErrorDialogLiveData.call()
                    return
                }
            }

            // 1. Track analytics if offer ID is present
            if (analyticsMap.containsKey(DataKeys.OFFER_ID)) {
                // Tracked only for unclipped offers, since only they add OFFER_ID; it is tracked
                // right after clipOffer launches, before its result is known.
                AdobeAnalytics.trackAction("coupon_clipped", analyticsMap)
            }

            // 2. Report based on the selected tab
            when(tabName) {
                "uma_add_for_you" -> {
                    // Reached for every clip tap that passes the network check, including taps on
                    // clipped offers that only navigate.
                    AnalyticsReporter.reportAction(AnalyticsAction.UMA_DEALS_ADD_FOR_YOU)
                }
                "uma_add_all_coupons" -> {
                    AnalyticsReporter.reportAction(AnalyticsAction.UMA_DEALS_ADD_ALL_COUPONS)
                }
            }
        }

        if (view != null) {
            when (view.id) {
                R.id.iv_scan -> {
                    screenNavigationLiveData.value = ScreenNavigation(R.id.work_in_progress)
                }
            }
        }
    }

    /**
     * Only ERROR resources have an effect here, by firing the clip error dialog; other statuses
     * are ignored, and onClick does not keep the returned Job.
     */
    private fun clipOffer(offerId: String): Job = viewModelScope.launch {
        clipOfferUseCase.clipOffer(offerId)
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                if (resource.status == Status.ERROR) {
                    _clipErrorDialogLiveData.call()
                }
            }
    }

    /**
     * True when the use case says the store needs syncing or the selected store differs from the
     * last one loaded; e.g. last loaded "101" and now "102" gives true even if no sync is due.
     * Returns false when no store is selected.
     */
    fun shouldRefreshData(): Boolean {
        var isRefresh = false
        dealsUseCase.fetchSelectedStoreInfo()?.let {
            isRefresh = dealsUseCase.shouldSyncData(it.locactionId) || currentSelectedStoreId != it.locactionId
            if (isRefresh) {
                dealsUseCase.shouldSyncData(it.locactionId)
            }
        }
        return isRefresh
    }


    /**
     * Replaces dealsDataList with category items for the selected store; with no store it returns
     * silently, and it never touches the loading flags.
     */
    protected fun fetchDealsCategoriesData() {
        viewModelScope.launch {
            val locationId = (dealsUseCase.fetchSelectedStoreInfo()?.locactionId
                ?: return@launch)
            dealsUseCase.getCategoriesUiData(locationId)
                ?.flowOn(Dispatchers.IO)
                ?.collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            currentSelectedStoreId = locationId
                            dealsDataList.clear()
                            resource.data?.let { dealsDataList.addAll(it) }
                            _dealsLiveData.value = RecyclerDataWrapper(dealsDataList)
                        }

                        else -> errorMessageLiveData.value = resource.message
                    }
                }
        }
    }

    protected fun fetchDealsForCategoryType(type: String) {
        // Set before the request so the title shows at once; success sets it again. The request
        // takes only the type, not a store id.
        _dealsTitleLiveData.value = type
        viewModelScope.launch {
            dealsUseCase.getCategoriesDetailsUiData(type)
                ?.flowOn(Dispatchers.IO)
                ?.collect {resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            dealsDataList.clear()
                            resource.data?.let {
                                // The cast requires a BrowseCategoryDealsUiModel; with null data
                                // the list is still cleared but nothing is posted.
                                val browseCategoryDealsUiModel = it as BrowseCategoryDealsUiModel
                                dealsDataList.addAll(browseCategoryDealsUiModel.data)
                                _dealsCountLiveData.value = browseCategoryDealsUiModel.dealCount
                                _dealsTitleLiveData.value = type
                                _dealsLiveData.value = RecyclerDataWrapper(dealsDataList)
                            }
                        }

                        else -> errorMessageLiveData.value = resource.message
                    }
                }
        }
    }

    /**
     * Returns the index of the first WeeklyCouponCarouselUiModel, else the first SavingsUiData,
     * else the first AEMZone, else 0; fetchDealsData uses it to place AEM Zone 2.
     */
    internal fun getWeeklyAdIndex(): Int {
        return dealsDataList.filterIsInstance<WeeklyCouponCarouselUiModel>().firstOrNull()?.let {
            dealsDataList.indexOf(it)
        } ?: dealsDataList.filterIsInstance<SavingsUiData>().firstOrNull()?.let {
            dealsDataList.indexOf(it)
        } ?: dealsDataList.filterIsInstance<AEMZone>().firstOrNull()?.let {
            dealsDataList.indexOf(it)
        } ?: 0
    }

    companion object {
        private val TAG = DealsViewModel::class.java.simpleName
    }

}
