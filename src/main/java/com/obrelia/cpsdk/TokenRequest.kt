/*
 * Holds an optional Token and Security, both null until set.
 */
package com.obrelia.cpsdk

data class TokenRequest(var token: Token? = null,
                        var security: Security? = null)
