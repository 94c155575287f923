/*
 * Keeps a cart's non-SNAP items for a data-bound list and supports two product representations,
 * chosen by a feature flag. fetchCart and deleteCartItem pass one of two LiveData holders to the
 * repository, which fills it. cartItems reads whichever holder the flag selects and rebuilds a
 * grouped list, placing a section header row ahead of each group's products. notifyCart raises the
 * cartItems change so the binding reads the list again. Deleting an item also updates the
 * AbandonedCartAnalytics totals before the repository call.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.gg.uma.base.BaseUiModel
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.util.ComparatorUtils
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.analytics.AbandonedCartAnalytics

import java.util.Collections

class NonSnapCartViewModel(
    val repository: CartRepository,
    val cartPreferences: CartPreferences
) : BaseObservableViewModel() {

    /**
     * Only one of these two holders is used at a time: this one while the redesign flag is off,
     * the next one while it is on.
     */
    val nonSnapCartLiveDataLegacy = MutableLiveData<DataWrapper<List<ProductObject>?>>()

    val nonSnapCartLiveData = MutableLiveData<DataWrapper<List<ProductModel>?>>()

    /**
     * Nothing is cached: each call re-sorts and re-groups the holder's data, and it updates the
     * quantity and itemType of the held ProductObjects in place.
     */
    fun getNonSnapCartItemsOld(): ArrayList<ProductObject> {
        return if (nonSnapCartLiveDataLegacy.value?.data.isNullOrEmpty()) {
            ArrayList()
        } else {
            nonSnapCartLiveDataLegacy.value?.data?.let { getProductArrayForCartOld(it) } ?: ArrayList()
        }
    }

    fun getNonSnapCartItems(): List<ProductModel> {
        return if (nonSnapCartLiveData.value?.data.isNullOrEmpty()) {
            ArrayList()
        } else {
            nonSnapCartLiveData.value?.data?.let { getProductArrayForCart(it) } ?: ArrayList()
        }
    }

    @get:Bindable
    val cartItems: List<BaseUiModel>
        get() {
            return if (productRedesignEnabled()) {
                getNonSnapCartItems()
            } else {
                // The binding takes one list type for both paths; the old rows are ProductObjects.
                @Suppress("UNCHECKED_CAST")
                (getNonSnapCartItemsOld() as List<BaseUiModel>)
            }
        }

    fun fetchCart() {
        if (productRedesignEnabled()) {
            repository.fetchNonSnapCartItem(nonSnapCartLiveData)
        } else {
            repository.fetchNonSnapCartItemOld(nonSnapCartLiveDataLegacy)
        }
    }

    /**
     * The removed value is looked up in the current list before the repository updates the holder,
     * because the item is gone afterwards. For example, price 2.5 and qty 3 subtract 7.5 from
     * totalCartValue. If no row matches, the analytics stay unchanged, but the delete still runs.
     */
    fun deleteCartItem(productId: String) {
        val removedValue = if (productRedesignEnabled()) {
            getNonSnapCartItems().find { it.id == productId }?.let { it.price * it.qty }
        } else {
            getNonSnapCartItemsOld().find { it.productId == productId }?.let { it.price * it.quantity }
        }
        if (removedValue != null) {
            AbandonedCartAnalytics.apply {
                totalCartValue -= removedValue
                productList.remove(productId)
                sequentialCounter++
            }
        }
        if (productRedesignEnabled()) {
            repository.deleteNonSnapCartItem(productId, nonSnapCartLiveData)
        } else {
            repository.deleteNonSnapCartItemOld(productId, nonSnapCartLiveDataLegacy)
        }
    }

    fun notifyCart() {
        notifyPropertyChanged(BR.cartItems)
    }

    /**
     * Returns null only for null input. Header rows are inserted at each change of group name
     * while walking the comparator-sorted list, so a group gets one header per consecutive run of
     * its products.
     */
    fun getProductArrayForCartOld(products: List<ProductObject>?): ArrayList<ProductObject>? {
        if (products == null) {
            return null
        }
        val inList = products.toMutableList()
        Collections.sort(inList, ComparatorUtils.CART_COMPARATOR)
        val unavailableProducts = Settings.GetSingltone().appContext?.getString(R.string.unavailable_products)
        var prevGroup = ""
        val outList = ArrayList<ProductObject>()
        for (aProduct in inList) {
            // For MFC carts, a product is unavailable if its price is 0.0 or its isUnAvailable is
            // 1. For other carts, only a 0.0 price counts. All other products are grouped by
            // department name.
            val groupName: String? =
                if (cartPreferences.isMFC && (aProduct.price == 0.0 || aProduct.isUnAvailable == 1)) {
                    unavailableProducts
                } else if (cartPreferences.isMFC.not() && aProduct.price == 0.0) {
                    unavailableProducts
                } else {
                    aProduct.departmentName
                }
            // A null group name adds no header, so that product joins the previous section.
            // Because prevGroup starts as "", the first product always gets a header unless its
            // group is null or "".
            if ((groupName != null) && (groupName != prevGroup)) {
                // Section header preceding the products of a group
                val sectionItem = ProductObject().apply {
                    aisleName = groupName
                    itemType = 2
                }
                outList.add(sectionItem)
                prevGroup = groupName.toString()
            }
            aProduct.apply {
                // The displayed quantity comes from Settings by productId and replaces the
                // quantity the product arrived with.
                quantity = Settings.getCartQtyByProductId(productId).toFloat()
                itemType = 1
            }
            outList.add(aProduct)
        }
        return outList
    }

    /**
     * Sorting by price != 0.0 puts zero-priced products first, because false sorts before true.
     * The map keeps insertion order, so the unavailable group comes first. Every product of a
     * group sits under a single header even when the products were not adjacent. For example,
     * [Dairy 3.0, X 0.0, Bakery 2.0] gives [unavailable header, X, Bakery header, Bakery item,
     * Dairy header, Dairy item].
     */
    fun getProductArrayForCart(inList: List<ProductModel>?): List<ProductModel>? {
        // Early return if products list is null
        val products = inList ?: return null

        // Sort the products list based on multiple criteria
        val sortedList =
            products.sortedWith(compareBy<ProductModel> { it.price != 0.0 }.thenBy { it.departmentName }
                .thenBy { it.aisleName }.thenBy { it.description })

        // Use a MutableMap to group products by department name
        val groups = mutableMapOf<String, MutableList<ProductModel>>()
        sortedList.forEach { aProduct ->
            val groupName =
                if (aProduct.price == 0.0) getString(R.string.unavailable_products) else aProduct.departmentName.orEmpty()
            groups.getOrPut(groupName) { mutableListOf() }.add(aProduct)
        }

        // Flatten the groups into a single list with group items followed by their respective products
        val outList = mutableListOf<ProductModel>()
        groups.forEach { (groupName, groupProducts) ->
            outList.add(
                ProductModel(
                    viewType = ProductModel.ViewType.CART_ITEM,
                    aisleName = groupName,
                    itemType = 2
                )
            )
            outList.addAll(groupProducts)
        }

        return outList
    }

    /**
     * The flag is read on every call, so fetch, delete and cartItems each choose their path at the
     * time they run.
     */
    fun productRedesignEnabled(): Boolean {
        return Features.CART_REDESIGN
    }

    class Factory(
        private val repo: CartRepository,
        private val cartPreferences: CartPreferences

    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The requested modelClass is ignored, and this factory always builds a
         * NonSnapCartViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NonSnapCartViewModel(repo, cartPreferences) as T
        }
    }
}
