/*
 * Item holder without Gson annotations; visibile is an ObservableBoolean, starting true, so data
 * binding sees its changes.
 */
package com.dornerel.mcommerce.android.model.fulfilment

import androidx.databinding.ObservableBoolean

data class UnavailableItem(
    val itemId: String? = null,
    val itemType: Int,
    val itemDescription: String? = null,
    val storeId: String? = null,
    var visibile: ObservableBoolean = ObservableBoolean(true),
    var lastItem: Boolean = false
)
