package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

object ExpiredPromoCodeText : (Promotion) -> String {
    override fun invoke(it: Promotion): String {

        // The description goes on its own line, and only when it is non-null.
        return it.code?.uppercase() + if (it.description != null) "\n" + it.description else ""
    }
}
