/*
 * Maps a promotion to its upper-cased code, or to null when the code is missing.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.order.OrderPromotion

internal object PromoCodeToUpperCase : Function1<OrderPromotion, String?> {
    override fun invoke(promotion: OrderPromotion) = promotion.code?.uppercase()
}
