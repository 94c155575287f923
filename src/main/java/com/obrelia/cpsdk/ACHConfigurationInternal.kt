/*
 * Groups the key, secret, subscriber id and token used for internal configuration.
 */
package com.obrelia.cpsdk

data class ACHConfigurationInternal(
    val apiKey: String,
    val apiSecret: String,
    val subscriberId: String,
    val token:String
)
