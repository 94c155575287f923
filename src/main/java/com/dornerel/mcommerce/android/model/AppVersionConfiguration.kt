/*
 * Holds app-wide limits and settings decoded from JSON by Gson, with each field-level
 * SerializedName key mapped to one constructor property.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel

/**
 * Every property except dugArrivalPreferences is nullable; the editOrderFlag default of false
 * takes effect when Kotlin code calls the constructor, and the JSON key dugArrival differs from
 * its property name.
 */
open class AppVersionConfiguration(@field:SerializedName("maxQuantity")
                                   val maxQuantity: Int?,
                                   @field:SerializedName("maxSlotDays")


                                   val maxSlotDays: Int?,
                                   @field:SerializedName("editOrderFlag")
                                   val editOrderFlag: Boolean? = false,
                                   @field:SerializedName("imageHost")
                                   val imageHost: String?,

                                   @field:SerializedName("chat")
                                   val chat: Map<String, String>?,
                                   @field:SerializedName("impervaSDK")
                                   val impervaSDK: ArrayList<String>?,
                                   @field:SerializedName("dugArrival")
                                   val dugArrivalPreferences: DugArrivalModel)
