/*
 * Gson model for a purpose, holding one optional name read from the JSON "name" key.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Purpose(@SerializedName("name") val name: String? = null)
