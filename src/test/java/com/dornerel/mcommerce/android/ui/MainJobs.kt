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
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.AccountRoutes
import stubserver.ShopRoutes
import stubserver.StubServer

/**
 * WorkManager and androidx.startup keep their instance in static fields, bound to the application of the test that
 * started them: forgotten, the next test's application starts its own.
 */
fun forgetStartupInstances() = listOf(androidx.work.impl.WorkManagerImpl::class.java to "sDefaultInstance",
    androidx.work.impl.WorkManagerImpl::class.java to "sDelegatedInstance", androidx.startup.AppInitializer::class.java to "sInstance")
    .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }

/**
 * The main program's job tests (shopping, account, offers, help, stores) start it as MainStartTest
 * does (SplashScreen, then MainActivity, against the stand-in server), sign a registered shopper in
 * on MainActivity's own sign-in screen, and then go on as a user does: through the drawer (opened by
 * the home screen's avatar), MainActivity's launch* methods and the views shown.
 */
@RunWith(RobolectricTestRunner::class)
abstract class MainJobs {
    lateinit var server: StubServer
    lateinit var main: MainActivity
    private val okta = Features.OKTA_MFA

    /** The feature flags the flag service answers with (set before the program starts). */
    open val flags: Map<String, String> = emptyMap()

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        val app = RuntimeEnvironment.getApplication()
        forgetStartupInstances()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        clearProcessState(app)
        begin()
    }

    /** What each test starts from: the program started and the registered shopper signed in. */
    open fun begin() {
        Features.OKTA_MFA = false
        register(server, EMAIL, PASSWORD)
        flags.forEach { (name, value) -> stubserver.NetworkRoutes.setFlag("uma", name, value) }
        main = launch()
        signIn()
    }

    @After
    fun tearDown() {
        Features.OKTA_MFA = okta
        UserSession.clearToken()
        PaymentPreferences.instance.clear()
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    /** How long [settle] runs the program by default. */
    open val pause = 1500L

    fun settle(millis: Long = pause) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            draw()
            Thread.sleep(20)
        }
    }

    private fun draw() {
        if (::main.isInitialized) endAnimations(main.window.decorView)
    }

    /** The user allows what [activity] asked for last, as the permission dialog's Allow does; returns the permissions asked. */
    fun grantAsked(activity: android.app.Activity = main): Array<String> {
        val asked = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission asked for")
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        settle()
        return asked.requestedPermissions
    }

    /** Runs the program until [done] holds (its requests run on their own threads); fails after [millis]. */
    fun until(what: String, millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; shows ${shown()?.javaClass?.simpleName}: " +
                (if (::main.isInitialized) texts(main.window.decorView) else emptyList()).joinToString(" | "))
            settle(50)
        }
    }

    /** Starts the launcher with [intent]'s data and extras and follows it to MainActivity, which becomes [main]. */
    protected fun launch(intent: android.content.Intent = android.content.Intent()): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreen::class.java, intent.setClass(app, SplashScreen::class.java)).setup().get()
        settle()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    /** Signs [email] in on MainActivity's sign-in screen (opened first, with the shopper's store, when another shows). */
    fun signIn(email: String = EMAIL, password: String = PASSWORD) {
        if (shown() !is LoginFragment) {
            UserPreferences(main).apply { setStoreId(STORE); setPostalCode(ZIP) }
            main.launchLoginScreen()
            settle()
        }
        val login = shown() as LoginFragment
        login.binding.editTextEmail.setText(email)
        login.binding.editTextPassword.setText(password)
        login.binding.buttonLogin.performClick()
        settle(3000)
        until("the sign-in") { LoginPreferences(main).isLoggedIn }
    }

    fun shown(): Fragment? = if (::main.isInitialized) main.supportFragmentManager.findFragmentById(R.id.fragment_container) else null

    /** The first fragment of type [T] that MainActivity shows among [from] and under them, at any depth (under shown fragments only). */
    inline fun <reified T : Fragment> shown(from: List<Fragment> = main.supportFragmentManager.fragments): T? = shown(T::class.java, from)

    fun <T : Fragment> shown(type: Class<T>, fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
        if (!it.isVisible) null else if (type.isInstance(it)) type.cast(it) else shown(type, it.childFragmentManager.fragments)
    }

    /** The signed-in shopper's record on the stand-in account server. */
    fun customer(): AccountRoutes.Customer = AccountRoutes.profile(UserPreferences(main).safeCustGuID)!!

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

    /** Where the helpers look by default: the shown screen. */
    open fun screen(): View? = shown()?.view

    /** [view] shows whole on the screen, within its scrolling parents and the window, as a user sees it. */
    fun onScreen(view: View?): Boolean =
        view != null && view.isShown && android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

    /** The texts a user sees on [view] (the shown screen by default), each on one line. */
    fun texts(view: View? = screen()): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().replace(Regex("\\s+"), " ").trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    /**
     * Clicks the shown view that shows [text] (or its clickable parent), else the first whose text holds it in any
     * case; text that nothing takes a click on is tapped as plain text.
     */
    fun click(text: String, view: View? = screen()) {
        val exact = view?.let { textView(it, true) { t -> t == text } } != null
        val clickable = exact || view?.let { textView(it, true) { t -> t.contains(text, ignoreCase = true) } } != null
        click(view, text, clickable = clickable) { if (exact) it == text else it.contains(text, ignoreCase = true) }
    }

    /** The first shown text view under [v] whose text matches [match] and, if [clickable], that is clickable or has a clickable parent. */
    private fun textView(v: View, clickable: Boolean, match: (String) -> Boolean): View? {
        fun takesClicks(v: View): Boolean = v.isClickable || (v.parent as? View)?.let { takesClicks(it) } == true
        if (!v.isShown) return null
        if (v is TextView && match(v.text.toString()) && (!clickable || takesClicks(v))) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), clickable, match)?.let { return it }
        return null
    }

    /** Clicks the first shown view whose text matches [match] (or its clickable parent). */
    fun click(view: View?, what: String, millis: Long = pause, clickable: Boolean = true, match: (String) -> Boolean) {
        val found = view?.let { textView(it, clickable, match) } ?: error("no \"$what\" in ${texts(view)}")
        var v: View? = found
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: found).performClick()
        settle(millis)
    }

    /** Clicks the button showing [text] on the open dialog. */
    fun clickDialog(text: String) = click(text, org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)

    /** A finger's touch on [v]: down and up at its centre, so it is pressed while its click runs. */
    fun touch(v: View) {
        val down = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        settle()
    }

    /** Clicks the first shown view with the id [id] on the shown screen. */
    fun clickId(id: Int) {
        (screen()!!.findViewById<View>(id) ?: throw AssertionError("no view ${main.resources.getResourceEntryName(id)}")).performClick()
        settle()
    }

    /**
     * The payment service's card page that [page]'s WebView shows, sent as its browser sends it: the form's hidden fields
     * with [card]'s (holderName, number, expiry, postalCode); the answer's redirect goes to the page's WebViewClient.
     * Returns where the redirect leads.
     */
    fun submitCardPage(page: Fragment, vararg card: Pair<String, String>): android.net.Uri {
        val web = page.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        val loaded = java.net.URL(shadowOf(web).lastLoadedUrl)
        val browser = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        val html = browser.newCall(okhttp3.Request.Builder().url(loaded).build()).execute().body()!!.string()
        val form = android.net.Uri.parse(java.net.URL(loaded, Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]).toString()).buildUpon()
        Regex("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(html).forEach { form.appendQueryParameter(it.groupValues[1], it.groupValues[2]) }
        card.forEach { (name, value) -> form.appendQueryParameter(name, value) }
        val sent = browser.newCall(okhttp3.Request.Builder().url(form.build().toString()).build()).execute()
        val done = android.net.Uri.parse(java.net.URL(loaded, sent.header("Location")!!).toString())
        followLink(web, done, redirect = true)
        settle()
        return done
    }

    /** An order the shopper placed earlier, as the order service keeps it: [items] product id to quantity. */
    fun placedOrder(vararg items: Pair<String, Int>): ShopRoutes.Order {
        val slot = "$STORE-${java.time.LocalDate.now().plusDays(1)}-10-1-ATTENDED"
        val order = ShopRoutes.Order((70001 + ShopRoutes.orders.size).toString(), STORE, "Delivery", slot,
            items.map { (id, qty) -> ShopRoutes.CartItem(id, qty, null, null) }, java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            UserPreferences(main).safeCustGuID)
        ShopRoutes.orders[order.orderId] = order
        ShopRoutes.bookedSlots[slot] = "order-${order.orderId}"
        return order
    }

    companion object {
        const val EMAIL = "shopper@example.com"
        const val PASSWORD = "Secret123"
        const val STORE = "1001"
        const val ZIP = "90001"
    }
}

/**
 * What a new process starts without and the JVM keeps from earlier tests: the dashboard's one
 * preference instance (its stored values go) and the token lock (an earlier test's token request
 * may hold it).
 */
fun clearProcessState(app: android.content.Context) {
    com.gg.uma.common.UMASystemPreference.getInstance(app).clear()
    // The app's other one-per-process preferences keep the first test's file: cleared as a new install's.
    com.gg.uma.common.UmaAppPreferences.getInstance(app).let { p ->
        (p.javaClass.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(p) as android.content.SharedPreferences).edit().clear().commit()
    }
    com.dornerel.authenticator.token.data.TokenRepository.mutex = kotlinx.coroutines.sync.Mutex()
}

/**
 * Runs the view animations under [v] to their end as the device's frames would (the host draws no
 * frames, and its ViewSwitcher switches without animating): the steppers send a quantity once the
 * animation of their switcher ended.
 */
fun endAnimations(v: View) {
    listOfNotNull(v.animation, (v as? android.widget.ViewAnimator)?.inAnimation).filter { !it.hasEnded() }.forEach { a ->
        if (!a.hasStarted()) a.startTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
        a.getTransformation(a.startTime + a.startOffset + a.duration + 1, android.view.animation.Transformation())
    }
    if (v is ViewGroup) for (i in 0 until v.childCount) endAnimations(v.getChildAt(i))
}

/** [web]'s page goes to [link], as a tap (or, with [redirect], a server's redirect) hands it to the page's WebViewClient. */
fun followLink(web: android.webkit.WebView, link: android.net.Uri, redirect: Boolean = false) {
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}
