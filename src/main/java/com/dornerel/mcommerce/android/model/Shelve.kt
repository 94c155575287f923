/*
 * Nullable holder for a shelf's id, name and product count, all strings.
 */
package com.dornerel.mcommerce.android.model

data class Shelve(
    val productCount: String?,
    val shelfId: String?,
    val shelfName: String?
)
