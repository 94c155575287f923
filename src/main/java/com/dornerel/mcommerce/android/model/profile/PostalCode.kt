/*
 * Maps a postal-code record from JSON that ties an id and a code to a banner and its stores;
 * absent keys stay null.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class PostalCode(
  @SerializedName(value = "id") val id: String? = null,
  @SerializedName(value = "postalCode") val postalCode: String? = null,
  @SerializedName(value = "banner") val banner: String? = null,
  @SerializedName(value = "stores") val stores: List<Store>? = null
)
