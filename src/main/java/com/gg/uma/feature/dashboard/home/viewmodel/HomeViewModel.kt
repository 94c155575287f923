/*
 * Drives the home dashboard by keeping homeDataList, an ordered list of row models, and publishing
 * it through _homeLiveData as a RecyclerDataWrapper, sometimes with the index of the one row that
 * changed. Adapter clicks arrive at the two onClick overloads, which turn them into
 * ScreenNavigation values, offer clips, external intents or DUG arrival flags. refreshData chooses
 * between a full reload through fetchDataForHomeScreen, which cancels any earlier job and launches
 * loadHomeScreenData in viewModelScope, and smaller in-place edits of single rows. Product
 * carousels are held apart in popularItemsViewList and spliced in after the reward, order status
 * or shopping mode row. A VerticalPaginationProgress row in the list marks loading still in
 * progress, and several methods check for it before they act.
 */
package com.gg.uma.feature.dashboard.home.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.api.util.AllWebviewUrl
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.model.VerticalPaginationProgress
import com.gg.uma.common.model.WebviewData
import com.gg.uma.constants.Constants
import com.gg.uma.extension.isAppInstalled
import com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel
import com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType
import com.gg.uma.feature.dashboard.help.uimodel.HelpService
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone
import com.gg.uma.feature.dashboard.home.uimodel.ContactLessPayNavObject
import com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData
import com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel
import com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData
import com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel
import com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData
import com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.gg.uma.feature.dashboard.home.usecase.HomeUseCase
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.SingleLiveEvent
import com.gg.uma.util.UiModelUtils
import com.gg.uma.util.UserUtils
import com.gg.uma.util.Util
import com.dornerel.fulfillment.geofence.preferences.GeoFencePreferences
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.util.asClickableSpan
import com.dornerel.mcommerce.android.util.doInUI
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Receives adapter callbacks through OnClick<Any> and reads data from homeUseCase, the
 * repositories and the preferences. geoRepo may be null, and shouldTakeActionDuringGeo then
 * reports true.
 */
class HomeViewModel(
    internal val context: Context,
    internal val homeUseCase: HomeUseCase,
    internal val clipOfferUseCase: ClipOfferUseCase,
    private val preBookRepository: PreBookRepository,
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val productListRepository: ProductListRepository,
    private val loginPreferences: LoginPreferences,
    private val orderPreferences: OrderPreferences,
    private val geoRepo: GeoFenceRepository?
) : BaseViewModel(), OnClick<Any>, LifecycleObserver {

    internal var REWARD_POSITION = 0

    var hasContentLoaded = false
    /**
     * One-shot event with no payload, fired with call() by refreshData when the dashboard
     * tutorials should show.
     */
    internal val _isContentLoaded = SingleLiveEvent<Void>()
    val isContentLoaded: LiveData<Void> = _isContentLoaded

    /**
     * Each change to this list is followed by a new RecyclerDataWrapper on _homeLiveData. init
     * seeds it with a single progress row.
     */
    internal val homeDataList: MutableList<BaseUiModel> = ArrayList()
    internal val _homeLiveData = MutableLiveData<RecyclerDataWrapper>()
    val homeLiveData: LiveData<RecyclerDataWrapper> = _homeLiveData

    internal val _clipErrorDialogLiveData = SingleLiveEvent<Void>()
    val clipErrorDialogLiveData: LiveData<Void> = _clipErrorDialogLiveData
    /**
     * Starts as true, so the shimmer shows until something sets it to false.
     */
    internal val _showShimmerView = MutableLiveData<Boolean>(true)
    val showShimmerView: LiveData<Boolean> = _showShimmerView

    /**
     * Cancelled before each new launch, so only the latest home load keeps running.
     */
    private var homeFetchJob: Job? = null
    /**
     * While true, fetchDataForHomeScreen returns at once. The only reset in this class is in its
     * catch block.
     */
    internal var isFetchingHomeData = false
    private val _changeShoppingModeLiveData = MutableLiveData<ShoppingModeUiData>()
    val changeShoppingModeLiveData: LiveData<ShoppingModeUiData>
        get() = _changeShoppingModeLiveData
    private val _showCartViewLiveData = SingleLiveEvent<Boolean>()
    val showCartViewLiveData: LiveData<Boolean> = _showCartViewLiveData

    /**
     * Created here rather than passed in, and used only by enterEditOrderMode.
     */
    private val orderRepository = OrderRepository()
    /**
     * Read by whoever observes navigateToDugArrivalFlow. Once dugArrivalTriggered is true,
     * checkForAutomaticDugArrivalFlow and getNextOrderDetails stop doing anything.
     */
    var showErrorStateInDugArrivalFlow = false
    var showErrorDirectlyInDugArrivalFlow = false
    var navigateToDugArrivalFlow = MutableLiveData<Boolean>()
    var dugArrivalTriggered = false

    /**
     * Filled by the repositories with at most LIMIT items. The results arrive here and are not
     * returned by the fetch calls.
     */
    val lastOrderListLiveData = MutableLiveData<DataWrapper<List<ProductModel>>>()
    val popularItemsListLiveData = MutableLiveData<DataWrapper<List<ProductObject>>>()
    /**
     * Holds the last order status row that was clicked or handed to the DUG flow. isCorrectBanner
     * reads its banner.
     */
    var orderStatusUiModel: OrderStatusUiModel? = null
    private val _shoppingModeChanged = MutableLiveData<SpannableStringBuilder>()
    val shoppingModeChanged: LiveData<SpannableStringBuilder> = _shoppingModeChanged
    /**
     * Passed with currentShoppingMode to homeUseCase.shouldRefreshHomeData, which decides whether
     * the store or the mode has changed since the last load. It is also the store id used in the
     * weekly ads URL.
     */
    internal var selectedStoreId: String = ""
    internal var currentShoppingMode: String = ""
    internal var shouldShowError: Boolean = false
    /**
     * Order count recorded at the last full refresh. A different count from homeUseCase forces a
     * full reload in refreshData.
     */
    var previousOrderCount = 0
    var isComingFromDeepLinking = false

    /**
     * Holds the buy-again or popular carousel and the optional AEM zone, so they can be removed
     * from homeDataList and inserted again as one block.
     */
    internal val popularItemsViewList = mutableListOf<BaseUiModel>()

    // False only while location is tracked and the OSS message has not been clicked yet
    val shouldTakeActionDuringGeo: Boolean
        get() {
            // A null geoRepo or null prefs counts as true. Tapping the OSS banner sets
            // ossMessageClicked, which makes this true again.
            val geoPrefs: GeoFencePreferences? = geoRepo?.geoPrefs
            return !(geoPrefs != null && geoPrefs.isTrackingLocation && !geoPrefs.ossMessageClicked)
        }

    companion object {
        internal val TAG = HomeViewModel::class.java.simpleName
        private const val FULLPROFILE = "y"
        /**
         * Position where the shopping mode row is expected, and the fallback insert point for
         * rows.
         */
        private const val DEFAULT_INDEX = 0
        private const val GREETINGS_POSITION = 1
        const val MESSAGE_EXP = "uma-home"
        /**
         * Maximum number of products requested for both the last-order and the popular-items
         * carousels.
         */
        private const val LIMIT = 10
    }
    /**
     * elapsedRealtime of the last OSS banner tap that was accepted, used for the one-second
     * debounce.
     */
    private var lastClickTime = 0L

    init {
        // Seeding the list with a progress row makes the screen show loading, and
        // checkForAutomaticDugArrivalFlow waits until real rows replace it.
        homeDataList.add(VerticalPaginationProgress())
        _homeLiveData.value = RecyclerDataWrapper(homeDataList)
    }

    /**
     * Dispatches by view id. Any id not matched here navigates to work_in_progress.
     */
    override fun onClick(view: View, dataModel: Any?) {
        when (view.id) {
            R.id.iv_contactless_pay_img -> {
                val bundle = Bundle()
                // The screen receives the contactless pay navigation object under the key
                // contactLessPayObject.
                bundle.putParcelable("contactLessPayObject", homeUseCase.getContactLessPayNavObject())
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.iv_contactless_pay_img, extraData = bundle)
            }

            R.id.iv_special_event_banner_img -> {
                val bundle = Bundle()
                val url = AllWebviewUrl.getMonopolyBannerURL()
                val title = context.getString(R.string.title_monopoly)
                bundle.putParcelable("url", WebviewData(url, title, com.obrelia.sdk.R.color.white))
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_umaWebview, extraData = bundle)
            }

            R.id.ll_reward_root -> screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_rewardFragment)

            // A model that is not a ShoppingModeUiData is published as null.
            R.id.root_tv_shopping_mode -> _changeShoppingModeLiveData.value = dataModel as? ShoppingModeUiData

            // A null model is ignored.
            R.id.tv_see_all -> dataModel?.let { handleSeeAllClick(it) }

            else -> screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.work_in_progress)
        }
    }

    fun fetchPopularItemsData() {
        productListRepository.fetchMostPopularProducts(popularItemsListLiveData, LIMIT)
    }

    internal fun fetchPurchaseHistory() {
        doInUI {
            purchaseHistoryRepository.fetchLastOrderProducts(lastOrderListLiveData, LIMIT, true, true)
        }
    }

    /**
     * Marks a fetch in progress and sets shouldShowError before starting the load, so errors from
     * this load are shown.
     */
    fun fetchDataForHomeScreen() {
        if (isFetchingHomeData) return
        isFetchingHomeData = true // Set flag to prevent multiple calls
        shouldShowError = true
        try {
            // Cancelling first keeps an older load from writing rows after the new one starts.
            homeFetchJob?.cancel()
            homeFetchJob = viewModelScope.launch {
                loadHomeScreenData()
            }
        } catch (e: CancellationException) {
            isFetchingHomeData = false
            LogUtil.d(TAG, "Home data fetch job cancellation: $e")
        }
    }

    /**
     * Runs only once the progress row is gone, so it acts on a fully loaded list. The first
     * OrderStatusUiModel goes to updateDUGFlags. With no such row, a deep-link entry opens the
     * flow in its error state.
     */
    internal fun checkForAutomaticDugArrivalFlow() {
        if (dugArrivalTriggered) {
            return
        }
        if (homeDataList.isNotEmpty()) {
            val isItemPresent =
                homeDataList.firstOrNull { it is VerticalPaginationProgress }
            if (isItemPresent == null) {
                val orderStatusItem: OrderStatusUiModel? = homeDataList.firstOrNull { it is OrderStatusUiModel } as? OrderStatusUiModel?
                if (orderStatusItem != null) {
                    updateDUGFlags(orderStatusItem)
                } else if (isComingFromDeepLinking) {
                    showErrorStateForDeepLinkDugArrivalFlow()
                }
            }
        }
    }

    private fun showErrorStateForDeepLinkDugArrivalFlow() {
        if (isComingFromDeepLinking) {
            setDataForDugArrivalFlow(showErrorStateInFlow = true, showErrorDirectly = false)
        }
    }

    /**
     * Sets dugArrivalTriggered before posting, so later automatic checks stop. postValue lets this
     * run from a background thread.
     */
    private fun setDataForDugArrivalFlow(
        model: OrderStatusUiModel? = null,
        showErrorStateInFlow: Boolean = true,
        showErrorDirectly: Boolean = false
    ) {
        orderStatusUiModel = model
        showErrorStateInDugArrivalFlow = showErrorStateInFlow
        showErrorDirectlyInDugArrivalFlow = showErrorDirectly
        dugArrivalTriggered = true
        navigateToDugArrivalFlow.postValue(true)
    }

    /**
     * Acts only on an OrderStatusUiModel whose serviceType is DUG, compared without case.
     * DELIVERY_ON_THE_WAY opens the flow with the model and showErrorDirectly true, and shows the
     * error state only for deep links. PICKED_UP opens the error state only for deep links. Other
     * events do nothing.
     */
    internal fun updateDUGFlags(model: BaseUiModel) {

        if(model !is OrderStatusUiModel) {
            return
        }
        if (!model.serviceType.equals("DUG",true)) {
            return
        }

        when(model.event) {
            OrderStatusDetails.Event.DELIVERY_ON_THE_WAY -> {
                setDataForDugArrivalFlow(
                    model = model,
                    showErrorStateInFlow = isComingFromDeepLinking,
                    showErrorDirectly = true
                )
            }
            OrderStatusDetails.Event.PICKED_UP -> showErrorStateForDeepLinkDugArrivalFlow()
            else -> { }
        }
    }

    /**
     * An empty popularItemsViewList counts as already contained, so nothing is inserted and the
     * list is only published again. Into an empty homeDataList the product rows are appended.
     * Otherwise they go at getBuyAgainIndex.
     */
    private fun updateRecyclerView() {
        if (!homeDataList.containsAll(popularItemsViewList)) {
            if (homeDataList.isEmpty()) {
                homeDataList.addAll(popularItemsViewList)
            } else {
                homeDataList.addAll(getBuyAgainIndex(), popularItemsViewList)
            }
        }
        _homeLiveData.value = RecyclerDataWrapper(homeDataList)
    }

    /**
     * Checks rewards first, then order status, then shopping mode, and returns the slot after the
     * first one found. For example, with shopping mode at 0 and rewards at 2, it returns 3. With
     * none of these rows, it returns 0.
     */
    internal fun getBuyAgainIndex(): Int {
        val rewardData: RewardsUiData? = homeDataList.filterIsInstance<RewardsUiData>().firstOrNull()
        if (null != rewardData) {
            return homeDataList.indexOf(rewardData) + 1
        }
        val orderStatusData: OrderStatusUiModel? = homeDataList.filterIsInstance<OrderStatusUiModel>().firstOrNull()
        if (null != orderStatusData) {
            return homeDataList.indexOf(orderStatusData) + 1
        }
        val shoppingModeData: ShoppingModeUiData? = homeDataList.filterIsInstance<ShoppingModeUiData>().firstOrNull()
        if (null != shoppingModeData) {
            return homeDataList.indexOf(shoppingModeData) + 1
        }
        return DEFAULT_INDEX
    }

    /**
     * One click can pass through several stages in turn: the tag checks, the aisle container
     * check, the model-type dispatch and the view-id dispatch. More than one of them can fire for
     * the same click.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {

        when {
            // An unclipped offer starts clipOffer and fills the analytics keys. An already clipped
            // offer opens action 3002 with its model. A null isClipped does nothing. Any other
            // model type throws.
            tag == context.getString(R.string.clip_deal) -> {
                val analyticsDataHashMap = hashMapOf<DataKeys, Any?>()

                when (dataModel) {
                    is DealUiModel -> {
                        val offerId = dataModel.id
                        val isClipped = dataModel.isClipped
                        if (isClipped != null) {
                            if (!isClipped) {
                                analyticsDataHashMap[DataKeys.OFFER_ID] = offerId
                                analyticsDataHashMap[DataKeys.CAROUSEL] = dataModel.carouselTitle
                                clipOffer(offerId)
                            } else {
                                val bundle = Bundle()
                                bundle.putParcelable("data_model", dataModel)
                                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3002, extraData = bundle)
                            }
                        }
                    }
                    is WeeklyCouponUiData -> {
                        val offerId = dataModel.id
                        val isClipped = dataModel.isClipped
                        if (isClipped != null) {
                            if (!isClipped) {
                                analyticsDataHashMap[DataKeys.OFFER_ID] = offerId
                                analyticsDataHashMap[DataKeys.CAROUSEL] = dataModel.carouselTitle
                                clipOffer(offerId)
                            } else {
                                val bundle = Bundle()
                                bundle.putParcelable("data_model", UiModelUtils.getDealsDataModel(dataModel))
                                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3002, extraData = bundle)
                            }
                        }
                    }
                    else -> {
                        throw IllegalStateException("Unexpected Ui Model clipped")
                    }
                }

                // The network check runs only when a view is given. When offline, it fires the
                // clip error dialog and returns before analytics, which also skips every later
                // stage of this method.
                view?.run {
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        _clipErrorDialogLiveData.call()
                        return // Return if not connected to Network
                    }
                }

                // Only the unclipped branches set OFFER_ID, so analytics is sent only for an
                // actual clip.
                if (analyticsDataHashMap.containsKey(DataKeys.OFFER_ID)) {
                    AdobeAnalytics.trackAction("coupon_clipped", analyticsDataHashMap)
                }
            }
            tag == "OFFER_CARD_DETAILS" -> {
                val bundle = Bundle()
                bundle.putParcelable("data_model", UiModelUtils.getDealsDataModel(dataModel))
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3002, extraData = bundle)
            }
            tag == "RESERVE_A_TIME" -> screenNavigationLiveData.postValue(ScreenNavigation(screenNavigationAction = R.id.btn_reserve_time))
            tag == "MORE_INFO" -> screenNavigationLiveData.postValue(ScreenNavigation(screenNavigationAction = R.id.iv_user_avatar))
        }

        // For an AisleUiData this also reaches handleSeeAllClick in the type dispatch below. That
        // method has no branch for AisleUiData, so nothing more happens there.
        if (view?.id == R.id.aisle_carousel_container && dataModel is AisleUiData) {
            handleCategoryItemClick(view, dataModel)
        }


        when (dataModel) {

            is AisleUiData -> handleSeeAllClick(dataModel)

            is HelpService -> handleHelpCardClick(dataModel.type)

            is FeatureItemUiModel -> {
                // Titles are compared with localized strings. A title that matches none of them is
                // ignored.
                when (dataModel.featureTitle) {
                    context.getString(R.string.rewards) -> {
                        navigateToRewards()
                    }
                    context.getString(R.string.my_account_tray_title) -> screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3000)
                    context.getString(R.string.order_history) -> screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3001)
                }
            }

            is WeeklyAdUiData -> navigateToWeeklyAds()

            is OrderStatusUiModel -> handleOrderStatusClickAction(dataModel)
        }
        when(view?.id) {
            // Passes the whole model, so only the carousel model types known to handleSeeAllClick
            // lead anywhere.
            R.id.tv_see_all -> handleSeeAllClick(dataModel)
            R.id.iv_scan -> screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.work_in_progress)
        }
    }

    /**
     * The clicked view's own id serves as the navigation action, with the aisle in the bundle.
     */
    private fun handleCategoryItemClick(target : View, dataModel: AisleUiData){
        val navId = target.id
        val bundle = Bundle()
        bundle.putParcelable("data_model", dataModel)
        screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = navId, extraData = bundle)
    }

    /**
     * Stores the model first. CREATED opens the order summary. DELIVERY_MISSED dials the phone
     * number if there is one. DELIVERY_ON_THE_WAY opens the DUG flow when it is enabled and action
     * 3001 when it is not. Any other event or a null event falls through to the URL check.
     */
    private fun handleOrderStatusClickAction(dataModel: OrderStatusUiModel) {
        orderStatusUiModel = dataModel
        dataModel.event?.let { event ->
            when (event) {
                OrderStatusDetails.Event.CREATED -> {
                    val bundle = Bundle()
                    bundle.putParcelable("data_model", dataModel)
                    screenNavigationLiveData.postValue(ScreenNavigation(screenNavigationAction = R.id.tv_order_summary_details, extraData = bundle))
                    return
                }

                OrderStatusDetails.Event.DELIVERY_MISSED -> {
                    dataModel.phoneNumber?.let {
                        Util.openDefaultCallDialer(context, it)
                    }
                    return
                }

                OrderStatusDetails.Event.DELIVERY_ON_THE_WAY -> {
                    if (dataModel.isDugArrivalEnabled == true) {
                        //To avoid double tap on oss banner
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1_000) return

                        // The timestamp is recorded only after the debounce passes. Taps at 5000
                        // ms and 5600 ms ignore the second, while a tap at 6100 ms is accepted
                        // because 1100 is not below 1000. Unlike setDataForDugArrivalFlow, this
                        // path leaves dugArrivalTriggered unchanged.
                        geoRepo?.geoPrefs?.ossMessageClicked = true
                        lastClickTime = SystemClock.elapsedRealtime()
                        showErrorStateInDugArrivalFlow = true
                        showErrorDirectlyInDugArrivalFlow = true
                        navigateToDugArrivalFlow.postValue(true)
                        return
                    } else {
                        screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3001)
                        return
                    }
                }
                else -> {
                }
            }
        }
        // A non-empty URL is opened. Otherwise the screen navigates to action 3001.
        if (!dataModel.url.isNullOrEmpty()) {
            Util.openUrl(context, dataModel.url)
        } else {
            screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3001)
        }
    }

    /**
     * Maps each carousel model to a navigation target. The three deal carousels share the see-all
     * dialog and are told apart by a string key. Unmatched types do nothing.
     */
    private fun handleSeeAllClick(dataModel: Any) {
        when (dataModel) {
            is WeeklyCouponCarouselUiModel -> {
                val bundle = Bundle()
                bundle.putString("data_model", "WEEKLY_COUPON")
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_seeAllDialog, extraData = bundle)
            }

            is HomeExclusiveDealsUiModel -> {
                val bundle = Bundle()
                bundle.putString("data_model", "EXCLUSIVE_DEALS")
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_seeAllDialog, extraData = bundle)
            }

            is HomeDealsCarouselUiModel -> {
                val bundle = Bundle()
                bundle.putString("data_model", "Rise.Shine.Save")
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_seeAllDialog, extraData = bundle)
            }

            is HomeBrowseByAisleUiData -> {
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.layout_see_all_browse_category)
            }

            is ProductItemCarouselUiModel ->{
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.see_all_buy_again_cta)
            }
            is PopularProductsCarouselUiModel -> {
                screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.see_all_popular_products)
            }
        }
    }

    /**
     * The clip result is handled inside clipOfferRequest. This only returns the launched Job.
     */
    private fun clipOffer(offerId: String?) = viewModelScope.launch { clipOfferRequest(offerId) }

    private fun fetchGreetings() {
        viewModelScope.launch {
            loadGreetings()
        }
    }

    /**
     * True when the store or shopping mode changed, or when the order count differs from the count
     * at the last full refresh.
     */
    fun shouldRefreshOrderCount(): Boolean =
        homeUseCase.shouldRefreshHomeData(selectedStoreId, currentShoppingMode) || homeUseCase.getOrderCount() != previousOrderCount

    /**
     * Tries the branches in order: full reload, time-slot update, tutorials, then removing the
     * contactless pay row. shouldCheckDUG collects whether the help row refresh and next-order
     * lookup should run afterwards.
     */
    fun refreshData() {
        var shouldCheckDUG = false

        if (shouldRefreshOrderCount()) {
            previousOrderCount = homeUseCase.getOrderCount()
            if (homeDataList.isNotEmpty()) {
                // Keeps only the row at index 0, and only if it is a ShoppingModeUiData. Then a
                // progress row shows loading while fetchDataForHomeScreen reloads. That call
                // returns at once if a fetch is already flagged.
                val shoppingModeData = homeDataList[DEFAULT_INDEX] as? ShoppingModeUiData
                homeDataList.clear()
                shoppingModeData?.let {
                    homeDataList.add(it)
                }
            }
            homeDataList.add(VerticalPaginationProgress())
            _homeLiveData.value = RecyclerDataWrapper(homeDataList)
            fetchDataForHomeScreen()
        } else if (!homeUseCase.getModifiedDisplayDate().isNullOrEmpty()) {
            updateOrderDeliveryTimeSlot()
            shouldCheckDUG = true
        } else if (UserUtils.shouldShowDashBoardTutorials(context)) {
            _isContentLoaded.call()
            shouldCheckDUG = true
        } else {
            // After ZTP setup the contactless pay row is removed. forEach leaves index at the last
            // match, so with such rows at 3 and 6 only row 6 is removed.
            if (homeUseCase.getZtpSetupStatus()) {
                // If ZTP setup completed
                var index = -1
                homeDataList.filterIsInstance<ContactlessPayUiData>().forEach {
                    index = homeDataList.indexOf(it)
                }
                if (index != -1) {
                    homeDataList.removeAt(index)
                    _homeLiveData.value = RecyclerDataWrapper(homeDataList, index)
                }
            } else {
                shouldCheckDUG = true
            }
        }
        if (shouldCheckDUG)
            checkIfAppInstalled()

        // Keep the monopoly banner in sync with whether it should be shown
        val shownMonopolyObj =
            homeDataList.filterIsInstance<SpecialEventsUiData>().firstOrNull()
        // A banner that is shown but no longer wanted is swapped or removed. A wanted banner that
        // is missing is added, which may start a full reload and clear shouldCheckDUG.
        if (null != shownMonopolyObj && !homeUseCase.shouldShowMonopolyBanner()) {
            handleMonopolyChange(shownMonopolyObj)
            _homeLiveData.value = RecyclerDataWrapper(homeDataList)
        } else if (null == shownMonopolyObj && homeUseCase.shouldShowMonopolyBanner()) {
            shouldCheckDUG = addMonopolyBanner(shouldCheckDUG)
        }
        // Skipped after a full reload, because that branch leaves shouldCheckDUG false.
        if (shouldCheckDUG && !dugArrivalTriggered)
            getNextOrderDetails()
    }

    fun getNextOrderDetails() {
        if (dugArrivalTriggered) return
        viewModelScope.launch { loadNextOrderDetails() }
    }

    /**
     * Finds the shopping mode row in the currently published list and replaces it at the same
     * index in homeDataList. Without such a row nothing is published, and the snackbar check sees
     * a null current mode.
     */
    fun refreshShoppingMode() {
        if (homeUseCase.shouldRefreshHomeData(selectedStoreId, currentShoppingMode)) {
            var shoppingModePosition = -1
            val shoppingModeDataList = _homeLiveData.value?.dataList?.filterIsInstance<ShoppingModeUiData>()
            val shoppingModeData = shoppingModeDataList?.firstOrNull()
            val updatedShoppingMode = homeUseCase.getShoppingMode()

            if (null != shoppingModeData) {
                shoppingModePosition = homeDataList.indexOf(shoppingModeData)
                homeDataList.remove(shoppingModeData)
                homeDataList.add(shoppingModePosition, updatedShoppingMode)
            }

            if (shoppingModePosition != -1) _homeLiveData.value = RecyclerDataWrapper(homeDataList, shoppingModePosition)

            showSnackbarIfShoppingModeChanged(
                updatedShoppingMode = (updatedShoppingMode as? ShoppingModeUiData)?.shoppingMode,
                currentShoppingMode = shoppingModeData?.shoppingMode
            )
        }
    }

    /**
     * Acts only when no progress row is published, so it never edits a list that is still loading.
     * The new row copies the old mode, zip, address and reserve flag, and sets the time slot.
     */
    fun updateOrderDeliveryTimeSlot() {
        val paginationProgressRows =  _homeLiveData.value?.dataList?.filterIsInstance<VerticalPaginationProgress>()

        if(paginationProgressRows.isNullOrEmpty())
        {
            val previousShoppingModeData = _homeLiveData.value?.dataList?.filterIsInstance<ShoppingModeUiData>()?.firstOrNull()
            // If the modified end date is in the future, the display date is shown. Otherwise the
            // time slot is empty.
            val date = if (homeUseCase.getModifiedEndDate().after(Date())) homeUseCase.getModifiedDisplayDate() else ""
            val updatedShoppingMode = ShoppingModeUiData(
                shoppingMode = previousShoppingModeData?.shoppingMode,
                zipCode = previousShoppingModeData?.zipCode,
                showReserveTime = previousShoppingModeData?.showReserveTime ?: false,
                isDeliveryDetailsDisable = true,
                isOrderCountAndModifiedDisplayNotAvailable = true,
                timeSlot = date,
                address = previousShoppingModeData?.address)

            // Replaces the old row at its own index. With no old row, the new one is inserted at
            // index 0.
            if (null != previousShoppingModeData) {
                val modeIndex = homeDataList.indexOf(previousShoppingModeData)
                homeDataList.remove(previousShoppingModeData)
                homeDataList.add(modeIndex, updatedShoppingMode)
            } else {
                homeDataList.add(DEFAULT_INDEX, updatedShoppingMode)
            }

            _homeLiveData.postValue(RecyclerDataWrapper(homeDataList))
        }
    }



    /**
     * An empty package name does nothing. When the app is installed, fuel is opened through its
     * URL schema and the others through their launch intent, if one exists. When it is not
     * installed, the Play Store link with the package appended is opened.
     */
    private fun handleHelpCardClick(type: HelpCardType) {
        var packageName = ""
        when (type) {
            HelpCardType.GROCERY -> packageName = context.getString(R.string.grocery_package)
            HelpCardType.PHARMACY -> packageName = context.getString(R.string.pharmacy_package)
            HelpCardType.FUEL -> packageName = homeUseCase.getFuelPackageNameAsPerBanner()
        }
        if (packageName.isNotEmpty()) {
            when {
                context.isAppInstalled(packageName) -> if (type == HelpCardType.FUEL) {
                    //If fuel app is installed then open fuel app
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        this.data = Uri.parse(homeUseCase.getFuelUrlSchemaAsPerBanner())
                    }
                    ContextCompat.startActivity(context, intent, null)
                } else {
                    val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                    if (launchIntent != null) {
                        ContextCompat.startActivity(context, launchIntent, null)
                    }
                }
                else -> {
                    //If the app is not installed then navigate user to play store
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_link).plus(packageName)))
                    ContextCompat.startActivity(context, intent, null)
                }
            }
        }
    }

    @Bindable
    fun getPreferenceSelected(): Int {
        val deliveryPreferenceType = preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType
        return if (deliveryPreferenceType == 6) 0 else 1
    }

    @Bindable
    fun getCurrentZipCode(): String {
        val type = preBookRepository.deliveryTypePreferences()
        val userPreference = preBookRepository.userPreferences()
        if (getPreferenceSelected() == 1) {
            type.homeAddressZipCode?.let {
                if (it.isNotBlank())
                    return type.homeAddressZipCode
            }
        }

        if (getPreferenceSelected() == 0) {
            type.selectedDugStoreZip?.let {
                if (it.isNotBlank())
                    return type.selectedDugStoreZip
            }
        }
        return userPreference.temporaryZip ?: ""
    }

    /**
     * Clears the order preferences before storing the order and modifyMode, so the new order is
     * written into cleared preferences.
     */
    fun enterEditOrderMode(orderObject: OrderObject, modifyMode: Boolean = true) {
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    internal fun observeRewardDataForChange() {
        viewModelScope.launch { observeRewardChanges() }
    }

    fun navigateToWeeklyAds() {
        // The URL is built from selectedStoreId after asking homeUseCase to fetch the selected
        // store info.
        homeUseCase.fetchSelectedStoreInfo()
        val bundle = Bundle()
        val url = AllWebviewUrl.getWeeklyAdsURL(selectedStoreId)
        val title = context.getString(R.string.title_weekly_ad)
        bundle.putParcelable("url", WebviewData(url, title, com.obrelia.sdk.R.color.white))
        screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_umaWebview, extraData = bundle)
    }

    fun navigateToRewards() {
        screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_rewardFragment)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateProductDataToList(data: List<Any>) {
        homeDataList.removeAll(popularItemsViewList)
        popularItemsViewList.clear()
        if (data.isNotEmpty()) {
            if(data[0] is ProductModel) {
                popularItemsViewList.add(ProductItemCarouselUiModel(data as List<ProductModel>))
            } else {
                popularItemsViewList.add(PopularProductsCarouselUiModel(ProductModel.parse(data as List<ProductObject>)))
            }
        }
        if (Features.AEM_PARITY) {
            popularItemsViewList.add(AEMZone("AEM Zone 1"))
        }
        updateRecyclerView()
    }

    fun getContactLessPayNavObject(): ContactLessPayNavObject = homeUseCase.getContactLessPayNavObject()

    fun navigateToScanSettings() {
        screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = R.id.action_homeFragment_to_scanSettingFragment)
    }

    /**
     * Builds a DealUiModel with only the id and ts, then opens action 3002 with it.
     */
    fun navigateToOffers(offerObject: OfferObject) {
        val bundle = Bundle()
        bundle.putParcelable("data_model", DealUiModel(id = offerObject.id, offerTs = offerObject.ts))
        screenNavigationLiveData.value = ScreenNavigation(screenNavigationAction = 3002, extraData = bundle)
    }

    /**
     * Returns null when there is no stored order status or no banner. Otherwise it compares the
     * banner, lowercased in the default locale.
     */
    internal fun isCorrectBanner(): Boolean? {
        orderStatusUiModel?.banner?.let {
            return BannerUtils.isSameBanner(it.lowercase(Locale.getDefault()))
        }
        return null
    }

    /**
     * With delivery preference -1 it publishes an empty message. It does nothing when the feature
     * flag is off, or when there is no previous mode or the mode is unchanged. Otherwise it picks
     * a message by the new mode and the cart's out-of-stock state.
     */
    private fun showSnackbarIfShoppingModeChanged(
        updatedShoppingMode: String?,
        currentShoppingMode: String?
    ) {
        val spannableStringBuilder = SpannableStringBuilder("")

        if (preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType == -1) {
            _shoppingModeChanged.value = spannableStringBuilder
            return
        }

        if (!FeaturesFlagRetriever(context.applicationContext).channelAndItemAvailabilityEnabled()) {
            return
        }

        val cartHasOOSItem = CartPreferences(context.applicationContext).isCartHasOOSItem

        if (currentShoppingMode.isNullOrEmpty() || currentShoppingMode == updatedShoppingMode) {
            return
        }

        val message: String = when (updatedShoppingMode) {
            Constants.ShoppingMode.DELIVERY.mode -> {
                if (cartHasOOSItem) context.getString(R.string.shop_delivery_view_cart) else context.getString(
                    R.string.shop_delivery
                )
            }
            Constants.ShoppingMode.PICKUP.mode -> {
                if (cartHasOOSItem) context.getString(R.string.shop_pickup_view_cart) else context.getString(
                    R.string.shop_pickup
                )
            }
            else -> {
                if (cartHasOOSItem) context.getString(R.string.shop_instore_view_cart) else context.getString(
                    R.string.shop_instore
                )
            }
        }
        // With out-of-stock items, the message carries a clickable view-cart span that fires
        // _showCartViewLiveData.
        if (cartHasOOSItem) {
            spannableStringBuilder.append(
                message.asClickableSpan(
                    clickableText = context.getString(R.string.view_cart)
                ) {
                    _showCartViewLiveData.value = true
                }
            )
        } else {
            updatedShoppingMode?.let {
                // If the mode text starts at index 12 of a 30-character message, characters 0 to
                // 11 stay plain and 12 to 29 become bold. If the mode is not found,
                // substringBefore yields an empty string and index 0 makes the whole message bold.
                var index = message.indexOf(it)
                spannableStringBuilder.append(message.substringBefore(it, ""))
                // Bold from the shopping mode to the end of the message
                val boldStart = spannableStringBuilder.length

                if (index < 0) {
                    index = 0
                }

                spannableStringBuilder.append(message.substring(index))
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldStart,
                    spannableStringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        _shoppingModeChanged.value = spannableStringBuilder
    }

    /**
     * Puts a contactless pay row in place of the banner when the ZTP banner should show. Otherwise
     * it removes the banner.
     */
    private fun handleMonopolyChange(shownMonopolyObj: SpecialEventsUiData) {
        val monopolyObjIndex = homeDataList.indexOf(shownMonopolyObj)
        if (monopolyObjIndex != -1 && homeUseCase.shouldShowZtpBanner()) {
            homeDataList[monopolyObjIndex] = ContactlessPayUiData()
        } else {
            homeDataList.remove(shownMonopolyObj)
        }
    }

    /**
     * Swaps the first contactless pay row for the special events row and republishes at that
     * index. With no such row, it starts a full reload and returns false, so refreshData skips the
     * next-order lookup.
     */
    private fun addMonopolyBanner(shouldCheckDUG: Boolean): Boolean {
        var shouldCheckDUG1 = shouldCheckDUG
        val contactLessPayUiData = homeDataList.filterIsInstance<ContactlessPayUiData>().firstOrNull()
        val index = if (null != contactLessPayUiData)
            homeDataList.indexOf(contactLessPayUiData)
        else -1

        if (index != -1) {
            homeDataList[index] = SpecialEventsUiData()
            _homeLiveData.value = RecyclerDataWrapper(homeDataList, index)
        } else {
            fetchDataForHomeScreen()
            shouldCheckDUG1 = false
        }
        return shouldCheckDUG1
    }

    /**
     * Republishes the list at the help row's index only when the first value of wasAppInstalled is
     * true.
     */
    private fun checkIfAppInstalled() {
        val helpData = homeDataList.filterIsInstance<HelpUiModel>().firstOrNull()
        if (null != helpData) {
            val index = homeDataList.indexOf(helpData)
            if (homeUseCase.wasAppInstalled(helpData).first && index != -1) _homeLiveData.value =
                RecyclerDataWrapper(homeDataList, index)
        }
    }
}
