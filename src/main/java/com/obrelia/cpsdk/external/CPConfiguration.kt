/*
 * Bundles SDK configuration values; the last three properties default to null.
 */
package com.obrelia.cpsdk.external

import java.util.HashMap

/**
 * configurableFeatures maps a feature key to an on/off flag.
 */
data class CPConfiguration(val configId: String, val fdCustomerId: String?, val tokenId: String, val publicKey: String,
                           val apiKey: String, val postUrl: String? = null, val fdAccountID: String? = null,
                           val configurableFeatures: HashMap<String, Boolean>? = null)
