/*
 * Fixed lengths, iteration count and algorithm names for password-based key derivation and AES/CBC
 * encryption.
 */
package com.obrelia.cpsdk

internal object AES {

    const val PASSWORD_LENGTH = 32
    const val SALT_LENGTH = 32
    const val IV_LENGTH = 16
    const val KEY_LENGTH = 256
    const val ITERATION_COUNT = 1000
    const val AES_ALGORITHM = "PBKDF2WithHmacSHA1"
    const val AES_TRANSFORMATION = "AES/CBC/PKCS7Padding"
}
