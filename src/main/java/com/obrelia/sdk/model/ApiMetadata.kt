/*
 * Holds nullable settings for an API value; unset fields default to false, null or empty strings.
 */
package com.obrelia.sdk.model

data class ApiMetadata(
    val isEncrypted: Boolean? = false,
    val apiValue: Int? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val payloadPath: String? = "",
    val valueFormat: String? = ""
)
