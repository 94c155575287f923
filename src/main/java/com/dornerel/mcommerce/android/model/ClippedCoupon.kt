package com.dornerel.mcommerce.android.model

/**
 * A coupon clipped for a cart item in the cart service's item JSON; the app reads none of its
 * fields.
 */
class ClippedCoupon
