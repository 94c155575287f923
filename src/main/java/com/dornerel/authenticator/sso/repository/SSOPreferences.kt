/*
 * Keeps single-sign-on state in its own private preferences file, opened once in init and used by
 * every accessor below. Email, banner and the two flags are stored as plain values, while the
 * refresh token goes through the inherited nCrypt/dCrypt with the SSO keystore alias. App package
 * names are saved as one Gson JSON string beside a sync timestamp. All writes use apply(), which
 * updates memory at once and writes to disk in the background.
 */
package com.dornerel.authenticator.sso.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dornerel.authenticator.token.data.BaseSharedPreferences
import com.dornerel.authenticator.util.KeyStoreUtility

class SSOPreferences(context: Context) : BaseSharedPreferences(context) {
    var settings: SharedPreferences

    init {
        settings = context.getSharedPreferences(PREFERENCE_SSO, Context.MODE_PRIVATE)
    }


    public var localEmail: String?
        get() {
            return settings.getString(LOCAL_EMAIL, null)
        }
        set(value) {
            val editor = settings.edit()
            // A null value removes the key, so the getter then returns null instead of an older
            // email.
            if (value == null || editor.putString(LOCAL_EMAIL, value) == null) {
                editor.remove(LOCAL_EMAIL)
            }
            editor.apply()
        }


    var localRefreshToken: String?
        get() {
            val encString = settings.getString(LOCAL_REFRESH_TOKEN, null)
            return if (encString != null) {
                // Must use the same alias as the setter, or stored tokens cannot be read back.
                dCrypt(encString, KeyStoreUtility.ALIAS_SSO)
            } else null
        }
        set(value) {
            val editor = settings.edit()
            // The key is never removed here: null is encrypted as an empty string, so after
            // clearing, the getter still runs dCrypt instead of returning null.
            editor.putString(LOCAL_REFRESH_TOKEN, nCrypt(value ?: "", KeyStoreUtility.ALIAS_SSO))
            editor.apply()
        }

    var localBanner: String?
        get() {
            return settings.getString(LOCAL_BANNER, null)
        }
        set(value) {
            val editor = settings.edit()
            // Same removal rule as localEmail: null deletes the stored banner.
            if (value == null || editor.putString(LOCAL_BANNER, value) == null) {
                editor.remove(LOCAL_BANNER)
            }
            editor.apply()
        }


    var isMfaUser: Boolean
        get() {
            // A missing key reads as false, so a fresh install counts as not an MFA user.
            return settings.getBoolean(LOCAL_IS_MFA_USER, false)
        }
        set(value) {
            val editor = settings.edit()
            if (editor.putBoolean(LOCAL_IS_MFA_USER, value) == null) {
                editor.remove(LOCAL_IS_MFA_USER)
            }
            editor.apply()
        }

    var isPhoneType: Boolean
        get() {
            return settings.getBoolean(LOCAL_IS_PHONE_TYPE, false)

        }
        set(value) {
            val editor = settings.edit()
            if (editor.putBoolean(LOCAL_IS_PHONE_TYPE, value) == null) {
                editor.remove(LOCAL_IS_PHONE_TYPE)
            }
            editor.apply()
        }


    companion object {
        private const val PREFERENCE_SSO = "ssopref"
        private const val LOCAL_EMAIL = "local_email"
        private const val LOCAL_REFRESH_TOKEN = "local_refresh_token"
        private const val LOCAL_BANNER = "banner"
        private const val LOCAL_IS_MFA_USER = "is_mfa_user"
        private const val LOCAL_IS_PHONE_TYPE = "is_phone_type"
        const val SSO_APP_PACKAGE_LIST = "sso_app_package_list"
        const val SSO_APP_PACKAGE_SYNC_TIME = "sso_app_package_sync_time"
    }

    fun getAppPackage(): MutableList<String> {
        var packageList: MutableList<String> = mutableListOf()
        val str = settings.getString(SSO_APP_PACKAGE_LIST, "")
        // Both a missing key and the empty string written by clearAppPackages give a new empty
        // list.
        if (!str.isNullOrEmpty()) {
            // The runtime list class carries no element type, so Gson reads the JSON array's
            // entries as strings, e.g. ["a","b"] becomes a two-item list.
            packageList = Gson().fromJson(
                settings.getString(SSO_APP_PACKAGE_LIST, ""),
                packageList.javaClass
            )
        }
        return packageList

    }

    //Save List<String> to sharedpreferences
    fun saveAppPackages(value: List<String>) {
        // An empty list is stored as "" rather than "[]"; both read back as an empty list.
        if (value.isNotEmpty()) {
            val editor = settings.edit()
            if (editor != null) {
                editor.putString(SSO_APP_PACKAGE_LIST, Gson().toJson(value))
            }
            if (editor != null) {
                editor.apply()
            }
        } else {
            clearAppPackages()
        }
    }

    fun clearAppPackages() {
        val editor = settings.edit()
        if (editor != null) {
            editor.putString(SSO_APP_PACKAGE_LIST, "")
        }
        if (editor != null) {
            editor.apply()
        }
    }

    fun getPackageSyncTime(): Long? {
        // Never returns null; an unset time reads as 0.
        return settings.getLong(SSO_APP_PACKAGE_SYNC_TIME, 0)

    }

    fun setPackageSyncTime(value: Long?) {
        if (value != null) {
            val editor = settings.edit()
            if (editor != null) {
                editor.putLong(SSO_APP_PACKAGE_SYNC_TIME, value)
            }
            if (editor != null) {
                editor.apply()
            }
        } else {
            // Null is stored as 0, which reads the same as never synced.
            val editor = settings.edit()
            if (editor != null) {
                editor.putLong(SSO_APP_PACKAGE_SYNC_TIME, 0)
            }
            if (editor != null) {
                editor.apply()
            }
        }
    }


}
