/*
 * Gson model carrying one optional banner ID read from the "bannerId" key.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Source(@SerializedName("bannerId") val bannerId: String? = null)
