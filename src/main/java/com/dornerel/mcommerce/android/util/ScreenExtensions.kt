/*
 * Brings the rows of three product list adapters in line with the cart and the offers database.
 * Each adapter's refreshList hands its list and accessor lambdas to refreshProducts.
 * refreshProducts copies each row's quantity from Settings' cart map, reloads its offers from
 * OffersDBManager where the row qualifies, and redraws only the rows it changed. Quantities read
 * as 0 until Settings holds the cart. getExperiences feeds a fragment the message experiences from
 * MainActivity's view model.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package com.dornerel.mcommerce.android.util

import androidx.lifecycle.Observer
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.mcommerce.android.adapters.BaseAdapter
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.ui.BaseFragment
import com.dornerel.mcommerce.android.ui.MainActivity

// The extensions of ExtensionsKt that work on the screens' adapters and fragments, in their own
// file so that the rest of ExtensionsKt compiles before those screens do (one JVM class for both).

fun BaseAdapter.refreshList() {
    // Quantities here are already floats and pass through unconverted; a price of exactly 0.0
    // leaves the row's offers untouched.
    refreshProducts(productObj,
            { product -> product.productId },
            { product -> product.quantity },
            { product, quantity -> product.quantity = quantity },
            { product -> product.productUpc },
            { product -> product.availableOffers },
            { product, offers -> product.availableOffers = offers },
            { product -> product.price != 0.0 },
            { product -> ProductObject.isBogoAvailable(product) },
            { product -> notifyItemChanged(productObj?.indexOf(product) ?: -1) })
}

fun ProductAdapter.refreshList(withOffers: Boolean = true) {
    // With withOffers false no row reloads offers, so only quantities are synced. Integer
    // quantities round-trip through float: a cart quantity of "2.0" gives 2.0f and is stored back
    // as 2.
    refreshProducts(products,
            { product -> product.id },
            { product -> product.qty.toFloat() },
            { product, quantity -> product.qty = quantity.toInt() },
            { product -> product.upc },
            { product -> product.offers },
            { product, offers -> product.offers = offers },
            { product -> withOffers && product.price != 0.0 },
            { product -> product.bogoAvailable },
            { product -> notifyItemChanged(products?.indexOf(product)!!) })
}

fun ProductItemAdapter.refreshList(withOffers: Boolean = true) {
    // Same accessors as ProductAdapter's, read from itemList.
    refreshProducts(itemList,
            { product -> product.id },
            { product -> product.qty.toFloat() },
            { product, quantity -> product.qty = quantity.toInt() },
            { product -> product.upc },
            { product -> product.offers },
            { product, offers -> product.offers = offers },
            { product -> withOffers && product.price != 0.0 },
            { product -> product.bogoAvailable },
            { product -> notifyItemChanged(itemList?.indexOf(product)!!) })
}

private fun <T> refreshProducts(products: List<T>?,
                                idResolver: (T) -> String?,
                                quantityResolver: (T) -> Float,
                                quantitySetter: (T, Float) -> Unit,
                                upcResolver: (T) -> String?,
                                offersResolver: (T) -> List<OfferObject>?,
                                offersSetter: (T, ArrayList<OfferObject>) -> Unit,
                                priceResolver: (T) -> Boolean,
                                bogoResolver: (T) -> Boolean,
                                notifier: (T) -> Unit) {
    // One manager serves every row of the pass.
    val offersDbManager = OffersDBManager()
    products?.forEach { product ->
        var isProductUpdated = false
        val quantity = quantityResolver(product)
        val id = idResolver(product)
        val upc = upcResolver(product)
        val offers = offersResolver(product)
        // The cart quantity is truncated, so "2.5" compares as 2.0f. A row showing 3 for a product
        // absent from the cart drops to 0.
        if (quantity != Settings.getCartQtyByProductId(id).toFloat()) {
            quantitySetter(product, Settings.getCartQtyByProductId(id).toFloat())
            isProductUpdated = true
        }
        if (priceResolver(product)) {
            // A null result becomes an empty list, so the count comparison below still works.
            val productOffers: ArrayList<OfferObject> = offersDbManager.getOffersDetails(upc, bogoResolver(product)) ?: arrayListOf()
            // A row whose offers are null never gets offers here. A WYSIWYG session replaces them
            // every pass; otherwise they are replaced only when the counts differ (2 stored, 3 in
            // the database) or an offer changed.
            if (offers != null &&
            (AdobeTargetUtils.getWysiwygEnabledForSession() ||
                    offers.count() != productOffers.count() || checkIfAnyOfferIsChanged(offers, productOffers))) {
                offersSetter(product, productOffers)
                isProductUpdated = true
            }
        }
        // Unchanged rows are not redrawn.
        if (isProductUpdated) notifier(product)
    }
}

private fun checkIfAnyOfferIsChanged(firstList: List<OfferObject>,
                                     secondList: List<OfferObject>): Boolean {
    firstList.forEach {
        val secondObject = secondList.firstOrNull { offer ->
            offer.id == it.id
        }
        // Lists with equal counts, [A, B] against [A, C], differ because B has no match by id; a
        // matching id with a different status also counts as a change.
        if (secondObject == null || it.status != secondObject.status) return true
    }
    return false
}

fun BaseFragment.getExperiences(callback: (Map<String, ContentExperience>) -> Unit, vararg pageNames: String) {
    // Without a view, viewLifecycleOwner cannot be read. Observing with it ends delivery when the
    // view is destroyed. A host other than MainActivity means the callback never runs.
    if (view != null) {
        (activity as? MainActivity)?.viewModel?.getMessageExperiences(*pageNames)?.observe(viewLifecycleOwner, Observer { map ->
            callback(map)
        })
    }
}
