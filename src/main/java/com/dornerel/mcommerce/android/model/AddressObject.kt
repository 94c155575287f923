/*
 * Mutable address holder whose fields all default to null, including its type and its list of
 * phone entries.
 */
package com.dornerel.mcommerce.android.model

import java.util.ArrayList

data class AddressObject(
        var addressType: AddressTypeObject? = null,
        var address1: String? = null,
        var address2: String? = null,
        var zipCode: String? = null,
        var city: String? = null,
        var state: String? = null,
        var phone: ArrayList<PhoneObject>? = null
)
