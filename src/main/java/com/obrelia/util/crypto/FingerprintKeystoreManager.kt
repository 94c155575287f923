/*
 * Guards one string value with an AndroidKeyStore AES/CBC key that can only be used after the user
 * authenticates with a fingerprint; the IV it needs is kept in SharedPreferences under "IV_" +
 * encryptedDataKey. A caller starts listenForFingerprintForEncryption or
 * listenForFingerprintForDecryption, which creates the key on first use, builds an initialised
 * cipher and hands it to FingerprintManagerCompat.authenticate. Once authenticated, the caller
 * passes that cipher to encryptUsingFingerprint or decryptUsingFingerprint. An encryption must
 * come first, since a decrypt cipher cannot be built until an IV has been saved.
 * cancellationSignal is shared between a listen call and cancelListenForFingerprint.
 */
package com.obrelia.util.crypto

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.annotation.RequiresApi
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import com.obrelia.util.utils.DeviceUtils
import com.obrelia.util.utils.FDLogger

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.spec.InvalidParameterSpecException
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class FingerprintKeystoreManager(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val encryptedDataKey: String,
    private val keystoreAlias: String,
    private val fingerprintConfig: FingerprintConfig
) {

    /**
     * Lets the host app switch the feature off; canUseFingerprintAuth reports false whenever it is
     * disabled.
     */
    interface FingerprintConfig {
        fun isFingerprintFeatureEnabled(): Boolean
    }

    /**
     * Null when DeviceUtils reports no fingerprint support, so the null-safe checks below then
     * report no hardware and no enrollment.
     */
    private var fingerprintManager: FingerprintManagerCompat? = null
    /**
     * Null if loading fails; key creation and lookup then do nothing and getFingerprintCipher
     * returns null.
     */
    private var keyStore: KeyStore? = null

    /**
     * Replaced on each listen so cancelListenForFingerprint stops the latest authentication.
     */
    private var cancellationSignal: CancellationSignal? = null

    init {
        if (DeviceUtils.isFingerprintSupported) {
            fingerprintManager = FingerprintManagerCompat.from(context)
        }
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore must be loaded before use; it takes no stream, hence null.
            keyStore?.load(null)
        } catch (e: Exception) {
            FDLogger.e(e, "Failed to load keystore")
        }
    }

    @SuppressLint("MissingPermission")
    fun canUseFingerprintAuth(): Boolean {
        // The "== true" comparison turns a null manager into false.
        return (fingerprintConfig.isFingerprintFeatureEnabled()
                && fingerprintManager?.isHardwareDetected == true)
    }

    @SuppressLint("MissingPermission")
    fun hasEnrolledFingerprints(): Boolean {
        return fingerprintManager?.hasEnrolledFingerprints() == true
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun generateFingerprintKeyPair() {
        try {
            // The key is created once per alias and reused afterwards, so data encrypted earlier
            // stays decryptable with the saved IV.
            if (keyStore?.containsAlias(keystoreAlias) != true) {
                // Create the keys if necessary
                val keyGenParameterSpecBuilder =
                    KeyGenParameterSpec.Builder(
                        keystoreAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

                // Available only from API 24; enrolling a new fingerprint then invalidates the
                // key, which shows up as KeyPermanentlyInvalidatedException when a cipher is
                // initialised.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    keyGenParameterSpecBuilder.setInvalidatedByBiometricEnrollment(true)
                }

                val keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

                keyGenerator.init(keyGenParameterSpecBuilder.build())
                keyGenerator.generateKey()
            }
        } catch (e: Exception) {
            // Failures are only logged; the getKey lookup that follows finds no key and the cipher
            // becomes null.
            FDLogger.e(e, "Failed to generate string")
        }
    }

    /**
     * Returns a cipher initialised for mode, or null; the fresh IV of an encrypt cipher is stored
     * by encryptUsingFingerprint.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun getFingerprintCipher(mode: Int, isRetry: Boolean): Cipher?{
        var cipher: Cipher? = null
        try {
            generateFingerprintKeyPair()
            // A missing key or a non-secret entry yields null instead of a cast exception.
            val key = keyStore?.getKey(keystoreAlias, null) as? SecretKey ?: return null
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7)

            if (mode == Cipher.ENCRYPT_MODE) {
                cipher?.init(Cipher.ENCRYPT_MODE, key)
                // The keystore chooses a random IV on encrypt init; decrypting later needs the
                // same IV, so encryptUsingFingerprint saves it once data is encrypted.

            } else if(mode == Cipher.DECRYPT_MODE){
                // No saved IV means nothing has been encrypted yet, so there is nothing to decrypt
                // and the listen call returns false.
                if (!sharedPreferences.contains("IV_" + encryptedDataKey)) {
                    return null
                }
                val retrieved =
                    sharedPreferences.getString("IV_" + encryptedDataKey, null)
                val iv = Base64.decode(retrieved, Base64.NO_WRAP)
                cipher?.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            // An invalidated key can never decrypt what it encrypted, so the key, the saved IV and
            // the value under encryptedDataKey are all discarded together.
            try {
                keyStore?.deleteEntry(keystoreAlias)
                sharedPreferences.edit().remove("IV_" + encryptedDataKey)
                    .remove(encryptedDataKey).apply()

                // Decryption cannot recover, because the data was tied to the deleted key.
                if (mode == Cipher.DECRYPT_MODE) {
                    return null
                }
                // Example: the first encrypt attempt hits an invalidated key, deletes it and calls
                // again with isRetry true; that call generates a fresh key, and if it also fails,
                // null is returned rather than looping.
                if (isRetry) {
                    FDLogger.e(e, "single retry failed")
                    return null
                }
                FDLogger.d("CRYPTO_TAG", "retrying after key invalidated exception")
                return getFingerprintCipher(mode, true)
            } catch (deleteException: KeyStoreException) {
                FDLogger.e(deleteException, "failed to delete key from keystore")
                return null
            }

        } catch (e: NoSuchAlgorithmException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        } catch (e: NoSuchPaddingException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        } catch (e: KeyStoreException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        } catch (e: InvalidKeyException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        } catch (e: InvalidAlgorithmParameterException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        } catch (e: UnrecoverableKeyException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        } catch (e: InvalidParameterSpecException) {
            FDLogger.e(e, "failed to create fingerprint cipher")
            return null
        }
        return cipher
    }

    fun encryptUsingFingerprint(cipher: Cipher, plainText: String):String?{
        try {
            // doFinal succeeds only if the cipher was authorised by a successful authentication,
            // because the key requires user authentication; any failure returns null.
            val encrypted: ByteArray =
                cipher.doFinal(plainText.toByteArray(charset("UTF-8")))
            // Decrypting later needs the IV the keystore chose, so it is saved once data has been
            // encrypted with it.
            val encoded = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            FDLogger.d("CRYPTO_TAG", "encoded IV is %s", encoded)
            // apply writes the IV asynchronously; each encryption overwrites the IV saved by the
            // previous one.
            sharedPreferences.edit().putString("IV_" + encryptedDataKey, encoded).apply()
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            FDLogger.e(e, "failed to encrypt password")
        }
        return null
    }

    /**
     * The cipher must come from listenForFingerprintForDecryption, which initialised it with the
     * saved IV; wrong data, a wrong IV or a missing authentication returns null.
     */
    fun decryptUsingFingerprint(cipher: Cipher, encryptedText: String): String?{
        try {
            val decodedBytes = Base64.decode(encryptedText, Base64.NO_WRAP)
            val decryptedPasswordBytes = cipher.doFinal(decodedBytes)
            return String(decryptedPasswordBytes, charset("UTF-8"))
        } catch (e: Exception) {
            FDLogger.e(e, "failed to decrypt password")
        }
        return null
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun listenForFingerprintForDecryption(
        callback: FingerprintManagerCompat.AuthenticationCallback
    ): Boolean {
        return listenForFingerprint(callback, Cipher.DECRYPT_MODE)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun listenForFingerprintForEncryption(
        callback: FingerprintManagerCompat.AuthenticationCallback
    ): Boolean {
        return listenForFingerprint(callback, Cipher.ENCRYPT_MODE)
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun listenForFingerprint(
        callback: FingerprintManagerCompat.AuthenticationCallback,
        mode: Int): Boolean {

        // Returns false if the feature is off, there is no hardware, no fingerprint is enrolled,
        // or no cipher could be built.
        if (canUseFingerprintAuth() && hasEnrolledFingerprints()) {

            FDLogger.d("CRYPTO_TAG", "Listening for fingerprint  mode: %d", mode)

            cancellationSignal = CancellationSignal()

            val cipher = getFingerprintCipher(mode, false)

            // The cipher travels inside the CryptoObject, so the AuthenticationCallback receives
            // it once the user is authenticated.
            cipher?.let {
                fingerprintManager?.authenticate(
                    FingerprintManagerCompat.CryptoObject(it),
                        0,
                    cancellationSignal,
                    callback,
                    null
                )
                return true
            }
        }
        return false
    }

    fun cancelListenForFingerprint() {
        // Does nothing if no listen is active; clearing the field makes a repeated cancel
        // harmless.
        cancellationSignal?.cancel()
        cancellationSignal = null
    }
}
