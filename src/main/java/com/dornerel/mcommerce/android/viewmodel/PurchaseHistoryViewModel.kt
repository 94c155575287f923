/*
 * Backs a product list screen that shows either purchase history or the items of the last order,
 * selected by viewType, plus an "add last order" button with its own data. refreshData loads the
 * chosen list into productListLiveData, while fetchLastOrder fills lastOrderListLiveData, from
 * which the button's availability, text and colour are derived each time a bindable getter runs.
 * Those getters keep no notifications of their own, so notifyNewList and notifyVariables
 * re-announce them after data changes. addLastOrderView inserts a marker row at the top of the
 * shown list, and addLastOrderItemsToCart sends the last order's products to the cart repository
 * and exposes the result as LiveData.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductModelForView
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.isProduct
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.MiscRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.doInUI
import kotlinx.coroutines.Dispatchers

class PurchaseHistoryViewModel(
    private val orderRepository: OrderRepository,
    private val repository: PurchaseHistoryRepository,
    private val cartRepository: CartRepository,
    private val miscRepository: MiscRepository
) :
    BaseProductListViewModel() {
    /**
     * Starts at -1, matching neither PURCHASE_HISTORY nor LAST_ORDER, so refreshData loads nothing
     * and emptyListText is "" until it is set; the setter does not notify, BR.viewType is
     * announced by notifyNewList and notifyVariables.
     */
    @get:Bindable
    var viewType = -1
    /**
     * Kept apart from productListLiveData so the button reflects the last order even while the
     * purchase history list is shown.
     */
    var lastOrderListLiveData: MutableLiveData<DataWrapper<List<ProductModel>>> =
        MutableLiveData()

    /**
     * Runs through doInUI; only the purchase history fetch uses selectedSortOption, and any other
     * viewType leaves the list untouched.
     */
    override fun refreshData() {
        doInUI {
            when (viewType) {
                PURCHASE_HISTORY -> {
                    repository.fetchPurchaseHistoryProducts(
                        productListLiveData,
                        selectedSortOption
                    )
                }
                LAST_ORDER -> {
                    repository.fetchLastOrderProducts(productListLiveData)
                }
            }
        }
    }

    override val isDealsEnabled = true
    fun fetchLastOrder() {
        doInUI { repository.fetchLastOrderProducts(lastOrderListLiveData) }
    }

    /**
     * Builds a new copy on every read and is empty when the LiveData has no value or null data;
     * the getters below each rebuild it.
     */
    val lastOrderList: ArrayList<ProductModel>
        @Bindable get() = ArrayList(lastOrderListLiveData.value?.data.orEmpty())
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val isLastOrderListEmpty: Boolean
        @Bindable get() = lastOrderList.isEmpty()
    val isLastOrderAvailable: Boolean
        @Bindable get() = !isLastOrderListEmpty
    val isLastOrderEnabled: Boolean
        /**
         * True only when the last order has items and totalLastOrderCountNotInsideCart is nonzero,
         * e.g. 4 items with 0 outside the cart gives false.
         */
        @Bindable get() = isLastOrderAvailable && totalLastOrderCountNotInsideCart != 0

    @Bindable
    fun getLastOrderText(): String? {
        val stringResID: Int =
            if (isLastOrderEnabled) R.string.add_last_order_items_to_cart else R.string.add_last_order_items_added
        val count =
            if (isLastOrderEnabled && totalLastOrderCountNotInsideCart != 0) totalLastOrderCountNotInsideCart else totalLastOrderCounts
        val res: String = Settings.GetSingltone().appContext.getString(stringResID)
        return res.replace("%1\$s", getLastOrderText(count))
    }

    /**
     * Red while the button is enabled, light gray otherwise, both resolved from the application
     * context.
     */
    @get:Bindable
    val lastOrderBackground: Int
        get() = if (isLastOrderEnabled) ContextCompat.getColor(
            Settings.GetSingltone().appContext, R.color.red
        ) else ContextCompat.getColor(
            Settings.GetSingltone().appContext, R.color.light_gray
        )

    @get:Bindable
    val emptyListText: String
        get() = when (viewType) {
            PURCHASE_HISTORY -> Settings.GetSingltone().appContext.getString(R.string.empty_view_txt1)
            LAST_ORDER -> Settings.GetSingltone().appContext.getString(R.string.no_last_order)
            else -> ""
        }

    /**
     * The setter notifies only on a real change, so writing the same count again causes no
     * rebinding; the same holds for the counter below.
     */
    var totalLastOrderCounts = 0
        @Bindable get
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.totalLastOrderCounts)
            }
        }
    var totalLastOrderCountNotInsideCart = 0
        @Bindable get
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.totalLastOrderCountNotInsideCart)
            }
        }

    /**
     * The count both picks the plural form and is passed as its format argument, so 1 and 5 can
     * yield different wording.
     */
    private fun getLastOrderText(total: Int): String {
        //noinspection PluralsAnnotation
        return Settings.GetSingltone().appContext.resources.getQuantityString(
            R.plurals.numberOfItems, total, total
        )
    }

    /**
     * Announces every derived bindable property after a new list arrives, since their getters
     * compute from current state and raise no notifications themselves.
     */
    override fun notifyNewList() {
        super.notifyNewList()
        notifyPropertyChanged(BR.viewType)
        notifyPropertyChanged(BR.listEmpty)
        notifyPropertyChanged(BR.noDealsAvailable)
        notifyPropertyChanged(BR.emptyListText)
        notifyPropertyChanged(BR.lastOrderText)
        notifyPropertyChanged(BR.lastOrderAvailable)
        notifyPropertyChanged(BR.lastOrderEnabled)
        notifyPropertyChanged(BR.totalLastOrderCounts)
        notifyPropertyChanged(BR.totalLastOrderCountNotInsideCart)
    }

    /**
     * Same set as notifyNewList plus BR.productList.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.productList)
        notifyPropertyChanged(BR.viewType)
        notifyPropertyChanged(BR.listEmpty)
        notifyPropertyChanged(BR.noDealsAvailable)
        notifyPropertyChanged(BR.emptyListText)
        notifyPropertyChanged(BR.lastOrderText)
        notifyPropertyChanged(BR.lastOrderAvailable)
        notifyPropertyChanged(BR.lastOrderEnabled)
        notifyPropertyChanged(BR.totalLastOrderCounts)
        notifyPropertyChanged(BR.totalLastOrderCountNotInsideCart)
    }

    /**
     * Notifies on every assignment, even an unchanged value, because the tooltip condition depends
     * on it.
     */
    var isListLoadedOnce = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealsToggleTooltipEnabled)
        }

    val isDealsToggleTooltipEnabled: Boolean
        /**
         * All four conditions must hold, so the tooltip stays hidden until the list has loaded at
         * least once.
         */
        @Bindable get() = (AdobeTargetUtils.dealsToggleTutorialVisibility == View.VISIBLE
                && isDealsVisible && miscRepository.isDealsToggleEnabled && isListLoadedOnce)

    /**
     * Stores the shown flag in miscRepository, then re-announces the tooltip so bindings re-read
     * it.
     */
    fun setDealsToggleTooltipShown(value: Boolean) {
        miscRepository.setDealsToggleTooltipShown(value)
        notifyPropertyChanged(BR.dealsToggleTooltipEnabled)
    }

    @get:Bindable
    val isRadioGroupShown: Boolean
        get() {
            // Shown only when the BUY_IT_AGAIN feature is off and the app is not in modify order
            // mode.
            return !Features.BUY_IT_AGAIN && !MainActivity.isInModifyOrderMode()
        }

    /**
     * @return
     * true if the user is in the modify order flow
     * false otherwise
     */
    fun isInModifyOrderMode(): Boolean {
        return orderRepository.isInModifyOrderMode()
    }

    override fun setFilterType(): Int {
        return 1
    }

    /**
     * Empty; loading goes through refreshData and fetchLastOrder instead.
     */
    override fun fetchData() {
    }

    /**
     * Puts the last order entry (its button bound by [binder]) at the top of the list, once; the
     * shown list gets it too, and its adapter inserts the row.
     */
    fun addLastOrderView(binder: (ViewDataBinding) -> Unit) {
        // Does nothing on an empty list; checking the first row's item type keeps repeated calls
        // from adding a second marker row.
        if (AdobeTargetUtils.getAddLastOrderVisibility() && !MainActivity.isInModifyOrderMode() && isLastOrderAvailable) {
            if (!productListLiveData.value?.data.isNullOrEmpty()) {
                // 9 is the item type of the last order entry
                if (productListLiveData.value!!.data!![0].itemType != 9) {
                    val lastOrderView = ProductModel(
                        itemType = 9,
                        productModelForView = ProductModelForView(layoutRes = R.layout.add_all_button_layout, binder = binder)
                    )
                    // Replaces the data of the current wrapper object in place, which by itself
                    // does not call setValue on the LiveData.
                    productListLiveData.value?.data =
                        productListLiveData.value?.data!!.toMutableList()
                            .apply { add(0, lastOrderView) }
                    // newProductList gets the same row so both lists keep matching positions.
                    newProductList = ArrayList(newProductList).apply { add(0, lastOrderView) }
                }
            }
        }
    }

    fun addLastOrderItemsToCart(): LiveData<DataWrapper<Cart>> {
        return liveData {
            // Only real products with a nonzero price are sent, each with the quantity last bought,
            // and the price is compared exactly against 0.0.
            val sendingProducts = lastOrderList.filter {
                it.isProduct && it.price != 0.0
            }.map {
                // Substitution is "NS" when global substitution is on; otherwise the item's own
                // value, or "TS" when that is null.
                ProductRequest(
                    it.id,
                    it.previousQty,
                    if (cartRepository.globalSubsEnabled()) "NS" else it.substitutionValue
                        ?: "TS",
                    it.description,
                    it.price,
                    it.comment,
                    it.upc
                )
            }
            // run only supplies a scope here; the request itself goes to cartRepository.
            val response = repository.run {
                cartRepository.updateCartGlobalSubs(sendingProducts)
            }
            // Collects the returned flow on Dispatchers.IO and forwards its values to the LiveData
            // handed back to the caller.
            emitSource(response.asLiveData(Dispatchers.IO))
        }
    }

    /**
     * Factory for [PurchaseHistoryViewModel].
     */

    class Factory(
        private val orderRepository: OrderRepository,
        private val purchaseHistoryRepo: PurchaseHistoryRepository,
        private val cartRepository: CartRepository,
        private val miscRepository: MiscRepository,
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a PurchaseHistoryViewModel, so the unchecked cast
         * holds only when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PurchaseHistoryViewModel(
                orderRepository,
                purchaseHistoryRepo,
                cartRepository,
                miscRepository
            ) as T
        }
    }

    /**
     * Values for viewType, compared in refreshData and emptyListText.
     */
    companion object {
        const val PURCHASE_HISTORY = 0
        const val LAST_ORDER = 1
    }
}
