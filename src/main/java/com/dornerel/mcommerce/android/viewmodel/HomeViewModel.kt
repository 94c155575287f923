/*
 * Backs the home screen by starting fetches for carousels, deals, pending orders, reserved and
 * next slots and AEM support data. Most fetch methods return nothing: they pass one of the
 * LiveData fields below to a repository call. Bindable properties such as preferenceSelected,
 * currentZipCode and pendingOrderSize are computed from preferences or LiveData on every read, so
 * the binding only sees new values after notifyPropertyChanged, which notifyFulfilmentBar sends in
 * one step. getCbaMessage keeps state between calls in prevDeliveryPreference, so its output
 * depends on earlier calls. Factory builds the view model from the seven repositories.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.AEMSupportModel
import com.dornerel.mcommerce.android.model.DugArrivalStoreDetails
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.model.carousel.Mbox
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.model.unavailabilityMessage
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.repository.DugArrivalRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.asClickableSpan
import com.dornerel.mcommerce.android.util.doInUI
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.collections.emptyList
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.sortedWith
import kotlin.comparisons.compareBy
import kotlin.text.toIntOrNull

/**
 * geoFenceRepository may be null here, and each member that reads it falls back to false or does
 * nothing when it is null.
 */
class HomeViewModel constructor
    (
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val productListRepository: ProductListRepository,
    private val dealsRepository: DealsRepository,
    private val orderRepository: OrderRepository,
    private val preBookRepository: PreBookRepository,
    private val dugArrivalRepository: DugArrivalRepository,
    private val geoFenceRepository: GeoFenceRepository?
) : BaseObservableViewModel() {
    // These three preference objects are built once, when the view model is created, from the
    // Settings singleton's app context. Other methods instead read preferences through
    // repositories or build fresh instances on each call.
    private val loginPreferences: LoginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    private val orderPreferences: OrderPreferences = OrderPreferences(Settings.GetSingltone().appContext)
    private val cartPreferences: CartPreferences = CartPreferences(Settings.GetSingltone().appContext)

    val lastOrderListLiveData = MutableLiveData<DataWrapper<List<ProductModel>>>()
    val popularItemsListLiveData = MutableLiveData<DataWrapper<List<ProductObject>>>()
    val dealsLiveData = MutableLiveData<DataWrapper<List<PromoCode>>>()
    val mBoxListLiveData = MutableLiveData<DataWrapper<List<Mbox>>>()
    // LinkedHashMap keeps insertion order. fetchCarouselsFromMbox only fetches for keys already
    // present, so a holder must be put here under an Mbox key before that carousel can load.
    val adobeRecsListLiveDataMap: MutableMap<String, MutableLiveData<DataWrapper<List<ProductModel>>>> = LinkedHashMap()
    var pendingOrdersLiveData = MutableLiveData<DataWrapper<OrderHistoryResponse>>()
    var latestOrderStatusDetailsLiveData = MutableLiveData<DataWrapper<OrderStatusDetails>>()
    var reservedSlotLiveData = MutableLiveData<DataWrapper<Boolean>>()
    var nextAvailableSlotLiveData = MutableLiveData<DataWrapper<Boolean>>()
    var aemSupportModelLiveData = MutableLiveData<DataWrapper<AEMSupportModel>>()
    // Created on first access; getCbaMessage's clickable "View Cart" span posts true here.
    val showCartViewLiveData by lazy { SingleLiveEvent<Boolean>() }

    // -1 means no preference recorded yet; otherwise it holds DUG or DELIVERY as of the last time
    // getCbaMessage recorded one.
    private var prevDeliveryPreference: Int = -1


    @get:Bindable
    var isLocationEnabled = false
        set(value) {
            // Skips the binding notification when the value is unchanged.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.locationEnabled)
            }
        }

    fun isTrackingLocation(): Boolean {
        // False when the repository or its geoPrefs is null.
        return geoFenceRepository?.geoPrefs?.isTrackingLocation ?: false
    }

    var isOssMessageClicked: Boolean
        get() = geoFenceRepository?.geoPrefs?.ossMessageClicked ?: false
        set(value) {
            // When the repository or geoPrefs is null, the assignment is skipped and the getter
            // keeps returning false.
            geoFenceRepository?.geoPrefs?.ossMessageClicked = value
        }

    fun isInvalidOrder(orderStatusFulfilmentId: String): Boolean {
        val prefs = geoFenceRepository?.geoPrefs
        // True only if prefs exist, location tracking is on and the tracked order number differs
        // from the given id. For example, tracking "A1" and asked about "B2" gives true; with
        // tracking off, or a null repository, it gives false.
        return prefs != null && prefs.requestObject.ffoOrderNumber != orderStatusFulfilmentId && prefs.isTrackingLocation
    }

    @Bindable
    fun getFulfillmentBarVisible(): Boolean {
        // The bar is visible exactly when the user is logged in.
        return preBookRepository.loginPreferences().isLoggedIn
    }

    @get:Bindable
    val preferenceSelected: Int
        get() = preferenceSelectedValue()

    // Preference type 6 is pickup, everything else counts as delivery
    private fun preferenceSelectedValue(): Int {
        // Any other stored type, including -1 for nothing chosen, maps to DELIVERY.
        return if (preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType == 6) DUG else DELIVERY
    }

    @get:Bindable
    var currentZipCode: String = ""
        get() {
            val deliveryTypePreferences = preBookRepository.deliveryTypePreferences()
            val userPreferences = preBookRepository.userPreferences()

            if (preferenceSelected == DELIVERY) {
                val zip = deliveryTypePreferences.homeAddressZipCode
                if (!zip.isNullOrBlank())
                    return zip
            }

            if (preferenceSelected == DUG) {
                val zip = deliveryTypePreferences.selectedDugStoreZip
                if (!zip.isNullOrBlank())
                    return zip
            }

            return userPreferences.temporaryZip ?: ""
        }

    @get:Bindable
    var reservedSlotDateTime = ""
        set(value) {
            // Notifies the binding on every assignment, even when the text is unchanged.
            field = value
            notifyPropertyChanged(BR.reservedSlotDateTime)
        }

    fun fetchCarousels() {
        // Logged-in users outside modify-order mode get the last-order carousel; everyone else
        // gets popular items. Deals are always fetched; mbox only when the feature flag is on.
        if (loginPreferences.isLoggedIn && !orderPreferences.isInModifyOrderMode) {
            fetchLastOrder()
        } else {
            fetchPopularItems()
        }
        fetchDeals()
        if (FeaturesFlagRetriever(Settings.GetSingltone().appContext).adobeRecEnabled()) {
            fetchMBox()
        }
    }

    private fun fetchLastOrder() {
        doInUI {
            // This is the only fetch wrapped in doInUI.
            purchaseHistoryRepository.fetchLastOrderProducts(lastOrderListLiveData, LIMIT)
        }
    }

    fun fetchPopularItems() {
        productListRepository.fetchMostPopularProducts(popularItemsListLiveData, LIMIT)
    }

    private fun fetchDeals() {
        dealsRepository.fetchDeals(dealsLiveData)
    }

    fun fetchBannerDealAds(): ArrayList<PromoCode> {
        return dealsRepository.fetchBannerDealAds()
    }

    fun fetchMBox() {
        // Without a store id, mBoxListLiveData is left as it was.
        if (productListRepository.storeIdExists())
            productListRepository.fetchMboxList(mBoxListLiveData)
    }

    fun fetchCarouselsFromMbox(mBox: Mbox) {
        val carouselData = adobeRecsListLiveDataMap[mBox.key]

        // No-op when no holder has been registered for this mBox key.
        carouselData?.let {
            productListRepository.fetchAdobeRecsCarousel(it, mBox, LIMIT)
        }
    }

    private fun getMboxList(): List<Mbox> {
        // Empty when no value has been posted yet or its data is null.
        return mBoxListLiveData.value?.data ?: emptyList()
    }

    // JvmOverloads lets Java callers omit showHeader, which becomes viewAllVisible. The carousel
    // starts in LOADING status and shows the given placeholder list resource.
    @JvmOverloads
    fun getCarouselPlaceholder(id: String, placeholderRes: Int, showHeader: Boolean = true) =
        Carousel(
            id = id,
            viewAllVisible = showHeader,
            listPadding = R.dimen.padding_8,
            status = Carousel.Status.LOADING,
            loadingSettings = Carousel.LoadingSettings(
                placeHolderAnimationRes = R.animator.core_ui_placeholder_animation,
                placeHolderListRes = placeholderRes
            )
        )

    fun getCarousel(
        id: String, title: String, list: List<*>,
        viewAllVisible: Boolean,
        adapterSettings: Carousel.AdapterSettings, viewAllAction: () -> Unit
    ): Carousel {
        // Built in DONE status, with the given list and fixed 8dp-dimen list padding.
        return Carousel(
            id = id, title = title, viewAllVisible = viewAllVisible,
            viewAllAction = viewAllAction, list = list,
            listPadding = R.dimen.padding_8, adapterSettings = adapterSettings,
            status = Carousel.Status.DONE
        )
    }

    fun getCustomItemCarousel(id: String, customViewSettings: Carousel.CustomViewSettings): Carousel =
        Carousel(id, customViewSettings = customViewSettings, status = Carousel.Status.DONE)

    fun getTitleFromId(text: String): String {
        // Returns the text unchanged.
        return text
    }

    private fun checkIfAnyOfferIsChanged(
        firstList: List<OfferObject>,
        secondList: List<OfferObject>
    ): Boolean {
        // Checks only one direction. For example, first [1:A] and second [1:A, 2:B] gives false,
        // because offer 2 exists only in secondList; an offer 1 with status B in secondList, or no
        // offer 1 there at all, gives true. An empty firstList gives false.
        firstList.forEach { offer1 ->
            val correspondingOffer = secondList.firstOrNull { it.id == offer1.id } ?: return true

            if (offer1.status != correspondingOffer.status)
                return true
        }
        return false
    }

    fun setAnalyticsDataToList(list: List<ProductModel>, title: String) {
        // Mutates the products in place. A title of "Deals" gives pfm "home:Deals".
        list.forEach { product ->
            product.productModelForAnalytics.apply {
                carouselSection = title
                pfm = "home:$title"
            }
        }
    }

    fun setAnalyticsDataToListOld(list: List<ProductObject>, title: String) {
        // Same as setAnalyticsDataToList, but writes the fields directly on each ProductObject.
        list.forEach { product ->
            product.apply {
                carouselSection = title
                pfm = "home:$title"
            }
        }
    }

    fun enterEditOrderMode(orderObject: OrderObject, modifyMode: Boolean = true) {
        // Stored order preferences are cleared before the order is recorded; modifyMode defaults
        // to true.
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    fun getOrderObjectFromERumsOrder(order: OrderDetails): OrderObject {
        return OrderObject().apply {
            // A null or non-numeric id becomes 0, so "12345" gives 12345 and "A12" gives 0. A
            // missing store id becomes "", a missing total 0.0, and orderRestricted is 1 only when
            // hasRestrictedItems is true.
            this.orderNumber = order.orderId?.toIntOrNull() ?: 0
            this.address = order.orderAddress
            this.storeId = order.storeId ?: ""
            this.price = order.total ?: 0.0
            this.date = SlotsParser.getDateTime(
                order.displayStartTS,
                order.displayEndTS,
                order.serviceType
            )
            this.orderRestricted = if (order.hasRestrictedItems == true) 1 else 0
        }
    }

    fun getLatestPendingOrder(pendingOrders: List<OrderDetails>): OrderDetails? {
        val sortedDugOrders = getSortedDugOrders(pendingOrders)
        // The list is sorted in ascending order, so the last entry is the DUG order with the
        // latest start, ties broken by latest end. Returns null when no DUG order exists.
        return sortedDugOrders.lastOrNull()
    }

    private fun getSortedDugOrders(orderList: List<OrderDetails>): List<OrderDetails> {
        // Drops null entries and keeps only service type "DUG", ignoring case. Both timestamps
        // must match inputDateFormat, or parse throws while sorting.
        return orderList
            .filterNotNull()
            .filter { order ->
                order.serviceType.equals("DUG", ignoreCase = true)
            }
            .sortedWith(
                compareBy<OrderDetails>(
                    { inputDateFormat.parse(it.displayStartTS).time },
                    { inputDateFormat.parse(it.displayEndTS).time }
                )
            )
    }

    fun fetchPendingOrders() {
        orderRepository.getOrderHistory(pendingOrdersLiveData)
    }

    fun fetchLatestOrderStatus() {
        orderRepository.getLatestOrderStatus(latestOrderStatusDetailsLiveData)
    }

    //Get Current At online orders
    @get:Bindable
    val pendingOrderSize: Int? get() = pendingOrdersLiveData.value?.data?.currentOrders?.size

    fun fetchGetReservedSlot() {
        preBookRepository.getReservedSlot(reservedSlotLiveData)
    }

    fun callERumsNextAvailableSlots(): Boolean {
        return preBookRepository.callERumsNextAvailableSlots()
    }

    fun fetchNextAvailableSlots() {
        preBookRepository.getNextAvailableSlots(nextAvailableSlotLiveData)
    }

    fun checkAEMSupportApi() {
        // Calls the AEM support API only when isDugArrivalEnabled() returns true; otherwise
        // aemSupportModelLiveData is not touched.
        if (isDugArrivalEnabled()) {
            dugArrivalRepository.callAEMSupportApi(aemSupportModelLiveData)
        }
    }

    fun isDugStoreExist(): Boolean {
        val userPreference = UserPreferences(Settings.GetSingltone().appContext)
        val aemPreference = AEMSupportPreferences(Settings.GetSingltone().appContext)

        // Parses the stored AEM support JSON into store details; a null result makes the method
        // return false.
        val listDetails = Utils.fromJson(
            aemPreference.getAemSupportResponse(),
            object : TypeToken<ArrayList<DugArrivalStoreDetails>>() {}.type
        ) as ArrayList<DugArrivalStoreDetails>?

        if (listDetails?.any { it.storeId == userPreference.storeId } == true) {
            // Stores the matching store's phone number, or "" when it has none, before reporting
            // true.
            aemPreference.setDugStorePhoneNumber(
                listDetails?.first { it1 -> it1.storeId == userPreference.storeId }?.phoneNumber
                    ?: "")
            return true
        }
        return false
    }

    fun filterOOSItems(productList: List<ProductModel>): List<ProductModel> {
        return if (FeaturesFlagRetriever(Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled()) {
            // With the flag on, keeps only products whose unavailability message is empty; with it
            // off, the list is returned as given.
            productList.filter { it.unavailabilityMessage.length == 0 }
        } else {
            productList
        }
    }

    fun updateReservedSlotText() {
        // Shows the modify-order delivery time only while a delivery slot is selected, and clears
        // it to "" otherwise; the setter notifies the binding either way.
        reservedSlotDateTime = if(preBookRepository.deliveryTypePreferences().isDeliverySlotSelected) preBookRepository.orderPreferences().modifyDisplayDeliveryTime else ""
    }

    fun lakePowellEnabled(): Boolean {
        // True only when the delivery zip is filtered and the feature flag is also enabled.
        return DeliveryTypePreferences(Settings.GetSingltone().appContext).isDeliveryZipFiltered && FeaturesFlagRetriever(Settings.GetSingltone().appContext).lakePowellEnabled()
    }

    fun getFilteredZipCode(): String {
        return DeliveryTypePreferences(Settings.GetSingltone().appContext).filteredZip
    }

    fun notifyFulfilmentBar() {
        // Refreshes the slot text first, then notifies the three computed properties so the
        // binding re-runs their getters.
        updateReservedSlotText()

        notifyPropertyChanged(BR.fulfillmentBarVisible)
        notifyPropertyChanged(BR.pendingOrderSize)
        notifyPropertyChanged(BR.currentZipCode)
    }

    fun setPastOrderCount(count: Int) {
        orderRepository.setPastOrderCount(count)
    }

    fun resetAppsFlyerMapNSection() {
        AppsFlyerWrapper.getInstance().resetDeepLinkMap()
    }

    fun getBundleForEditDatenTime(order: EditOrder): Bundle {
        val bundle = Bundle()
        bundle.putString("FLOW_ARG", "editorderreservetime")
        bundle.putString("CHECKOUT_DETAILS_STORE_ID", order.storeId)
        bundle.putString("CHECKOUT_DETAILS_ORDER_ID", order.orderId)
        bundle.putSerializable("EDIT_ORDER_ARG", order)
        // The slot id is null when the order has no delivery or slot info.
        bundle.putString("CHECKOUT_DETAILS_SLOT_ID", order.deliveryInfo?.slotInfo?.slotId)
        return bundle
    }

    fun getCbaMessage(): SpannableStringBuilder {
        // Returns empty text when nothing is selected. The first call with a selection only
        // records it and also returns empty. With the flag off, it returns empty and leaves the
        // recorded value alone.
        var messageEnum: CharSequence = ""
        val spannableString = SpannableStringBuilder(messageEnum)

        if (preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType == -1) return spannableString

        if(prevDeliveryPreference == -1){
            prevDeliveryPreference = preferenceSelectedValue()
            return spannableString
        }

        if(FeaturesFlagRetriever(Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled()) {

            val isCartHasOOSItem = cartPreferences.isCartHasOOSItem
            val appContext = Settings.GetSingltone().appContext

            // Text is built only when the selection changed since the last recorded one. For
            // example, with DELIVERY recorded, stored type 6 and out-of-stock cart items, it
            // returns the pickup view-cart text with a clickable "View Cart" span and records DUG.
            // The next unchanged call returns empty.
            if (prevDeliveryPreference != preferenceSelected) {
                when (preferenceSelected) {
                    DUG -> {
                        messageEnum =
                            if (isCartHasOOSItem) appContext.getText(R.string.shop_pickup_view_cart) else appContext.getText(
                                R.string.shop_pickup
                            )
                    }
                    DELIVERY -> {
                        messageEnum =
                            if (isCartHasOOSItem) appContext.getText(R.string.shop_delivery_view_cart) else appContext.getText(
                                R.string.shop_delivery
                            )
                    }
                }

                if (isCartHasOOSItem)
                    spannableString.append(messageEnum.asClickableSpan("View Cart", listener = { _ ->
                        showCartViewLiveData.value = true
                    }))
                else
                    spannableString.append(messageEnum)

                prevDeliveryPreference = preferenceSelected
            }
        }

        return spannableString
    }

    companion object {
        /**
         * LIMIT is the item count passed to each carousel fetch. DUG and DELIVERY are the only
         * values preferenceSelected returns. inputDateFormat is shared by all instances; it has no
         * time zone set, so it parses in the device default.
         */
        private const val LIMIT = 10
        const val CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS = "CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS"
        const val CAROUSEL_DEALS = "CAROUSEL_DEALS"
        const val FIRST_AD_DEAL = "FIRST_AD_DEAL"
        const val SECOND_AD_DEAL = "SECOND_AD_DEAL"
        const val DUG = 0
        const val DELIVERY = 1
        const val MESSAGE_EXP = "home"
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }

    // Takes a non-null geo-fence repository, although the view model itself accepts null.
    class Factory(
        private val purchaseHistoryRepository: PurchaseHistoryRepository,
        private val productListRepository: ProductListRepository,
        private val dealsRepository: DealsRepository,
        private val orderRepository: OrderRepository,
        private val preBookRepository: PreBookRepository,
        private val dugArrivalRepository: DugArrivalRepository,
        private val geoFenceRepository: GeoFenceRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Builds a HomeViewModel whatever modelClass is requested, and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(
                purchaseHistoryRepository,
                productListRepository,
                dealsRepository,
                orderRepository,
                preBookRepository,
                dugArrivalRepository,
                geoFenceRepository
            ) as T
        }
    }

}
