/*
 * Keeps a random local secret string across restarts by encrypting it with a key held in the
 * Android keystore and storing the ciphertext in the given SharedPreferences under
 * encryptedDataKey. On API 23 and later, an AES-256 CBC key under the alias plus "_23" is used,
 * and the IV is stored beside the ciphertext. On older releases, an RSA key pair under the plain
 * alias encrypts with the public key and decrypts with the private key. getOrCreateLocalSecret
 * drives the flow: it decrypts the stored value once and caches it, and on any failure it falls
 * through to createLocalSecret, which makes the key if absent, generates a fresh secret and
 * overwrites the stored ciphertext.
 */
package com.obrelia.util.crypto

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.obrelia.util.utils.FDLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal

class AndroidKeystoreManager(private val sharedPreferences: SharedPreferences, private val encryptedDataKey: String, private val keystoreAlias: String, private val organization: String) {
    /**
     * Holds the cached plain secret. It is null until a decrypt or create succeeds, and is set
     * back to null when creation fails.
     */
    var localSecret: String? = null
        get
    /**
     * Stays null if loading fails. Key generation then returns early, and every getEntry yields
     * null, so the casts below throw and are caught.
     */
    private var keyStore: KeyStore? = null

    init {
        try {
            keyStore = KeyStore.getInstance(Crypto.ANDROID_KEYSTORE)
            // A KeyStore must be loaded before containsAlias or getEntry, which otherwise throw
            // KeyStoreException.
            keyStore?.load(null)
        } catch (e: Exception) {
            FDLogger.e(e, "Failed to load keystore")
        }

    }

    /**
     * Returns the cached secret, otherwise decrypts the stored one, otherwise creates and stores a
     * new one. It returns null only when creation also failed.
     */
    fun getOrCreateLocalSecret(context: Context): String? {
        decryptLocalSecret(context)
        return this.localSecret
    }

    /**
     * Creates the keystore key only when its alias is missing, so repeated calls keep the existing
     * key and anything already encrypted with it stays readable. Errors are logged and swallowed,
     * and callers see them only when the entry lookup later fails.
     */
    private fun generateNewKeyPair(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val keyStore = this.keyStore
                // The _23 suffix keeps the AES key apart from an RSA pair made under the plain
                // alias.
                if (keyStore == null || keyStore.containsAlias(keystoreAlias + API_LEVEL_23_SUFFIX)) return
                // The key is restricted to CBC with PKCS7 padding, so the cipher strings used
                // below must match these settings or cipher init is rejected.
                val algorithmParameterSpec = KeyGenParameterSpec.Builder(keystoreAlias + API_LEVEL_23_SUFFIX, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setKeySize(256)
                        .build()
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, Crypto.ANDROID_KEYSTORE)
                keyGenerator.init(algorithmParameterSpec)
                keyGenerator.generateKey()
            } else {
                val keyStore = this.keyStore
                if (keyStore == null || keyStore.containsAlias(keystoreAlias)) return
                // The self-signed certificate required by the older spec is valid from the moment
                // of creation until ten years later.
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR, 10)
                val builder = KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keystoreAlias)
                        .setSubject(X500Principal("CN=$keystoreAlias, O=$organization"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
                val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, Crypto.ANDROID_KEYSTORE)
                keyPairGenerator.initialize(builder)
                keyPairGenerator.generateKeyPair()
            }
        } catch (e: Exception) {
            FDLogger.e(e, "Failed to generate keypair")
        }
    }

    /**
     * Makes a new secret and replaces whatever ciphertext is stored, so a secret stored earlier
     * cannot be recovered after this runs.
     */
    fun createLocalSecret(context: Context) {
        this.generateNewKeyPair(context)
        try {
            // A UUID without dashes is 32 hex characters, so its UTF-8 bytes are 32 long. The
            // first 24 are kept, and Base64 turns those 24 bytes into a 32-character string with
            // no padding.
            val generatedString = UUID.randomUUID().toString().replace("-", "")
            val generatedFullKey = generatedString.toByteArray(charset("UTF-8"))
            val byteArray = ByteArray(24)
            System.arraycopy(generatedFullKey, 0, byteArray, 0, 24)
            // localSecret is set before encryption, so if a later step throws, it is cleared in the
            // catch block below.
            localSecret = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            FDLogger.d("CRYPTO", "localSecret created")
            val inputCipher: Cipher
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // A missing entry makes this cast throw, and the catch turns that into a null
                // secret.
                val secretKeyEntry = keyStore?.getEntry(keystoreAlias + API_LEVEL_23_SUFFIX, null) as KeyStore.SecretKeyEntry
                val aesSecret = secretKeyEntry.secretKey
                inputCipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                inputCipher.init(Cipher.ENCRYPT_MODE, aesSecret)
                // The cipher picks the IV when it is initialised, so it must be saved here.
                // Decryption reads it back from the same IV_ key.
                sharedPreferences.edit().putString(Crypto.IV_PREFIX + encryptedDataKey, Base64.encodeToString(inputCipher.iv, Base64.NO_WRAP)).apply()
            } else {
                val privateKeyEntry = keyStore?.getEntry(keystoreAlias, null) as KeyStore.PrivateKeyEntry
                val publicKey = privateKeyEntry.certificate.publicKey
                // RSA with PKCS1 padding takes no IV, so nothing extra is stored on this path.
                inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                inputCipher.init(Cipher.ENCRYPT_MODE, publicKey)
            }
            val byteArrayOutputStream = ByteArrayOutputStream()
            val cipherOutputStream = CipherOutputStream(
                    byteArrayOutputStream, inputCipher)
            cipherOutputStream.write(if (localSecret != null) localSecret!!.toByteArray(charset("UTF-8")) else null)
            // Closing the stream flushes the final padded block, so the buffer is read only after
            // close.
            cipherOutputStream.close()
            val encrypted = byteArrayOutputStream.toByteArray()
            sharedPreferences.edit().putString(encryptedDataKey, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply()
        } catch (e: Exception) {
            FDLogger.e(e, "createLocalSecret failed")
            localSecret = null
        }

    }

    /**
     * Does nothing when a secret is already cached. The cipher mirrors the choice
     * createLocalSecret makes for the running API level, so a stored secret is read back only with
     * that level's key.
     */
    private fun decryptLocalSecret(context: Context) {
        if (localSecret == null) {
            try {
                val outputCipher: Cipher
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    val initializationVectorStr = sharedPreferences.getString(Crypto.IV_PREFIX + encryptedDataKey, "")
                    val key = keyStore?.getEntry(keystoreAlias + API_LEVEL_23_SUFFIX, null) as KeyStore.SecretKeyEntry
                    val aesKey = key.secretKey
                    outputCipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    outputCipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(Base64.decode(initializationVectorStr, Base64.NO_WRAP)))
                } else {
                    val key = keyStore?.getEntry(keystoreAlias, null) as KeyStore.PrivateKeyEntry
                    val privateKey = key.privateKey
                    outputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    outputCipher.init(Cipher.DECRYPT_MODE, privateKey)
                }
                val encryptedDataInputStream = ByteArrayInputStream(
                        Base64.decode(sharedPreferences.getString(encryptedDataKey, ""), Base64.NO_WRAP))
                val decryptedDataDataInputStream = CipherInputStream(
                        encryptedDataInputStream, outputCipher)

                // Bytes are read one at a time until the stream returns -1, then copied into an
                // array. The cipher strips the padding, so the result is the UTF-8 text that was
                // written.
                val ba = ArrayList<Byte>()
                var byteInStream: Int

                byteInStream = decryptedDataDataInputStream.read()
                while (byteInStream != -1) {
                    ba.add(byteInStream.toByte())
                    byteInStream = decryptedDataDataInputStream.read()
                }

                val decryptedByteArray = ByteArray(ba.size)
                for (idx in decryptedByteArray.indices) {
                    decryptedByteArray[idx] = ba[idx]
                }
                localSecret = String(decryptedByteArray, 0, decryptedByteArray.size, charset("UTF-8"))
            } catch (e: Exception) {
                // Any failure, such as no stored ciphertext, a missing key or a mismatched IV, is
                // treated as having no secret and is replaced by a new one.
                FDLogger.e(Throwable("Failed to get the local secret key. Creating new local secret key"))
                createLocalSecret(context)
            }

        }
    }

    companion object {
        private val API_LEVEL_23_SUFFIX = "_23"
    }
}
