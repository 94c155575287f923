/*
 * Holds a page's start index and total item count, compared by value.
 */
package com.dornerel.mcommerce.android

data class PaginationData(
    val startIndex: Int,
    val totalCount: Int
)
