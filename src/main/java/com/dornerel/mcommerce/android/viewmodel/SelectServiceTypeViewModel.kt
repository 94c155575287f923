/*
 * Backs a screen where the user chooses delivery, pickup or in-store service, enters a zip code,
 * picks a store and saves that choice. initData seeds the zip, store id, enable flags and banner,
 * and picks the starting mode from the saved preference type. validateZipCode replaces those seeds
 * from the server answer, then loads in-store resolver data or pickup stores into dugStores.
 * Assigning stores while pickup is selected starts arrangeDataForDugStoreList, which asks for
 * unavailable items ten stores per page and flattens stores and item rows into one bound list.
 * apiState and storePageNumber are shared by those calls and reset by the select methods, and
 * updatePreference saves the choice with type code 2, 6 or 3.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.dornerel.core.component.data.Event
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.model.account.Store
import com.dornerel.mcommerce.android.model.erumsstore.DeliveryPreferenceResponse
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItemsResponse
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.UnavailableItemsLoadStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Most bindable setters call notifyPropertyChanged with their BR id. Several also reset other
 * state, so one assignment can clear the store choice or rebuild the list.
 */
class SelectServiceTypeViewModel(
    private val deliveryPreferences: DeliveryTypePreferences,
    private val driveUpAndGoDBManager: DriveUpAndGoDBManager,
    private val dugRepository: DugRepository,
    private val selectServiceTypeRepository: SelectServiceTypeRepository,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val userPreferences: UserPreferences,
    private val featuresFlagRetriever: FeaturesFlagRetriever
) : BaseObservableViewModel() {

    /**
     * Gets results from dugRepository.getDugStoresByZipCode, which is handed this object, and from
     * the in-store resolver flow in getInStoreResolverData.
     */
    val dugStores = MutableLiveData<DataWrapper<List<DugObject>>>()
    val delPref = MutableLiveData<DataWrapper<DeliveryPreferenceResponse>>()
    /**
     * Passed to updateUCADeliveryPrefs by updatePreference, so the outcome of saving the
     * preference arrives here.
     */
    val ucaDeliveryPrefsLiveData = MutableLiveData<DataWrapper<ProfileResponse>>()
    val store = MutableLiveData<DataWrapper<Store>>()

    // Number of stores sent per unavailable-items request
    private val CHANNEL_AVAIL_PAGINATION_SIZE = 10

    /**
     * The init values come from initData and are overwritten by a successful validateZipCode. When
     * null, zip and banner fall back to saved preferences, and the two enable flags count as
     * enabled.
     */
    private var initZipCode: String? = null
    private var initDeliveryStoreId: String? = null
    private var initDugEnabled: Boolean? = null
    private var initDeliveryEnabled: Boolean? = null
    private var initDeliveryBanner: String? = null

    /**
     * Index of the next ten-store page to request. It goes up before each request, and
     * getDugStoreDetails and selectDelivery set it back to 0.
     */
    var storePageNumber: Int = 0

    /**
     * Written by updatePreference and read by isSameBanner, which decides whether fetchCart loads
     * anything.
     */
    var bannerUpdated: String = ""

    fun initData(
        zipCode: String? = null,
        deliveryStoreId: String? = null,
        dugEnabled: Boolean? = null,
        deliveryEnabled: Boolean? = null,
        deliveryBanner: String? = null
    ) {
        initZipCode = zipCode
        initDeliveryStoreId = deliveryStoreId
        initDeliveryBanner = deliveryBanner
        initDugEnabled = dugEnabled
        initDeliveryEnabled = deliveryEnabled
        // Only an explicit false on both flags forces in-store. For example, dugEnabled null with
        // deliveryEnabled false takes the else branch, because null is not false.
        if (initDugEnabled == false && initDeliveryEnabled == false) {
            isInStoreSelected = true
        } else {
            isInStoreSelected = false
            // The codes match those written by updatePreference: 2 delivery, 6 pickup, 3 in-store.
            // Any other value leaves every mode unselected. Delivery or pickup is selected only if
            // its flag is exactly true.
            when (deliveryPreferences.selectedDeliveryPreferenceType) {
                2 ->
                    isDeliverySelected = initDeliveryEnabled == true
                6 ->
                    isPickUpSelected = initDugEnabled == true
                3 ->
                    isInStoreSelected = true
            }
        }
    }

    /**
     * Pickup is checked before in-store. When delivery or no mode is selected, nothing loads.
     */
    fun loadStores() {
        when {
            isPickUpSelected -> {
                selectPickup()
            }
            isInStoreSelected -> {
                selectInStore()
                getInStoreResolverData()
            }
        }
    }

    @Bindable
    var isDeliverySelected = false
        set(value) {
            // The list is cleared only on a real change, so rows built for the previous mode are
            // not shown in the new one.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliverySelected)
                deliveryAndPickupStoreListWithUnavailableItems = arrayListOf()
            }
        }

    @Bindable
    var isPickUpStoreSelected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pickUpStoresSelected)
            }
        }

    @Bindable
    var isPickUpSelected = false
        set(value) {
            // There is no equality check, so every assignment, even false, resets pickUpZipCode to
            // the seed or saved pickup zip. When that zip is shorter than five characters, the
            // store selection is cleared too.
            field = value
            pickUpZipCode = initZipCode ?: deliveryPreferences.selectedDugStoreZip
            notifyPropertyChanged(BR.pickUpSelected)
        }

    @Bindable
    var inStoreRunStoreSelected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.inStoreRunStoreSelected)
            }
        }

    @Bindable
    var isInStoreSelected = false
        set(value) {
            // Like isPickUpSelected, each assignment resets pickUpZipCode, which can clear the
            // chosen store.
            field = value
            pickUpZipCode = initZipCode ?: deliveryPreferences.selectedDugStoreZip
            notifyPropertyChanged(BR.inStoreSelected)
        }

    val deliveryTitle: String
        @Bindable get() {
            // Off-banner customers get a generic title. Everyone else gets the delivery_to_zipCode
            // text, a space, and the seed zip or else the home address zip.
            return if (isOffBannerCustomer)
                getString(R.string.delivery_title_text)
            else
                "${getString(R.string.delivery_to_zipCode)} ${initZipCode
                    ?: deliveryPreferences.homeAddressZipCode}"
        }

    val isOffBannerCustomer: Boolean
        /**
         * True when the banner (seed, else account brand) does not match the current banner and
         * delivery is enabled. A null banner counts as not matching.
         */
        @Bindable get() = !accountIsForCurrentBanner(initDeliveryBanner ?: userPreferences.accountBrand) && isDeliveryEnabled

    // Entering a zip code shorter than five digits clears the current store selection
    @Bindable
    var pickUpZipCode: String? = ""
        set(value) {
            field = value
            // A null zip counts as length 0. Assigning stores = emptyList() also runs the stores
            // setter, which empties the combined list.
            if ((value?.length ?: 0) <= 4) {
                isPickUpStoreSelected = false
                inStoreRunStoreSelected = false
                stores = emptyList()
            }
            notifyPropertyChanged(BR.pickUpZipCode)
        }

    @Bindable
    var loadingZipCodes = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingZipCodes)
        }

    @Bindable
    var showButton = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showButton)
        }

    @Bindable
    var zipCodeErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeErrorMessage)
        }

    @Bindable
    var zipCodeError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeError)
        }

    @Bindable
    var showZipCodeStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showZipCodeStatus)
        }

    @Bindable
    var stores: List<DugObject> = arrayListOf()
        set(value) {
            field = value
            // The combined list first shows the plain stores. For pickup,
            // arrangeDataForDugStoreList later replaces it with stores and their item rows.
            deliveryAndPickupStoreListWithUnavailableItems = value
            notifyPropertyChanged(BR.stores)
            if (isPickUpSelected) {
                arrangeDataForDugStoreList()
            }
        }

    /**
     * Holds DugObject entries and UnavailableItem rows together. Pickup pages after page 0 are
     * appended, so the list grows as more pages load.
     */
    var unavailableItemList: ArrayList<Any> = arrayListOf()

    @Bindable
    var deliveryAndPickupStoreListWithUnavailableItems: List<Any> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.deliveryAndPickupStoreListWithUnavailableItems)
        }

    /**
     * Maps each store id to display rows: a 201 heading with a count, then one 202 row per item,
     * first for not-offered items and then for out-of-stock ones. For example, 2 not-offered and 1
     * out-of-stock item give 5 rows. Entries with no id are dropped, and map is used only for its
     * side effect.
     */
    private fun getUnavailableItemDetails(response: UnavailableItemsResponse?): HashMap<String, List<UnavailableItem>> {
        val unAvailableItemHashMap = HashMap<String, List<UnavailableItem>>()
        response?.stores?.map { channelInfo ->
            val unAvailableItemList = arrayListOf<UnavailableItem>()
            channelInfo.notOfferedIds?.let { notOfferedItems ->
                if (notOfferedItems.isNotEmpty()) {
                    val unavailableItemHeading = Settings.GetSingltone().appContext.getString(R.string.unavailable_item_heading, response.channel?.capitalize(), notOfferedItems.size)
                    // Each row's observable flag starts from the delivery mode current when the
                    // response is processed.
                    unAvailableItemList.add(UnavailableItem(null, 201, unavailableItemHeading, channelInfo.id, ObservableBoolean(isDeliverySelected), false))
                    notOfferedItems.forEach { value ->
                        unAvailableItemList.add(UnavailableItem(value.id, 202, value.name, channelInfo.id, ObservableBoolean(isDeliverySelected), false))
                    }
                }
            }

            channelInfo.oosOfferedIds?.let { oosItems ->
                if (oosItems.isNotEmpty()) {
                    val oosItemHeading = Settings.GetSingltone().appContext.getString(R.string.oos_item_heading, oosItems.size)
                    unAvailableItemList.add(UnavailableItem(null, 201, oosItemHeading, channelInfo.id, ObservableBoolean(isDeliverySelected), false))
                    oosItems.forEach { value ->
                        unAvailableItemList.add(UnavailableItem(value.id, 202, value.name, channelInfo.id, ObservableBoolean(isDeliverySelected), false))
                    }
                }
            }

            // Only in pickup mode is the store's last row flagged, which marks where one store's
            // block ends before the next store entry.
            if (!isDeliverySelected) {
                unAvailableItemList.lastOrNull()?.lastItem = true
            }
            channelInfo.id?.let { unAvailableItemHashMap[it] = unAvailableItemList }
        }
        return unAvailableItemHashMap
    }

    fun arrangeDataForDugStoreList() {
        // Nothing happens while the feature flag is off. The work runs in viewModelScope, so it is
        // cancelled with the view model.
        if (featuresFlagRetriever.channelAndItemAvailabilityEnabled()) {
            viewModelScope.launch {
                val bpNsIds = Settings.getBpnsIds()
                val storesList = arrayListOf<String?>()
                // Delivery asks only about the seeded delivery store and rebuilds the list each
                // time. Pickup page n takes stores n*10 to n*10+9: with 25 stores, page 2 drops 20
                // and takes the last 5.
                if (isDeliverySelected) {
                    unavailableItemList.clear()
                    initDeliveryStoreId?.let {
                        storesList.add(it)
                    }
                } else {
                    if (storePageNumber == 0) {
                        unavailableItemList.clear()
                        storesList.addAll(stores.take(CHANNEL_AVAIL_PAGINATION_SIZE).map { store -> store.roNo })
                    } else {
                        storesList.addAll(stores.drop(CHANNEL_AVAIL_PAGINATION_SIZE * storePageNumber).take(
                           CHANNEL_AVAIL_PAGINATION_SIZE).map { store -> store.roNo })
                    }
                }

                // Returning here leaves apiState and storePageNumber as they were.
                if (storesList.isEmpty() || bpNsIds.isNullOrEmpty()) {
                    return@launch
                }

                // Stores are marked in progress before the apiState check below.
                stores.forEach {
                    if (storesList.contains(it.roNo)) {
                        it.unavailableItemsLoadStatus = UnavailableItemsLoadStatus.IN_PROGRESS
                    }
                }

                // Only one request runs at a time. After a failure, no more pages load until a
                // select method resets apiState. The size check stops paging past the end: with 25
                // stores, page 3 gives 30 > 25.
                if (apiState == ApiStatus.IN_PROGRESS || apiState == ApiStatus.FAILURE || (storePageNumber * CHANNEL_AVAIL_PAGINATION_SIZE) > stores.size) {
                    return@launch
                } else {
                    // The page advances before the request, so the next call asks for the
                    // following page. IN_PROGRESS blocks that call until this request finishes.
                    storePageNumber++
                    apiState = ApiStatus.IN_PROGRESS
                    val channel = if (isDeliverySelected) "delivery" else "pickup"
                    // Store ids that are null are removed before sending.
                    val responseWrapper = cartRepository.fetchUnavailableItems(channel, storesList.filterNotNull(), bpNsIds)
                    val unavailableItemsDetailsMap = if (responseWrapper.status == com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS) {
                        apiState = ApiStatus.SUCCESS
                        val unAvailableItemHashMap = getUnavailableItemDetails(responseWrapper.data)
                        // In pickup mode, each store in this page is appended in stores order,
                        // followed by its rows. In delivery mode, only the seeded store's rows are
                        // added, with no store entry.
                        if (!isDeliverySelected) {
                            stores.forEach {
                                if (storesList.contains(it.roNo)) {
                                    it.unavailableItemsLoadStatus = UnavailableItemsLoadStatus.LOADED
                                    unavailableItemList.add(it)
                                    unAvailableItemHashMap[it.roNo]?.let { uList ->
                                        unavailableItemList.addAll(uList)
                                    }
                                }
                            }
                        } else {
                            initDeliveryStoreId?.let { storeId ->
                                unAvailableItemHashMap[storeId]?.let { uList ->
                                    unavailableItemList.addAll(uList)
                                }
                            }
                        }
                        unavailableItemList
                    } else {
                        // On failure every store, not just this page, is marked LOADED. The list
                        // becomes the plain stores, and no more pages load until apiState is
                        // reset.
                        apiState = ApiStatus.FAILURE
                        val dugStoreList = arrayListOf<Any>()
                        stores.forEach { store ->
                            store.unavailableItemsLoadStatus = UnavailableItemsLoadStatus.LOADED
                            dugStoreList.add(store)
                        }
                        dugStoreList
                    }

                    // Scroll position ends on the last store entry of the list
                    var positionToLoadMore = 0
                    // Elements that are not UnavailableItem are store entries. For [store, 201,
                    // 202, store], scrollPosition ends at 3, and with no store entries it keeps
                    // its old value.
                    unavailableItemsDetailsMap.forEachIndexed { index, element ->
                        if (element !is UnavailableItem) {
                            scrollPosition = index
                            positionToLoadMore++
                        }
                    }
                    // On success this is the same unavailableItemList instance, which later pages
                    // keep appending to.
                    deliveryAndPickupStoreListWithUnavailableItems = unavailableItemsDetailsMap
                }
            }
        }
    }

    /**
     * Set only in arrangeDataForDugStoreList.
     */
    var scrollPosition = 0

    /**
     * Guards unavailable-item requests. The select methods and getDugStoreDetails set it back to
     * NOT_STARTED.
     */
    var apiState = ApiStatus.NOT_STARTED

    enum class ApiStatus {
        NOT_STARTED,
        IN_PROGRESS,
        SUCCESS,
        FAILURE
    }

    @Bindable
    var dugObject: DugObject? = null
        set(value) {
            // Picking a different store sets both store-selected flags. Assigning the same store
            // does nothing.
            if (field != value) {
                field = value
                isPickUpStoreSelected = true
                inStoreRunStoreSelected = true
                notifyPropertyChanged(BR.dugObject)
            }
        }

    val isDugEnabled: Boolean
        @Bindable get() {
            // Null, meaning not yet known, is treated as enabled.
            return initDugEnabled ?: true
        }

    val isDeliveryEnabled: Boolean
        @Bindable get() {
            return initDeliveryEnabled ?: true
        }

    val accountBanner: String
        @Bindable get() {
            // Uses the seed banner, then the account brand, then an empty string.
            return initDeliveryBanner ?: userPreferences.accountBrand ?: ""
        }

    /**
     * Returns null unless the zip has exactly five characters. The switchMap block runs each time
     * the repository emits while the result is observed.
     */
    fun validateZipCode(): LiveData<Event<DataWrapper<ZipValidationResponse>>>? {
        if (pickUpZipCode != null && pickUpZipCode?.length == 5) {
            return storeRepository.validateZipCode(pickUpZipCode!!).switchMap { zipValidationResp ->
                if (zipValidationResp?.status == DataWrapper.STATUS.SUCCESS && zipValidationResp.data?.isValid == true) {
                    initZipCode = zipValidationResp.data!!.zip
                    initDeliveryEnabled = zipValidationResp.data!!.deliveryEnabled
                    initDugEnabled = zipValidationResp.data!!.dugEnabled
                    initDeliveryBanner = zipValidationResp.data!!.banner
                    initDeliveryStoreId = zipValidationResp.data!!.storeId
                    if (isInStoreSelected)
                        getInStoreResolverData()
                    else
                        getDugStoreDetails()
                } else {
                    zipCodeError = true
                    zipCodeErrorMessage = Settings.GetSingltone().appContext.getString(R.string.zip_code_error)
                }
                return@switchMap MutableLiveData<Event<DataWrapper<ZipValidationResponse>>>().also {
                    it.postValue(Event(zipValidationResp))
                }
            }
        }
        return null
    }

    /**
     * Resets paging and only loads with a five-character zip. The button and loading flags are set
     * here but not cleared in this method.
     */
    fun getDugStoreDetails() {
        storePageNumber = 0
        apiState = ApiStatus.NOT_STARTED
        pickUpZipCode?.let {
            if (it.length == 5) {
                showButton = false
                loadingZipCodes = true
                dugRepository.getDugStoresByZipCode(dugStores, it, true)
            }
        }
    }

    /**
     * Clears the stores and mode flags first, then asks for unavailable items for the seeded
     * delivery store with paging reset.
     */
    fun selectDelivery() {
        stores = arrayListOf()
        isDeliverySelected = true
        isPickUpSelected = false
        isPickUpStoreSelected = false
        inStoreRunStoreSelected = false
        isInStoreSelected = false
        apiState = ApiStatus.NOT_STARTED
        storePageNumber = 0
        arrangeDataForDugStoreList()
    }

    /**
     * Reloads pickup stores for the current zip. getDugStoreDetails also resets the page number.
     */
    fun selectPickup() {
        isDeliverySelected = false
        isPickUpSelected = true
        isInStoreSelected = false
        inStoreRunStoreSelected = false
        apiState = ApiStatus.NOT_STARTED
        getDugStoreDetails()
    }

    /**
     * Only switches flags. The stores are loaded by getInStoreResolverData, which loadStores calls
     * right after.
     */
    fun selectInStore() {
        isDeliverySelected = false
        isPickUpSelected = false
        isPickUpStoreSelected = false
        isInStoreSelected = true
        apiState = ApiStatus.NOT_STARTED
    }

    /**
     * Delivery saves the seeded store and zip, or else the saved ones, with no address and type 2.
     * Pickup (6) and in-store (3) save the chosen dugObject, or empty strings if none is picked.
     * The banner saved is recorded for isSameBanner.
     */
    fun updatePreference() {
        if (isDeliverySelected) {
            bannerUpdated = initDeliveryBanner ?: Settings.GetSingltone().appBanner.hostName
            selectServiceTypeRepository.updateUCADeliveryPrefs(
                ucaDeliveryPrefsLiveData,
                initDeliveryStoreId ?: userPreferences.deliveryStoreId,
                bannerUpdated,
                initZipCode
                    ?: deliveryPreferences.homeAddressZipCode,
                null,
                2
            )
        } else if (isPickUpSelected) {
            bannerUpdated = dugObject?.banner ?: Settings.GetSingltone().appBanner.hostName
            selectServiceTypeRepository.updateUCADeliveryPrefs(
                ucaDeliveryPrefsLiveData,
                dugObject?.roNo ?: "",
                bannerUpdated,
                dugObject?.zipCode ?: "",
                dugObject?.fullAddress,
                6
            )
        } else {
            bannerUpdated = dugObject?.banner ?: Settings.GetSingltone().appBanner.hostName
            selectServiceTypeRepository.updateUCADeliveryPrefs(
                ucaDeliveryPrefsLiveData,
                dugObject?.roNo ?: "",
                bannerUpdated,
                dugObject?.zipCode ?: "",
                dugObject?.fullAddress,
                3
            )
        }
    }

    fun fetchCart(): LiveData<DataWrapper<Cart>> {
        // The banner check runs when the LiveData becomes active. If the saved banner differs from
        // the current one, nothing is emitted.
        return liveData {
            if (isSameBanner)
                emitSource(cartRepository.fetchCart().asLiveData(Dispatchers.IO))
        }
    }

    fun disableShowPageFlag() {
        deliveryPreferences.driveUpAndGoShowFlag = false
    }

    fun getSelectedDugStoreZip(): String {
        return deliveryPreferences.selectedDugStoreZip
    }

    private fun accountIsForCurrentBanner(userBanner: String?): Boolean {
        // A null banner counts as a different banner.
        return userBanner?.let { BannerUtils.isSameBanner(it) } ?: false
    }

    val isSameBanner: Boolean
        get() {
            return BannerUtils.isSameBanner(bannerUpdated)
        }

    /**
     * Re-notifies the computed bindings and the zip and stores, so the view refreshes after seeds
     * change.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.deliveryTitle)
        notifyPropertyChanged(BR.pickUpZipCode)
        notifyPropertyChanged(BR.stores)
        notifyPropertyChanged(BR.offBannerCustomer)
        notifyPropertyChanged(BR.dugEnabled)
        notifyPropertyChanged(BR.deliveryEnabled)
        notifyPropertyChanged(BR.accountBanner)
    }

    fun trackZipCode() {
        // Any non-null zip is reported, including partial or empty ones.
        pickUpZipCode?.let { zipCode ->
            val eventMap = HashMap<String, String>()
            eventMap["af_zipcode"] = zipCode
            AnalyticsReporter.reportAction(AnalyticsAction.APPSFLYER_ZIPCODE, null, eventMap)
        }
    }

    class Factory(
        private val delPref: DeliveryTypePreferences,
        private val dugDBM: DriveUpAndGoDBManager,
        private val dugRep: DugRepository,
        private val selSerTypeRepo: SelectServiceTypeRepository,
        private val cartRepository: CartRepository,
        private val storePref: StoreRepository,
        private val up: UserPreferences,
        private val featuresFlagRetriever: FeaturesFlagRetriever
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored. An instance of this view model is always built and cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectServiceTypeViewModel(
                delPref, dugDBM, dugRep, selSerTypeRepo, cartRepository, storePref, up, featuresFlagRetriever
            ) as T
        }
    }

    /**
     * A null zip is sent as an empty string. Results are collected on the IO dispatcher, so
     * postValue is used to hand them to dugStores.
     */
    fun getInStoreResolverData() {
        showButton = false
        loadingZipCodes = true
        viewModelScope.launch(Dispatchers.IO) {
            selectServiceTypeRepository.getStoreResolverData(pickUpZipCode ?: "").collect {
                dugStores.postValue(it)
            }
        }
    }

}
