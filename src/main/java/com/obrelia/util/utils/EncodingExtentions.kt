package com.obrelia.util.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Converts a byte array to an upper-case hex string.
 * @return hex text presentation of the byte array.
 */
fun ByteArray.base16Encode(): String {
    // Each byte becomes two hex digits, so the output is always twice the input length.
    val chars = CharArray(size * 2)
    for (j in indices) {
        // Masking with 0xFF drops the sign: byte -1 becomes 255, which encodes as "FF".
        val v = (this[j].toInt()).and(0xFF)
        chars[j * 2] = hexArray[v.ushr(4)]
        chars[j * 2 + 1] = hexArray[v.and(0x0F)]
    }
    return String(chars)
}

/**
 * Reads the bytes as an unsigned big-endian number. For [0x00, 0x1F], the hex is "001F" and the
 * result is "31", so leading zero bytes leave no trace.
 */
fun ByteArray.base10Encode(): String {
    return BigInteger(base16Encode(), 16).toString()
}

private val hexArray = "0123456789ABCDEF".toCharArray()

/**
 * Convenience function that encodes a SHA-256 string and then performs
 * Base64 encoding on the result.
 * @return Base64 data.
 */
fun String.SHA256Base64Encode(): String? =
        SHA256()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

/**
 * Convenience function that encodes a SHA-256 string and then performs
 * Base64 encoding on the result.
 * @return Base64 data.
 */
fun ByteArray.SHA256Base64Encode(): String? =
        SHA256()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

fun ByteArray.HmacSHA256Base64Encode(secret: String): String? =
        HmacSHA256(secret)?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

fun String.HmacSHA256Base64Encode(secret: String): String? =
        HmacSHA256(secret)?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

fun String.SHA256Base10Encode() =
        SHA256()?.base10Encode()

/**
 * Kotlin's toByteArray() encodes as UTF-8, so the digest depends on that encoding.
 */
fun String.SHA256() = this.toByteArray().SHA256()

/**
 * Converts a byte array into a SHA-256 encoded byte array.
 * @return SHA-256 byte array.
 */
fun ByteArray.SHA256(): ByteArray? {
    // Returns null only when the platform has no SHA-256 provider.
    return try {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(this)
        md.digest()
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}

/**
 * Performs a basic conversion and returns a basic hmacsha-256 signature.
 * @param secret - secret key.
 * @return - hmacsha-256 signature of raw piped data.
 */
fun ByteArray.HmacSHA256(secret: String): ByteArray? {
    // Any failure during key setup or signing leaves the result null instead of throwing.
    var result: ByteArray? = null
    try {
        val shaHMAC = Mac.getInstance("HmacSHA256")
        // The secret's UTF-8 bytes are used directly as the HMAC key.
        val key = SecretKeySpec(secret.toByteArray(), "HmacSHA256")
        shaHMAC.init(key)
        result = shaHMAC.doFinal(this)
    } catch (aE: Exception) {
    }

    return result
}


/**
 * Performs a basic conversion and returns a basic hmacsha-256 signature.
 * @param secret - secret key.
 * @return - hmacsha-256 signature of raw piped data.
 */
fun String.HmacSHA256(secret: String) = this.toByteArray().HmacSHA256(secret)

fun String?.convertToX509Cert(): X509Certificate? {
    // Null, empty or blank input gives null. The trim also treats control characters as blank.
    if (this == null || this.trim { it <= ' ' }.isEmpty())
        return null
    else {
        val certificateFactory = CertificateFactory.getInstance("X509")
        // The PEM header and footer are removed so only the Base64 body is decoded. Decode or
        // parse errors are thrown to the caller.
        val certificateStream = ByteArrayInputStream(Base64.decode(this.replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", ""), Base64.DEFAULT))
        val certificate = certificateFactory.generateCertificate(certificateStream)
        // The cast assumes the "X509" factory produced an X509Certificate.
        return certificate as X509Certificate
    }
}
