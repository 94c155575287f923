package com.dornerel.mcommerce.android.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.dornerel.authenticator.SoftwareAndroidKeyStore
import com.dornerel.authenticator.register
import com.dornerel.authenticator.signin.ui.LoginFragment
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.AccountRoutes
import stubserver.StubServer

/**
 * The account, offers and help jobs' tests start the main program as MainStartTest does
 * (SplashScreen, then MainActivity, against the stand-in server), sign a registered shopper in on
 * MainActivity's own sign-in screen unless [signedIn] is false, and go on as a user does: through
 * the drawer (opened by the home screen's avatar) or MainActivity's launch* methods.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AcctJobs(private val signedIn: Boolean = true) {
    lateinit var server: StubServer
    lateinit var main: MainActivity
    private val okta = Features.OKTA_MFA

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        Features.OKTA_MFA = false
        register(server, EMAIL, PASSWORD)
        main = start()
        if (signedIn) signIn()
    }

    @After
    fun tearDown() {
        Features.OKTA_MFA = okta
        UserSession.clearToken()
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreen::class.java, android.content.Intent(app, SplashScreen::class.java)).setup().get()
        settle()
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    private fun signIn() {
        main.launchLoginScreen()
        settle()
        val login = shown() as LoginFragment
        login.binding.editTextEmail.setText(EMAIL)
        login.binding.editTextPassword.setText(PASSWORD)
        login.binding.buttonLogin.performClick()
        settle(3000)
        assertTrue(LoginPreferences(main).isLoggedIn)
    }

    /** The signed-in shopper's record on the stand-in account server. */
    fun customer(): AccountRoutes.Customer = AccountRoutes.profile(UserPreferences(main).safeCustGuID)

    fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Opens the drawer as the home screen's avatar does and picks the item showing [item]. */
    fun drawer(item: String) {
        main.launchDrawerViewOnProfileClick()
        // The drawer slides open as frames are drawn.
        val decor = main.window.decorView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(20) {
            decor.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        val list = main.findViewById<RecyclerView>(R.id.list_sliderMenu)
        // Items below the fold: the drawer is scrolled to its end first.
        if (item !in texts(list)) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            repeat(5) {
                decor.draw(frame)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            }
        }
        click(item, list)
    }

    /** The texts a user sees on [view] (the shown screen by default). */
    fun texts(view: View? = shown()?.view): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    /** Clicks the shown view that shows [text] (or its clickable parent). */
    fun click(text: String, view: View? = shown()?.view) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = view?.let { find(it) } ?: error("no \"$text\" in ${texts(view)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    companion object {
        const val EMAIL = "shopper@example.com"
        const val PASSWORD = "Secret123"
    }
}
