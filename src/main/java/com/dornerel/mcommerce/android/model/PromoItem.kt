package com.dornerel.mcommerce.android.model

/**
 * A promotion line of the cart summary JSON; the app reads none of its fields.
 */
class PromoItem
