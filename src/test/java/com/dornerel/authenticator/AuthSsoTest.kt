/*
 * Checks that SSOContentProvider hands the locally stored SSO account only to callers on the
 * package list fetched from the server. setUp installs three packages in Robolectric's package
 * manager, lists two of them on the server and stores a local account. fetchAppList saves the
 * server's list into SSOPreferences, and queryAs makes the provider see a chosen package as its
 * caller before querying. A listed package that carries its own signature is refused like an
 * unlisted one. After a failed fetch, even a listed package gets nothing.
 */
package com.dornerel.authenticator

import android.content.AttributionSource
import android.content.ContentProvider
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import androidx.lifecycle.Observer
import com.dornerel.authenticator.sso.config.SSOSettings
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.provider.SSOContentProvider
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.repository.SSOPreferences
import com.dornerel.core.component.data.DataWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import stubserver.AuthRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthSsoTest {
    private lateinit var server: StubServer
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The fake uid assigned to each installed package, which queryAs uses to impersonate that
     * package.
     */
    private val uids = mutableMapOf<String, Int>()
    private val uri = Uri.parse("content://com.dornerel.mcommerce.android.ssoprovider")

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        // Listed on the server before the fetch, so the fetched list includes this package.
        AuthRoutes.ssoPackages += "com.sibling.app"
        install("com.sibling.app")
        install("com.stranger.app")
        // Installed with its own signature; the next line lists it too, so the only difference
        // from com.sibling.app is that signature.
        install("com.sibling.forged", Signature("0102"))
        AuthRoutes.ssoPackages += "com.sibling.forged"
        // The account the provider should return to an accepted caller.
        SSOAccountRepository(context).setLocalSSOAccount(SSOAccount("tomthumb", "ann@example.com", "r-123", true, false))
    }

    @After
    fun tearDown() {
        // Clears the calling uid that queryAs set, so it does not carry into the next test.
        ShadowBinder.reset()
        server.shutdown()
    }

    /** A sibling app as the package manager reports it; the host gives no signing certificates unless named. */
    private fun install(name: String, vararg signatures: Signature) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            // The uid is computed from the map size before the entry is added on the next line, so
            // both get the same value: 10100, then 10101, then 10102.
            applicationInfo = ApplicationInfo().apply { packageName = name; uid = 10_100 + uids.size }
            this.signatures = arrayOf(*signatures)
        })
        uids[name] = 10_100 + uids.size
    }

    private fun fetchAppList() {
        var result: DataWrapper<*>? = null
        SSOAppRepository(context).fetchSSOApps(SSOSettings(60_000, server.url("/").trimEnd('/')))
            .observeForever(Observer { result = it })
        waitFor("the app-package list") { result != null }
    }

    /**
     * Builds the provider under the URI's authority, then sets the calling uid and calling
     * attribution source so the provider sees the given package as its caller.
     */
    private fun queryAs(caller: String) = Robolectric.setupContentProvider(SSOContentProvider::class.java, uri.authority).let {
        ShadowBinder.setCallingUid(uids.getValue(caller))
        // setCallingAttributionSource is not public, so it is reached by reflection and made
        // accessible first.
        ContentProvider::class.java.getDeclaredMethod("setCallingAttributionSource", AttributionSource::class.java)
            .apply { isAccessible = true }
            .invoke(it, AttributionSource.Builder(uids.getValue(caller)).setPackageName(caller).build())
        // Returns a cursor for an accepted caller and null for a refused one.
        it.query(uri, null, null, null, null)
    }

    @Test
    fun aListedSiblingGetsTheSignedInAccount() {
        fetchAppList()
        // The saved list holds this app's own package first, followed by both listed packages.
        assertEquals(listOf("com.dornerel.mcommerce.android", "com.sibling.app", "com.sibling.forged"), SSOPreferences(context).getAppPackage())

        // use closes the cursor after the account is read from it.
        val account = queryAs("com.sibling.app")!!.use { SSOContentProvider.getSSOAccount(it) }

        assertEquals(SSOAccount("tomthumb", "ann@example.com", "r-123", true, false), account)
    }

    @Test
    fun anUnlistedOrForgedCallerIsRefused() {
        fetchAppList()

        assertNull(queryAs("com.stranger.app"))
        assertNull(queryAs("com.sibling.forged"))
    }

    @Test
    fun aFailedListFetchListsNoSibling() {
        // Shutting the server down first makes the fetch fail; waitFor still ends, because a
        // failed result is delivered as well.
        server.shutdown()
        fetchAppList()

        assertNull(queryAs("com.sibling.app"))
    }
}
