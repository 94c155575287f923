/*
 * Stand-in for another app of the family on the device (not that app itself): installed with the
 * package name the stand-in sign-in service lists among the apps that share sign-in, and answering
 * at its SSO provider with the refresh token of the account it is signed in with. The start command
 * installs it with `-Dstart.sibling=<email>`; MainStartTest with its own account.
 */
package stubserver

import android.net.Uri
import com.dornerel.authenticator.register
import com.dornerel.authenticator.util.UserSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Another app of the family on the device, signed in with an account: listed by the stand-in's
 * app-package list, installed, and answering at its SSO provider with that account's refresh token.
 */
class SiblingApp : android.content.ContentProvider() {
    companion object {
        const val PACKAGE = "com.sibling.app"
        private var row: Array<Any?> = emptyArray()

        fun install(server: StubServer, email: String, password: String) {
            register(server, email, password)
            val tokens = com.dornerel.authenticator.token.data.TokenRepository(RuntimeEnvironment.getApplication())
                .apply { setClientMap(com.dornerel.authenticator.clientMap(server)) }
            kotlinx.coroutines.runBlocking { tokens.authenticate(com.dornerel.authenticator.token.model.UserCredentials(email, password)) }
            row = arrayOf(email, "acme", tokens.refreshToken, 0, 0)
            tokens.clearRefreshToken()
            UserSession.clearToken()
            AuthRoutes.ssoPackages += PACKAGE
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply {
                packageName = PACKAGE
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = PACKAGE }
                signatures = arrayOf()
            })
            Robolectric.setupContentProvider(SiblingApp::class.java, "$PACKAGE.ssoprovider")
        }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        android.database.MatrixCursor(arrayOf("email", "banner", "refresh_token", "is_mfa_user", "is_phone_type")).apply { addRow(row) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
