/*
 * Holds three nullable strings mapped by Gson and made Serializable for Java object serialization.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are var and have no defaults, so code must pass all three.
 */
data class Point(

    @SerializedName("burn")
    var burn: String?,
    @SerializedName("earn")
    var earn: String?,
    @SerializedName("programName")
    var programName: String?
) : Serializable
