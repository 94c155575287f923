/*
 * Mutable settings holder where only apiKey and environment are required; algorithm defaults to an
 * RSA PKCS#1 cipher transformation string and every other property to null.
 */
package com.obrelia.cpsdk

data class CPConfigurationInternal(
    var apiKey: String,
    var environment: String,
    var algorithm: String = "RSA/NONE/PKCS1Padding",
    var pageUrl: String? = null,
    var fdCustomerId: String? = null,
    var tokenId: String? = null,
    var publicKey: String? = null,
    var workflowName: String? = null,
    var postUrl: String? = null,
    var dataMap: Map<String, String>? = null,
    var fdAccountID: String? = null,
    var configurableFeatures: HashMap<String, Boolean>? = null,
)
