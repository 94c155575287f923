/*
 * Gson model holding a service's list of type strings from the JSON "type" key.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Service(@SerializedName("type") val type: List<String>? = null)
