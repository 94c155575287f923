/*
 * Gson wrapper around the "selectedAddresses" JSON array, parsed into SelectedAddress objects.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class SelectedAddressList(@SerializedName("selectedAddresses") val selectedAddresses: List<SelectedAddress>? = null)
