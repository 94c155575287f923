/*
 * Holds a Gson-parsed reply whose fields stay null when the JSON omits them.
 */
package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

data class DugArrivalStatusUpdateResponse(

		@SerializedName("hasErrors")
    val hasErrors: Boolean? = null,
		@SerializedName("mobileEventErrors")
    val mobileEventErrors: ArrayList<String>? = null
)
