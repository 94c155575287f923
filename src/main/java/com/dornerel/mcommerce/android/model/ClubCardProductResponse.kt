/*
 * Club card product result with untyped pagination, product errors and products, each defaulting
 * to null.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.model.catalog.CatalogProduct

data class ClubCardProductResponse(
        val pagination: Any? = null,
        val productErrors: List<ProductError>? = null,
        val products: List<CatalogProduct>? = null
)
