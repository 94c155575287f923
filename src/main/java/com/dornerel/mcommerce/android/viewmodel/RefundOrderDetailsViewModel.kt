/*
 * Backs a refund screen for one order. It loads the order details for orderNumber, turns them into
 * bindable fields and a row list, fetches catalog products for the missing items, tracks which
 * items are checked, and submits those items. Callers set orderNumber (and any header, footer or
 * payment rows) before renderData. renderData stores storeNumber for submitRefund, and
 * fetchMissingItemsImages stores itemCodes for renderImages. On failure, apiCalled records which
 * request failed so a retry can repeat the right one.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.CustomViewItem
import com.dornerel.mcommerce.android.adapters.ListItemBase
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import com.dornerel.mcommerce.android.model.MissingItem
import com.dornerel.mcommerce.android.model.MissingItemStatus
import com.dornerel.mcommerce.android.model.RefundOrderDetailsResponse
import com.dornerel.mcommerce.android.model.RefundOrderSubmittedResponse
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.analytics.DataKeys

import kotlinx.coroutines.Dispatchers

/**
 * The constructor is private, so instances come only from Factory below.
 */
class RefundOrderDetailsViewModel private constructor(
    private val orderRepository: OrderRepository,
    private val productRepository: ProductListRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
) : BaseObservableViewModel() {

    val submitRefundClicked: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val onTryAgainClicked: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    var orderNumber: String = ""
    var storeNumber: String? = null
    var itemCodes = listOf<String>()
    /**
     * Set only on failure: ORDER_DETAILS by renderData and REFUND_SUBMISSION by
     * onSubmitRefundError. Nothing in this class clears it.
     */
    var apiCalled: Api? = null
    /**
     * Holds the currently checked items. onMissingItemCheckedChanged removes an item before
     * re-adding it, so each item appears at most once.
     */
    val selectedMissingItems = mutableListOf<MissingItem>()

    /**
     * Turned true by onMissingItemCheckedChanged only while at least one item is selected.
     */
    @get:Bindable
    var enableButton: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableButton)
        }

    @get:Bindable
    var apiError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.apiError)
        }

    var headerItem: CustomViewItem? = null
    var footerItem: CustomViewItem? = null
    var paymentItem: CustomViewItem? = null

    @get:Bindable
    var missingItems: List<ListItemBase> = mutableListOf()
        set(missingItems) {
            field = missingItems
            notifyPropertyChanged(BR.missingItems)
        }

    @get:Bindable
    var banner: Banners = Banners.SAFEWAY
        set(value) {
            field = value
            notifyPropertyChanged(BR.banner)
        }

    @get: Bindable
    var orderDate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.orderDate)
        }

    @get: Bindable
    var serviceType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceType)
        }

    @get: Bindable
    var paymentMethod: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentMethod)
        }

    @get: Bindable
    var itemCodeMap: Map<String, String> = emptyMap()
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemCodeMap)
        }

    @get: Bindable
    var subHeaderText: String? = getString(R.string.missing_items_page_sub_header_text)

    @get: Bindable
    /**
     * Read from preferences once, when the view model is built.
     */
    var footerText = bannerDisclaimerPreferences.refundItemsFooterText

    fun submitRefundClicked() {
        submitRefundClicked.call()
    }

    fun onTryAgainClicked() {
        onTryAgainClicked.call()
    }

    /**
     * Maps both "Attended" and "Unattended" to "Delivery". Any other value, such as "Pickup", is
     * returned unchanged.
     */
    fun displayServiceType(serviceType: String): String {
        return when (serviceType) {
            "Unattended", "Attended" -> "Delivery"
            else -> serviceType
        }
    }

    /**
     * orderNumber is read inside the liveData block, which runs when the result is first observed.
     * Each call builds a new LiveData, and the repository flow is collected on the IO dispatcher.
     */
    fun fetchOrderDetails(): LiveData<DataWrapper<RefundOrderDetailsResponse>> {
        return liveData {
            emitSource(
                orderRepository.fetchRefundOrderDetails(orderNumber)
                    .asLiveData(Dispatchers.IO)
            )
        }
    }

    fun fetchMissingItemsImages(missingItems: List<MissingItem>?): LiveData<DataWrapper<CatalogProductResponseObject>> {
        // Null lists become empty, null codes are dropped and duplicates removed: ["123", null,
        // "123"] gives ["123"]. The result is kept so renderImages can match products back to
        // codes.
        itemCodes = missingItems?.mapNotNull { it.itemCode }?.distinct() ?: emptyList()
        return liveData {
            // Catalog UPCs are the item codes prefixed with "00"
            emitSource(
                productRepository.fetchProductsByUPCs(
                    itemCodes.map { "00" + it }
                ).asLiveData(Dispatchers.IO)
            )
        }
    }

    fun renderData(response: DataWrapper<RefundOrderDetailsResponse>?) {
        val data = response?.data
        // A missing body counts as a failure even when the status is SUCCESS, and so does any
        // non-success status.
        if (data != null && response?.status == DataWrapper.STATUS.SUCCESS) {
            apiError = false

            // The card line appears only when its amount is above zero, with a null amount treated
            // as 0. The coa line appears only when coa parses as a number above zero. Example:
            // amount 12.5 and coa "0" give only the card line. Null entries are dropped before the
            // lines are joined with newlines.
            val paymentMethods = arrayListOf<String?>(
                data.creditCard?.takeIf {
                    (it.amount ?: 0.0) > 0.0
                }?.let {
                    String.format(
                        getString(R.string.missing_items_page_payment_card_text),
                        it.cardType,
                        it.tokenNumber
                    )
                },
                data.coa?.toDoubleOrNull()?.takeIf {
                    it > 0
                }?.let {
                    getString(R.string.missing_items_page_payment_coa_text)
                }
            )
            paymentMethod = paymentMethods.filterNotNull().joinToString("\n")
            storeNumber = data.storeNumber
            // Row order is the header, the order items, the footer, then the payment row. If
            // orderItems is null, only the extra rows remain. The extra rows must already be set
            // to be included.
            val orderItems = mutableListOf<ListItemBase>().apply {
                addAll(data.orderItems ?: mutableListOf())
                headerItem?.let { add(0, it) }
                footerItem?.let { add(it) }
                paymentItem?.let { add(it) }
            }
            missingItems = orderItems
        } else {
            apiCalled = Api.ORDER_DETAILS
            apiError = true
        }
    }

    fun renderImages(products: List<CatalogProduct>) {
        // For each stored item code, finds a product whose primaryUpc is the code prefixed with
        // "00", e.g. "123" matches "00123". Codes with no match map to the literal string "null".
        itemCodeMap = itemCodes.associateWith { itemCode ->
            products.firstOrNull { it.primaryUpc == "00$itemCode" }?.bpnId ?: "null"
        }
    }

    /**
     * IN_REVIEW and APPROVED count as processed. Any other status, including null, does not.
     */
    fun missingItemProcessed(missingItem: MissingItem): Boolean {
        return missingItem.status in listOf(
            MissingItemStatus.IN_REVIEW,
            MissingItemStatus.APPROVED
        )
    }

    fun missingItemActive(missingItem: MissingItem): Boolean {
        // A null status is treated the same as ACTIVE.
        return missingItem.status == MissingItemStatus.ACTIVE || missingItem.status == null
    }

    /**
     * Only processed items get status text. All other items get null.
     */
    fun getMissingItemStatusText(missingItem: MissingItem): String? {
        return when (missingItem.status) {
            MissingItemStatus.IN_REVIEW -> getString(R.string.refund_order_item_status_in_review)
            MissingItemStatus.APPROVED -> getString(R.string.refund_order_item_status_refunded)
            else -> null
        }
    }

    fun getMissingItemDescription(
        missingItem: MissingItem,
        checked: Boolean
    ): String {
        // The template is filled with the description, a formatted quantity, the price and a state
        // phrase. Processed items use their status phrase, and all others say whether the checkbox
        // is checked.
        val itemDescription =
            String.format(getString(R.string.refund_order_item_description)
                , missingItem.itemDescription
                , String.format(
                    getString(R.string.missing_item_quantity_desc), missingItem.qty
                ), missingItem.formattedPrice
                , when (missingItem.status) {
                    MissingItemStatus.IN_REVIEW -> getString(R.string.refund_order_item_status_in_review_desc)
                    MissingItemStatus.APPROVED -> getString(R.string.refund_order_item_status_refunded_desc)
                    else -> getString(
                        if (checked) R.string.checkbox_checked else R.string.checkbox_not_checked
                    )
                }
            )

        return itemDescription
    }

    fun onMissingItemCheckedChanged(missingItem: MissingItem, checked: Boolean) {
        // Removing first means that checking an already selected item does not duplicate it, and
        // unchecking an item that was never selected does nothing.
        selectedMissingItems.remove(missingItem)
        if (checked) {
            selectedMissingItems.add(missingItem)
        }
        // Example: if one item is checked and then unchecked, the list empties and the button is
        // disabled.
        enableButton = selectedMissingItems.isNotEmpty()
    }

    fun submitRefund(): LiveData<DataWrapper<RefundOrderSubmittedResponse>> {
        return liveData {
            // storeNumber is set only by a successful renderData, so it is still null if details
            // never loaded.
            emitSource(
                orderRepository.submitRefundOrder(
                    orderNumber,
                    storeNumber,
                    selectedMissingItems
                )
                    .asLiveData(Dispatchers.IO)
            )
        }
    }

    fun onSubmitRefundError() {
        // Marks the submission as the failed request and raises the error flag so the view can
        // show its error state.
        apiCalled = Api.REFUND_SUBMISSION
        apiError = true
    }

    fun trackState() {
        // Reports the screen together with the current banner's display name.
        AnalyticsReporter.trackState(
            AnalyticsScreen.REFUND_ORDER_DETAILS,
            AnalyticsReporter.mapWith(DataKeys.DELIVERY_BANNER, getString(banner.displayName))
        )
    }

    /**
     * Identifies which request the apiError flag refers to.
     */
    enum class Api {
        ORDER_DETAILS,
        REFUND_SUBMISSION
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val orderRepository: OrderRepository,
        private val productRepository: ProductListRepository,
        private val bannerPref: BannerDisclaimerPreferences
    ) : ViewModelProvider
    .NewInstanceFactory() {
        // Returns this view model whatever class is requested. The cast to T is unchecked, which
        // is why the warning is suppressed above.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RefundOrderDetailsViewModel(
                orderRepository,
                productRepository,
                bannerPref
            ) as T
        }
    }
}
