/*
 * Wraps one CatalogProduct, which defaults to null when no detail is given.
 */
package com.dornerel.mcommerce.android.model.catalog

data class ProductDetailsResponse (
    val productDetail: CatalogProduct? = null
)
