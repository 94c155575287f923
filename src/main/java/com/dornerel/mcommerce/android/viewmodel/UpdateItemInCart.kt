/*
 * Sends one cart product, with a new substitution value and comment, to the cart repository and
 * feeds the result into the calling liveData block. The repository flow passes through
 * UpdateItemInCartFlow, so the view model processes coupons on every result before observers see
 * it, and it becomes LiveData on the IO dispatcher.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.repository.DataWrapper

import kotlinx.coroutines.Dispatchers

internal suspend fun LiveDataScope<DataWrapper<*>>.updateItemInCart(
    viewModel: MainActivityViewModel,
    product: ProductModel,
    newSubstitutionValue: String,
    newComment: String
) {
    // Id, qty, description, price and upc are copied from the product, so only substitution and
    // comment change.
    val newData = with(product) {
        UpdateItemInCartFlow(
            viewModel
                .cartRepository
                .updateCartItem(
                    listOf(
                        ProductRequest(
                            id,
                            qty,
                            newSubstitutionValue,
                            description,
                            price,
                            newComment,
                            upc
                        )
                    )
                ),
            viewModel
        ).asLiveData(
            Dispatchers.IO
        )
    }
    // Emitting a source replaces any earlier source of this scope, so later results keep arriving.
    emitSource(
        newData
    )
}
