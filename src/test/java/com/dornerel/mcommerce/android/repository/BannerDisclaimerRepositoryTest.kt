/*
 * A stub HTTP server answers the disclaimer feed. setUp points ServerSetting's system property at
 * that server before Settings is created, and tearDown clears the property and stops the server.
 * The test starts a fetch and polls until TimeStampPreferences holds a non-zero banner disclaimer
 * stamp. It then reads the texts stored in BannerDisclaimerPreferences, fetches again and counts
 * the requests the server saw.
 */
package com.dornerel.mcommerce.android.repository

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.util.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Routes
import stubserver.StubRequest
import stubserver.StubServer

/**
 * The banner disclaimers as MainActivity fetches them at start: the appdisclaimer.json feed's texts
 * land in BannerDisclaimerPreferences under their locations, where checkout and the cart read
 * them, and the feed is not fetched again while the last copy is fresh.
 */
@RunWith(RobolectricTestRunner::class)
class BannerDisclaimerRepositoryTest {

    /** The disclaimer feed of the banner host, as the content server serves it. */
    private object FeedRoutes : Routes {
        /**
         * Only the feed path gets the JSON body; every other path returns null. The second entry
         * has a message but no title.
         */
        override fun handle(request: StubRequest) =
            if (request.path.endsWith("/content/dam/data/mobile/edfeeds/appdisclaimer.json")) StubServer.json(
                mapOf(
                    "disclaimer" to listOf(
                        mapOf("location" to "checkoutClubCardSavings",
                            "title" to mapOf("text" to "Card savings"), "message" to mapOf("text" to "Savings with your card")),
                        mapOf("location" to "checkoutPaymentText", "message" to mapOf("text" to "Your card is charged at pickup"))
                    )
                )
            ) else null
    }

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer(listOf(FeedRoutes)).start()
        // The stub's base URL must be in place before Settings.CreateSettings runs on the next
        // line.
        System.setProperty(ServerSetting.PROPERTY, server.url("/"))
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    @Test
    fun feedTextsAreStoredUnderTheirLocationsAndFetchedOncePerDay() {
        val context = Settings.GetSingltone().appContext
        BannerDisclaimerRepository().getBannerDisclaimers()
        // A stamp of 0 means no fetch has completed yet, so any other value marks the first fetch
        // as done.
        waitFor("the disclaimer feed") { TimeStampPreferences(context).bannerDisclaimer != 0L }

        val preferences = BannerDisclaimerPreferences(context)
        assertEquals("Card savings", preferences.checkoutClubCardSavingsTitle)
        assertEquals("Savings with your card", preferences.checkoutClubCardSavingsMessage)
        // The checkoutPaymentText location is read back through the checkoutFullAuthMessage
        // property.
        assertEquals("Your card is charged at pickup", preferences.checkoutFullAuthMessage)

        BannerDisclaimerRepository().getBannerDisclaimers()
        // Runs anything the second call posted to the main looper before the requests are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one feed request proves that the second call reused the stored copy.
        assertEquals(1, server.requests.count { it.path.endsWith("appdisclaimer.json") })
    }

    /**
     * Polls done() and idles the main looper between checks so that posted callbacks can run. It
     * sleeps 20 ms per round and fails once timeoutMillis has passed. If the condition is already
     * true, it returns without idling.
     */
    private fun waitFor(what: String, timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
