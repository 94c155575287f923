package com.dornerel.authenticator.token.data

import android.content.Context
import com.dornerel.authenticator.util.KeyStoreUtility

/**
 * Base of the module's preference stores: values that must not be kept in plain text (refresh
 * tokens) go through the key of [KeyStoreUtility] under the given alias.
 */
open class BaseSharedPreferences(val context: Context) {

    /** The value encrypted with the alias's key, Base64; null when it could not be encrypted. */
    fun nCrypt(value: String, alias: String): String? =
        KeyStoreUtility(context, alias).doEncryption(value, alias)

    /** The text of a value that [nCrypt] made; "" when it could not be decrypted. */
    fun dCrypt(value: String, alias: String): String =
        KeyStoreUtility(context, alias).doDecryption(value, alias)
}
