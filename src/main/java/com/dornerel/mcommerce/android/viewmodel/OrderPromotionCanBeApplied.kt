package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.order.OrderPromotion

// Promotions without a known status count as applicable.
internal object OrderPromotionCanBeApplied : Function1<OrderPromotion, Boolean> {
    /**
     * Null and true both pass; only an explicit false is rejected.
     */
    override fun invoke(promotion: OrderPromotion) = promotion.canBeApplied != false
}
