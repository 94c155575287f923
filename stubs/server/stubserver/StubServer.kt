/*
 * Stand-in for the app's servers: one HTTP server in this process, on the loopback address, started
 * by the tests and by the start command. Each part of the app adds the endpoints its handlers call as
 * a Routes object in this folder and lists it in ROUTES. The Routes objects keep their own state
 * (what was added, placed, booked ...) and answer from what each request asks.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** One part's endpoints: null when the request is not one of them. */
interface Routes {
    fun handle(request: StubRequest): MockResponse?

    /** Forgets what earlier requests stored. */
    fun reset() {}
}

class StubRequest(val recorded: RecordedRequest) {
    val method: String = recorded.method ?: "GET"
    val url: HttpUrl = recorded.requestUrl!!
    /** The path without the query, always starting with '/'. */
    val path: String = url.encodedPath()
    val body: String = recorded.body.clone().readUtf8()

    fun header(name: String): String? = recorded.getHeader(name)
    fun query(name: String): String? = url.queryParameter(name)
    fun json(): JsonElement = JsonParser.parseString(body.ifEmpty { "{}" })

    /** Fields of an application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }
}

class StubServer(private val routes: List<Routes> = ROUTES) {
    private val server = MockWebServer()

    /** Every request the app sent, in order. */
    val requests: MutableList<StubRequest> = CopyOnWriteArrayList()

    fun start(): StubServer {
        routes.forEach { it.reset() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(recorded: RecordedRequest): MockResponse {
                val request = StubRequest(recorded)
                requests += request
                for (route in routes) route.handle(request)?.let { return it }
                return error(404, "no endpoint ${request.method} ${request.path}")
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        return this
    }

    /** Serves HTTPS with the certificates [sslSocketFactory] holds (called before [start]). */
    fun useHttps(sslSocketFactory: javax.net.ssl.SSLSocketFactory): StubServer = apply { server.useHttps(sslSocketFactory, false) }

    /** The server's address with [path] appended, e.g. url("/abs/api/") */
    fun url(path: String = "/"): String = server.url(path).toString()

    fun shutdown() = server.shutdown()

    fun lastRequest(pathPart: String): StubRequest? = requests.lastOrNull { it.path.contains(pathPart) }

    companion object {
        private val gson = Gson()

        /** Every part's endpoints; a part adds its Routes object here. */
        val ROUTES: List<Routes>
            get() = listOf<Routes>(NetworkRoutes, FulfillmentRoutes, CpsdkRoutes, MainRoutes, ShopRoutes, AccountRoutes, ClientRoutes, AuthRoutes, PharmacyRoutes, PayRoutes, DashboardRoutes, DealsRoutes)

        /** The last text a stand-in sent to the user (a texted code, a mailed link), as the user would read it. */
        @Volatile var lastSent: String? = null

        /** Sends [text] to the user at [to] (an email address or phone): printed, and kept as [lastSent]. */
        fun send(to: String, text: String) {
            println("  sent to $to: $text")
            lastSent = text
        }

        fun json(body: Any?, status: Int = 200): MockResponse = MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json")
            .setBody(if (body is String) body else gson.toJson(body))

        fun error(status: Int, message: String): MockResponse =
            json(mapOf("errorCode" to status.toString(), "message" to message), status)
    }
}
