/*
 * Holds one random AES key and IV per instance and uses them to turn strings into Base64
 * ciphertext and back. Key and IV are made as random bytes kept as hex strings, which are decoded
 * to bytes whenever a cipher needs them. Both methods share the iv field, so a decrypt uses
 * whatever IV the latest encrypt left there.
 */
package com.obrelia.cpsdk.singleton

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.Hex

class AesBuilder {
    /**
     * Hex of 32 random bytes (64 characters), which getKey decodes into a 256-bit key.
     */
    var password: String
    var iv: String
    /**
     * Derived from password only in init, so assigning password later leaves this key unchanged.
     */
    var aesKey: SecretKey

    init {
        this.password = random(32)
        this.iv = random(16)
        this.aesKey = getKey(this.password)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun aesEncrypt(payLoad: String): String {
        // Each payload gets a fresh IV; the answer to it is read with the same one.
        iv = random(16)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(hex(iv)))
        // The payload is encoded as UTF-8 before encrypting.
        return base64(cipher.doFinal(payLoad.toByteArray()))
    }

    fun aesDecrypt(payLoad: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(hex(iv)))
        // The payload must have been encrypted with this key and the current iv; the result bytes
        // are read as UTF-8.
        return String(cipher.doFinal(base64(payLoad)))
    }

    private fun getKey(password: String): SecretKey {
        return SecretKeySpec(hex(password), "AES")
    }

    private fun random(length: Int): String {
        val seed = ByteArray(length)
        SecureRandom().nextBytes(seed)
        return hex(seed)
    }

    private fun hex(bytes: ByteArray): String {
        return String(Hex.encodeHex(bytes))
    }

    private fun base64(bytes: ByteArray): String {
        return String(Base64.encodeBase64(bytes))
    }

    private fun base64(str: String): ByteArray {
        return Base64.decodeBase64(str.toByteArray())
    }

    private fun hex(str: String): ByteArray {
        // Odd-length or non-hex input raises DecoderException, which is rethrown as an unchecked
        // IllegalStateException.
        try {
            return Hex.decodeHex(str.toCharArray())
        } catch (e: DecoderException) {
            throw IllegalStateException(e)
        }

    }
}
