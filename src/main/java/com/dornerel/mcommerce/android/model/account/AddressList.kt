/*
 * Maps the JSON "addresses" array to a nullable list of Address objects.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

data class AddressList(
    @SerializedName("addresses")
    var addressList: List<Address>? = null
)
