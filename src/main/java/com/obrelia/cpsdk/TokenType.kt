package com.obrelia.cpsdk

/**
 * Kinds of reference token the gateway hands back.
 */
enum class TokenType {
    CLAIM_CHECK_NONCE
}
