package com.dornerel.mcommerce.android.model

/**
 * A titled section of the product details (Ingredients, Details or More) and its rows.
 */
data class ProductDetailGroup(
    val groupName: String,
    val details: List<ProductDetail>
)
