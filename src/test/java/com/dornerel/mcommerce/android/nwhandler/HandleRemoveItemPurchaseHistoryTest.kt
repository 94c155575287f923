/*
 * Checks HandleRemoveItemPurchaseHistory against a stub server whose history list route can be set
 * to any status and body. A test sends removals and then idles the main looper until each delegate
 * has a result or an error, since the answers reach the delegates there. The route sleeps on each
 * request and counts how many overlap, so the peak count shows whether a group sends its requests
 * one at a time.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.util.Settings
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Routes
import stubserver.StubRequest
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A handler of the app against the stub server: how a failed answer reaches its delegate as a
 * NetworkError, and how a single-threaded group sends its requests one after another.
 */
@RunWith(RobolectricTestRunner::class)
class HandleRemoveItemPurchaseHistoryTest {

    /** The purchase history list: answers [status] with [body], after a short wait. */
    private class HistoryList : Routes {
        var status = 200
        var body = "{}"
        val inFlight = AtomicInteger()
        val mostInFlight = AtomicInteger()

        override fun handle(request: StubRequest): MockResponse? {
            // Only paths ending in /historylist are answered here; any other path gets null.
            if (!request.path.endsWith("/historylist")) return null
            // Raises the recorded peak to the current count whenever more requests overlap than
            // before.
            mostInFlight.accumulateAndGet(inFlight.incrementAndGet()) { a, b -> maxOf(a, b) }
            // The wait keeps each request open long enough that parallel sends would overlap and
            // push the peak above 1.
            Thread.sleep(150)
            inFlight.decrementAndGet()
            return StubServer.json(body, status)
        }
    }

    private class Outcome : NWHandlerBaseNetworkModule.Delegate<String> {
        var removed: String? = null
        var error: NetworkError? = null
        override fun onSuccess(response: String) {
            removed = response
        }

        override fun onError(error: NetworkError) {
            this.error = error
        }
    }

    private val historyList = HistoryList()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer(listOf(historyList)).start()
        // Points the app's server setting at the stub server, without the trailing slash.
        System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Cleared so that a later test does not keep the address of a stopped server.
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    /**
     * Returns once every outcome has a result or an error, or after 10 s; it never fails by
     * itself, so a timeout shows up in the assertions that follow.
     */
    private fun waitFor(outcomes: List<Outcome>) {
        val end = System.currentTimeMillis() + 10_000
        while (outcomes.any { it.removed == null && it.error == null } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun remove(productId: String) = Outcome().also {
        HandleRemoveItemPurchaseHistory(it, productId, "1234").startNwConnection()
    }

    @Test
    fun aServerErrorReachesTheDelegateWithItsCodeStatusAndLabel() {
        historyList.status = 400
        historyList.body = """{"errorCode":"PH01","message":"no such item"}"""

        val outcome = remove("960001")
        waitFor(listOf(outcome))

        assertNull(outcome.removed)
        val error = outcome.error!!
        assertEquals("PH01", error.errorCode)
        assertEquals(400, error.httpStatus)
        assertEquals("RemoveItemPurchaseHistory", error.errorSource)
        // The body carries a message of its own, yet the delegate shows the service problem
        // message.
        assertEquals(NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage, error.errorStringWithoutErrorLabel)
        val sent = server.lastRequest("/historylist")!!
        assertEquals("POST", sent.method)
        // The removal is sent as a POST whose JSON holds the product id.
        assertEquals("960001", sent.json().asJsonObject["ProductId"].asString)
    }

    @Test
    fun aBlockedAnswerIsTheTokenValidationError() {
        // A 423 answer becomes the token validation error, whatever the body says.
        historyList.status = 423
        historyList.body = "blocked"

        val outcome = remove("960001")
        waitFor(listOf(outcome))

        assertEquals(NetworkErrorMessages.IMPERVA_ERROR.errorCode, outcome.error!!.errorCode)
        assertEquals(NetworkErrorMessages.IMPERVA_ERROR.errorMessage, outcome.error!!.errorStringWithoutErrorLabel)
    }

    @Test
    fun removalsOfOneGroupAreSentOneAfterAnother() {
        val outcomes = listOf(remove("1"), remove("2"), remove("3"))
        waitFor(outcomes)

        // Sorted, because the test checks that each removal arrived, not the order of the answers.
        assertEquals(listOf("1", "2", "3"), outcomes.map { it.removed }.sortedBy { it })
        // A peak of 1 means no two of the three requests were open at the same time.
        assertEquals(1, historyList.mostInFlight.get())
    }
}
