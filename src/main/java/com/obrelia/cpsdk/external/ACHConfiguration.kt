/*
 * Groups four string credentials into one value compared by content.
 */
package com.obrelia.cpsdk.external

data class ACHConfiguration(val apiKey: String, val apiSecret: String, val subscriberId: String, val token: String)
