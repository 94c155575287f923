package com.gg.uma.feature

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.authenticator.SoftwareAndroidKeyStore
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.dashboard.DashBoardFragment
import com.gg.uma.util.UserUtils
import com.gg.uma.common.UMASystemPreference
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The main program as a signed-in customer meets it: the stand-in server, an account registered there
 * and its access token, the preferences a sign-in leaves (logged in, household, club card, store, the
 * shopping mode's store), SplashScreen, then MainActivity showing the dashboard; a tab is opened
 * (the privacy notice accepted) by its bottom-navigation item and views are picked by their text.
 */
abstract class DashboardTabTest {
    protected lateinit var server: StubServer
    protected lateinit var main: MainActivity
    private val okta = Features.OKTA_MFA

    @Before
    fun startServer() {
        server = StubServer().start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        com.dornerel.mcommerce.android.ui.clearProcessState(app)
        LoginPreferences(app).setIsLoggedIn(true)
        UserPreferences(app).apply {
            setHhid("100200300")
            setSafeWayCard("49876543210")
            setSafeCustUuid("guid-100200300")
            setFirstName("Ann")
            setIsRegistered(true)
            setStoreId("1001")
            setPostalCode("90001")
        }
        DeliveryTypePreferences(app).setDriveUpAndGoShowFlag(false)
        UserUtils.setUserShoppingModeInPreferences(app, Gson().toJson(SelectedStoreInfo("1001", address = "1 Main Street", zipcode = "90001", shoppingMode = "DELIVERY", forDelivery = true)))
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(server.url("/customers/register"))
            .post(RequestBody.create(MediaType.parse("application/json"), """{"email":"$LOGIN","password":"Secret123"}""")).build()).execute().close()
        val tokens = http.newCall(Request.Builder().url(server.url("/oauth2/default/v1/token")).header("Authorization", "Basic YXBwOnNlY3JldA==")
            .post(FormBody.Builder().add("grant_type", "password").add("username", LOGIN).add("password", "Secret123").build()).build())
            .execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        SoftwareAndroidKeyStore.install()
        UserSession.token = OktaAccessToken(tokens.get("access_token").asString)
        OktaPreferences(app).refreshToken = tokens.get("refresh_token").asString
        UMASystemPreference.getInstance(app).writeString("customerClubCard", "49876543210")
        UMASystemPreference.getInstance(app).writeString("customerguid", "guid-100200300")
    }

    @After
    fun stopServer() {
        UserSession.clearToken()
        Features.OKTA_MFA = okta
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    protected fun settle(millis: Long = 2000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Starts the launcher and follows it to MainActivity's dashboard. */
    protected fun start(): DashBoardFragment {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreen::class.java, Intent(app, SplashScreen::class.java)).setup().get()
        settle()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        return main.supportFragmentManager.findFragmentByTag("home") as DashBoardFragment
    }

    /** Starts the program and opens the bottom-navigation tab [itemId], once [ready] holds (up to 30 s). */
    protected fun openTab(itemId: Int, ready: () -> Boolean = { true }): DashBoardFragment {
        val dashboard = start()
        repeat(30) { if (!ready()) settle(1000) }
        // The privacy notice of a first launch, accepted.
        repeat(3) { if (texts().any { it.equals("Continue", true) }) pick("Continue") }
        dashboard.requireView().findViewById<View>(itemId).performClick()
        settle()
        return dashboard
    }

    /** The shown fragments under [fragment] (itself included) of type [T]. */
    protected inline fun <reified T : Fragment> shown(): T? = shown(T::class.java, main.supportFragmentManager.findFragmentByTag("home")!!)

    protected fun <T : Fragment> shown(type: Class<T>, fragment: Fragment): T? {
        if (type.isInstance(fragment) && fragment.isVisible) return type.cast(fragment)
        return fragment.childFragmentManager.fragments.firstNotNullOfOrNull { if (it.isVisible) shown(type, it) else null }
    }

    protected fun root(): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: main.window.decorView

    /** The texts the screen (or the open dialog) shows. */
    protected fun texts(root: View = root()): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) found += v.text.toString().replace(Regex("\\s+"), " ").trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    protected fun assertShows(text: String) =
        assertTrue("\"$text\" not in ${texts()}", texts().any { it.contains(text, ignoreCase = true) })

    /** Clicks the shown view with that text (its clickable parent), as a user's tap. */
    protected fun pick(text: String, root: View = root()) {
        val views = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text?.toString()?.contains(text, ignoreCase = true) == true) views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        var target: View = views.firstOrNull() ?: throw AssertionError("nothing shows \"$text\" in ${texts(root)}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    /** The headers of the last request to [path], for a failure's message. */
    protected fun headers(path: String) = server.lastRequest(path)?.recorded?.headers.toString()

    protected fun click(id: Int) {
        val view = root().findViewById<View>(id) ?: throw AssertionError("no view ${main.resources.getResourceEntryName(id)}")
        view.performClick()
        settle()
    }

    protected val customer get() = stubserver.DealsRoutes.customer(LOGIN)

    protected val dealsTab = R.id.dealsContainerFragment
    protected val walletTab = R.id.walletContainerFragment
    protected val myListTab = R.id.myListFragment

    companion object {
        const val LOGIN = "ann@example.com"
    }
}
