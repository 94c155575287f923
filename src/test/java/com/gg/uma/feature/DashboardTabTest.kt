package com.gg.uma.feature

import android.view.View
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.ui.MainJobs
import com.dornerel.authenticator.register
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
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The main program as a signed-in customer meets it: the stand-in server, an account registered there
 * and its access token, the preferences a sign-in leaves (logged in, household, club card, store, the
 * shopping mode's store), SplashScreen, then MainActivity showing the dashboard; a tab is opened
 * (the privacy notice accepted) by its bottom-navigation item and views are picked by their text.
 */
abstract class DashboardTabTest : MainJobs() {
    override val pause = 2000L

    /** The registered customer's id, as their access token carries it. */
    protected lateinit var customerId: String

    /** Each test starts the program itself, once it set what the test needs. */
    override fun begin() {
        val app = RuntimeEnvironment.getApplication()
        register(server, LOGIN, "Secret123")
        val tokens = OkHttpClient().newCall(Request.Builder().url(server.url("/oauth2/default/v1/token")).header("Authorization", "Basic YXBwOnNlY3JldA==")
            .post(FormBody.Builder().add("grant_type", "password").add("username", LOGIN).add("password", "Secret123").build()).build())
            .execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        val claims = JsonParser.parseString(String(java.util.Base64.getUrlDecoder().decode(tokens.get("access_token").asString.split('.')[1]))).asJsonObject
        customerId = claims.get("gid").asString
        LoginPreferences(app).setIsLoggedIn(true)
        UserPreferences(app).apply {
            setHhid(claims.get("hid").asString)
            setSafeWayCard("49876543210")
            setSafeCustUuid(customerId)
            setSafeCustGuID(customerId)  // as a sign-in keeps the token's gid
            setFirstName("Ann")
            setIsRegistered(true)
            setStoreId("1001")
            setPostalCode("90001")
        }
        DeliveryTypePreferences(app).setDriveUpAndGoShowFlag(false)
        UserUtils.setUserShoppingModeInPreferences(app, Gson().toJson(SelectedStoreInfo("1001", address = "1 Main Street", zipcode = "90001", shoppingMode = "DELIVERY", forDelivery = true)))
        UserSession.token = OktaAccessToken(tokens.get("access_token").asString)
        OktaPreferences(app).refreshToken = tokens.get("refresh_token").asString
        UMASystemPreference.getInstance(app).writeString("customerClubCard", "49876543210")
        UMASystemPreference.getInstance(app).writeString("customerguid", customerId)
    }

    /** Starts the launcher and follows it to MainActivity's dashboard. */
    protected fun start(): DashBoardFragment {
        main = launch()
        return main.supportFragmentManager.findFragmentByTag("home") as DashBoardFragment
    }

    /** Starts the program and opens the bottom-navigation tab [itemId], once [ready] holds (up to 30 s). */
    protected fun openTab(itemId: Int, ready: () -> Boolean = { true }): DashBoardFragment {
        val dashboard = start()
        repeat(30) { if (!ready()) settle(1000) }
        // The privacy notice of a first launch, accepted.
        repeat(3) { if (texts().any { it.equals("Continue", true) }) click("Continue") }
        dashboard.requireView().findViewById<View>(itemId).performClick()
        settle()
        return dashboard
    }

    protected fun root(): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: main.window.decorView

    /** The screen or the open dialog. */
    override fun screen(): View? = root()

    protected fun assertShows(text: String) =
        assertTrue("\"$text\" not in ${texts()}", texts().any { it.contains(text, ignoreCase = true) })

    /** The headers of the last request to [path], for a failure's message. */
    protected fun headers(path: String) = server.lastRequest(path)?.recorded?.headers.toString()

    protected val customer get() = stubserver.DealsRoutes.customer(LOGIN)

    protected val dealsTab = R.id.dealsContainerFragment
    protected val walletTab = R.id.walletContainerFragment
    protected val myListTab = R.id.myListFragment

    companion object {
        const val LOGIN = "ann@example.com"
    }
}
