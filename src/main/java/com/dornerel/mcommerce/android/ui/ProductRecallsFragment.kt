package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.util.Constants

/** The product recalls page (drawer item 12), a web page like the other static pages. */
class ProductRecallsFragment : StaticWebViewFragment() {
    override fun pageUrl(): String? = Constants.FULL_URL_PRODUCT_RECALL

    override fun pageTitle(): String = "Product Recalls"
}
