package com.dornerel.mcommerce.android.util.analytics

/**
 * What the cart holds for the abandoned-cart analytics: the product ids added, their total value
 * and a counter of cart changes. AdobeAnalytics sends them with the cart actions.
 */
object AbandonedCartAnalytics {
    var productList: MutableList<String> = ArrayList()
    var totalCartValue: Double = 0.0
    var sequentialCounter: Int = 0

    /** The product ids, comma separated. */
    fun getStringValues(): String = productList.joinToString(",")
}
