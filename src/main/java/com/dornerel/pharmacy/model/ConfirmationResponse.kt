/*
 * Gson wrapper whose JSON top-level "root" object is read into a ConfirmationRoot.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class ConfirmationResponse (
    @SerializedName("root") val root : ConfirmationRoot
)
