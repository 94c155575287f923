/*
 * Fetches checkout data from "/checkout" and parses it into Checkout. It appends a fulfillmentType
 * query parameter to the base parameters. The value is read from the stored delivery preference
 * each time the parameters are built, so it follows the current preference rather than the one set
 * at construction.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Settings

class HandleGetCheckout(delegate: Delegate<Checkout>? = null)
    : ErumsHandlerBase<Checkout>(delegate) {

    override fun getResponseType(): Class<Checkout> {
        return Checkout::class.java
    }

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        // toMutableList makes a new list, so appending here leaves the base list unchanged. Any
        // preference value other than 6 sends DELIVERY.
        return super.getQueryParameters().toMutableList().apply {
            // Preference type 6 is store pickup (DUG)
            val serviceType =
                    if (DeliveryTypePreferences(Settings.GetSingltone().appContext)
                                    .selectedDeliveryPreferenceType == 6)
                        SERVICE_TYPE_DUG
                    else SERVICE_TYPE_DELIVERY
            add("fulfillmentType" to serviceType)
        }
    }

    override fun getEndPoint(): String = "/checkout"

    override fun isXApi(): Boolean {
        return true
    }

    override fun getService(): Int {
        return 1
    }

    companion object {
        const val SERVICE_TYPE_DUG = "DUG"
        const val SERVICE_TYPE_DELIVERY = "DELIVERY"
    }
}
