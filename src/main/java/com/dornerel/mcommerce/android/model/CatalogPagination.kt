/*
 * Holds the page number, page size and product count of one catalog page.
 */
package com.dornerel.mcommerce.android.model

data class CatalogPagination(
        val page: Int,
        val pageSize: Int,
        val productsCount: Int
)
