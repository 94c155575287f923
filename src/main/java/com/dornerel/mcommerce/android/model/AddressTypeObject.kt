/*
 * Mutable holder for an address type's name, which defaults to null.
 */
package com.dornerel.mcommerce.android.model

data class AddressTypeObject(

        var name: String? = null

)
