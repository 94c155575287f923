/*
 * Holds the optional offers list and product id for one coupon view.
 */
package com.dornerel.mcommerce.android.customviews

import com.dornerel.mcommerce.android.model.OfferObject

data class UMACouponViewData(val offers: List<OfferObject>?, val productId: String?)
