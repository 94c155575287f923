/*
 * Tests the feature flag repository and its request handler against the server's flag route. Each
 * test starts its own server and points ServerSetting.PROPERTY at it. Flags are seeded per app
 * code with NetworkRoutes.setFlag, and fetches run inside runBlocking. Results are read from the
 * repository's preferences or from the delegate's error.
 */
package com.dornerel.core.component

import org.robolectric.RuntimeEnvironment
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.core.component.featureFlags.api.HandleGetFeatureFlags
import com.dornerel.core.component.featureFlags.config.FeatureFlagEnv
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.dornerel.core.component.featureFlags.repository.FeaturesFlagRepository
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.NetworkRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CoreFeatureFlagsTest {
    private lateinit var server: StubServer

    /** As SplashScreen builds them; the host the code would name is replaced through the setting. */
    private fun settings(key: String = "key") = FeaturesFlagSettings(
        "tomthumb", "uma", "20.2.0", false,
        FeatureFlagEnv("https://flags.invalid${NetworkRoutes.FEATURE_FLAGS}", key)
    )

    @Before
    fun setUp() {
        server = StubServer().start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/"))
    }

    @After
    fun tearDown() {
        // Clearing the property keeps later tests in the same JVM from pointing at a shut-down
        // server.
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    @Test
    fun flagsAreFetchedStoredAndReadByFeatureEnabled() {
        NetworkRoutes.setFlag("uma", "OKTA_MFA", "TRUE")
        NetworkRoutes.setFlag("uma", "DUG_ARRIVAL", "false")
        // This flag is limited to store 1234, and the fetch below is for store 9999.
        NetworkRoutes.setFlag("uma", "STORE_PILOT", "true", setOf("1234"))
        NetworkRoutes.setFlag("other", "OTHER_APP", "true")
        val repository = FeaturesFlagRepository(settings(), RuntimeEnvironment.getApplication())
        // The null zip is sent as an empty ZipCode attribute, as the request check below shows.
        runBlocking { repository.fetchFeaturesFlag("9999", null) }

        val sent = server.lastRequest(NetworkRoutes.FEATURE_FLAGS)!!.json().asJsonObject
        assertEquals("uma", sent["appCode"].asString)
        assertEquals("9999", sent["attributes"].asJsonObject["Store"].asString)
        assertEquals("", sent["attributes"].asJsonObject["ZipCode"].asString)
        val flags = repository.preferences
        // The stored value is TRUE in upper case and the lookup key is in lower case, yet it reads
        // as enabled.
        assertTrue(flags.featureEnabled("okta_mfa", false))
        assertFalse(flags.featureEnabled("DUG_ARRIVAL"))
        assertFalse(flags.featureEnabled("STORE_PILOT", false))
        // OTHER_APP belongs to another app code, so it is not stored. Each call returns the
        // default it is given, which makes the one-argument default true.
        assertTrue(flags.featureEnabled("OTHER_APP"))
        assertFalse(flags.featureEnabled("OTHER_APP", false))
    }

    @Test
    fun aRefusedFetchKeepsTheStoredFlags() {
        NetworkRoutes.setFlag("uma", "OKTA_MFA", "true")
        val context = RuntimeEnvironment.getApplication()
        runBlocking { FeaturesFlagRepository(settings(), context).fetchFeaturesFlag("1", "2") }
        NetworkRoutes.setFlag("uma", "OKTA_MFA", "false")
        // An empty key gets the fetch refused. The preferences keep the true stored by the first
        // repository, not the false now on the server.
        val refused = FeaturesFlagRepository(settings(key = ""), context)
        runBlocking { refused.fetchFeaturesFlag("1", "2") }
        assertTrue(refused.preferences.featureEnabled("OKTA_MFA", false))
    }

    @Test
    fun serverErrorsReachTheDelegateWithTheFirstSubErrorMessage() {
        var received: NetworkErrorWrapper? = null
        val delegate = object : SuspendedDelegate<List<FeatureFlagsAPIResponse>> {
            override suspend fun onSuccess(response: List<FeatureFlagsAPIResponse>?) {}
            override suspend fun onError(error: NetworkErrorWrapper?) { received = error }
        }
        // No appCode: the service names the missing field in its first sub-error.
        val noApp = settings().copy(applicationName = "")
        runBlocking { HandleGetFeatureFlags(delegate, noApp, "1", "2").startSuspendedNwConnection() }
        // The message is the first sub-error's text, and the code is the service's error code.
        assertEquals("appCode is required", received!!.errorString)
        assertEquals("BAD_REQUEST", received!!.errorCode)
        assertEquals(400, received!!.httpStatus)
        // A 400 is a client error, so isServerError is false; tag carries the handler's class
        // name.
        assertEquals(false, received!!.isServerError)
        assertEquals("HandleGetFeatureFlags", received!!.tag)
    }
}
