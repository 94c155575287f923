/*
 * Groups token details as mutable nullable strings, all null by default, plus a publicKeyRequired
 * flag defaulting to false.
 */
package com.obrelia.cpsdk

data class Security(var tokenID: String? = null, var publicKey: String? = null,
                             var expiresInSeconds: String? = null, var issuedOn: String? = null,
                             var algorithm: String? = null, var status: String? = null,
                             var publicKeyRequired: Boolean = false)
