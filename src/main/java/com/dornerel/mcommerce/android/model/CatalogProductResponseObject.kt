/*
 * Groups one catalog result: pagination, per-product errors and the products themselves, each
 * nullable so any part may be missing.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.model.catalog.ProductError

data class CatalogProductResponseObject(
        val pagination: CatalogPagination?,
        val productErrors: List<ProductError>?,
        val products: List<CatalogProduct>?
)
