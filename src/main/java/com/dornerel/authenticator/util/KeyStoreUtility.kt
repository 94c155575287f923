/*
 * Wraps the Android KeyStore to keep RSA key pairs under an alias and to encrypt and decrypt
 * strings with them; a static helper also formats a message digest as colon-separated hex. The
 * two-argument constructor loads the store and generates a key pair for the alias when none
 * exists. doEncryption and doDecryption then look up the key by that same alias, using OAEP
 * padding on API 23 and above and PKCS#1 padding below. The one-argument constructor only obtains
 * the store and does not load it. Exceptions are swallowed: encryption then returns null and
 * decryption returns an empty string.
 */
package com.dornerel.authenticator.util

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.util.Calendar
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.security.auth.x500.X500Principal

class KeyStoreUtility {
    private val TAG: String = javaClass.name
    /**
     * Used only by genkey below API 23, where the legacy spec builder needs a context.
     */
    private var context: Context? = null
    /**
     * Null if getInstance failed; every use is a safe call or sits inside a try block.
     */
    private var ks: KeyStore? = null
    private var mKeyGenerator: KeyGenerator? = null

    companion object {
        val ALIAS_CREDENTIALS = "swy_authenticator"
        private const val ALIAS_FINGER_PRINT = "fingerprint"
        val ALIAS_SSO = "swy_sso"
        val ALIAS_OKTA = "okta"

        /**
         * Each digest byte becomes two lowercase hex digits, zero-padded, joined by colons; for
         * example, bytes 0x0A and 0xFF give "0a:ff". An unknown algorithm name gives an empty
         * string, because getInstance throws before anything is appended.
         */
        @JvmStatic
        fun getFingerprint(byteStr: ByteArray?, algorithm: String): String? {
            val buf = StringBuffer()
            try {
                val md: MessageDigest = MessageDigest.getInstance(algorithm)
                md.reset()
                md.update(byteStr)
                val digest: ByteArray = md.digest()
                for (i in digest.indices) {
                    // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes "ff"
                    // rather than "ffffffff"; a one-digit result such as "a" gets a leading 0.
                    if (Integer.toHexString(0xFF and digest[i].toInt()).length == 1) buf.append("0")
                        .append(Integer.toHexString(0xFF and digest[i].toInt())) else buf.append(
                        Integer.toHexString(
                            0xFF and digest[i].toInt()
                        )
                    )
                    buf.append(":")
                }
                // Removes the colon left after the last byte.
                buf.deleteCharAt(buf.length - 1)
            } catch (e: NoSuchAlgorithmException) {
            }
            return buf.toString()
        }

    }


    constructor(context: Context) {
        this.context = context
        try {
            // The store is not loaded here, unlike in initialize.
            ks = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, algorithm: String) : super() {
        this.context = context
        initialize(algorithm)
    }

    private fun initialize(algorithm: String) {
        try {
            ks = KeyStore.getInstance("AndroidKeyStore")
            // The Android KeyStore must be loaded before its aliases or keys can be read.
            ks?.load(null)
            var flag = false
            for (enu in ks!!.aliases()) {
                // Aliases are matched ignoring case. When one matches, the existing key pair is
                // reused and genkey is skipped.
                if (enu.equals(algorithm, ignoreCase = true)) {
                    flag = true
                    break
                }
            }
            if (!flag) genkey(algorithm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The algorithm argument serves as the key alias. On API 23 and above, the key is limited to
     * encryption and decryption with OAEP padding and SHA-256 or SHA-512 digests. Below that, the
     * legacy spec creates a self-signed certificate valid from now for ten years. Exceptions are
     * ignored, so a missing key only shows up when it is later looked up.
     */
    private fun genkey(algorithm: String) {
        var keyGen: KeyPairGenerator
        var cal: Calendar
        val notBefore: Date
        val notAfter: Date
        try {
            cal = Calendar.getInstance()
            notBefore = cal.getTime()
            cal.add(Calendar.YEAR, 10)
            notAfter = cal.getTime()
            keyGen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGen.initialize(
                    KeyGenParameterSpec.Builder(algorithm,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .build())
            } else {
                keyGen.initialize(context?.let {
                    KeyPairGeneratorSpec.Builder(it)
                        .setAlias(algorithm)
                        .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(notBefore)
                        .setEndDate(notAfter)
                        .build()
                })
            }
            keyGen.generateKeyPair()
        } catch (e: java.lang.Exception) {
        }
    }

    fun doEncryption(userInput: String, algorithm: String): String? {
        var cipherText: String? = null
        try {
            // The public key comes from the certificate stored under the alias; if the alias is
            // missing, the key is null and the method ends up returning null through the catch.
            val publicKey: PublicKey? = ks?.getCertificate(algorithm)?.publicKey
            val cipher: Cipher?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Uses OAEP with SHA-256 as the main digest and MGF1 over SHA-1. doDecryption
                // builds the same spec, and both sides must match for decryption to succeed.
                val spec =
                    OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
                cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                cipher?.init(Cipher.ENCRYPT_MODE, publicKey, spec)
            } else {
                cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")!!
                cipher?.init(Cipher.ENCRYPT_MODE, publicKey)
            }
            // The input is encoded as UTF-8, which matches the UTF-8 decoding in doDecryption. One
            // RSA block limits how many input bytes can be encrypted.
            val cipherTextStr = cipher?.doFinal(userInput.toByteArray())
            // Base64.DEFAULT adds line breaks, and doDecryption decodes with the same flag.
            cipherText = Base64.encodeToString(cipherTextStr, Base64.DEFAULT)

        } catch (e: java.lang.Exception) {
        }

        return cipherText
    }


    /**
     * Reverses doEncryption: it Base64-decodes the text, decrypts it with the private key under
     * the alias using the same padding choice, and decodes the bytes as UTF-8. Any failure returns
     * an empty string, which looks the same as an encrypted empty input.
     */
    fun doDecryption(cipherText: String, algorithm: String): String {
        val bytes: ArrayList<Byte?>
        val values: ByteArray
        var decryptedText = ""
        bytes = ArrayList()
        try {
            // The cast throws if there is no key under the alias, which ends in the catch.
            val privateKey: PrivateKey = ks?.getKey(algorithm, null) as PrivateKey
            var output: Cipher?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val spec =
                    OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
                output = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                output?.init(Cipher.DECRYPT_MODE, privateKey, spec)
            } else {
                output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                output?.init(Cipher.DECRYPT_MODE, privateKey);
            }
            val cipherInputStream =
                CipherInputStream(ByteArrayInputStream(Base64.decode(cipherText, Base64.DEFAULT)), output)
            var nextByte: Int
            // read returns -1 at the end of the stream; each byte is collected in a list and then
            // copied into an array for decoding.
            while (cipherInputStream.read().also { nextByte = it } != -1) {
                bytes.add(nextByte.toByte())
            }
            values = ByteArray(bytes.size)
            for (i in values.indices) {
                values[i] = bytes[i]!!.toByte()
            }
            decryptedText = String(values, 0, values.size, Charsets.UTF_8).toString()
        } catch (e: java.lang.Exception) {

        }

        return decryptedText

    }

}
