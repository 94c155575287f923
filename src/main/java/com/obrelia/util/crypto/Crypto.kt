package com.obrelia.util.crypto

/**
 * Each of the algorithm are defined as regular variables or constants
 */
object Crypto {
    /**
     * Algorithm used to create the digest
     */
    const val SHA_256 = "SHA-256"
    /**
     * Algorithm used to create the HMAC
     */
    const val HMAC_SHA_256 = "HmacSHA256"

    const val RSA = "RSA"

    const val ANDROID_KEYSTORE = "AndroidKeyStore"
    const val RSA_ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding"
    const val AES_CBC_PKCS7_PADDING = "AES/CBC/PKCS7Padding"

    /**
     * Prepended to a preference key to name the entry that holds that value's Base64 IV.
     */
    const val IV_PREFIX = "IV_"
}
