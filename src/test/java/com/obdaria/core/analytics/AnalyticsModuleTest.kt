/*
 * Checks the analytics module under Robolectric by replacing each vendor SDK's static entry points
 * with Mockito static mocks and asserting what they receive. AnalyticsModule.init starts every
 * channel; the tracking, audit and review helpers then send their calls through those SDKs. Each
 * test opens its mocks through the mock helper, which records them so tearDown can close them.
 * Some tests call initAll before opening a mock, so the verifications see only the calls made
 * after init. ShadowLog is cleared before each test, so log assertions see only that test's
 * output.
 */
package com.obdaria.core.analytics

import android.app.Activity
import android.app.Application
import android.util.Log
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Target
import com.appdynamics.eumagent.runtime.Instrumentation
import com.appsflyer.adobeextension.AppsFlyerAdobeExtension
import com.appsflyer.adobeextension.AppsFlyerExtensionCallbacksListener
import com.apptentive.android.sdk.Apptentive
import com.obdaria.core.analytics.analytics.AnalyticsEngine
import com.obdaria.core.analytics.analytics.config.AdobeLaunchConfiguration
import com.obdaria.core.analytics.analytics.model.ActivityLifecycleCollector
import com.obdaria.core.analytics.analytics.model.PagePath
import com.obdaria.core.analytics.analytics.registerAppsFlyerCallbacks
import com.obdaria.core.analytics.analytics.trackAction
import com.obdaria.core.analytics.analytics.trackState
import com.obdaria.core.analytics.audit.AppDynamicsConfiguration
import com.obdaria.core.analytics.audit.AuditEngine
import com.obdaria.core.analytics.audit.reportError
import com.obdaria.core.analytics.audit.startTimer
import com.obdaria.core.analytics.audit.stopTimer
import com.obdaria.core.analytics.review.ApptentiveConfiguration
import com.obdaria.core.analytics.review.fireTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.MockedStatic
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.never
import org.mockito.Mockito.times
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsModuleTest {
    /**
     * Robolectric's application instance, passed to init and expected again in verifications such
     * as Instrumentation.start("ad-key", app).
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared Adobe configuration; "b1", "web", "shop" and "app-1" reappear in the assertions on
     * sf.banner, sf.appID, sf.apptype and configureWithAppID.
     */
    private val adobe = AdobeLaunchConfiguration("b1", "web", "shop", "app-1", listOf("https://links.test"), false)
    /**
     * Holds every static mock a test opens; Mockito allows only one open static mock per class on
     * a thread, so each must be closed before the next test mocks that class again.
     */
    private val mocks = mutableListOf<MockedStatic<*>>()

    private fun <T> mock(type: Class<T>): MockedStatic<T> = mockStatic(type).also { mocks.add(it) }

    @Before
    fun setUp() {
        ShadowLog.clear()
    }

    @After
    fun tearDown() = mocks.forEach { it.close() }

    /**
     * Inits every channel with the configurations the verifications expect: the AppDynamics key
     * "ad-key", the shared Adobe setup and the Apptentive pair "key"/"signature".
     */
    private fun initAll() = AnalyticsModule.init(
        app, true, AppDynamicsConfiguration("ad-key"), adobe, ApptentiveConfiguration("key", "signature"),
    )

    @Test
    fun initStartsEachChannelAndForwardsActivityPauseAndResumeOnce() {
        val instrumentation = mock(Instrumentation::class.java)
        val apptentive = mock(Apptentive::class.java)
        val core = mock(MobileCore::class.java)
        val extension = mock(AppsFlyerAdobeExtension::class.java)

        // Init runs twice, and every SDK start below is counted twice, so init does not skip
        // repeated calls.
        initAll()
        initAll()

        instrumentation.verify({ Instrumentation.start("ad-key", app) }, times(2))
        apptentive.verify({ Apptentive.register(app, "key", "signature") }, times(2))
        core.verify({ MobileCore.configureWithAppID("app-1") }, times(2))
        extension.verify({ AppsFlyerAdobeExtension.registerExtension() }, times(2))

        // setup() drives create, start and resume, so resume sends lifecycleStart with the
        // collector's map; pause() then sends lifecyclePause. times(1) on both shows that two
        // inits still forward each lifecycle event once.
        Robolectric.buildActivity(Collector::class.java).setup().pause()
        core.verify({ MobileCore.lifecycleStart(mapOf("screen" to "collector")) }, times(1))
        core.verify({ MobileCore.lifecyclePause() }, times(1))
    }

    /**
     * An activity that supplies the context map which resume is expected to pass to
     * MobileCore.lifecycleStart.
     */
    class Collector : Activity(), ActivityLifecycleCollector {
        override val onResumeContextMap: Map<String, Any>? = mapOf("screen" to "collector")
    }

    @Test
    fun appsFlyerExtensionIsLeftOutWhenTheSdkRunsOnItsOwn() {
        val extension = mock(AppsFlyerAdobeExtension::class.java)
        // With isAFSDKEnabled set to true, the engine's init must not register the AppsFlyer Adobe
        // extension.
        AnalyticsEngine().init(app, false, adobe.copy(isAFSDKEnabled = true))
        extension.verify({ AppsFlyerAdobeExtension.registerExtension() }, never())
    }

    @Test
    fun trackStateMergesCommonCallerAndPagePathDataAndDropsNulls() {
        initAll()
        val core = mock(MobileCore::class.java)

        // Precedence traced: caller "override" beats the common sf.channel; the page path's
        // "deals" beats the caller's "x" for sf.subsection1; the empty third segment adds no
        // sf.subsection2; the null "gone" entry is dropped.
        trackState("home", PagePath("home", "deals", ""), mapOf("sf.channel" to "override", "sf.subsection1" to "x", "gone" to null))

        val data = captureTracked(core) { MobileCore.trackState(anyString(), it.capture()) }
        assertEquals("override", data["sf.channel"])
        assertEquals("deals", data["sf.subsection1"])
        assertFalse(data.containsKey("sf.subsection2"))
        assertFalse(data.containsKey("gone"))
        assertEquals("b1", data["sf.banner"])
        assertEquals("shop", data["sf.apptype"])
        // Only the prefix is fixed: the platform tag, then the first two configuration values.
        assertTrue(data["sf.appID"]!!.startsWith("appandroid:b1:web:"))
        assertEquals("no", data["sf.adaFlag"])
        assertTrue(data["sf.visitorID"]!!.isNotEmpty())
    }

    @Test
    fun trackActionSendsTheCallerDataOverTheCommonKeys() {
        initAll()
        val core = mock(MobileCore::class.java)

        // Caller keys replace common keys such as sf.platform, and non-string values arrive as
        // strings, so 2 becomes "2".
        trackAction("add", mapOf("sf.platform" to "web", "qty" to 2))

        val data = captureTracked(core) { MobileCore.trackAction(anyString(), it.capture()) }
        assertEquals("web", data["sf.platform"])
        assertEquals("2", data["qty"])
    }

    @Suppress("UNCHECKED_CAST")
    private fun captureTracked(
        core: MockedStatic<MobileCore>,
        call: (ArgumentCaptor<Map<String, String>>) -> Unit,
    ): Map<String, String> {
        // forClass on the raw Map type returns a captor of Map<*, *>, hence the unchecked cast
        // suppressed above.
        val captor = ArgumentCaptor.forClass(Map::class.java) as ArgumentCaptor<Map<String, String>>
        // Inside verify the call runs in verification mode, so the captor takes the map that was
        // sent; verify fails unless the call was made exactly once.
        core.verify { call(captor) }
        return captor.value
    }

    @Test
    fun failedAdobeSetupIsReportedAndLeavesTheCommonContextEmpty() {
        // initAll starts AppDynamics, which the audit test below shows is needed before
        // reportError reaches Instrumentation.
        initAll()
        val target = mock(Target::class.java)
        val instrumentation = mock(Instrumentation::class.java)
        // Makes the Target registration throw, so this engine's Adobe setup fails part-way.
        target.`when`<Unit> { Target.registerExtension() }.thenThrow(InvalidInitException("no config"))
        val engine = AnalyticsEngine()

        engine.init(app, false, adobe)
        // MobileCore is mocked only after init, so the captor sees the trackState call alone.
        val core = mock(MobileCore::class.java)
        engine.trackState("home")

        assertNull(engine.adobeLaunchConfig)
        instrumentation.verify { Instrumentation.reportError(any(InvalidInitException::class.java), org.mockito.ArgumentMatchers.eq(2)) }
        // With the configuration cleared, the common banner value is the empty string instead of
        // "b1".
        assertEquals("", captureTracked(core) { MobileCore.trackState(anyString(), it.capture()) }["sf.banner"])
    }

    @Test
    fun appsFlyerErrorsArriveAsAnErrorMap() {
        val extension = mock(AppsFlyerAdobeExtension::class.java)
        val received = mutableListOf<Map<String, String>>()
        registerAppsFlyerCallbacks { received.add(it) }
        val captor = ArgumentCaptor.forClass(AppsFlyerExtensionCallbacksListener::class.java)
        // Captures the listener the helper registered, so the test can drive its callbacks
        // directly.
        extension.verify { AppsFlyerAdobeExtension.registerAppsFlyerExtensionCallbacks(captor.capture()) }

        captor.value.onCallbackReceived(mutableMapOf("deep_link" to "x"))
        captor.value.onCallbackError("timeout")

        // Received data passes through unchanged, while an error string becomes a two-entry map
        // tagged callback_type "error".
        assertEquals(listOf(mapOf("deep_link" to "x"), mapOf("callback_type" to "error", "error_message" to "timeout")), received)
    }

    @Test
    fun timersAreNamedThroughTheirTypeAndBreadcrumbsCarryTheRawName() {
        initAll()
        val instrumentation = mock(Instrumentation::class.java)

        // Timer names are wrapped as "Time spent on <name>", the breadcrumb keeps the raw "cart"
        // at level 1, a blank name starts no timer, and errors are reported at level 2.
        startTimer("cart", postBreadcrumb = true)
        stopTimer("cart")
        startTimer(" ")
        reportError(IllegalStateException("boom"))

        instrumentation.verify { Instrumentation.startTimer("Time spent on cart") }
        instrumentation.verify { Instrumentation.stopTimer("Time spent on cart") }
        instrumentation.verify { Instrumentation.leaveBreadcrumb("cart", 1) }
        instrumentation.verify({ Instrumentation.startTimer(" ") }, never())
        instrumentation.verify { Instrumentation.reportError(any(IllegalStateException::class.java), org.mockito.ArgumentMatchers.eq(2)) }
    }

    @Test
    fun aTrackedScreenStartsItsAppDynamicsTimer() {
        initAll()
        val instrumentation = mock(Instrumentation::class.java)

        // The screen CART is timed under the name "Cart".
        com.dornerel.mcommerce.android.util.AnalyticsReporter.trackState(com.dornerel.mcommerce.android.util.AnalyticsScreen.CART)

        instrumentation.verify { Instrumentation.startTimer("Time spent on Cart") }
    }

    @Test
    fun auditCallsStayLocalUntilAppDynamicsStarts() {
        val instrumentation = mock(Instrumentation::class.java)
        val engine = AuditEngine()
        // A null AppDynamics configuration means no Instrumentation call is made by any of the
        // three audit calls below.
        engine.init(app, false, null)

        engine.startTimer("cart", postBreadcrumb = true)
        engine.reportMetric("items", 3)
        engine.addSession("user", "u1")

        instrumentation.verifyNoInteractions()
    }

    @Test
    fun longMessagesAreLoggedInChunksOnlyWithDebugLogging() {
        val engine = AuditEngine()
        engine.init(app, true, null)
        // Cleared after init so only the debug output below is counted.
        ShadowLog.clear()
        engine.debug("T", "a".repeat(9000))
        // A 9000-character message is split into 4000-character pieces: 4000, 4000, then the
        // remaining 1000.
        assertEquals(listOf(4000, 4000, 1000), ShadowLog.getLogsForTag("T").map { it.msg.length })
        assertTrue(ShadowLog.getLogsForTag("T").all { it.type == Log.DEBUG })

        // With debugLogging off, debug writes nothing at all.
        engine.debugLogging = false
        ShadowLog.clear()
        engine.debug("T", "quiet")
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty())
    }

    @Test
    fun reviewTagsSendTheirDataThenEngage() {
        initAll()
        val apptentive = mock(Apptentive::class.java)

        // Each data entry goes to Apptentive as custom person data, then the tag is engaged with
        // the application.
        fireTag("rated", mapOf("store" to "12"))

        apptentive.verify { Apptentive.addCustomPersonData("store", "12") }
        apptentive.verify { Apptentive.engage(app, "rated") }
    }
}
