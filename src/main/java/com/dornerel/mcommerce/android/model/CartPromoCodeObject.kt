/*
 * Holds a promo code result: limit and first-time flags, a message, and lazily created maps of
 * promo codes and required products.
 */
package com.dornerel.mcommerce.android.model

import android.util.SparseArray

data class CartPromoCodeObject(
    var isLimitExceeded: Boolean = false,
    var isFirstTimeShopper: Boolean = false,
    var message: String? = null,
    var requiredProducts: SparseArray<String>? = null,
    var promoCodes: HashMap<String, String>? = null
) {


    /**
     * Creates the map on first use, then stores desc under key; a repeated key overwrites the
     * earlier entry.
     */
    fun addApromoCode(key: String, desc: String) {
        if (promoCodes == null)
            promoCodes = HashMap()
        promoCodes?.put(key, desc)
    }

    /**
     * Creates the SparseArray lazily; put replaces any product already stored at that int key.
     */
    fun addAProduct(key: Int, product: String) {
        if (requiredProducts == null)
            requiredProducts = SparseArray()
        requiredProducts?.put(key, product)
    }


}
