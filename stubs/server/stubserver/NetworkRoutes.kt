/*
 * Stand-in for the feature-flag service: keeps the flags set for each app (appCode), optionally
 * only for some stores, and answers a flags request with the flags that apply to the app and store
 * it names. A request without the subscription key or without an appCode is refused the way the
 * service's error body reads (status, errorCode, message, subErrors).
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

object NetworkRoutes : Routes {
    /** The path the flags are asked at (POST). */
    const val FEATURE_FLAGS = "/featureflags/v1/flags"

    private class Flag(val value: String, val stores: Set<String>)

    /** appCode -> flag name -> flag */
    private val flags = ConcurrentHashMap<String, MutableMap<String, Flag>>()

    /** Sets [name] to [value] for [appCode]; with [stores], only requests for one of them see it. */
    fun setFlag(appCode: String, name: String, value: String, stores: Set<String> = emptySet()) {
        flags.getOrPut(appCode) { ConcurrentHashMap() }[name] = Flag(value, stores)
    }

    override fun reset() = flags.clear()

    override fun handle(request: StubRequest): MockResponse? {
        if (request.path != FEATURE_FLAGS || request.method != "POST") return null
        if (request.header("Ocp-Apim-Subscription-Key").isNullOrEmpty()) {
            return refuse(401, "UNAUTHORIZED", "subscription key missing", null)
        }
        val body = request.json().asJsonObject
        val appCode = body.str("appCode") ?: return refuse(400, "BAD_REQUEST", "invalid request", "appCode")
        val store = (body.get("attributes") as? JsonObject)?.str("Store")
        val answer = flags[appCode].orEmpty().filter { (_, flag) -> flag.stores.isEmpty() || store in flag.stores }
            .map { (name, flag) -> mapOf("featureFlagName" to name, "featureFlagValue" to flag.value) }
        return StubServer.json(answer)
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.ifEmpty { null }

    private fun refuse(status: Int, code: String, message: String, field: String?): MockResponse =
        StubServer.json(
            mapOf(
                "status" to status.toString(), "errorCode" to code, "message" to message,
                "subErrors" to listOfNotNull(field?.let { mapOf("field" to it, "message" to "$it is required") })
            ), status
        )
}
