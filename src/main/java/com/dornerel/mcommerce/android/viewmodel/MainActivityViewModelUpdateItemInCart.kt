package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.repository.DataWrapper
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AppsFlyerEvent
import com.dornerel.mcommerce.android.util.analytics.AbandonedCartAnalytics
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import java.util.HashMap

/**
 * Sorts the change into first add, more quantity, less quantity or removal, then reports analytics
 * and sends the update. If newQuantity equals the current qty, no branch matches and nothing is
 * reported, but the update is still sent.
 */
internal suspend fun LiveDataScope<DataWrapper<*>>.updateItemInCart(
    viewModel: MainActivityViewModel,
    newQuantity: Int,
    productModelList: List<ProductModel>,
    position: Int
) {
    var analyticsAction: AnalyticsAction? = null
    val arrayOfViewedProductId = AbandonedCartAnalytics.productList as ArrayList<String>
    when {
        productModelList!![position].qty == 0 && productModelList[position].qty < newQuantity -> {
            // Add To Cart – For any product added to cart where its current quantity in cart was “0”
            productModelList[position].id?.let { itemId ->
                arrayOfViewedProductId.add(itemId)
            }
            AbandonedCartAnalytics.productList = arrayOfViewedProductId
            val isSubstitutionEnabled = viewModel.cartRepository.globalSubsEnabled()
            // This is set before the request is built below, so the new substitution choice goes
            // out with the first add.
            productModelList[position].substitutionValue =
                viewModel.getString(if (isSubstitutionEnabled) R.string.no_substitution else R.string.same_brand)
            analyticsAction = AnalyticsAction.ADD_TO_CART_NEW
        }
        productModelList[position].qty != 0 && productModelList[position].qty < newQuantity -> {
            // Add quantities – when a product in cart was added when quantity was “0” and if the product is added again, then that is added quantities
            analyticsAction = AnalyticsAction.CART_ADD_QUANTITY
        }
        newQuantity != 0 && productModelList[position].qty > newQuantity -> {
            // Remove quantities – when a product in cart was added previously with quantity > “0” and on Add to Cart it’s getting reduced to quantity > “0” but lower than the existing quantity
            analyticsAction = AnalyticsAction.CART_REMOVE_QUANTITY
        }
        newQuantity == 0 && productModelList[position].qty > newQuantity -> {
            // Remove Item from Cart – when a product in cart was added previously with quantity > “0” and on Add to Cart it’s getting reduced to “0”
            productModelList[position].id?.let { itemId ->
                arrayOfViewedProductId.remove(itemId)
            }
            AbandonedCartAnalytics.productList = arrayOfViewedProductId
            analyticsAction = AnalyticsAction.CART_REMOVE_ITEM_NEW
        }
    }
    analyticsAction?.let {
        AbandonedCartAnalytics.sequentialCounter += 1
        // Uses the old qty, since the list item is never changed here. For example, 2 → 5 at price
        // 3.0 adds 9.0, and 2 → 0 subtracts 6.0.
        AbandonedCartAnalytics.totalCartValue += ((newQuantity - productModelList[position].qty) * productModelList[position].price)
        // The copy carries the new quantity for reporting, while the list item keeps its old qty.
        val newProduct = productModelList[position].copy(qty = newQuantity)
        val cartMap = AnalyticsReporter.mapWith(DataKeys.PRODUCT, newProduct)
        // Position is sent only for sponsored products.
        if (newProduct.showSponsored) cartMap[DataKeys.PRODUCT_POSITION] = position
        AnalyticsReporter.reportAction(it, cartMap)
        if (analyticsAction == AnalyticsAction.ADD_TO_CART_NEW) {
            val map = HashMap<String, String>()
            map[AppsFlyerEvent.CONTENT_ID] = productModelList[position].id ?: ""
            AppsFlyerEvent.trackEvent(AnalyticsAction.APPSFLYER_ADD_TO_CART, map)
            // A single unclipped coupon gets clipped automatically on the first add
            if (newProduct.hasSingleCoupon() && !newProduct.offers.first().isClipped) {
                val pCliipAction = AnalyticsAction.OFFER_CLIPPED
                val pclipMap = AnalyticsReporter.mapWith(DataKeys.PRODUCT, newProduct)
                pclipMap[DataKeys.OFFER_ID] = newProduct.offers.first().id
                pclipMap[DataKeys.CLIPPED_METHOD] = "autoclip"
                pclipMap[DataKeys.PRODUCT_ID] = newProduct.id
                AnalyticsReporter.reportAction(pCliipAction, pclipMap)
            }
        }
    }

    // For unavailable items, every entry whose id is in the selected item's productIdList is sent
    // with the same newQuantity.
    val list = if (viewModel.isUnavailableItems(productModelList,position)) {
        productModelList.filter {
            productModelList[position].productIdList.contains(it.id)
                    }.map {
            ProductRequest(it.id, newQuantity, it.substitutionValue,
                it.description, it.price, it.comment, it.upc)
        }
    } else {
        listOf(
            ProductRequest(
                productModelList[position].id,
                newQuantity,
                productModelList[position].substitutionValue,
                productModelList[position].description,
                productModelList[position].price,
                productModelList[position].comment,
                productModelList[position].upc
            )
        )
    }
    // The repository result is collected on the IO dispatcher.
    emitSource(viewModel.cartRepository.updateCartItem(list).map { it }.asLiveData(Dispatchers.IO))
}
