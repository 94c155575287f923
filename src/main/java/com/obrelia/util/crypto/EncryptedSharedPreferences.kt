/*
 * Wraps a SharedPreferences so that, once setPassword has derived keys, string values are stored
 * encrypted with AesCbcWithIntegrity and decrypted on read. Numbers and booleans are converted to
 * strings and take the same path. Before a password is set, and for string sets, getAll, contains
 * and removal, calls pass straight to the underlying store. An Editor takes a snapshot of the keys
 * when edit() is called, so setPassword must run first for its writes to be encrypted. Crypto
 * failures go to the optional ErrorHandler and surface as the default value or a skipped write.
 */
package com.obrelia.util.crypto

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

class EncryptedSharedPreferences : SharedPreferences {
    private val sharedPreferences: SharedPreferences
    /**
     * Null until setPassword succeeds. While it is null, reads and writes are plaintext.
     */
    private var keys: AesCbcWithIntegrity.SecretKeys? = null

    private var errorHandler: ErrorHandler? = null

    constructor(context: Context, sharedPrefName: String, errorHandler: ErrorHandler?) {
        this.sharedPreferences = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
        this.errorHandler = errorHandler
    }

    constructor(sharedPreferences: SharedPreferences, errorHandler: ErrorHandler?) {
        this.sharedPreferences = sharedPreferences
        this.errorHandler = errorHandler
    }

    /**
     * Set the password for your Android app. A salt is generated and stored on first use.

     * @param password The password
     */
    fun setPassword(password: String) {
        try {
            // The salt is kept in plaintext under a fixed key and generated only once, so later
            // calls reuse the same salt with the password.
            var salt: String? = sharedPreferences.getString("com.obrelia.util.SALT", null)
            if (TextUtils.isEmpty(salt)) {
                salt = AesCbcWithIntegrity.saltString(AesCbcWithIntegrity.generateSalt())
                sharedPreferences.edit().putString("com.obrelia.util.SALT", salt).apply()
            }
            keys = AesCbcWithIntegrity.generateKeyFromPassword(password, salt)
        } catch (e: GeneralSecurityException) {
            if (errorHandler != null) {
                errorHandler!!.handleKeygenFailed(e)
            }
        }

    }

    override fun getAll(): Map<String, *> {
        return sharedPreferences.all
    }

    override fun getString(key: String?, defaultValue: String?): String? {
        if (key == null) {
            return defaultValue
        }

        if (keys == null) {
            return sharedPreferences.getString(key, defaultValue)
        }

        val encryptedResult = sharedPreferences.getString(key, defaultValue)
        // A stored value equal to the default, or an empty one, is returned as the default without
        // any attempt to decrypt it.
        if (TextUtils.equals(encryptedResult, defaultValue)
                || TextUtils.isEmpty(encryptedResult)) {
            return defaultValue
        }

        try {
            // Decryption errors are reported together with the key, and then fall through to
            // return defaultValue.
            val civ = AesCbcWithIntegrity.CipherTextIvMac(encryptedResult)
            return AesCbcWithIntegrity.decryptString(civ, keys)
        } catch (e: GeneralSecurityException) {
            if (errorHandler != null) {
                errorHandler!!.handleDecryptionException(key, e)
            }
        } catch (e: UnsupportedEncodingException) {
            if (errorHandler != null) {
                errorHandler!!.handleDecryptionException(key, e)
            }
        }

        return defaultValue
    }

    override fun getStringSet(key: String, values: MutableSet<String>?): MutableSet<String>? {
        return sharedPreferences.getStringSet(key, values)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        // Numbers go through getString, e.g. putInt(k, 42) stores "42" encrypted and this parses
        // it back to 42. Stored text that is not numeric makes parseInt throw
        // NumberFormatException.
        val encryptedResult = getString(key, null)
        return if (encryptedResult != null) Integer.parseInt(encryptedResult) else defaultValue
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        val encryptedResult = getString(key, null)
        return if (encryptedResult != null) java.lang.Long.parseLong(encryptedResult) else defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        val encryptedResult = getString(key, null)
        return if (encryptedResult != null) java.lang.Float.parseFloat(encryptedResult) else defaultValue
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val encryptedResult = getString(key, null)
        // parseBoolean returns true only for "true" in any letter case, so any other text reads as
        // false.
        return if (encryptedResult != null) java.lang.Boolean.parseBoolean(encryptedResult) else defaultValue
    }

    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    /**
     * The editor gets the keys current at this moment, and a later setPassword does not change an
     * editor already handed out.
     */
    override fun edit(): Editor {
        val currentKeys = this.keys
        val editorF = sharedPreferences.edit()
        return Editor(currentKeys, editorF)
    }

    override fun registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    /**
     * Declared inner so it can report failures to the outer errorHandler.
     */
    inner class Editor(keys: AesCbcWithIntegrity.SecretKeys?, edit: SharedPreferences.Editor) : SharedPreferences.Editor {

        private var keys: AesCbcWithIntegrity.SecretKeys?
        private var editor: SharedPreferences.Editor

        init {
            this.keys = keys
            this.editor = edit
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            // An empty key or value, or missing keys, is written as plaintext. getString returns
            // the default for an empty value, so such entries never need decrypting.
            if (keys == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                editor.putString(key, value)
                return this
            }

            try {
                // If encryption throws, nothing is staged for this key and the editor is still
                // returned, so a later commit proceeds without it.
                val encrypted = AesCbcWithIntegrity.encrypt(value, keys)
                editor.putString(key, encrypted.toString())
            } catch (e: GeneralSecurityException) {
                if (errorHandler != null) {
                    errorHandler!!.handleEncryptionException(key, e)
                }
            } catch (e: UnsupportedEncodingException) {
                if (errorHandler != null) {
                    errorHandler!!.handleEncryptionException(key, e)
                }
            }

            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            editor.putStringSet(key, values)
            return this
        }

        /**
         * Each number or boolean becomes its toString text and is then encrypted like any string.
         * The matching getters parse that text back.
         */
        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            return putString(key, value.toString())
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            return putString(key, value.toString())
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            return putString(key, value.toString())
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            return putString(key, value.toString())
        }

        /**
         * Removal and clear act on entry names, which are never encrypted, so they behave the same
         * with or without keys.
         */
        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(key)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        override fun commit(): Boolean {
            return editor.commit()
        }

        override fun apply() {
            editor.apply()
        }
    }

    /**
     * All callbacks are optional. When no handler is set, failures are silent, and callers see
     * only defaults or missing writes.
     */
    interface ErrorHandler {
        fun handleKeygenFailed(exception: Exception)

        fun handleEncryptionException(key: String, exception: Exception)

        fun handleDecryptionException(key: String, exception: Exception)
    }
}
