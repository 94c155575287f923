/*
 * Keeps the cart screen's bindable state: it turns fetched cart rows and cart summaries into
 * sectioned lists, totals, checkout flags and analytics payloads. One path runs through LiveData.
 * There, fetchCart maps the raw cart into ProductObject rows with section, header and footer rows,
 * and fetchCartSummary merges summaries into the same mergedCartLiveData stream under a shared
 * lock. A second path takes a Cart through updateCartData, which sorts and groups ProductModel
 * rows into cartList and then calls updateCartSummaryData to format totals and savings. Flags such
 * as isCheckoutMode, enableWYSIWYG1B, itemAvailabilityEnabled and the repository-backed edit mode
 * steer sorting, grouping, totals and which analytics report trackState sends, while reset
 * detaches the stream so the next fetch wires it again.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.dornerel.mcommerce.android.BR
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.constants.Constants
import com.dornerel.core.component.utils.absoluteSize
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.NewCartSummary
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.order.CardSavings
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.ComparatorUtils
import com.dornerel.mcommerce.android.util.CustomTypefaceSpan
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.ServiceTypeUtils
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.bold
import com.dornerel.mcommerce.android.util.doInIo
import com.dornerel.mcommerce.android.util.foregroundColor
import com.dornerel.mcommerce.android.util.prePlus
import com.dornerel.mcommerce.android.util.strike

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Extends BaseObservableViewModel, whose notifyPropertyChanged drives the bindings; most setters
 * below call it with their own BR id so a layout refreshes as soon as the value changes, while the
 * derived getters depend on notifyVariables.
 */
class CartViewModel(
    private val cartRepository: CartRepository,
    private val cartPreferences: CartPreferences,
    private val orderRepository: OrderRepository,
    private val offerRepository: OfferRepository,
    private val deliveryTypePreferences: DeliveryTypePreferences,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
    private val umaSystemPreference: UMASystemPreference
) : BaseObservableViewModel() {

    /**
     * Mapped view of cart that turns raw rows into sectioned rows; fetchCart creates it once and
     * reset clears it, and its null state is what tells fetchCart to wire the mediator again.
     */
    var cartTransformations: LiveData<DataWrapper<Cart>>? = null
        private set
    /**
     * Raw cart LiveData returned by cartRepository.fetchCart; the current instance is handed back
     * to the repository on every fetch and is read directly by isCartEmpty, allItemsUnavailable,
     * isGlobalSubsVisible and getProductIDs.
     */
    var cart: MutableLiveData<DataWrapper<Cart>>? = null
        private set
    /**
     * Records which source last pushed into mergedCartLiveData: FULL_LIST from the mapped cart,
     * SUMMARY_ONLY from a successful summary; NONE is only the starting value, and reset leaves
     * the field as it is.
     */
    enum class UpdateType { FULL_LIST, SUMMARY_ONLY, NONE }

    var updateType: UpdateType = UpdateType.NONE
        private set

    /**
     * Summary source observed by mergedCartLiveData; fetchCartSummary swaps it for the
     * repository's result, and updateCartSummary posts into whichever instance is current.
     */
    var cartSummary = MutableLiveData<DataWrapper<NewCartSummary>>()
        private set
    /**
     * Single stream the screen observes, fed by cartTransformations and cartSummary; it starts
     * non-null, becomes null after reset and is recreated by fetchCart or fetchCartSummary.
     */
    var mergedCartLiveData: MediatorLiveData<DataWrapper<Cart>>? = MediatorLiveData()
        private set

    /**
     * Starts from the saved preference, but the setter only notifies the binding;
     * updateGlobalSubPreference is the path that also persists the value.
     */
    @get:Bindable
    var globalNoSubstitutionChecked = cartPreferences.isGlobalSubChecked
        set(value) {
            field = value
            notifyPropertyChanged(BR.globalNoSubstitutionChecked)
        }

    lateinit var freeDeliveryClickableSpan: SpannableStringBuilder

    /**
     * Set from outside; together with delivery slot type 0 it switches sorting and grouping so
     * age-restricted items come first, and it hides the checkout button through
     * btnCheckoutVisibility and updateCartSummaryData.
     */
    @Bindable
    var isCheckoutMode = false

    /**
     * The initializer and backing field are overwritten by the getter, so the value always matches
     * orderRepository; it drives header placement, global-substitution visibility and the
     * analytics screen choice.
     */
    @get:Bindable
    var isEditOrderMode = orderRepository.isInModifyOrderMode()
        get() {
            // Re-read from the repository on every access
            field =
                orderRepository.isInModifyOrderMode()
            return field
        }
    /**
     * Picks the edit-order or plain page name from the companion constants according to edit mode.
     */
    val msgExpPgNameForCart: String
        get() {
            return if (isEditOrderMode )
                MSG_EXP_EDIT_ORDER_CART
            else
                MSG_EXP_CART
        }

    /**
     * The getter returns false whenever the in-store delivery preference is selected, regardless
     * of the stored value that addComponents sets from item prices and edit mode.
     */
    @get:Bindable
    var showGlobalSubs: Boolean = false
        get() {
            return if (Utils.isInStoreDeliveryPreferenceSelected()) false else field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.showGlobalSubs)
        }

    /**
     * Read from cart preferences on each access; getProductArrayForCart uses it to also treat rows
     * with isUnAvailable == 1 as unavailable, not just zero-priced ones.
     */
    @get:Bindable
    val isStoreMFC: Boolean
        get() = cartPreferences.isMFC

    /**
     * True only with at least one cart row, not every row unavailable, and outside edit mode; a
     * null cart yields false.
     */
    @get:Bindable
    val isGlobalSubsVisible: Boolean
        get() = !allItemsUnavailable && !isEditOrderMode && cart?.value?.data?.cartItems?.isNotEmpty() == true

    /**
     * Compares the count of zero-priced rows with the row count. An empty list gives 0 == 0 and so
     * true, a null cart or item list gives false, and 3 rows of which 2 cost 0.0 give false.
     */
    @get:Bindable
    val allItemsUnavailable: Boolean
        get() = cart?.value?.data?.cartItems?.count { it.price == 0.0 }?.run { this == (cart?.value?.data?.cartItems?.size) }
            ?: false

    @get:Bindable
    var globalNoSubstitutionFailed = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.globalNoSubstitutionFailed)
        }

    /**
     * Rows supplied from outside that addComponents places around the items; onItemRemoved,
     * getHeaderPosition and getFooterPosition find them by equality, so the same instances have to
     * stay in use.
     */
    var headerModel: ProductModel? = null
    var headerEditOrderModel: ProductModel? = null
    var footerModel: ProductModel? = null
    var inStoreDisclaimerModel: ProductModel? = null
    /**
     * Latest summary passed to updateCartSummaryData; trackState and totalCouponsForAnalytics read
     * totals and item count from it, so analytics reflect the last summary applied there, not the
     * merged stream.
     */
    var currentCartSummary: NewCartSummary? = null

    /**
     * Shows "--" until the merged value has SUCCESS status or while the estimate is missing;
     * otherwise formats to two decimals, so 12.5 becomes "$12.50".
     */
    @get:Bindable
    val estimatedTotal: String
        get() {
            if (mergedCartLiveData?.value?.status != DataWrapper.STATUS.SUCCESS) return "--"
            return mergedCartLiveData?.value?.data?.cartSummary?.totalEstimatedPrice?.run {
                "$" + String.format("%.2f", this)
            } ?: "--"
        }

    /**
     * Reading this getter also clears the saved global-substitution preference when the list is
     * empty, so a binding refresh can change stored state. A null cart or list reports false, not
     * empty.
     */
    @get:Bindable
    val isCartEmpty: Boolean
        get() {
            if (cart?.value?.data?.cartItems?.isEmpty() == true) {
                cartPreferences.setIsGlobalSubChecked(false)
            }
            return cart?.value?.data?.cartItems?.isEmpty() ?: false
        }
    /**
     * Per-category savings summed by updateCartSummaryData only on its WYSIWYG1B path with
     * positive total card savings; trackState and cartIds read them, so they keep earlier values
     * whenever that path is skipped.
     */
    private var clubCardSavings: Double = 0.0
    private var j4uSavings: Double = 0.0
    private var rewardsSavings: Double = 0.0
    private var employeeSavings: Double = 0.0
    private var totalSavings: Double = 0.0
    private var isPastPurchasesShown = false


    /**
     * Rows of the merged LiveData stream, the ProductObject list built by fetchCart, kept apart
     * from the ProductModel rows in cartList.
     */
    @get:Bindable
    val cartItems: List<ProductObject>?
        get() = mergedCartLiveData?.value?.data?.cartItems

    /**
     * Keeps only product rows (itemType 1) and sets substitutionValue on those same objects, so
     * the merged cart sees the change too; true gives "NS", false gives "TS". Returns an empty
     * list when there are no rows.
     */
    fun getAllItemsSubs(isSubsChecked: Boolean): MutableList<ProductObject> {
        return cartItems?.filter { it.itemType == 1 }?.onEach {
            it.substitutionValue = if (isSubsChecked) "NS" else "TS"
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Replaces the rows inside the current merged value without posting it, so observers are not
     * told; does nothing when the merged stream or its data is null.
     */
    fun setCartItems(cartList: List<ProductObject>) {
        mergedCartLiveData?.value?.data?.cartItems = cartList
    }

    /**
     * True when the summary's qualifyingDollarValue for the current WYSIWYG1B flag is above zero;
     * a missing summary counts as 0.0 and gives false.
     */
    @get:Bindable
    val isCartBelowMinimumValue: Boolean
        get() = (mergedCartLiveData?.value?.data?.cartSummary?.qualifyingDollarValue(enableWYSIWYG1B) ?: 0.0) > 0.0

    /**
     * Set by updateCartData from the feature flag and the cart; it chooses transaction-total or
     * estimated-price formatting, the savings breakdown, analytics formats and which disclaimer
     * texts are shown.
     */
    @get:Bindable
    var enableWYSIWYG1B = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableWYSIWYG1B)
        }

    /**
     * Delivery preference type 3 is the one trackNewUmaState reports as in-store; the feature flag
     * has to be on as well.
     */
    @get:Bindable
    val isInStoreCart: Boolean
        get() {
            return Features.IN_STORE_CART &&
                    deliveryTypePreferences.getSelectedDeliveryPreferenceType() == 3
        }

    @get:Bindable
    val isCheckoutInfoShown: Boolean
        get() {
            return isCartBelowMinimumValue
        }

    /**
     * Needs a summary present in the merged stream and no minimum-value notice showing.
     */
    @get:Bindable
    val isCheckoutButtonEnabled: Boolean
        get() {
            return !isCheckoutInfoShown
                    && mergedCartLiveData?.value?.data?.cartSummary != null
        }

    /**
     * Fills the order_min resource with the link colour and the amount. Integer.toHexString of an
     * opaque colour starts with the alpha "ff", which replaceFirst drops to leave an HTML RGB
     * code: 0xFF0066CC gives "ff0066cc", then "0066cc". When no notice is due an empty Spanned is
     * returned.
     */
    @get:Bindable
    val checkoutInfoLayoutText: Spanned
        get() {
            return if (isCheckoutInfoShown) {
                val minVal = String.format("%.2f",
                    mergedCartLiveData?.value?.data?.cartSummary?.qualifyingDollarValue(enableWYSIWYG1B) ?: 0.0)
                val htmlData = Settings.GetSingltone().appContext.getString(R.string.order_min,
                    Integer.toHexString(ContextCompat.getColor(Settings.GetSingltone().appContext,
                        R.color.standard_link_color)).replaceFirst("ff".toRegex(), ""),
                    minVal)
                htmlData.fromHtml()
            } else
                "".fromHtml()
        }

    /**
     * Styled minimum-order message built by updateCartSummaryData for the ProductModel path,
     * separate from checkoutInfoLayoutText.
     */
    @get:Bindable
    var checkoutInfoText: SpannableString = SpannableString("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkoutInfoText)
        }

    /**
     * Asks the repository directly each time, giving the confirm-changes label in modify-order
     * mode.
     */
    @get:Bindable
    val btnCheckoutText: String
        get() {
            return if (orderRepository.isInModifyOrderMode()) getString(R.string.confirm_changes) else getString(
                R.string.label_checkout)
        }

    @get:Bindable
    val inStoreDisclaimer: String
        get() = bannerDisclaimerPreferences.inStoreCartDisclaimer

    @get:Bindable
    val btnCheckoutVisibility: Boolean
        get() = !isCheckoutMode

    /**
     * Recreates the mediator if reset cleared it, then detaches the old summary source before
     * fetching. MediatorLiveData rejects adding a source already present with a different
     * observer, so removing first works whether the repository returns the same instance or a new
     * one. The repository gets the current LiveData and the modify-order number, or an empty
     * string when none is set.
     */
    fun fetchCartSummary() {
        if (mergedCartLiveData == null)
            mergedCartLiveData = MediatorLiveData()
        mergedCartLiveData?.removeSource(cartSummary)
        cartSummary = cartRepository.fetchCartSummary(cartSummary,
            orderRepository.getModifyOrderNumber() ?: "")

        // Runs under the ViewModel's lock, shared with the full-list observer in fetchCart, so
        // summary and list updates do not interleave. An empty DataWrapper holding a new Cart is
        // made on first use; status is copied in place on every emission, but only success stores
        // the summary, marks SUMMARY_ONLY and posts the same object so observers fire.
        mergedCartLiveData?.addSource(cartSummary, Observer { cartSummaryDataWrapper ->
            synchronized(this) {
                if (mergedCartLiveData?.value == null) {
                    mergedCartLiveData?.value = DataWrapper()
                    mergedCartLiveData?.value?.data = Cart()
                }
                mergedCartLiveData?.value?.status = cartSummaryDataWrapper.status
                if (cartSummaryDataWrapper.status == DataWrapper.STATUS.SUCCESS) {
                    updateType = UpdateType.SUMMARY_ONLY
                    mergedCartLiveData?.value?.data?.cartSummary = cartSummaryDataWrapper.data
                    mergedCartLiveData?.postValue(mergedCartLiveData?.value)
                }
            }

        })
    }

    /**
     * Accepts either the localized no-substitution text or "NS". No data, no items or no product
     * rows yield false, so the check stays off for an empty cart.
     */
    fun setGlobalCheckedChangedOnResponse(response: DataWrapper<Cart>) {
        // True when every product item is set to no substitution
        globalNoSubstitutionChecked =
            response.data?.cartItems?.filter { it.itemType == 1 }
                ?.let { list ->
                    list.isNotEmpty() && list.filter { pro -> pro.substitutionValue == getString(R.string.no_substitution) || pro.substitutionValue == "NS" }.size == list.size
                } ?: false
    }

    /**
     * Derived getters such as estimatedTotal and isCartEmpty have no setter to notify bindings, so
     * callers run this after the merged data changes to make the layout re-read them.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.cartBelowMinimumValue)
        notifyPropertyChanged(BR.estimatedTotal)
        notifyPropertyChanged(BR.checkoutInfoShown)
        notifyPropertyChanged(BR.checkoutButtonEnabled)
        notifyPropertyChanged(BR.checkoutInfoLayoutText)
        notifyPropertyChanged(BR.btnCheckoutText)
        notifyPropertyChanged(BR.cartItems)
        notifyPropertyChanged(BR.cartEmpty)
        notifyPropertyChanged(BR.storeMFC)
        notifyPropertyChanged(BR.globalSubsVisible)
        notifyPropertyChanged(BR.allItemsUnavailable)
    }

    /**
     * Pushes a locally known summary through the same path as a fetched one: if fetchCartSummary
     * has attached cartSummary to the mediator, its observer copies the summary into the merged
     * cart. postValue makes the update asynchronous.
     */
    fun updateCartSummary(newSummary: NewCartSummary) {
        cartSummary.postValue(DataWrapper(newSummary, DataWrapper.STATUS.SUCCESS))
    }

    /**
     * FROM_HTML_MODE_LEGACY exists from API 24; older devices use the one-argument form. A null
     * result is replaced by an empty builder so callers always get a Spanned.
     */
    private fun String.fromHtml(): Spanned {
        val result: Spanned? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
        return result ?: SpannableStringBuilder("")
    }

    /**
     * Asks the repository for the cart on every call, passing the current LiveData and the
     * modify-order number, mode and store id. Mapping and mediator wiring happen only while
     * cartTransformations is null, meaning the first call or the first after reset, so repeat
     * calls never add a second observer. The mapping edits a successful resource in place:
     * getProductArrayForCart sorts and sections the rows, then addHeaderAndFooterRow frames them;
     * other statuses pass through unchanged.
     */
    fun fetchCart(): LiveData<DataWrapper<Cart>> {
        cart = cartRepository.fetchCart(cart,
            orderRepository.getModifyOrderNumber(),
            orderRepository.isInModifyOrderMode(),
            orderRepository.getModifyOrderStoreId())
        if (cartTransformations == null) {
            cart?.let { cartLiveData ->
                cartTransformations = Transformations.map(cartLiveData) { cartResource ->
                    if (cartResource?.status == DataWrapper.STATUS.SUCCESS) {
                        cartResource.data?.cartItems = addHeaderAndFooterRow(
                            getProductArrayForCart(
                                cartResource.data?.cartItems))
                    }
                    cartResource
                }
                if (mergedCartLiveData == null)
                    mergedCartLiveData = MediatorLiveData()
                cartTransformations?.let { transformations ->
                    mergedCartLiveData?.addSource(transformations) { cartData ->
                        synchronized(this) {
                            // Marks FULL_LIST and posts the mapped resource under the same lock as
                            // the summary observer; this replaces the whole merged value, so the
                            // summary seen afterwards is whatever the mapped Cart carries.
                            updateType = UpdateType.FULL_LIST
                            mergedCartLiveData?.postValue(cartData)
                        }
                    }
                }
            }
        }
        return mergedCartLiveData!!
    }

    /**
     * Detaches both sources before dropping the references, so the old LiveData stops feeding a
     * mediator nobody holds, and nulls cartTransformations so the next fetchCart wires everything
     * again. updateType and cartSummary are kept.
     */
    fun reset() {
        cartTransformations?.let {
            mergedCartLiveData?.removeSource(it)
        }
        mergedCartLiveData?.removeSource(cartSummary)
        mergedCartLiveData = null
        cartTransformations = null
        cart = null
    }

    /**
     * Frames a non-empty list with a footer row (itemType 4) and, in edit mode, a header row
     * (itemType 3) at index 0. An existing header or footer, found by an empty productId and
     * matching type, is removed first so framing the same list twice does not stack them. Example
     * in edit mode: [section, p1, p2] becomes [header, section, p1, p2, footer]. Null or empty
     * lists come back unchanged, without a footer.
     */
    fun addHeaderAndFooterRow(cartList: MutableList<ProductObject>?): MutableList<ProductObject>? {
        val footer = ProductObject()
        footer.itemType = 4

        cartList?.let {
            if (it.size > 0) {
                if (isEditOrderMode) {
                    val header = ProductObject()
                    header.itemType = 3

                    if (TextUtils.isEmpty(it[0].productId)) {
                        if (it[0].itemType == 3) {
                            it.removeAt(0)
                        }
                    }
                    it.add(0, header)
                }

                if (TextUtils.isEmpty(it[it.size - 1].productId)) {
                    if (it[it.size - 1].itemType == 4) {
                        it.removeAt(it.size - 1)
                    }
                }
                it?.add(it?.size ?: 0, footer)
            }
        }

        return cartList
    }

    /**
     * Sorts the input in place, then walks it, inserting a section row (itemType 2, aisleName set)
     * each time the label differs from the previous one. The sort has to keep equal labels
     * together or a label repeats: Dairy, Dairy, Bakery gives [Dairy, d1, d2, Bakery, b1].
     */
    fun getProductArrayForCart(inArray: List<ProductObject>?): ArrayList<ProductObject>? {
        inArray ?: return null

        // Same condition that cartComparator and addCategories use to bring age-restricted items
        // to the top.
        val isTwoHourDelivery = isCheckoutMode && deliveryTypePreferences.getDeliverySlotType() == 0

        Collections.sort(inArray,
            if (isTwoHourDelivery) {
                ComparatorUtils.CART_RESTRICTED_TOP_COMPARATOR
            } else {
                ComparatorUtils.CART_COMPARATOR
            })

        // Both labels are null when there is no app context.
        val ageRestrictionCondition = Settings.GetSingltone().appContext?.run {
            getString(R.string.age_restricted_items)
        }

        val unavailableCondition = Settings.GetSingltone().appContext?.run {
            getString(R.string.unavailable_products)
        }

        val sortedArray = ArrayList<ProductObject>()
        var currentCondition: String? = ""
        var holderCondition :String?
        inArray.forEach { productobj ->
            holderCondition = when {
                // Labels by precedence: age-restricted in that mode unless marked isUnAvailable ==
                // 1, then unavailable for zero price (or isUnAvailable == 1 on an MFC store),
                // otherwise the department name.
                isTwoHourDelivery && productobj.isRestricted && productobj.isUnAvailable != 1 -> ageRestrictionCondition
                isStoreMFC && (productobj.price == 0.0 || productobj.isUnAvailable == 1) -> unavailableCondition
                !isStoreMFC && productobj.price == 0.0 -> unavailableCondition
                else -> productobj.departmentName
            }
            // A null label adds no section row and leaves the previous label in place, so the next
            // non-null label is still compared with it.
            holderCondition?.let { condition ->
                if (currentCondition != condition) {
                    currentCondition = condition
                    val catheaderofproducts = ProductObject()
                    catheaderofproducts.aisleName = condition
                    catheaderofproducts.itemType = 2
                    sortedArray.add(catheaderofproducts)
                }
            }

            // Quantity is overwritten from the per-product count kept in Settings, and each real
            // item is marked itemType 1 so later filters can tell it from section rows.
            productobj.quantity = Settings.getCartQtyByProductId(productobj.productId).toFloat()
            productobj.itemType = 1
            sortedArray.add(productobj)
        }
        return sortedArray
    }

    /**
     * Collects productId for every row whose itemType is not one of 2 through 8, which keeps the
     * type-1 product rows and drops section, header and footer rows. Null ids are kept, and a null
     * cart or item list returns an empty list.
     */
    fun getProductIDs(): List<String?> {
        cart?.value?.data?.cartItems?.let {
            val productIds = mutableListOf<String?>()
            (cart?.value?.data?.cartItems ?: emptyList()).forEach {
                if (it.itemType != 3 && it.itemType != 4 && it.itemType != 2 && it.itemType != 5 &&
                    it.itemType != 6 && it.itemType != 8 && it.itemType != 7) {
                    productIds.add(it.productId)
                }
            }
            return productIds
        } ?: return Collections.emptyList()
    }

    // Sorts by restriction and availability first, then department, description and id
    private val cartComparator: Comparator<ProductModel>
        get() = (if (isCheckoutMode && deliveryTypePreferences.getDeliverySlotType() == 0) {
            // In Boolean comparisons false sorts before true, so negating restricted brings
            // restricted items first, while price == 0.0 and !isAvailable push unavailable ones
            // down.
            compareBy { !it.restricted }
                .thenBy { it.price == 0.0 }
                .thenBy { !it.isAvailable }
        } else {
            // Outside that mode, zero-priced items go last, then unavailable ones; ties fall to
            // department, description and id, with nulls sorting first under compareValuesBy.
            compareBy { it.price == 0.0 }
                .thenBy { !it.isAvailable }
        }).thenBy { it.departmentName }
            .thenBy { it.description }
            .thenBy { it.id }

    /**
     * Local helpers that shadow the kotlin.comparisons versions and accept a selector of mixed
     * Comparable types.
     */
    private fun compareBy(selector: (ProductModel) -> Comparable<*>?): Comparator<ProductModel> =
        Comparator { a, b -> compareValuesBy(a, b, selector) }

    /**
     * Chains onto the receiver: a non-zero result from it wins, otherwise the new key decides.
     */
    private fun Comparator<ProductModel>.thenBy(selector: (ProductModel) -> Comparable<*>?): Comparator<ProductModel> =
        Comparator { a, b ->
            val previous = this.compare(a, b)
            if (previous != 0) previous else compareValuesBy(a, b, selector)
        }

    /**
     * The liveData builder runs its block when the returned LiveData first gets an active
     * observer, so fetchCart is called then rather than at this call; emitSource forwards the
     * mediator's values.
     */
    fun fetchData(): LiveData<DataWrapper<Cart>> =
        liveData {
            emitSource(fetchCart())
        }

    /**
     * Returns null and changes nothing for a null cart, Unit otherwise. itemAvailabilityEnabled
     * has to be set before addCategories reads it, and enableWYSIWYG1B before
     * updateCartSummaryData picks totals by it. Items are sorted with cartComparator, sectioned,
     * framed with header, disclaimer and footer rows, then assigned to cartList, which notifies
     * the binding.
     */
    fun updateCartData(cart: Cart?): Unit? {
        cart ?: return null

        itemAvailabilityEnabled =
            FeaturesFlagRetriever(Settings.GetSingltone().appContext).run {
                channelAndItemAvailabilityEnabled() && cart.isItemAvailabilityEnabled
            }

        cartList = cart.items.sortedWith(cartComparator)
            .addCategories().addComponents()
        enableWYSIWYG1B = Features.WYSIWYG1B && cart.isWYSIWYGEnabled
        updateCartSummaryData(cart.cartSummary)
        return Unit
    }

    /**
     * Needs both the channel flag and the cart's own flag; when on, addCategories groups items by
     * isAvailable and splits the unavailable ones into in-stock and out-of-stock subsections.
     */
    @get:Bindable
    var itemAvailabilityEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemAvailabilityEnabled)
        }

    /**
     * ProductModel rows for the adapter, including section, subsection, header, disclaimer and
     * footer rows; only assigning a new list sends a change notification, mutating in place does
     * not.
     */
    @get:Bindable
    var cartList: List<ProductModel> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.cartList)
        }

    /**
     * Set by addComponents from whether the sectioned list was empty before header and footer rows
     * were added.
     */
    @get:Bindable
    var showEmptyCart = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showEmptyCart)
        }

    /**
     * Also notifies arrowDrawable, whose value depends on this flag.
     */
    @get:Bindable
    var expandSavingsContainer = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.expandSavingsContainer)
            notifyPropertyChanged(BR.arrowDrawable)
        }

    @get:Bindable
    val arrowDrawable: Int
        get() = if (expandSavingsContainer) R.drawable.ic_up_arrow_green else R.drawable.ic_down_arrow_green

    /**
     * Groups the sorted items by a section label; groupBy keeps keys in order of first appearance,
     * so sections follow the sort. In checkout with slot type 0, restriction wins over
     * availability; otherwise availability (when enabled) or zero price decide, and a missing
     * department gives an empty label. With the flag off, milk and eggs in Dairy plus soap at 0.0
     * give [Dairy, milk, eggs, unavailable, soap].
     */
    private fun List<ProductModel>.addCategories(): MutableList<ProductModel> {
        return groupBy {
            when {
                isCheckoutMode && deliveryTypePreferences.getDeliverySlotType() == 0 -> {
                    when {
                        it.restricted -> Settings.GetSingltone().appContext?.getString(R.string.age_restricted_items)
                        itemAvailabilityEnabled -> if (it.isAvailable) it.departmentName.orEmpty() else getString(R.string.unavailable_items)
                        it.price == 0.0 -> getString(R.string.unavailable_products)
                        else -> it.departmentName.orEmpty()
                    }
                }

                itemAvailabilityEnabled -> if (it.isAvailable) it.departmentName.orEmpty() else getString(R.string.unavailable_items)
                it.price == 0.0 -> getString(R.string.unavailable_products)
                else -> it.departmentName.orEmpty()
            }
        }.let {
            mutableListOf<ProductModel>().apply {
                it.forEach { (headerName, items) ->
                    if (itemAvailabilityEnabled && headerName == getString(R.string.unavailable_items)) {
                        // The unavailable section gets a header plus subsections (itemType 3):
                        // items not out of stock get the service-type heading, out-of-stock ones
                        // the out-of-stock heading, each with its count, so 2 and 1 items show 2
                        // and 1. Subsection order follows the first item's stock state.
                        add(
                            ProductModel(
                                itemType = 2,
                                aisleName = headerName,
                                viewType = ProductModel.ViewType.CART_ITEM)
                        )
                        items.groupBy {
                            it.isItemOutOfStock.not()
                        }.forEach { (inStock, subItems) ->
                            add(
                                ProductModel(
                                    itemType = 3,
                                    subheader = if (inStock) getString(R.string.unavailable_item_heading,
                                        ServiceTypeUtils.getServiceTypeString(), subItems.count())
                                    else getString(R.string.oos_item_heading, subItems.count()),
                                    viewType = ProductModel.ViewType.CART_ITEM))
                            addAll(subItems)
                        }
                    } else {
                        // Blank labels, from items without a department, add no section row, so
                        // those items join the list unheaded.
                        if (headerName?.isNotBlank() == true) {
                            add(ProductModel(itemType = 2, aisleName = headerName, viewType = ProductModel.ViewType.CART_ITEM))
                        }
                        addAll(items)
                    }
                }
                // Sets the flag on every row, section and subsection rows included.
                forEach { it.itemAvailabilityEnabledForCart = itemAvailabilityEnabled }
            }
        }
    }

    /**
     * Computes the empty-state and substitution flags from the sectioned list before framing rows
     * are added, so those rows do not count. The global check is true only when every row other
     * than a type-2 section row has no-substitution set.
     */
    private fun List<ProductModel>.addComponents() = this.toMutableList().apply {
        showEmptyCart = this.isEmpty()
        showGlobalSubs = this.count { it.price != 0.0 } != 0 && !isEditOrderMode
        globalNoSubstitutionChecked = !showEmptyCart && run {
            val noSub = getString(R.string.no_substitution)
            this.count {
                it.itemType != 2
                        && (it.substitutionValue == noSub || it.substitutionValue == "NS")
            } == this.count { it.itemType != 2 }
        }
        // Each add(0, …) pushes earlier inserts down, giving disclaimer or edit-order header, then
        // headerModel, then items, then footer; at most one of the first two is added, since one
        // needs edit mode and the other its absence.
        headerModel?.let { model ->
            add(0, model)
        }
        if (isEditOrderMode) {
            headerEditOrderModel?.let {
                add(0, it)
            }
        }

        // The contains check stops a second disclaimer when onItemRemoved rebuilds from a list
        // that still holds it, because that method does not strip it.
        if (!contains(inStoreDisclaimerModel) && !isEditOrderMode) {
            inStoreDisclaimerModel?.let {
                add(0, it)
            }
        }

        // An empty cart gets no footer, so getFooterPosition then returns -1.
        if (!showEmptyCart) {
            footerModel?.let { model ->
                add(model)
            }
        }
    }

    @get:Bindable
    var showCheckoutInfo = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCheckoutInfo)
        }

    @get:Bindable
    var showCheckoutButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCheckoutButton)
        }

    @get:Bindable
    var estimatedTotalText: SpannableString = "--".asSpannableString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.estimatedTotalText)
        }

    @get:Bindable
    var estimatedTotalDesc: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.estimatedTotalDesc)
        }

    @get:Bindable
    var enableCheckoutButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableCheckoutButton)
        }

    /**
     * Counts CART_ITEM rows with a positive price and compares them with those also marked
     * noSubstitutionChecked. With no priced rows both counts are 0, so a non-empty cart gives true
     * and an empty one false.
     */
    fun updateSubsValue() {
        globalNoSubstitutionChecked =
            !showEmptyCart
                    && cartList.count { it.price > 0 && it.viewType == ProductModel.ViewType.CART_ITEM } == cartList.count { it.price > 0 && it.viewType == ProductModel.ViewType.CART_ITEM && it.noSubstitutionChecked }
    }

    /**
     * Stores the summary for analytics and derives the totals, savings and checkout flags the
     * bindings show; a null summary formats as $0.00 and disables checkout. The branch follows
     * enableWYSIWYG1B, so that flag has to be set first, as updateCartData does.
     */
    fun updateCartSummaryData(summary: NewCartSummary?) {
        currentCartSummary = summary
        showCheckoutButton = !isCheckoutMode

        if (enableWYSIWYG1B) {

            // Transaction total in bold, passed through prePlus with a space; 18.4 formats as
            // "$18.40" before styling, and estimatedTotalDesc takes the resulting text as a plain
            // string.
            estimatedTotalText =
                "${String.format("$%.2f", summary?.transactionTotal ?: 0.0)}".asSpannableString().bold()
                    .prePlus(" ")
            estimatedTotalDesc = estimatedTotalText.toString()

            // With card savings, the base price is struck through at size 12 and coloured, then
            // joined via prePlus, and the description takes both amounts through the
            // estimated_total_desc resource.
            if ((summary?.totalCardSavings ?: 0.0) > 0.0) {
                val value =
                    "${String.format("$%.2f", summary?.totalBasePrice ?: 0.0)}".asSpannableString()
                estimatedTotalText = estimatedTotalText
                    .prePlus(value.strike().absoluteSize(12)
                        .foregroundColor(Settings.GetSingltone().appContext.getColor(R.color.colorPrimaryVariant)))
                estimatedTotalDesc = Settings.GetSingltone()
                    .appContext.getString(R.string.estimated_total_desc, summary?.transactionTotal
                        ?: 0, summary?.totalBasePrice ?: 0)

                // The breakdown is reset and summed per category name; unknown names add nothing,
                // and a null name skips the entry because return@forEach moves on to the next
                // saving instead of leaving the method. Both J4U names feed j4uSavings, so 1.00
                // under each gives 2.00.
                clubCardSavings = 0.0
                j4uSavings = 0.0
                rewardsSavings = 0.0
                employeeSavings = 0.0
                summary?.cardSavings?.forEach { cardSaving ->
                    when (cardSaving.savingsCategoryName ?: return@forEach) {
                        "Club Card Savings" -> clubCardSavings += cardSaving.savingsAmount ?: 0.0
                        "J4U Savings", "Just for U Savings" -> j4uSavings += cardSaving.savingsAmount ?: 0.0
                        "Rewards Savings" -> rewardsSavings += cardSaving.savingsAmount ?: 0.0
                        "Employee Savings" -> employeeSavings += cardSaving.savingsAmount ?: 0.0
                    }
                }
                totalSavings = summary?.totalCardSavings ?: 0.0
            }
        } else {
            // Without WYSIWYG1B only the estimated price is shown, 42.5 as "$42.50"; the savings
            // fields are not touched on this path.
            estimatedTotalText =
                "${String.format("$%.2f", summary?.totalEstimatedPrice ?: 0.0)}".asSpannableString().bold()
            estimatedTotalDesc =
                String.format("$%.2f", summary?.totalEstimatedPrice ?: 0.0)
        }

        // The minimum-order notice never shows for an in-store cart. Checkout needs no notice, a
        // summary, and an item count that is unknown or non-zero, so itemCount 0 disables it.
        showCheckoutInfo =
            !isInStoreCart && (summary?.qualifyingDollarValue(enableWYSIWYG1B) ?: 0.0) > 0.0
        enableCheckoutButton =
            !showCheckoutInfo && summary != null && (summary.itemCount == null || summary.itemCount != 0)

        // The amount goes into order_min as a raw Double, and the extra-bold font covers
        // characters from index 3 up to but not including 10 of the resulting text.
        checkoutInfoText =
            Settings.GetSingltone().appContext.getString(R.string.order_min,
                summary?.qualifyingDollarValue(enableWYSIWYG1B) ?: 0.0).asSpannableString()
                .apply {
                    val typeFaceSpan = CustomTypefaceSpan(
                        ResourcesCompat.getFont(Settings.GetSingltone().appContext,
                        R.font.nunito_sans_extra_bold))
                    this.setSpan(typeFaceSpan, 3, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
    }

    @get:Bindable
    var totalItemQuantity: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalItemQuantity)
        }

    @get:Bindable
    var totalItemQuantityDescription: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalItemQuantityDescription)
        }

    @get:Bindable
    var totalBasePrice: String = "0.0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalBasePrice)
        }

    @get:Bindable
    var totalSavingAmount: String = "0.0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalSavingAmount)
        }

    @get:Bindable
    var totalCardSavings: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalCardSavings)
        }

    @get:Bindable
    var cardSavingsList: List<CardSavings> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardSavingsList)
        }

    @get:Bindable
    var showTotalCardSavings = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTotalCardSavings)
        }

    /**
     * Formats footer values from the summary, using zero for missing numbers. The singular or
     * plural accessibility resource is chosen by itemCount == 1, while the number shown is
     * totalItemQuantity. Savings show as negatives, 3.5 as "-$3.50", and the card-savings row
     * shows only above zero.
     */
    fun updateFooterData(summary: NewCartSummary?) {
        totalItemQuantity =
            Settings.GetSingltone().appContext.getString(R.string.shopping_cart_quantity_items,
                summary?.totalItemQuantity ?: 0)

        totalItemQuantityDescription =
            Settings.GetSingltone().appContext.getString(when (summary?.itemCount) {
                1 -> R.string.shopping_cart_quantity_item_content_desc
                else -> R.string.shopping_cart_quantity_items_content_desc
            }, summary?.totalItemQuantity ?: 0)

        totalBasePrice = String.format("$%.2f", summary?.totalBasePrice ?: 0.0)
        totalSavingAmount =
            String.format("-$%.2f", summary?.estimatedClubCardSavings ?: 0.0)
        totalCardSavings = String.format("-$%.2f", summary?.totalCardSavings ?: 0.0)
        showTotalCardSavings = (summary?.totalCardSavings ?: 0.0) > 0.0
        cardSavingsList = summary?.cardSavings ?: emptyList()
    }

    /**
     * Removes the given rows, matched by equality, then strips every generated row (itemType 2, 3
     * or 0 and the header, footer and edit-order header models) and rebuilds sections and framing
     * from what is left. No re-sort happens, so remaining rows keep their order.
     */
    fun onItemRemoved(removedItems: MutableList<ProductModel>) {
        cartList = (cartList - removedItems)
            .filterNot { it.itemType == 2 || it.itemType == 3 || it.itemType == 0 || it == headerModel || it == footerModel || it == headerEditOrderModel }
            .addCategories()
            .addComponents()
    }

    /**
     * Returns -1 when the row is absent, as before updateCartData runs; the footer lookup uses the
     * last match instead.
     */
    fun getHeaderPosition(): Int {
        return cartList.indexOf(headerModel)
    }

    fun getFooterPosition(): Int {
        return cartList.lastIndexOf(footerModel)
    }

    /**
     * Updates the bindable and persists to cart preferences; item rows are changed separately by
     * updateAdaptersSubstitutionValue.
     */
    fun updateGlobalSubPreference(isChecked: Boolean) {
        globalNoSubstitutionChecked = isChecked
        cartPreferences.setIsGlobalSubChecked(isChecked)
    }

    /**
     * Mutates the product rows in place without reassigning cartList, so no cartList change
     * notification is sent.
     */
    fun updateAdaptersSubstitutionValue() {
        cartList.filter { it.itemType == 1 }.forEach {
            it.noSubstitutionChecked = globalNoSubstitutionChecked
            it.substitutionValue = getString(if (globalNoSubstitutionChecked) R.string.no_substitution else R.string.same_brand)
        }
    }

    /**
     * Builds one request per product row, "NS" when checked and "TS" otherwise, keeping id,
     * quantity, name, price, comment and upc. The repository's flow is collected on Dispatchers.IO
     * once the returned LiveData is observed.
     */
    fun updateGlobalSub(isChecked: Boolean): LiveData<DataWrapper<Cart>> =
        liveData {
            emitSource(cartRepository.updateCartGlobalSubs(cartList.filter { it.itemType == 1 }
                .map {
                    ProductRequest(itemId = it.id,
                        quantity = it.qty,
                        substitutionValue = if (isChecked) "NS" else "TS",
                        name = it.description,
                        price = it.price,
                        comment = it.comment,
                        upc = it.upc)
                }).asLiveData(Dispatchers.IO))
        }

    /**
     * Set by callers; checkoutFlow selects the cart-screen report in trackState.
     */
    var checkoutFlow = false
    var stateTracked = false
    var editOrderDeeplinkFlow = false
    /**
     * Runs its block through doInIo and returns the Job. stateTracked is set before reporting. The
     * map starts from totalCouponsForAnalytics and adds product strings, item count and a
     * two-decimal total, transactionTotal with WYSIWYG1B and totalBasePrice otherwise. Branch
     * order matters: checkout outside edit mode reports CART, any edit mode reports
     * EDIT_ORDER_CART, and everything else goes to trackNewUmaState, which sends none of this map.
     */
    fun trackState(): Job = doInIo {
        // Tracks only the first time unless WYSIWYG1B is enabled
        if (!stateTracked || Features.WYSIWYG1B) {
            stateTracked = true
            val storeId = UserPreferences(Settings.GetSingltone().appContext).getStoreId()
            val hashMap = totalCouponsForAnalytics.apply {
                this[DataKeys.CART_PRODUCT_IDS] = cartIds
                this[DataKeys.CART_ITEM_COUNT] = currentCartSummary?.itemCount ?: 0
                this[DataKeys.CART_TOTAL] =
                    if (enableWYSIWYG1B) String.format("%.2f",
                        currentCartSummary?.transactionTotal ?: 0.0)
                    else String.format("%.2f",
                        currentCartSummary?.totalBasePrice ?: 0.0)
                // Savings keys are added only outside edit mode with WYSIWYG1B on, using values
                // from the last updateCartSummaryData.
                if (!isEditOrderMode && enableWYSIWYG1B) {
                    this[DataKeys.WYSIWYG_CLUBCARD_SAVINGS] = clubCardSavings
                    this[DataKeys.WYSIWYG_J4U_SAVINGS] = j4uSavings
                    this[DataKeys.WYSIWYG_REWARD_SAVINGS] = rewardsSavings
                    this[DataKeys.WYSIWYG_EMPLOYEE_SAVINGS] = employeeSavings
                    this[DataKeys.WYSIWYG_TOTAL_SAVINGS] = totalSavings
                }
            }
            when {
                checkoutFlow && !isEditOrderMode -> {
                    hashMap[DataKeys.STORE_NUMBER] = storeId
                    AnalyticsReporter.trackState(AnalyticsScreen.CART, hashMap)
                }
                isEditOrderMode -> {
                    hashMap[DataKeys.STORE_NUMBER] = storeId
                    AnalyticsReporter.trackState(AnalyticsScreen.EDIT_ORDER_CART, hashMap)
                }
                else -> {
                    trackNewUmaState()
                }
            }
        }
    }

    /**
     * Reports the in-store action only for an in-store cart, the same test as isInStoreCart,
     * outside edit and checkout modes.
     */
    fun fireApptentive() {
        if (Features.IN_STORE_CART
            && deliveryTypePreferences.getSelectedDeliveryPreferenceType() == 3
            && !isEditOrderMode && !isCheckoutMode
        ) {
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_INSTORE_RUN)
        }
    }

    /**
     * Builds one entry per product row, joined with commas: id, qty, two empty fields, then
     * pipe-separated events with the unit price, so an item priced 3.5 ends in
     * ";;;event37=1|event38=3.5". With WYSIWYG1B each entry also carries the cart-wide savings
     * totals to two decimals, repeated identically for every item.
     */
    val cartIds: String
        get() {
            return if (enableWYSIWYG1B) {
                cartList.filter { it.itemType == 1 }.joinToString(",") { "${it.id};" +
                        "${it.qty};" +
                        ";" +
                        ";" +
                        "event37=1|" +
                        "event38=${it.price}|" +
                        "event39=${"%.2f".format(clubCardSavings)}|" +
                        "event19=${"%.2f".format(j4uSavings)}|" +
                        "event20=${"%.2f".format(rewardsSavings)}|" +
                        "eVar30=event19,event20|" +
                        "eVar30=event39|" +
                        "eVar11=1" +
                        "" }
            } else {
                cartList.filter { it.itemType == 1 }.joinToString(",") {
                    "${it.id};${it.qty};;;event37=1|event38=${it.price}"
                }
            }

        }

    /**
     * Counts all offers across rows and those whose status equals "C" ignoring case, so rows with
     * offers [C, x] and [c] give 3 total and 2 applied. Potential revenue is a "$"-prefixed
     * two-decimal string with WYSIWYG1B, otherwise the estimatedTotalText SpannableString object
     * itself.
     */
    val totalCouponsForAnalytics: HashMap<DataKeys, Any>
        get() {
            var offerCount = 0
            var activeOfferCount = 0

            cartList.forEach { cartItem ->
                offerCount += cartItem.offers.size
                activeOfferCount += cartItem.offers.filter { offer ->
                    offer.status.equals("C",
                        true
                    )
                }.size
            }

            return AnalyticsReporter.mapWith(DataKeys.TOTAL_COUPONS, offerCount
            ).apply {
                this[DataKeys.APPLIED_COUPONS] = activeOfferCount
            }.apply {
                val potentialRevenue: Any =
                    if (enableWYSIWYG1B) {
                        "$" + String.format(
                            "%.2f",
                            currentCartSummary?.transactionTotal ?: 0.0
                        )
                    } else {
                        estimatedTotalText
                    }
                this[DataKeys.POTENTIAL_REVENUE] = potentialRevenue
            }
        }

    /**
     * Title and message come from banner preferences; the WYSIWYG pair is flagged as HTML through
     * isEstimatedSubtotalInfoHtml, the checkout pair is not.
     */
    val estimatedSubtotalInfoTitle: String
        get()  {
            return if (enableWYSIWYG1B) bannerDisclaimerPreferences.wysiwygCartSubtotalInfoTitle
            else bannerDisclaimerPreferences.checkoutEstimatedTotalTitle
        }

    val estimatedSubtotalInfoMessage: String
        get()  {
            return if (enableWYSIWYG1B) bannerDisclaimerPreferences.wysiwygCartSubtotalInfoMessage
            else bannerDisclaimerPreferences.checkoutEstimatedTotalMessage
        }

    val isEstimatedSubtotalInfoHtml: Boolean
        get() = enableWYSIWYG1B

    /**
     * Maps delivery preference types 2, 3 and 6 to delivery, in-store and pickup modes; any other
     * type leaves the mode empty and still reports the shop/cart page path.
     */
    fun trackNewUmaState(){
        var mode: String = ""
        when(deliveryTypePreferences.getSelectedDeliveryPreferenceType()){
            2 -> {
                mode = Constants.ShoppingModeAnalytics.DELIVERY.mode
            }
            3 -> {
                mode = Constants.ShoppingModeAnalytics.IN_STORE.mode
            }
            6 ->{
                mode = Constants.ShoppingModeAnalytics.PICKUP.mode
            }
        }
        AdobeAnalytics.trackState(PagePath("shop", "cart", mode))
    }

    fun setPastPurchasesShown(isPastPurchasesShown: Boolean){
        this.isPastPurchasesShown = isPastPurchasesShown
    }

    /**
     * Answers from the repository's past order count, true for one or more.
     */
    fun isPastPurchasesShown(): Boolean{
        return orderRepository.getPastOrderCount() > 0
    }

    /**
     * Builds a CartViewModel with the given dependencies whatever class is requested; the
     * unchecked cast expects callers to ask for CartViewModel.
     */
    class Factory(
        private val cartRepository: CartRepository,
        private val cartPreferences: CartPreferences,
        private val orderRepository: OrderRepository,
        private val offerRepository: OfferRepository,
        private val deliveryTypePreferences: DeliveryTypePreferences,
        private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
        private val umaSystemPreference: UMASystemPreference
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CartViewModel(cartRepository,
                cartPreferences,
                orderRepository,
                offerRepository,
                deliveryTypePreferences,
                bannerDisclaimerPreferences,
                umaSystemPreference
            ) as T
        }
    }

    /**
     * The in-store preference wins outside edit mode; otherwise modify-order mode is read from
     * MainActivity rather than the repository used elsewhere, and anything else gets the plain
     * title.
     */
    val actionBarTitle: Int
        get() {
            return if ((deliveryTypePreferences.getSelectedDeliveryPreferenceType()
                    == 3) && !isEditOrderMode) {
                R.string.instore_shopping_cart_title
            } else if (MainActivity.isInModifyOrderMode()) {
                R.string.edit_cart_title
            }
            else {
                R.string.shopping_cart_title
            }
        }

    /**
     * Page names returned by msgExpPgNameForCart.
     */
    companion object {
        const val MSG_EXP_CART = "cart"
        const val MSG_EXP_EDIT_ORDER_CART = "edit.cart"
    }

}
