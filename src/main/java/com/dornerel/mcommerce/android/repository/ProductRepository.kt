package com.dornerel.mcommerce.android.repository

/**
 * The product page's older repository. ProductDetailsViewModel takes it beside
 * ProductListRepository (which serves the product details) and calls nothing on it.
 */
class ProductRepository
