/*
 * Shares one stored single-sign-on account with other apps through a ContentProvider. onCreate
 * builds the SSOPreferences store that query and update both read. query returns a one-row cursor
 * with email, banner, refresh token and two 0/1 flags, but only when a refresh token is stored and
 * the caller passes validateRequest; otherwise it returns null. update lets a validated caller
 * replace the stored email. getSSOAccount does the reverse of query, turning such a cursor back
 * into an SSOAccount.
 */
package com.dornerel.authenticator.sso.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log

import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOPreferences
import com.dornerel.authenticator.util.KeyStoreUtility
import com.dornerel.core.component.measurement.MeasurementConstants

import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Content Provider for SSO feature
 */
class SSOContentProvider: ContentProvider() {

    /**
     * Set in onCreate. While null, query returns null at the refresh-token check, and
     * validateRequest rejects every caller.
     */
    private var ssoPreferences: SSOPreferences? = null
    private val TAG = SSOContentProvider::class.java.simpleName
    /**
     * Column set for the cursor built in query. getSSOAccount looks columns up by name, so this
     * order only matters to callers that read by index.
     */
    private var columns = arrayOf(COL_EMAIL,
                                    COL_BANNER,
                                    COL_REFRESH_TOKEN,
                                    COL_IS_MFA_USER,
                                    COL_IS_PHONE_TYPE)
    companion object {
        @JvmStatic
        val COL_EMAIL = "email"
        @JvmStatic
        val COL_BANNER = "banner"
        @JvmStatic
        val COL_IS_MFA_USER = "is_mfa_user"
        @JvmStatic
        val COL_REFRESH_TOKEN = "refresh_token"
        @JvmStatic
        val COL_IS_PHONE_TYPE = "is_phone_type"
        // Uppercase, colon-separated SHA-256 certificate fingerprints. validateRequest matches
        // each signer of the calling package against these by exact string, so entries must keep
        // this format.
        val validSignatures = listOf(
            "DE:DD:16:0D:80:3B:01:C6:03:E9:FF:51:4F:CB:AB:70:6A:6C:2E:F7:5C:1F:36:AC:79:83:59:D8:9D:A9:98:8D",
            "8F:0E:D4:29:E8:40:4E:42:80:2F:1C:45:49:3A:88:99:52:81:16:63:B8:F5:B3:CE:A0:32:D8:1C:1B:49:E2:15",
            "C1:75:DF:7B:35:69:EA:53:23:9E:78:69:4D:16:88:2A:C0:F2:42:C6:53:B7:01:6A:3D:F1:46:B8:11:5A:6F:D9",
            "84:47:E3:7B:15:DB:88:A3:FC:4A:0B:AD:A5:CE:62:EF:7A:BD:72:A7:8F:CD:2E:40:B2:03:22:A1:8A:76:75:1D",
            "39:09:0C:E0:1B:90:E9:5D:36:B7:68:F2:F9:A0:8F:12:E4:87:BD:D7:76:17:D5:04:02:75:BB:4F:77:0E:9C:63",
            "BF:A1:2A:A0:AB:4C:10:E8:63:E1:F8:FC:B9:B0:8C:7C:35:E4:E0:71:E6:3F:34:BB:CE:84:C1:FA:2E:D9:46:52",
            "27:DF:8A:F5:A2:23:6C:F4:A5:27:15:16:CE:B6:F6:1F:44:9B:95:04:57:50:CB:42:D5:45:85:6B:53:07:13:EA"
        )
        // Utility method to create SSO Account from cursor object
        @JvmStatic
        fun getSSOAccount(cursor: Cursor): SSOAccount{
            // Only the first row is read, matching the single row that query produces.
            cursor.moveToFirst()
            var isMfaUser = false
            var isPhoneType = false
            try {
                // Any value above zero counts as true, so query's 1/0 encoding reads back as
                // true/false. An IllegalStateException leaves the default false instead of failing
                // the whole read.
                isMfaUser = cursor.getInt(cursor.getColumnIndex(COL_IS_MFA_USER)) > 0
            } catch (e: IllegalStateException) {
                // No action needed, default value is assigned before try
            }
            try {
                isPhoneType = cursor.getInt(cursor.getColumnIndex(COL_IS_PHONE_TYPE)) > 0
            } catch (e: IllegalStateException) {
                // No action needed, default value is assigned before try
            }

            return SSOAccount(
                cursor.getString(cursor.getColumnIndex(COL_BANNER)),
                cursor.getString(cursor.getColumnIndex(COL_EMAIL)),
                cursor.getString(cursor.getColumnIndex(COL_REFRESH_TOKEN)),
                isMfaUser,
                isPhoneType
            )
        }

        /**
         * 1. Verify application package is in the stored app package list
         * 2. Verify certificate fingerprint
         */
        @JvmStatic
        fun validateRequest(context: Context, ssoPreferences: SSOPreferences?, packageToCheck: String?): Boolean {
            // Get original signing certificate
            val packageManager = context.packageManager
            // getPackageInfo throws NameNotFoundException for an unknown package, and this happens
            // before the allow-list check runs.
            val packageInfo = packageManager.getPackageInfo(packageToCheck, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures

            // There are two gates, in order. First, the package name must appear in the stored
            // package list, with a null name compared as an empty string. Second, every signer
            // must match.
            return if(ssoPreferences?.getAppPackage()?.contains(packageToCheck ?: "") == true) {
                // For each signature, validate against the known valid signatures
                signatures.forEach { signature ->
                    val fingerPrint =
                        KeyStoreUtility.getFingerprint(
                            signature.toByteArray(),
                            "SHA256"
                        )?.uppercase(Locale.ROOT)
                    // A single unrecognised signer rejects the whole request, and the return exits
                    // validateRequest directly from inside the forEach lambda. A null fingerprint
                    // also fails, since the list holds no null.
                    if (!validSignatures.contains(fingerPrint)) {
                        Log.i(
                            SSOContentProvider::class.java.simpleName,
                            "Invalid signature!"
                        )
                        return false
                    }
                }

                // Reached only when no signer was rejected.
                true
            } else {
                Log.e(
                    SSOContentProvider::class.java.simpleName,
                    "Invalid calling package!"
                )
                false
            }
        }
    }

    override fun onCreate(): Boolean {
        val context: Context? = getContext()

        if(context != null){
            ssoPreferences = SSOPreferences(context)
            Log.i(TAG, "Provider created")
        }else{
            Log.i(TAG, "Failed to create provider")
        }

        // Returning false tells the system that the provider failed to start.
        return ssoPreferences != null
    }

    /**
     * Returns the stored SSO account when a refresh token is present.
     * Validate calling app by matching certificate fingerprint with the known signatures
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor?{
        // Resets the shared launch timer on every query, before any check runs and whatever the
        // outcome.
        MeasurementConstants.appLaunchTimer = 0
        Log.i(TAG, "querying package name: ${callingPackage}")
        // With no refresh token there is no account to share, so null is returned before the
        // caller is even checked.
        if(ssoPreferences?.localRefreshToken.isNullOrBlank()){
            return null
        }

        context?.let { context ->
            if(validateRequest(context, ssoPreferences, callingPackage)) {
                val cursor = MatrixCursor(columns)

                // The booleans are stored as 1/0 so that getSSOAccount's "> 0" test reads them
                // back. All five columns are filled whatever the projection, and selection and
                // sortOrder are ignored.
                cursor.newRow()
                    .add(COL_EMAIL, ssoPreferences?.localEmail)
                    .add(COL_BANNER, ssoPreferences?.localBanner)
                    .add(COL_REFRESH_TOKEN, ssoPreferences?.localRefreshToken)
                    .add(COL_IS_MFA_USER, if (ssoPreferences?.isMfaUser == true) 1 else 0)
                    .add(COL_IS_PHONE_TYPE, if (ssoPreferences?.isPhoneType == true) 1 else 0)

                return cursor
            }
        }

        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {

        // Acts as a compare-and-set on the email. It needs a validated caller, an email in values,
        // and a first selection argument equal to the stored email. For example, if the stored
        // email is "a@x", selectionArgs is ["a@x"] and values holds "b@x", the stored email
        // becomes "b@x" and the call returns 1. Repeating the same call returns 0.
        return context?.let { context ->
            if (validateRequest(context, ssoPreferences, callingPackage)
                && (values != null && values.containsKey(COL_EMAIL))
                && selectionArgs?.get(0).equals(ssoPreferences?.localEmail)) {
                ssoPreferences?.localEmail = values.getAsString(COL_EMAIL)
                1
            }else{
                0
            }
        } ?: 0
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("not implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("not implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("not implemented")
    }
}
