/*
 * Store time zone data that Gson reads from the annotated JSON keys: an integer offset, an
 * identifier, an abbreviation and a DST flag, all nullable.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class TimeZone(

    @SerializedName("ignoreDST") val ignoreDST: Boolean? = null,
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("timeZoneId") val timeZoneId: String? = null,
    @SerializedName("timeZoneAbbreviation") val timeZoneAbbreviation: String? = null
)
