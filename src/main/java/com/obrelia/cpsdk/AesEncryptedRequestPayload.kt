/*
 * Holds three nullable string parts of an AES-encrypted request body.
 */
package com.obrelia.cpsdk

data class AesEncryptedRequestPayload(
        val componentX: String?,
        val componentY: String?,
        val componentDelta: String?

)
