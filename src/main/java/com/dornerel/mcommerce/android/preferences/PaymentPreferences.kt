/*
 * Keeps checkout payment state in memory in one shared, replaceable object that callers reach
 * through instance. clear() swaps in a fresh object, so every field goes back to null or empty.
 * Code holding the old object still sees its old values.
 */
package com.dornerel.mcommerce.android.preferences

import com.dornerel.mcommerce.android.model.Payment
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails

class PaymentPreferences private constructor() {

    companion object {
        @JvmStatic
        var instance = PaymentPreferences()
    }

    fun clear() {
        instance = PaymentPreferences()
    }

    var checkoutPaymentDetails: Payment? = null
    var subscriptionPaymentDetails: SubscriptionPaymentDetails? = null

    var cvv: String? = null

    var prand: String? = null

    var tid: String = ""

    var isV2: Boolean? = null

    /**
     * Matches case-insensitively. For example, "American-Express" becomes "AMEX", "visa" becomes
     * "VISA", and null stays null.
     */
    fun formatCardType(type: String?): String? {
        return when (type?.lowercase()) {
            "american-express" -> {
                "amex".uppercase()
            }
            else -> {
                type?.uppercase()
            }
        }
    }
}
