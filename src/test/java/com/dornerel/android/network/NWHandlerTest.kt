/*
 * Runs NWHandler subclasses against a local StubServer under Robolectric and checks how each kind
 * of outcome reaches the handler. Probe overrides every request hook, records what returnResult or
 * returnError receives and notes whether that happened on the main looper; runAndWait starts the
 * connection and idles the main looper until an answer comes or ten seconds pass. The tests cover
 * an HTTP error status, an unparsable body, a closed port, a failing preexecute, headers and query
 * for GET_STRING, form posting and the Retrofit client from NetworkInstance. Each test gets its
 * own server from setUp.
 */
package com.dornerel.android.network

import android.os.Looper
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.android.network.retrofit.NetworkInstance
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.google.gson.JsonParseException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.NetworkRoutes
import stubserver.StubServer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class NWHandlerTest {
    /** As the app's Retrofit endpoints declare a prebuilt JSON body. */
    private interface FlagsApi {
        @POST
        fun flags(@Url url: String, @Header("Ocp-Apim-Subscription-Key") key: String, @Body json: String): Call<List<FeatureFlagsAPIResponse>>
    }

    /**
     * Made anew in setUp for every test, so requests recorded by one test never show up in
     * another.
     */
    private lateinit var server: StubServer

    /** A handler as the app's Handle* classes are: every part of the request overridden. */
    private class Probe<T>(
        private val address: String,
        private val method: NetworkModuleHttpMethods,
        private val type: Class<T>? = null,
        private val data: String? = null,
        private val headerList: List<Pair<String, String>> = emptyList(),
        private val query: List<Pair<String, String>> = emptyList(),
        private val before: suspend () -> Unit = {}
    ) : NWHandler<T>() {
        // Stays null until returnResult runs; runAndWait polls it together with error to know when
        // to stop.
        var result: BaseNetworkResult<T>? = null
        var error: BaseNetworkError? = null
        var onMainThread = false

        override fun getUrl() = address
        override fun getHttpMethod() = method
        override fun getResponseType() = type
        override fun getRequestData() = data
        override fun getHeaders() = headerList
        override fun getQueryParameters() = query
        override suspend fun preexecute() = before()
        override fun returnResult(res: BaseNetworkResult<T>) {
            result = res
            // Recorded so the tests can check that answers are handed over on the main thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }
        override fun returnError(error: BaseNetworkError) {
            this.error = error
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }

        fun runAndWait(): Probe<T> {
            startNwConnection(true)
            val end = System.currentTimeMillis() + 10_000
            // Answers are delivered through the main looper, so idling it each round is what lets
            // them arrive; the 10 s deadline keeps a lost answer from hanging the test, and both
            // fields may still be null after it.
            while (result == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return this
        }
    }

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun httpErrorStatusReachesReturnErrorOnTheMainThread() {
        // The stub server has no such route and answers 404 with a text naming the method and
        // path.
        val probe = Probe(server.url("/no/such/endpoint"), NetworkModuleHttpMethods.GET, Any::class.java).runAndWait()
        assertNull(probe.result)
        assertEquals(404, probe.error!!.httpStatus)
        assertTrue(probe.error!!.errorString.contains("no endpoint GET /no/such/endpoint"))
        assertTrue(probe.onMainThread)
    }

    @Test
    fun unparsableBodyIsResponseNotAcceptableThroughTheSuspendedForm() {
        NetworkRoutes.setFlag("uma", "A", "true")
        val probe = Probe(
            server.url(NetworkRoutes.FEATURE_FLAGS), NetworkModuleHttpMethods.POST,
            FeatureFlagsAPIResponse::class.java, """{"appCode":"uma"}""", listOf("Ocp-Apim-Subscription-Key" to "k")
        )
        // The suspending form is awaited with runBlocking, so no looper polling is needed before
        // the asserts.
        runBlocking { probe.startSuspendedNwConnection() }
        // The answer is a list, the handler asked for one object.
        assertEquals(BaseNetworkError.RESPONSE_NOT_ACCEPTABLE, probe.error!!.errorString)
        // The status stays 200 because the exchange itself worked; only turning the body into one
        // object failed.
        assertEquals(200, probe.error!!.httpStatus)
        assertTrue(probe.error!!.cause is JsonParseException)
    }

    @Test
    fun noNetworkGivesTheCauseAndTheUnknownCode() {
        // Starting a server and shutting it down leaves an address where nothing listens, so the
        // connection itself fails.
        val closed = StubServer().start()
        val address = closed.url("/flags")
        closed.shutdown()
        val probe = Probe(address, NetworkModuleHttpMethods.GET, Any::class.java).runAndWait()
        // With no HTTP answer there is no status, so the handler reports UNKNOWN_ERROR_CODE and
        // keeps the IOException as cause.
        assertEquals(BaseNetworkError.UNKNOWN_ERROR_CODE, probe.error!!.httpStatus)
        assertTrue(probe.error!!.cause is IOException)
    }

    @Test
    fun aFailedTokenFetchBeforeTheRequestReachesReturnError() {
        val probe = Probe(server.url("/flags"), NetworkModuleHttpMethods.GET, Any::class.java,
            before = { throw IOException("no network for the token") }).runAndWait()
        assertEquals("no network for the token", probe.error!!.errorString)
        assertTrue(probe.error!!.cause is IOException)
        assertTrue(probe.onMainThread)
    }

    @Test
    fun getStringHandsOnTheBodyWithHeadersAndQueryAsSent() {
        val store = stubserver.MainData.stores.first()
        val probe = Probe(
            server.url("/storeresolver/zipcodetoecom"), NetworkModuleHttpMethods.GET_STRING, String::class.java,
            headerList = listOf("Ocp-Apim-Subscription-Key" to "key 1", "X-Trace" to "a", "X-Trace" to "b"),
            query = listOf("zipcode" to store.zip, "note" to "x&y=z")
        ).runAndWait()
        assertTrue(probe.result!!.outputContent, probe.result!!.outputContent!!.contains("\"storeId\":\"${store.storeId}\""))
        val sent = server.lastRequest("/storeresolver/zipcodetoecom")!!
        assertEquals("GET", sent.method)
        assertEquals("key 1", sent.header("Ocp-Apim-Subscription-Key"))
        assertEquals(listOf("a", "b"), sent.recorded.headers.values("X-Trace"))
        assertEquals(store.zip, sent.query("zipcode"))
        assertEquals("x&y=z", sent.query("note"))
    }

    @Test
    fun formPostSendsTheJsonFieldsUrlEncoded() {
        Probe(
            server.url("/form/login"), NetworkModuleHttpMethods.FORMPOST, Any::class.java,
            """{"user":"a b","pass":"x&y=z","count":3,"none":null}"""
        ).runAndWait()
        val sent = server.lastRequest("/form/login")!!
        assertEquals("POST", sent.method)
        assertTrue(sent.header("Content-Type")!!.startsWith("application/x-www-form-urlencoded"))
        assertEquals(mapOf("user" to "a b", "pass" to "x&y=z", "count" to "3"), sent.form())
    }

    @Test
    fun networkInstanceSendsStringBodiesAsTheyAreAndReadsJson() {
        NetworkRoutes.setFlag("uma", "C", "true")
        // Base address, timeouts in milliseconds, logging and a tag; build() gives a nullable
        // result, hence the !!.
        val api = NetworkInstance.Builder(server.url("/")).setConnectTimeout(5_000).setReadTimeout(5_000)
            .isWithLogging(true).setTag("test").build()!!.create(FlagsApi::class.java)
        val response = api.flags(server.url(NetworkRoutes.FEATURE_FLAGS), "k", """{"appCode":"uma"}""").execute()
        assertEquals("C", response.body()!!.single().featureFlagName)
        // The recorded body equals the argument exactly, so a String body is not quoted as JSON a
        // second time.
        assertEquals("""{"appCode":"uma"}""", server.lastRequest(NetworkRoutes.FEATURE_FLAGS)!!.body)
    }
}
