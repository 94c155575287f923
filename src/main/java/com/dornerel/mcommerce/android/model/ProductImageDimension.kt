package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.util.Settings

/**
 * Each preset is appended as ?$preset$ after the product id, e.g. ?$app-product-card$.
 */
enum class ProductImageDimension(private val dimensPreset: String) {
    CARD("app-product-card"),
    DETAILS("app-product-details"),
    CART("app-product-cart");

    /**
     * This method is used to get product image url
     */
    fun getImageUrl(productId: String?): String =
        Settings.getProductImageURL() + "/" + productId + "?\$" + dimensPreset + "\$"
}
