/*
 * Holds one pickup option that Gson fills from JSON, with each field bound to its key by
 * @SerializedName.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null; instructionlinescount also arrives as text,
 * so callers must parse it, and there are four instruction line slots.
 */
data class PickUpModel(

        @SerializedName("pickupname")
        val pickupname: String? = null,

        @SerializedName("pickuptype")
        val pickuptype: String? = null,

        @SerializedName("slotsheader")
        val slotsheader: String? = null,

        @SerializedName("instructionlinescount")
        val instructionlinescount: String? = null,

        @SerializedName("instructionline1")
        val instructionline1: String? = null,

        @SerializedName("instructionline2")
        val instructionline2: String? = null,

        @SerializedName("instructionline3")
        val instructionline3: String? = null,

        @SerializedName("instructionline4")
        val instructionline4: String? = null
)
