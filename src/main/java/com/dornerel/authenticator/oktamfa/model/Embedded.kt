/*
 * Gson fills these from the JSON keys "user" and "factor"; either stays null when its key is
 * absent.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class Embedded(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("factor")
    val factor: Factor?= null
)
