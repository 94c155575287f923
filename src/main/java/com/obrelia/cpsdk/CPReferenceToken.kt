/*
 * Wraps a token type, which defaults to CLAIM_CHECK_NONCE when none is given.
 */
package com.obrelia.cpsdk

data class CPReferenceToken(val tokenType: TokenType = TokenType.CLAIM_CHECK_NONCE)
