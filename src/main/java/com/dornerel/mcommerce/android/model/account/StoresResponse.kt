/*
 * Wraps the JSON stores array, which is null if the key is absent.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

class StoresResponse {

    @SerializedName("stores")
    var stores: List<Store>? = null

}
